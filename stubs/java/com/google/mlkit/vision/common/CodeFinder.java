/*
 * Part of the ML Kit stand-in (com.google.mlkit, not served by the registry): finds every barcode in an
 * InputImage with the served ZXing core (MultiFormatReader through GenericMultipleBarcodeReader).
 */
package com.google.mlkit.vision.common;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes all barcodes in the image's ARGB pixels with ZXing, trying harder and looking only for
 * the given formats; finding none gives an empty array.
 */
public final class CodeFinder {
    private CodeFinder() {
    }

    public static Result[] find(InputImage image, Collection<BarcodeFormat> formats) {
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), image.getArgbPixels());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        try {
            return new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return new Result[0];
        }
    }
}
