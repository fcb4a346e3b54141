/*
 * The callback takes no arguments, so the listener learns that the sync ended but not how it went.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/** Told when a purse list sync has finished. */
public interface OnDataSyncListener {
    void onComplete();
}
