/*
 * Stand-in for ML Kit's KoreanTextRecognizerOptions (com.google.mlkit:text-recognition-korean, not
 * served by the registry): selects the Korean recognizer; the stand-in has one recognizer for all.
 */
package com.google.mlkit.vision.text.korean;

public class KoreanTextRecognizerOptions {
    private KoreanTextRecognizerOptions() {
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
