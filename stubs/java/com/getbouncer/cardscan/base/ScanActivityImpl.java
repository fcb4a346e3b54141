/*
 * Stand-in for CardScan's scan screen (com.getbouncer.cardscan, not served by the registry): a plain stand-in
 * for the camera card scanner, a device. It reads no card and closes at once with RESULT_CANCELED, so the
 * caller keeps its fields for the user to type.
 */
package com.getbouncer.cardscan.base;

import android.os.Bundle;

public class ScanActivityImpl extends ScanBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
