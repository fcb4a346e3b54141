/*
 * Stores, in one shared instance, fields parsed from a byte array together with load and unload
 * limits and a ready flag. init clears everything, records the limits, reads seven fields in order
 * through a ByteReader, and marks the object ready. getApdu concatenates those seven fields in the
 * same order. The m field is not filled by init; it changes only through setM and clear.
 */
package com.mideren.zalbenix.cardservice.hce.data.apdu;

import com.mideren.zalbenix.cardservice.hce.data.ByteReader;

public enum ApduInitLoadUnload
{
    /*******************************************
     * 싱글톤 방식 이너 ENUM PATTERN 사용
     *******************************************/
    INSTANCE;

    /*******************************************
     * 선언부
     *******************************************/
    private String      algEP;			// HexByte 01
    private String      balEp;			// 04
    private String      idCenter;		// 01
    private String      idEp;			// 08
    private String      nTEp;			// 04
    private String      rEp;			// 08
    private String      sign1;			// 04
    private String 		m;
    /**
     * Both limits are taken from init's arguments and set back to zero by clear.
     */
    private int			loadLimit	= 0 ;
    private int			unloadLimit	= 0 ;

    /**
     * True after init or after getApdu, false after clear.
     */
    private boolean		ready		= false;

    @Override
    public String toString() {
        return "ApduInitLoadUnload{" +
                "\n   algEP     = '" + algEP + '\'' +
                "\n , BalEp     = '" + balEp + '\'' +
                "\n , IdCenter  = '" + idCenter + '\'' +
                "\n , IDEp      = '" + idEp + '\'' +
                "\n , NTEp      = '" + nTEp + '\'' +
                "\n , REp       = '" + rEp + '\'' +
                "\n , Sign1     = '" + sign1 + '\'' +
                "\n , M         = '" + m + '\'' +
                '}';
    }
    /**
     * Besides emptying the strings, this zeroes both limits and clears ready. It also empties m,
     * which init does not refill.
     */
    public void clear()
    {
        this.algEP 		= "";
        this.balEp 		= "";
        this.idCenter 	= "";
        this.idEp 		= "";
        this.nTEp 		= "";
        this.rEp 		= "";
        this.sign1 		= "";
        this.m			= "";
        this.loadLimit	= 0;
        this.unloadLimit= 0;

        this.ready 	= false;
    }

    public String getAlgEP() {
        return algEP;
    }

    /**
     * set Result data for giving to card
     */

    public String getApdu() {
        // Joins algEP, balEp, idCenter, idEp, nTEp, rEp and sign1 in the order init reads them,
        // leaving m out. Calling it sets ready even if init has not run since the last clear.
        String		ret = algEP + balEp + idCenter + idEp + nTEp + rEp + sign1;
        ready = true;
        return ret;

	}


    public String getBalEp() {
        return balEp;
    }

    public String getIDEp() {
        return idEp;
    }

    public String getIdCenter() {
        return idCenter;
    }


    public String getM() {
        return m;
    }

    public String getNTEp() {
        return nTEp;
    }

    public String getREp() {
        return rEp;
    }

    public String getSign1() {
        return sign1;
    }

    public void init(final byte[] data, final int newEp, final int loadLimit, final int unloadLimit)
    {
        clear();

        this.loadLimit = loadLimit;
        this.unloadLimit = unloadLimit;

        // newEp goes straight to the ByteReader constructor. The seven reads below use lengths 1,
        // 4, 1, 8, 4, 8 and 4, which total 30.
        ByteReader reader = new ByteReader(data, newEp);

        this.algEP 		= reader.readS(1);
        this.balEp 		= reader.readS(4);
        this.idCenter 	= reader.readS(1);
        this.idEp 		= reader.readS(8);
        this.nTEp 		= reader.readS(4);
        this.rEp 		= reader.readS(8);
        this.sign1 		= reader.readS(4);

        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setAlgEP(final String algEP) {
        this.algEP = algEP;
    }

    public void setBalEp(final String balEp) {
        this.balEp = balEp;
    }

    public void setIDEp(final String idEp) {
        this.idEp = idEp;
    }

    public void setIdCenter(final String idCenter) {
        this.idCenter = idCenter;
    }


    public void setM(final String m) {
        this.m = m;
    }

    public void setNTEp(final String nTEp) {
        this.nTEp = nTEp;
    }

    public void setREp(final String rEp) {
        this.rEp = rEp;
    }

    public void setSign1(final String sign1) {
        this.sign1 = sign1;
    }
}
