/*
 * Holds, in one shared instance, fields parsed from a byte array and rebuilds them as a single
 * string. The date-time and type fields are present only when iP2 is 1. init resets everything,
 * stores iP2 and reads the fields in order, and getApdu appends them in that same order. toString
 * prints every field, including iP2.
 */
package com.mideren.zalbenix.cardservice.hce.data.apdu;

import com.mideren.zalbenix.cardservice.hce.data.ByteReader;

public enum ApduLoadUnload
{
    /*******************************************
     * 싱글톤 방식 이너 ENUM PATTERN 사용
     *******************************************/
    INSTANCE;

    /*******************************************
     * 선언부
     *******************************************/
    private String      idLSAM;		//8
    private String      ntLSAM;		//4
    private String      sign2;		//4
    private String      dateTime;	//7
    private String      type;		//1

    /**
     * Selects the layout in both init and getApdu: 1 includes dateTime and type, and any other
     * value leaves them out.
     */
    private int 		iP2;

    @Override
    public String toString() {
        return "ApduLoadUnload{" +
                "\n  idLSAM   = '" + idLSAM + '\'' +
                "\n, ntLSAM   = '" + ntLSAM + '\'' +
                "\n, sign2    = '" + sign2 + '\'' +
                "\n, dateTime = '" + dateTime + '\'' +
                "\n, type     = '" + type + '\'' +
                "\n, iP2      = " + iP2 +
                "\n}" ;
    }

    /**
     * Unlike in ApduCancelLoad, iP2 is reset here as well, to 0, so a getApdu right after clear
     * joins only the first three fields.
     */
    public void clear()
    {
        this.idLSAM 	= "";
        this.ntLSAM 	= "";
        this.sign2 		= "";
        this.dateTime 	= "";
        this.type 		= "";

        this.iP2 		= 0;
    }

    /**
     * set Result data for giving to card
     */
    public String getApdu() {
        // With iP2 set to 1 the output joins idLSAM, ntLSAM, sign2, dateTime and type. With 0 or
        // any other value, only the first three are joined.
        StringBuilder builder = new StringBuilder();
        builder.append(this.idLSAM);
        builder.append(this.ntLSAM);
        builder.append(this.sign2);
        if(this.iP2 == 1) {
            builder.append(this.dateTime);
            builder.append(this.type);
        }
        return  builder.toString();
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIdLSAM() {
        return idLSAM;
    }

    public String getNtLSAM() {
        return ntLSAM;
    }

    public String getSign2() {
        return sign2;
    }

    public String getType() {
        return type;
    }

    public int getiP2() {
        return iP2;
    }

    /**
     * init object  by data from SamCard
     */
    public void init(final byte[] data, final int iP2)
    {
        clear();

        ByteReader reader = new ByteReader(data);
        // iP2 must be stored after clear, since clear sets it to 0. The reads then use lengths 8,
        // 4 and 4, plus 7 and 1 when iP2 is 1.
        this.iP2 = iP2;
        this.idLSAM 		= reader.readS(8);
        this.ntLSAM 		= reader.readS(4);
        this.sign2 			= reader.readS(4);
        // When iP2 is not 1, dateTime and type stay empty as clear left them.
        if(iP2 == 1) {
            this.dateTime 	= reader.readS(7);
            this.type 		= reader.readS(1);
        }
    }

    public void setDateTime(final String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIdLSAM(final String idLSAM) {
        this.idLSAM = idLSAM;
    }

    public void setNtLSAM(final String ntLSAM) {
        this.ntLSAM = ntLSAM;
    }

    public void setSign2(final String sign2) {
        this.sign2 = sign2;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setiP2(int iP2) {
        this.iP2 = iP2;
    }
}
