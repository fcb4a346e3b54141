/*
 * Holds one 51-byte purse-information record as a 102-character hex string inside a process-wide
 * enum singleton, and exposes its fixed-offset fields. update is the entry point: it strips spaces
 * and keeps the text only when it is exactly RECORD_SIZE characters long, otherwise it empties the
 * record. The getters cut fixed character ranges out of that string, and the *Byte variants hand
 * the same slice to BinaryUtil.parseHexString. The update* methods splice a caller-supplied string
 * into one range and store the result. getSTFciInfo and toString render the whole record field by
 * field through FieldAppender, each with its own labels for the tail bytes.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public enum EFPurseInfo{
    INSTANCE;
    /**
     * Either "" or, right after update, exactly RECORD_SIZE hex characters. Each byte takes two
     * characters, so byte n starts at character 2n. The update* methods can change its length if
     * they are given a replacement of the wrong width.
     */
    private String purseRecord = "";
    /**
     * version and regDate are stored beside the record, not inside it: only setValueadd writes
     * them, and update leaves them as they are.
     */
    private String version = "";
    private String regDate = "";
    private static final String logTag = EFPurseInfo.class.getSimpleName() + "(HCE)";

    /**
     * 51 bytes times 2 hex characters per byte gives 102; the highest explicit slice end anywhere
     * in this enum is exactly index 102.
     */
    public static final int RECORD_SIZE = 51 * 2;

    /**
     * Builds a multi-line dump of the record in which characters 82 to 102 are read as
     * SERVICEinfo, RFU and STATUSSep, whereas toString splits the same range into Anniversary,
     * Birthday and a 4-byte RFU.
     */
    public String getSTFciInfo(){

        // An exact length check, not just a non-empty one, so every substring below up to index
        // 102 is in range; a record stretched or shortened by an update* call yields "".
        if(this.purseRecord.length() != RECORD_SIZE) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // The first field builder is appended to only once; every later field gets a fresh
        // builder, because appendField adds to whatever the builder already holds and would
        // otherwise carry the previous label and value along.
        StringBuilder field = new StringBuilder();

        sb.append("\n PurseInfoData {");

        String delimiter = "\n  ";
        sb.append(delimiter);

        // Template,       1  byte
        field.append("Template       : ");
        // For a record starting "AB", this adds "Template       : AB" to sb; each following field
        // has the same pattern, with two characters per byte.
        FieldAppender.appendField(this.purseRecord, 0, 2, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Entire length, 1  byte
        field = new StringBuilder("length         : ");
        FieldAppender.appendField(this.purseRecord, 2, 4, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Tag  ,          1  byte
        field = new StringBuilder("Tag            : ");
        FieldAppender.appendField(this.purseRecord, 4, 6, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Unit length, 1  byte
        field = new StringBuilder("length         : ");
        FieldAppender.appendField(this.purseRecord, 6, 8, field, sb);

        // Delimiter
        sb.append(delimiter);

        // CardType  ,     1  byte
        field = new StringBuilder("CardType       : ");
        FieldAppender.appendField(this.purseRecord, 8, 10, field, sb);

        // Delimiter
        sb.append(delimiter);

        // ALG     ,1  byte
        field = new StringBuilder("ALG            : ");
        FieldAppender.appendField(this.purseRecord, 10, 12, field, sb);

        // Delimiter
        sb.append(delimiter);

        // VK  ,1  byte
        field = new StringBuilder("VK             : ");
        FieldAppender.appendField(this.purseRecord, 12, 14, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDcenter    ,1  byte
        field = new StringBuilder("IDcenter       : ");
        FieldAppender.appendField(this.purseRecord, 14, 16, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDep ,8  byte
        field = new StringBuilder("IDep           : ");
        FieldAppender.appendField(this.purseRecord, 16, 32, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDtr ,5  byte
        field = new StringBuilder("IDtr           : ");
        FieldAppender.appendField(this.purseRecord, 32, 42, field, sb);

        // Delimiter
        sb.append(delimiter);

        // DISS ,4  BYTE
        field = new StringBuilder("DISS           : ");
        FieldAppender.appendField(this.purseRecord, 42, 50, field, sb);

        // Delimiter
        sb.append(delimiter);

        // DEXP ,4  BYTE
        field = new StringBuilder("DEXP           : ");
        FieldAppender.appendField(this.purseRecord, 50, 58, field, sb);

        // Delimiter
        sb.append(delimiter);

        // UserCode ，1 BYTE
        field = new StringBuilder("UserCode       : ");
        FieldAppender.appendField(this.purseRecord, 58, 60, field, sb);

        // Delimiter
        sb.append(delimiter);


        // DisRate  ，1  byte
        field = new StringBuilder("DisRate        : ");
        FieldAppender.appendField(this.purseRecord, 60, 62, field, sb);

        // Delimiter
        sb.append(delimiter);

        // BALmax    ，4  byte
        field = new StringBuilder("BALmax         : ");
        FieldAppender.appendField(this.purseRecord, 62, 70, field, sb);

        // Delimiter
        sb.append(delimiter);

        // STAMP    ，2  byte
        field = new StringBuilder("STAMP          : ");
        FieldAppender.appendField(this.purseRecord, 70, 74, field, sb);

        // Delimiter
        sb.append(delimiter);

        // DEPOSIT(Mmax)    ，4  byte
        field = new StringBuilder("DEPOSIT(Mmax)  : ");
        FieldAppender.appendField(this.purseRecord, 74, 82, field, sb);

        // Delimiter
        sb.append(delimiter);

        // SERVICEinfo    ，6  byte
        field = new StringBuilder("SERVICEinfo    : ");
        FieldAppender.appendField(this.purseRecord, 82, 94, field, sb);

        // Delimiter
        sb.append(delimiter);

        // RFU    ， 3  byte
        field = new StringBuilder("RFU            : ");
        FieldAppender.appendField(this.purseRecord, 94, 100, field, sb);

        // Delimiter
        sb.append(delimiter);

        // STATUSSep    ，1  byte
        field = new StringBuilder("STATUSSep      : ");
        // The last byte is appended inline rather than through FieldAppender, with the same
        // effect, and no closing brace follows it, unlike toString.
        field.append(this.purseRecord.substring(100,102));
        sb.append(field.toString());

        return sb.toString();
    }

    /**
     * 서비스정보 IDEF_PURSEINFOSERVICEINFO: EF PURSEINFO 에서 서비스인포는 교통카드의 전체 혹은 기능의 정보를 나타내는 참조값 리턴:
     * @return 서비스정보
     */
    public String getSTServiceInfo(){

        // Only an empty record is rejected here, so a non-empty record must be at least 94
        // characters long or substring throws; a record set by update is either "" or 102
        // characters.
        if(this.purseRecord == null || this.purseRecord.equals("")) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("\n  ");

        // 서비스코드,        1  byte
        sb.append("서비스코드          : ");
        // Characters 82 to 94 are split into a 1-byte service code, a 2-byte region code, a 1-byte
        // card kind and two RFU bytes, the same offsets that getSTServiceCode, getSTLocalCode and
        // getSTDscType use.
        sb.append(this.purseRecord.substring(82,84));

        // Delimiter
        sb.append("\n  ");

        // 지역코드,        2  byte
        sb.append("지역코드            : ");
        sb.append(this.purseRecord.substring(84,88));

        // Delimiter
        sb.append("\n  ");

        // 알뜰교통 카드권종,        1  byte
        sb.append("알뜰교통 카드권종    : ");
        sb.append(this.purseRecord.substring(88,90));

        // Delimiter
        sb.append("\n  ");
        // RFU                                     1
        sb.append("RFU               : ");
        sb.append(this.purseRecord.substring(90,92));

        // Delimiter
        sb.append("\n  ");
        // RFU                                     1
        sb.append("RFU               : ");
        sb.append(this.purseRecord.substring(92,94));

        return sb.toString();
    }


    /**
     * Replaces the record with the given data, blanks removed; data of the wrong size clears the record.
     * @param record      입력 데이터
     */
    public void update(String record) {
        // Only the space character is removed, so "AB CD" becomes "ABCD", but tabs or newlines
        // stay and make the length check fail; a null record throws NullPointerException here.
        String cleanRecord = record.replaceAll(" ", "");

        // Length is the only check, so 102 non-hex characters would still be stored. Example: 51
        // bytes separated by single spaces is 152 characters, which becomes 102 after stripping
        // and is kept; 50 bytes give 100 characters and clear the record.
        if( cleanRecord.length() != RECORD_SIZE) {
            this.purseRecord = "";
        } else {
            this.purseRecord = cleanRecord;
        }
    }

    /**
     * return record with no format
     * @return EFRecord with String
     */
    public String read() {
        // Returns the stored hex text as is, or "" when no valid record was loaded.
        return this.purseRecord;
    }

    /**
     * return byte array record with no format
     * @return EFRecord as bytes
     */
    public byte[] readByte() {
        // Converts the whole record through BinaryUtil.parseHexString; when the record is empty,
        // that call receives "".
        return BinaryUtil.parseHexString(this.purseRecord);
    }

    public boolean isCardTypePrepay() {
        String cardType = getCardTypeString();
        // Tests the first hex digit of the card-type byte, the last 2 of the 4 characters from
        // getCardTypeString. With no record that value is "", so the result is false.
        if (cardType.startsWith("0", 2)) {
            return true;
        }

        return false;
    }

    /**
     * True only when the record is not blank and is exactly RECORD_SIZE characters long, so it is
     * false both before any valid update and after an update* call that changed the length. The
     * update* methods and the three service-info getters use it as their guard.
     */
    public boolean hasFCI() {
        if(this.purseRecord == null || this.purseRecord.trim().length() == 0) {
            return false;
        }

        if(this.purseRecord.length() == RECORD_SIZE) {
            return true;
        }
        return false;
    }

    /**
     * Splices type into characters 88 to 90, the card-kind byte of the service info, then stores
     * and returns the new record. With type "02" the record stays at 102 characters; with "2" it
     * becomes 101, after which hasFCI returns false and every later update* call returns "".
     */
    public String updateSTServiceInfoType(String type) {

        if(!hasFCI()) {
            return "";
        }

        String result;
        // 알뜰교통 카드권종을 변경함

        String first = this.purseRecord.substring(0, 88);
        String last = this.purseRecord.substring(90);

        result = first + type + last;

        this.purseRecord = result;
        return result;
    }

    /**
     * Splices dexp into characters 50 to 58, the 4-byte DEXP field, and stores the result, exactly
     * as updateDexp does. An 8-character value keeps the length at 102; any other length makes
     * hasFCI false from then on.
     */
    public String updateSTDexp(String dexp) {

        if(!hasFCI()) {
            return "";
        }
        //문자열 Replace
        String result;

        // first keeps bytes 0 to 24 and last resumes at byte 29, so exactly the 8 DEXP characters
        // are dropped, whatever the length of dexp.
        String first = this.purseRecord.substring(0, 50);
        String last = this.purseRecord.substring(58);

        result = first + dexp + last;

        this.purseRecord = result;
        return result;
    }

    /**
     * Section : IDEF header
     **/
    public byte[] getTemplateByte() {
        // Every *Byte getter passes its matching *String slice to BinaryUtil.parseHexString, so
        // with no record loaded it converts "".
        return BinaryUtil.parseHexString(getTemplateString());
    }

    public String getTemplateString() {

        String result = "";
        // Getters in this style check only for an empty record, not its length; after update the
        // record is either "" or 102 characters long, so the slice is in range.
        if(this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // Template
        result = this.purseRecord.substring(0, 2);

        return result;
    }

    public byte[] getEntireLengthByte() {
        return BinaryUtil.parseHexString(getEntireLengthString());
    }

    public String getEntireLengthString() {
        String result = "";
        if(this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // Template length
        result = this.purseRecord.substring(2, 4);

        return result;
    }

    /**
     * Section : IDEF header
     **/
    public byte[] getTagByte() {
        return BinaryUtil.parseHexString(getTagString());
    }

    public String getTagString() {
        String result = "";
        if(this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // Tag
        result = this.purseRecord.substring(4, 6);

        return result;
    }

    public byte[] getUnitLengthByte() {
        return BinaryUtil.parseHexString(getUnitLengthString());
    }

    public String getUnitLengthString() {
        String result = "";
        if(this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 2 byte
        // Tag and unit length
        result = this.purseRecord.substring(4, 8);

        return result;
    }

    /**
     * 카드구종 CARDTYPE: EF PURSEINFO 에서 CARDTYPE 은 교통카드의 종류를 나타내는 참조값 리턴: CARDTYPE
     */
    public byte[] getCardTypeByte() {
        return BinaryUtil.parseHexString(getCardTypeString());
    }

    /**
     * The slice 6 to 10 takes the unit-length byte along with the card-type byte, overlapping
     * getUnitLengthString's 4 to 8, while toString and getSTFciInfo show only 8 to 10 as CardType.
     */
    public String getCardTypeString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 2 byte
        // CardType
        result = this.purseRecord.substring(6, 10);

        return result;
    }

    public byte[] getAlgByte() {
        return BinaryUtil.parseHexString(getAlgString());
    }

    public String getAlgString() {

        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // Alg
        result = this.purseRecord.substring(10, 12);
        return result;
    }

    public byte[] getVkByte() {
        return BinaryUtil.parseHexString(getVkString());
    }

    public String getVkString() {

        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // VK
        result = this.purseRecord.substring(12, 14);
        return result;
    }

    public byte[] getIdCenterByte() {
        return BinaryUtil.parseHexString(getIdCenterString());
    }

    public String getIdCenterString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // IDcenter
        result = this.purseRecord.substring(14, 16);
        return result;
    }

    public byte[] getIdEpByte() {
        return BinaryUtil.parseHexString(getIdEpString());
    }

    /**
     * IDep spans 16 hex characters, 8 bytes, from 16 to 32; IDtr starts right after it at 32.
     */
    public String getIdEpString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 8 byte
        // IDep
        result = this.purseRecord.substring(16, 32);
        return result;
    }

    public byte[] getIdTrByte() {
        return BinaryUtil.parseHexString(getIdTrString());
    }

    public String getIdTrString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 5 byte
        // IDtr
        result = this.purseRecord.substring(32, 42);
        return result;
    }
    public byte[] getDissByte() {
        return BinaryUtil.parseHexString(getDissString());
    }

    public String getDissString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4 byte
        // DISS
        result = this.purseRecord.substring(42, 50);
        return result;
    }
    public byte[] getDexpByte() {
        return BinaryUtil.parseHexString(getDexpString());
    }

    public String getDexpString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4 byte
        // DEXP
        result = this.purseRecord.substring(50, 58);
        return result;
    }

    /**
     * Returns the same 50 to 58 slice as getDexpString.
     */
    public String getSTDexpString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4 byte
        // DEXP
        result = this.purseRecord.substring(50, 58);
        return result;
    }


    public byte[] getUserCodeByte() {
        return BinaryUtil.parseHexString(getUserCodeString());
    }

    public String getUserCodeString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // UserCode
        result = this.purseRecord.substring(58, 60);
        return result;
    }

    /**
     * Replaces the 1-byte user code at 58 to 60 and stores the new record; UserCode must be 2
     * characters, such as "01", or the record length drifts from 102 and hasFCI fails from then
     * on.
     */
    public String updateUserCode(String UserCode) {

        if(!hasFCI()) {
            return "";
        }

        String result;
        String first = this.purseRecord.substring(0, 58);
        String last = this.purseRecord.substring(60);

        result = first + UserCode + last;

        this.purseRecord = result;
        return result;
    }

    public byte[] getDisRateByte() {
        return BinaryUtil.parseHexString(getDisRateString());
    }

    public String getDisRateString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 1 byte
        // DisRate
        result = this.purseRecord.substring(60, 62);
        return result;
    }

    /**
     * The same splice for the 1-byte discount rate at 60 to 62; a 2-character DisRate keeps the
     * record at 102 characters.
     */
    public String updateDisRate(String DisRate) {

        if(!hasFCI()) {
            return "";
        }

        String result;
        String first = this.purseRecord.substring(0, 60);
        String last = this.purseRecord.substring(62);

        result = first + DisRate + last;

        this.purseRecord = result;
        return result;
    }

    public byte[] getBalMaxByte() {
        return BinaryUtil.parseHexString(getBalMaxString());
    }

    public String getBalMaxString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4 byte
        // BALmax
        result = this.purseRecord.substring(62, 70);
        return result;
    }

    /**
     * Replaces BALmax at 62 to 70, so BALMax needs 8 characters; the stored record and the
     * returned string are the same new value.
     */
    public String updateBalMax(String BALMax) {
        if(!hasFCI()) {
            return "";
        }

        String result;
        String first = this.purseRecord.substring(0, 62);
        String last = this.purseRecord.substring(70);

        result = first + BALMax + last;

        this.purseRecord = result;
        return result;
    }

    public byte[] getBraByte() {
        return BinaryUtil.parseHexString(getBraString());
    }

    /**
     * Reads 70 to 74, the 2 bytes that toString labels BRA and getSTFciInfo labels STAMP.
     */
    public String getBraString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 2 byte
        // BRA
        result = this.purseRecord.substring(70, 74);
        return result;
    }

    public byte[] getDepositByte() {
        return BinaryUtil.parseHexString(getDepositString());
    }

    public String getDepositString() {
        String result = "";
        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4 byte
        // Deposit
        result = this.purseRecord.substring(74, 82);
        return result;
    }

    /**
     * Replaces the 4-byte deposit at 74 to 82; Deposit needs 8 characters so that later offsets,
     * such as the service info at 82, stay where they are.
     */
    public String updateDeposit(String Deposit) {
        if(!hasFCI()) {
            return "";
        }

        String result;
        String first = this.purseRecord.substring(0, 74);
        String last = this.purseRecord.substring(82);

        result = first + Deposit + last;

        this.purseRecord = result;
        return result;
    }

    /**
     * 서비스정보 IDEF_PURSEINFOSERVICEINFO: EF PURSEINFO 에서 서비스인포는 교통카드의 전체 혹은 기능의 정보를 나타내는 참조값 리턴:
     * @return 서비스정보
     */
    public String getSTServiceCode() {
        // Unlike the slice getters above, the three service-info getters guard with hasFCI, so
        // they return "" for any record length other than 102 instead of risking an out-of-range
        // substring.
        if(!hasFCI()) {
            return "";
        }

        // 서비스 코드
        return this.purseRecord.substring(82, 84);
    }

    public String getSTLocalCode() {
        if(!hasFCI()) {
            return "";
        }

        // 지역코드
        return this.purseRecord.substring(84, 88);
    }

    public String getSTDscType() {
        if(!hasFCI()) {
            return "";
        }

        // 알뜰교통 카드권종
        return this.purseRecord.substring(88, 90);
    }

    public byte[] getAnniversaryByte() {
        return BinaryUtil.parseHexString(getAnniversaryString());
    }

    /**
     * Anniversary reads 82 to 86, the same characters that getSTServiceCode and the first half of
     * getSTLocalCode read, so the two views of the service-info area overlap.
     */
    public String getAnniversaryString() {
        String result = "";

        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 2byte
        // Anniversary
        result = this.purseRecord.substring(82, 86);

        return result;
    }

    public byte[] getBirthdayByte() {
        return BinaryUtil.parseHexString(getBirthdayString());
    }

    /**
     * Birthday reads 86 to 94, which in the service-info view covers the second half of the region
     * code, the card-kind byte and both RFU bytes, so updateSTServiceInfoType changes what this
     * returns.
     */
    public String getBirthdayString() {
        String result = "";

        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4byte
        // Birthday
        result = this.purseRecord.substring(86, 94);

        return result;
    }

    public byte[] getRfuByte() {
        return BinaryUtil.parseHexString(getRfuString());
    }

    /**
     * RFU reads the final 8 characters, 94 to 102, which getSTFciInfo splits into a 3-byte RFU and
     * the STATUSSep byte.
     */
    public String getRfuString() {
        String result = "";

        if( this.purseRecord == null || this.purseRecord.equals("")) {
            return result;
        }

        // 4byte
        // RFU
        result = this.purseRecord.substring(94, 102);

        return result;
    }


    /**
     * Identical to updateSTDexp: replaces characters 50 to 58 with Dexp and stores the result.
     */
    public String updateDexp(String Dexp) {

        if(!hasFCI()) {
            return "";
        }
        //문자열 Replace
        String result;

        String first = this.purseRecord.substring(0, 50);
        String last = this.purseRecord.substring(58);

        result = first + Dexp + last;

        this.purseRecord = result;
        return result;
    }

    /**
     * Version 과 등록일자 설정
     * @param regDate   등록일자
     * @param version   Version
     */
    public void setValueadd(String regDate, String version) {
        // The values are stored as given, with no null or format check, and they persist across
        // update calls.
        this.regDate = regDate;
        this.version = version;
    }
    public String getRegDate() { return this.regDate; }
    public String getVersion() { return this.version; }
    /**
     * Renders the record with its own labels for the tail and ends with a closing brace; like
     * getSTFciInfo, it returns "" unless the record is exactly 102 characters long.
     */
    @Override
    public String toString() {

        if(this.purseRecord.length() != RECORD_SIZE) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        StringBuilder field = new StringBuilder();

        sb.append("\n PurseInfoData {");

        String delimiter = "\n  ";
        sb.append(delimiter);

        // Template,       1  byte
        field.append("Template    : ");
        FieldAppender.appendField(this.purseRecord, 0, 2, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Entire length, 1  byte
        field = new StringBuilder("length      : ");
        FieldAppender.appendField(this.purseRecord, 2, 4, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Tag  ,          1  byte
        field = new StringBuilder("Tag         : ");
        FieldAppender.appendField(this.purseRecord, 4, 6, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Unit length, 1  byte
        field = new StringBuilder("length      : ");
        FieldAppender.appendField(this.purseRecord, 6, 8, field, sb);

        // Delimiter
        sb.append(delimiter);

        // CardType  ,     1  byte
        field = new StringBuilder("CardType    : ");
        FieldAppender.appendField(this.purseRecord, 8, 10, field, sb);

        // Delimiter
        sb.append(delimiter);

        // ALG     ,1  byte
        field = new StringBuilder("ALG         : ");
        FieldAppender.appendField(this.purseRecord, 10, 12, field, sb);

        // Delimiter
        sb.append(delimiter);

        // VK  ,1  byte
        field = new StringBuilder("VK          : ");
        FieldAppender.appendField(this.purseRecord, 12, 14, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDcenter    ,1  byte
        field = new StringBuilder("IDcenter    : ");
        FieldAppender.appendField(this.purseRecord, 14, 16, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDep ,8  byte
        field = new StringBuilder("IDep        : ");
        FieldAppender.appendField(this.purseRecord, 16, 32, field, sb);

        // Delimiter
        sb.append(delimiter);

        // IDtr ,5  byte
        field = new StringBuilder("IDtr        : ");
        FieldAppender.appendField(this.purseRecord, 32, 42, field, sb);

        // Delimiter
        sb.append(delimiter);

        // DISS ,4  BYTE
        field = new StringBuilder("DISS        : ");
        FieldAppender.appendField(this.purseRecord, 42, 50, field, sb);

        // Delimiter
        sb.append(delimiter);

        // DEXP ,4  BYTE
        field = new StringBuilder("DEXP        : ");
        FieldAppender.appendField(this.purseRecord, 50, 58, field, sb);

        // Delimiter
        sb.append(delimiter);

        // UserCode ，1 BYTE
        field = new StringBuilder("UserCode    : ");
        FieldAppender.appendField(this.purseRecord, 58, 60, field, sb);

        // Delimiter
        sb.append(delimiter);


        // DisRate  ，1  byte
        field = new StringBuilder("DisRate     : ");
        FieldAppender.appendField(this.purseRecord, 60, 62, field, sb);

        // Delimiter
        sb.append(delimiter);

        // BALmax    ，4  byte
        field = new StringBuilder("BALmax      : ");
        FieldAppender.appendField(this.purseRecord, 62, 70, field, sb);

        // Delimiter
        sb.append(delimiter);

        // BRA    ，2  byte
        field = new StringBuilder("BRA         : ");
        FieldAppender.appendField(this.purseRecord, 70, 74, field, sb);

        // Delimiter
        sb.append(delimiter);

        // Deposit(Mmax)    ，4  byte
        field = new StringBuilder("Deposit     : ");
        FieldAppender.appendField(this.purseRecord, 74, 82, field, sb);

        // Delimiter
        sb.append(delimiter);

        // 기념일    ，2  byte
        field = new StringBuilder("Anniversary : ");
        // Anniversary and Birthday appear here where getSTFciInfo shows one 6-byte SERVICEinfo
        // field for characters 82 to 94.
        FieldAppender.appendField(this.purseRecord, 82, 86, field, sb);

        // Delimiter
        sb.append(delimiter);

        // 생년월일    ， 4  byte
        field = new StringBuilder("Birthday    : ");
        FieldAppender.appendField(this.purseRecord, 86, 94, field, sb);

        // Delimiter
        sb.append(delimiter);

        // RFU    ，4 byte
        field = new StringBuilder("RFU         : ");
        // This last slice ends at index 102, which the length check above guarantees exists.
        FieldAppender.appendField(this.purseRecord, 94, 102, field, sb);

        sb.append("\n }");
        return sb.toString();
    }
}
