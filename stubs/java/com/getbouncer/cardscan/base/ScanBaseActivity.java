/*
 * Stand-in for CardScan's scan screen base (com.getbouncer.cardscan, not served by the registry): the camera
 * card scanner is a device and an outside library. warmUp would load the scanner's model ahead of a scan;
 * the stand-in has none to load.
 */
package com.getbouncer.cardscan.base;

import android.app.Activity;
import android.content.Context;

public class ScanBaseActivity extends Activity {
    public static void warmUp(Context context) {
    }
}
