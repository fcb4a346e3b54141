/*
 * Carries no data, so whatever changed must be read back from the stored purse data.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/** Told when the purse data stored by SQLiteHandler changes. */
public interface OnPurseDataUpdateListener {
    void onUpdatePurseData();
}
