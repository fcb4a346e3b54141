/*
 * Holds one process-wide set of flags and names describing the in/out step of an HCE transaction,
 * in a single enum instance. Single setters change one field each. Four setting methods reset
 * several fields at once for the in or out step. The TL variants change only flags, while the
 * other two also set the in and out names.
 */
package com.mideren.zalbenix.cardservice.hce.data;

/**
 * Zalbenix Trans Step Data.
 **/
public enum TLTransHce
{
    /*******************************************
     * 싱글톤 방식 이너 ENUM PATTERN 사용
     *******************************************/
    INSTANCE;


    private String      hceInName = "";
    private String      hceOutName = "";
    private boolean     hceIn = false;
    private boolean     hceOut = false;
    private boolean     hceTlIn = false;
    private boolean     hceTlTransProcessing  = false;
    private boolean     notEnoughBalance = false;
    private boolean     transFailServer= false;

    public boolean getHceIn() {
        return hceIn;
    }

    public String getHceInName() {
        return hceInName;
    }

    /**
     * Returns the same fixed text whatever the current state; setTransInSetting and
     * setTransOutSetting put this text into the in or out name.
     */
    public String getHceInOutName() {
        return "HCETAG";
    }

    /**
     * Get HceOut
     */

    public boolean getHceOut() {
        return hceOut;
    }

    /**
     * Get Hce Outp String
     */

    public String getHceOutName() {
        return hceOutName;
    }


    /**
     * get to Hce In
     */

    public boolean getHceTlIn() {
        return hceTlIn;
    }
    /**
     * Hce 시작 여부
     */

    public boolean getHceTlTransProcessing() {
        return hceTlTransProcessing;
    }


    /**
     * 잔액 부족 여부
     */

    public boolean getNotEnoughBalance() {
        return notEnoughBalance;
    }

    public boolean getTransFailServer() {
        return transFailServer;
    }

    public void setHceIn(final boolean isReady) {
        this.hceIn = isReady;
    }

    public void setHceInName(final String isName) {
        this.hceInName = isName;
    }

    public void setHceOut(final boolean isReady) {
        this.hceOut = isReady;
    }

    public void setHceOutName(final String isName) {
        this.hceOutName = isName;
    }

    public void setHceTlIn(final boolean isReady) {
        this.hceTlIn = isReady;
    }

    public void setHceTlTransProcessing(final boolean isReady) {
        this.hceTlTransProcessing = isReady;
    }

    public void setNotEnoughBalance(final boolean isReady) {
        this.notEnoughBalance = isReady;
    }

    /**
     * Clears every flag except hceTlIn, which it sets; both names keep their current values.
     */
    public void setTLTransInSetting () {
        hceTlTransProcessing = false;
        hceIn = false;
        hceOut = false;
        notEnoughBalance = false;
        hceTlIn = true;
        transFailServer = false;
    }

    /**
     * Clears all six flags and leaves both names unchanged.
     */
    public void setTLTransOutSetting() {
        hceTlTransProcessing = false;
        hceIn = false;
        hceOut = false;
        notEnoughBalance = false;
        hceTlIn = false;
        transFailServer = false;
    }

    public void setTransFailServer(boolean transFailServer) {
        this.transFailServer = transFailServer;
    }

    /**
     * Marks the in step: the in name becomes the fixed tag, the out name is emptied, hceIn is set
     * and hceOut cleared. hceTlIn and hceTlTransProcessing are not touched.
     */
    public void setTransInSetting () {
        hceInName = "HCETAG";
        hceOutName = "";
        hceOut = false;
        notEnoughBalance = false;
        hceIn = true;
        transFailServer = false;
    }

    /**
     * Marks the out step: the out name becomes the fixed tag, the in name is emptied, hceIn and
     * hceTlIn are cleared and hceOut is set. hceTlTransProcessing keeps its value.
     */
    public void setTransOutSetting() {
        hceInName = "";
        hceOutName = "HCETAG";
        hceIn = false;
        hceTlIn = false;
        notEnoughBalance = false;
        hceOut = true;
        transFailServer = false;
    }
}
