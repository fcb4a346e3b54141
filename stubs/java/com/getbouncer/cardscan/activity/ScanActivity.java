/*
 * Stand-in for CardScan's ScanActivity (com.getbouncer.cardscan, not served by the registry): holds the texts
 * of the camera permission prompt that callers hand to the scan screen (see base/ScanActivityImpl).
 */
package com.getbouncer.cardscan.activity;

public class ScanActivity {
    public static String cameraPermissionTitle = "Camera";
    public static String cameraPermissionMessage = "Allow the camera to scan your card.";
}
