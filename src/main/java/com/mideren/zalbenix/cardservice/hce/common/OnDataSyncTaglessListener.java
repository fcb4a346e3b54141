/*
 * Unlike OnDataSyncListener, reports a result code, an update count and a message when the sync
 * finishes.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/** Told when a tagless purse list sync has finished. */
public interface OnDataSyncTaglessListener {
    void onComplete(int resultCode, int updateCount, String message);
}
