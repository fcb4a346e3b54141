/*
 * Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, not served by the registry): one
 * code that BarcodeScanner found, built from the served ZXing core's result. The value type comes from
 * ZXing's ResultParser (a URI is TYPE_URL, plain text TYPE_TEXT, ...), displayValue is its display
 * text, and the box and corner points are ZXing's result points (for a QR code, the finder patterns).
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;

import java.util.EnumMap;
import java.util.Map;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    /**
     * ML Kit also has TYPE_DRIVER_LICENSE; this stub never reports it.
     */
    public static final int TYPE_CALENDAR_EVENT = 11;

    /** Stand-in only: the ML Kit format of each ZXing format it reads. */
    public static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.CODE_39, FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODABAR, FORMAT_CODABAR);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.EAN_13, FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, FORMAT_ITF);
        FORMATS.put(BarcodeFormat.QR_CODE, FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.UPC_A, FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.PDF_417, FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.AZTEC, FORMAT_AZTEC);
    }

    private final String rawValue;
    private final String displayValue;
    private final int format;
    private final int valueType;
    private final Rect boundingBox;
    private final Point[] cornerPoints;
    private final UrlBookmark url;

    /** Stand-in only: a barcode from a ZXing decode. */
    public Barcode(Result result) {
        rawValue = result.getText();
        Integer f = FORMATS.get(result.getBarcodeFormat());
        format = f == null ? FORMAT_UNKNOWN : f;
        ParsedResult parsed = ResultParser.parseResult(result);
        displayValue = parsed.getDisplayResult();
        switch (parsed.getType()) {
            case ADDRESSBOOK: valueType = TYPE_CONTACT_INFO; break;
            case EMAIL_ADDRESS: valueType = TYPE_EMAIL; break;
            case ISBN: valueType = TYPE_ISBN; break;
            case TEL: valueType = TYPE_PHONE; break;
            case PRODUCT: valueType = TYPE_PRODUCT; break;
            case SMS: valueType = TYPE_SMS; break;
            case URI: valueType = TYPE_URL; break;
            case WIFI: valueType = TYPE_WIFI; break;
            case GEO: valueType = TYPE_GEO; break;
            case CALENDAR: valueType = TYPE_CALENDAR_EVENT; break;
            case TEXT: valueType = TYPE_TEXT; break;
            default: valueType = TYPE_UNKNOWN;
        }
        // Only the URL getter has data here; ML Kit also fills typed getters for email, phone,
        // contact, Wi-Fi, geo and calendar values.
        url = parsed instanceof URIParsedResult
                ? new UrlBookmark(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI()) : null;
        // Corners are ZXing's result points, so their count varies (for a QR code the finder
        // pattern centres, for a 1-D code points on the scan line) and the box lies inside the
        // code, unlike ML Kit's four outer corners.
        ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
        cornerPoints = new Point[points.length];
        Rect box = null;
        for (int i = 0; i < points.length; i++) {
            cornerPoints[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            if (box == null) box = new Rect(cornerPoints[i].x, cornerPoints[i].y, cornerPoints[i].x, cornerPoints[i].y);
            else box.union(cornerPoints[i].x, cornerPoints[i].y);
        }
        boundingBox = box;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    public UrlBookmark getUrl() {
        return url;
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
