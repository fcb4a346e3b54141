/*
 * Holds the single current DataCardStatus for the process and answers status and block questions
 * from it, with update replacing the held object wholesale. Each block check returns true when no
 * status is held or its flag is empty, and otherwise returns true only when the flag is exactly
 * "Y". Any other value, such as "N" or "y", therefore means not blocked.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.StringUtil;

public enum MideRenStatus {
    INSTANCE;

    private DataCardStatus dataCardStatus;

    /**
     * Falls back to "01" both before any update and when the held status code is empty.
     */
    public String getCardStatus() {
        if (dataCardStatus == null) return "01";
        if (StringUtil.isEmpty(dataCardStatus.getBlRegDvCd())) return "01";
        return dataCardStatus.getBlRegDvCd();
    }

    public DataCardStatus getDataCardStatus() {
        return dataCardStatus;
    }

    public boolean isAppCtrBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getAppCtrBlockYn())) return true;

        return dataCardStatus.getAppCtrBlockYn().equals("Y");
    }

    public boolean isChargeTrBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getChargTrBlokYn())) return true;

        return dataCardStatus.getChargTrBlokYn().equals("Y");
    }

    public boolean isDisTxyBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getDisTxyBlockYn())) return true;

        return dataCardStatus.getDisTxyBlockYn().equals("Y");
    }

    public boolean isDpmPayBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getDpmPayBlockYn())) return true;

        return dataCardStatus.getDpmPayBlockYn().equals("Y");
    }

    /**
     * True before the first update and after update(null).
     */
    public boolean isEmpty() {
        return (dataCardStatus == null);
    }

    public boolean isIssuedBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getIsuBlokYn())) return true;

        return dataCardStatus.getIsuBlokYn().equals("Y");
    }

    public boolean isLoadBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getLoadBlockYn())) return true;

        return dataCardStatus.getLoadBlockYn().equals("Y");
    }

    public boolean isOtsDgTrBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getOtsdgTrBlokYn())) return true;

        return dataCardStatus.getOtsdgTrBlokYn().equals("Y");
    }

    public boolean isPayTrBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getPayBlokYn())) return true;

        return dataCardStatus.getPayBlokYn().equals("Y");
    }

    public boolean isPpmPayBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getPpmPayBlockYn())) return true;

        return dataCardStatus.getPpmPayBlockYn().equals("Y");
    }

    public boolean isUnloadBlock() {
        if (dataCardStatus == null) return true;
        if (StringUtil.isEmpty(dataCardStatus.getUnloadBlockYn())) return true;

        return dataCardStatus.getUnloadBlockYn().equals("Y");
    }

    @Override
    public String toString() {
        // With no status held, this returns the enum's own text, the constant name INSTANCE.
        if (dataCardStatus == null) return super.toString();

        return dataCardStatus.toString();
    }

    /**
     * Accepts null, which returns the holder to its empty state, where isEmpty is true and every
     * block check reports blocked.
     */
    public void update(DataCardStatus dataCardStatus) {
        this.dataCardStatus = dataCardStatus;
    }
}
