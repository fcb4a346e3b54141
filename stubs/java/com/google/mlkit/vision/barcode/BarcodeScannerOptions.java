/*
 * Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning, not served by the
 * registry): the Barcode.FORMAT_* flags a scanner looks for (FORMAT_ALL_FORMATS, the default: all).
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) formats |= f;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
