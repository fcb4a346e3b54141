/*
 * Keeps ten fields parsed from a byte array in one shared instance. It can rebuild them as a
 * single concatenated string or print them for logs. init clears all fields and then reads them in
 * sequence with a ByteReader built from the data and newEp. getApdu appends the same ten fields in
 * the same order, and setters can replace single fields between the two calls.
 */
package com.mideren.zalbenix.cardservice.hce.data.apdu;

import com.mideren.zalbenix.cardservice.hce.data.ByteReader;

public enum ApduInitCancelLoad
{
    /*******************************************
     * 싱글톤 방식 이너 ENUM PATTERN 사용
     *******************************************/
    INSTANCE;

    /*******************************************
     * 선언부
     *******************************************/
    private String      algId; 		//01
    private String      balEp; 		//04
    private String      idCenter;	//01
    private String      idEp;		//08
    private String      nTep;		//04
    private String      rEp;		//08
    private String      oldIdSam;	//08
    private String      oldM;		//04
    private String      oldNtEp;	//04
    private String      sign1;		//04

    /**
     * Empties all ten fields; init calls this first so nothing from a previous parse survives a
     * new one.
     */
    public void clear()
    {
        this.algId 		= "";
        this.balEp 		= "";
        this.idCenter 	= "";
        this.idEp 		= "";
        this.nTep 		= "";
        this.rEp 		= "";
        this.oldIdSam 	= "";
        this.oldM 		= "";
        this.oldNtEp 	= "";
        this.sign1 		= "";
    }

    public String getAlgId() {
        return algId;
    }

    /**
     * set Result data for giving to card
     */

    public String getApdu() {
        // Appends the fields in exactly the order init reads them: algId, balEp, idCenter, idEp,
        // nTep, rEp, oldIdSam, oldM, oldNtEp, sign1. Changing one order without the other would
        // put fields in the wrong positions.
        return new StringBuilder()
                .append(algId)
                .append(balEp)
                .append(idCenter)
                .append(idEp)
                .append(nTep)
                .append(rEp)
                .append(oldIdSam)
                .append(oldM)
                .append(oldNtEp)
                .append(sign1).toString();
    }

    public String getBalEp() {
        return balEp;
    }

    public String getIdCenter() {
        return idCenter;
    }

    public String getIdEp() {
        return idEp;
    }

    public String getNTep() {
        return nTep;
    }

    public String getOldIdSam() {
        return oldIdSam;
    }

    public String getOldM() {
        return oldM;
    }

    public String getOldNtEp() {
        return oldNtEp;
    }

    public String getSign1() {
        return sign1;
    }

    public String getrEp() {
        return rEp;
    }

    public void init(final byte[] data, final int newEp)
    {
        clear();
        // newEp is passed straight to the ByteReader constructor and is not used anywhere else in
        // this class.
        ByteReader reader = new ByteReader(data, newEp);

        // The lengths passed to readS are 1, 4, 1, 8, 4, 8, 8, 4, 4 and 4, which add up to 46,
        // taken in this sequence.
        this.algId 		= reader.readS( 1);
        this.balEp 		= reader.readS( 4);
        this.idCenter 	= reader.readS( 1);
        this.idEp 		= reader.readS( 8);
        this.nTep 		= reader.readS( 4);
        this.rEp 		= reader.readS( 8);
        this.oldIdSam 	= reader.readS( 8);
        this.oldM 		= reader.readS( 4);
        this.oldNtEp 	= reader.readS( 4);
        this.sign1 		= reader.readS( 4);
    }

    public void setAlgId(final String algId) {
        this.algId = algId;
    }

    public void setBalEp(final String balEp) {
        this.balEp = balEp;
    }

    public void setIdCenter(final String idCenter) {
        this.idCenter = idCenter;
    }

    public void setIdEp(final String idEp) {
        this.idEp = idEp;
    }

    public void setNTep(final String nTep) {
        this.nTep = nTep;
    }

    public void setOldIdSam(final String oldIdSam) {
        this.oldIdSam = oldIdSam;
    }

    public void setOldM(final String oldM) {
        this.oldM = oldM;
    }

    public void setOldNtEp(final String oldNtEp) {
        this.oldNtEp = oldNtEp;
    }

    public void setSign1(final String sign1) {
        this.sign1 = sign1;
    }

    public void setrEp(final String rEp) {
        this.rEp = rEp;
    }

    @Override
    public String toString() {
        // Puts each field on its own line with its value in quotes, so an empty field shows as ''.
        return "ApduInitCancelLoad{\n" +
                "  AlgId     = '" + algId + '\'' +
                "\n, BalEp     = '" + balEp + '\'' +
                "\n, IdCenter  = '" + idCenter + '\'' +
                "\n, IdEp      = '" + idEp + '\'' +
                "\n, mNTep     = '" + nTep + '\'' +
                "\n, rEp       = '" + rEp + '\'' +
                "\n, OldIdSam  = '" + oldIdSam + '\'' +
                "\n, OldM      = '" + oldM + '\'' +
                "\n, OldNtEp   = '" + oldNtEp + '\'' +
                "\n, sign1     = '" + sign1 + '\'' +
                "\n" + '}';
    }
}
