/*
 * Holds, in one shared instance, fields parsed from a byte array and rebuilds them as one
 * concatenated string. init reads the fields in a fixed order and getApdu appends them back in
 * that same order, so the two must stay in step. The date-time and type fields take part only when
 * iP2 is 1.
 */
package com.mideren.zalbenix.cardservice.hce.data.apdu;

import com.mideren.zalbenix.cardservice.hce.data.ByteReader;

public enum ApduCancelLoad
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
     * Checked by both init and getApdu; only the value 1 makes dateTime and type part of the data.
     */
    private int 		iP2;

    /**
     * Resets the five strings to empty but leaves iP2 as it is; init sets iP2 itself.
     */
    public void clear()
    {
        this.idLSAM 	= "";
        this.ntLSAM 	= "";
        this.sign2 		= "";
        this.dateTime 	= "";
        this.type 		= "";
    }

    /**
     * set Result data for giving to card
     */
    public String getApdu() {
        // With iP2 set to 1 the result has five parts, idLSAM through type; with any other value
        // it has the first three. Changing iP2 through setiP2 alters the output without parsing
        // again.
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
        // Clearing first means that when iP2 is not 1, dateTime and type end as empty strings
        // instead of keeping values from an earlier call.
        clear();

        this.iP2 = iP2;
        // The fields are read one after another in this sequence, so the order below must match
        // the layout of data.
        ByteReader reader = new ByteReader(data);

        this.idLSAM 		= reader.readS( 8);
        this.ntLSAM 		= reader.readS( 4);
        this.sign2 			= reader.readS( 4);

        if(iP2 == 1) {
            this.dateTime 	= reader.readS( 7);
            this.type 		= reader.readS( 1);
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
