/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, not served by the registry):
 * scanners that decode for real with the served ZXing core. process() decodes on the calling thread and
 * returns a completed Task (play-services-tasks) with every code found (none: an empty list).
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.CodeFinder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Map.Entry<BarcodeFormat, Integer> e : Barcode.FORMATS.entrySet()) {
            if (options.formats == Barcode.FORMAT_ALL_FORMATS || (options.formats & e.getValue()) != 0) formats.add(e.getKey());
        }
        return image -> {
            if (image == null) return Tasks.forException(new NullPointerException("InputImage is null"));
            try {
                List<Barcode> barcodes = new ArrayList<>();
                for (Result result : CodeFinder.find(image, formats)) barcodes.add(new Barcode(result));
                return Tasks.forResult(barcodes);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }
}
