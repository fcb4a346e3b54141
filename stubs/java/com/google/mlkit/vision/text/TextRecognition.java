/*
 * Stand-in for ML Kit's TextRecognition (com.google.mlkit:text-recognition, not served by the
 * registry). There is no OCR model here: the text of a frame is written into it as QR codes, read with
 * the served ZXing core. The codes are taken top to bottom, then left to right; each non-blank line of
 * their payloads becomes one TextBlock holding that one Line. A frame without codes gives a Text with
 * no blocks. process() runs on the calling thread and returns a completed Task.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.CodeFinder;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(KoreanTextRecognizerOptions options) {
        return image -> {
            if (image == null) return Tasks.forException(new NullPointerException("InputImage is null"));
            try {
                List<Result> codes = new ArrayList<>(Arrays.asList(
                        CodeFinder.find(image, Collections.singletonList(BarcodeFormat.QR_CODE))));
                // Codes sort by the smallest y of their corner points, then by the smallest x, so
                // a code whose top edge is higher comes first; a code with no points counts as 0
                // on both and sorts ahead of the rest.
                codes.sort(Comparator.comparingDouble((Result r) -> corner(r, true)).thenComparingDouble(r -> corner(r, false)));
                List<Text.TextBlock> blocks = new ArrayList<>();
                for (Result code : codes) {
                    for (String line : code.getText().split("\r?\n")) {
                        if (!line.trim().isEmpty()) blocks.add(new Text.TextBlock(Collections.singletonList(new Text.Line(line))));
                    }
                }
                return Tasks.forResult(new Text(blocks));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }

    private static double corner(Result code, boolean top) {
        double min = Double.MAX_VALUE;
        ResultPoint[] points = code.getResultPoints();
        if (points == null) return 0;
        for (ResultPoint p : points) min = Math.min(min, top ? p.getY() : p.getX());
        return min;
    }
}
