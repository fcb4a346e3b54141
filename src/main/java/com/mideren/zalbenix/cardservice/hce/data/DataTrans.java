/*
 * Holds one card transaction record as hex text and exposes its fixed fields by character offset.
 * setData strips spaces before storing, each field getter cuts a fixed substring from that text,
 * and each matching byte getter passes the substring to BinaryUtil.parseHexString. The date
 * getters turn a hex slice into a bit string and slice packed year, month, day, hour, minute and
 * second values out of it. A record whose whole text is "6A83" counts as not valid, and toString
 * then prints only the leading fields.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Locale;

/**
 * <pre>
 * <p/>
 * Description : 카드 거래 내역 데이터
 * </pre>
 */
public class DataTrans {

    private static final String TAG = "DataTrans(HCE)";

    /**
     * nTep and wdate are only stored and returned; no parsing in this class reads them.
     */
    private String nTep;
    /**
     * Space-free hex text; every field offset below is a character index into it, and the fields
     * run contiguously from the tag at 0 to the post-pay fare ending at 104.
     */
    private String data;
    private String wdate;


    /**
     * Equals the end offset of the last field, the post-pay fare at 100–104.
     */
    public static final int RECORD_SIZE = 104;
    /**
     * Transaction 구조 출력 형태
     *
     * @return Transaction 구조 물려 있는 형태로 리턴
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DataTrans {");

        stringBuilder.append("\n  isRecord     : " + this.isRecordValid());
        stringBuilder.append("\n  TAG          : " + this.getTagString());
        stringBuilder.append("\n  Length       : " + this.getLengthString());
        stringBuilder.append("\n  InOut        : " + this.getInOutString());
        // A "6A83" record stops after tag, length and in/out, because the later getters would cut
        // substrings past the end of a four-character text and throw.
        if (!this.isRecordValid())
            return stringBuilder.append("\n}").toString();
        stringBuilder.append("\n  TransCount   : " + this.getTransCountString());
        stringBuilder.append("\n  TransId      : " + this.getTransIdString());
        stringBuilder.append("\n  Station      : " + this.getStationString());
        stringBuilder.append("\n  Vehicle      : " + this.getVehicleString());
        stringBuilder.append("\n  DateTime     : " + this.getDateTimeString() + " [" + this.getDateTime() + "]");
        stringBuilder.append("\n  Distance     : " + this.getDistanceString());
        stringBuilder.append("\n  Amount       : " + this.getAmountString());
        stringBuilder.append("\n  TerminalId   : " + this.getTermidString());
        stringBuilder.append("\n  MultiPass    : " + this.getMultiPassString());
        stringBuilder.append("\n  AccInOut     : " + this.getAccinOutString());
        stringBuilder.append("\n  AccFare      : " + this.getAccFareString());
        stringBuilder.append("\n  MaxBaseFare1 : " + this.getMaxBaseFare1String());
        stringBuilder.append("\n  MaxBaseFare2 : " + this.getMaxBaseFare2String());
        stringBuilder.append("\n  MaxBaseFare3 : " + this.getMaxBaseFare3String());
        stringBuilder.append("\n  TransFare    : " + this.getTransFareString());
        stringBuilder.append("\n  PenaltyFare  : " + this.getPenaltyFareString());
        stringBuilder.append("\n  PostPayFare  : " + this.getPostPayFareString());

        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }


    /**
     * 외부에서 생성시 초기값 셋팅
     */
    public DataTrans(String nTep, String data, String wdate) {
        // Both constructors go through setData, so both get the same space stripping; data must
        // not be null, or replaceAll throws.
        setData(nTep, data, wdate);
    }

    public DataTrans(String data) {
        this("", data, "");
    }

    /**
     * Returns any slice [beginIndex, endIndex) of the stored text, or "" for empty data; indexes
     * outside the text make substring throw StringIndexOutOfBoundsException.
     */
    public String getTermidString(int beginIndex, int endIndex) {
        if (data == null || data.equals(""))
            return "";
        return data.substring(beginIndex, endIndex);
    }

    /**
     * True unless the whole stored text is exactly "6A83"; data must be non-null here, since
     * equals is called on it.
     */
    private boolean isRecordValid() {
        return !data.equals("6A83");
    }

    /**
     * Each ...Byte getter parses the text of the matching ...String getter, so both forms cover
     * the same offsets.
     */
    public byte[] getAccFareByte() {
        return BinaryUtil.parseHexString(getAccFareString());
    }

    public String getAccFareString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(72, 80);
    }

    public byte[] getAccinOutByte() {
        return BinaryUtil.parseHexString(getAccinOutString());
    }

    public String getAccinOutString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(68, 72);
    }

    public byte[] getAmountByte() {
        return BinaryUtil.parseHexString(getAmountString());
    }

    public String getAmountString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(42, 48);
    }

    /**
     * Returns "" for both null and empty data, so getDataByte never passes null to the parser.
     */
    public String getData() {
        if (data == null || data.equals(""))
            return "";
        return data;
    }

    public byte[] getDataByte() {
        return BinaryUtil.parseHexString(getData());
    }

    /**
     * Decodes the 14-character date field at 22–36 into the form yyyy-MM-dd HH:mm:ss.
     */
    public String getDateTime() {
        String dateTime = getDateTimeString();

        // A blank date field, as produced by empty data, yields "" without attempting the decode.
        if (dateTime == null || dateTime.trim().length() == 0)
            return "";

        String binDate = BinaryUtil.toBinaryString(BinaryUtil.hexToByteArray(dateTime));
        // Integer division accepts a bit string of 56 or 57 characters; any other length returns
        // "" before any slicing.
        if (binDate.length() / 2 != 28)
            return "";

        // The ranges 0–7, 7–11, 11–16, 16–21, 21–27 and 27–33 give year, month, day, hour, minute
        // and second widths of 7, 4, 5, 5, 6 and 6 bits, using only the first 33 bits.
        int year = BinaryUtil.parseBinaryString(binDate, 0, 7);
        int month = BinaryUtil.parseBinaryString(binDate, 7, 11);
        int day = BinaryUtil.parseBinaryString(binDate, 11, 16);
        int hour = BinaryUtil.parseBinaryString(binDate, 16, 21);
        int min = BinaryUtil.parseBinaryString(binDate, 21, 27);
        int sec = BinaryUtil.parseBinaryString(binDate, 27, 33);

        // %02d pads each value to two digits, so a month of 3 prints as 03, and the year value is
        // printed after a literal "20" prefix.
        return String.format(Locale.KOREAN,
                "20%02d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, min, sec);
    }

    /**
     * Same decode as getDateTime, without separators, giving yyyyMMddHHmmss.
     */
    public String getDateTime2() {
        String dateTime = getDateTimeString();

        if (dateTime == null || dateTime.trim().length() == 0)
            return "";

        String binDate = BinaryUtil.toBinaryString(BinaryUtil.hexToByteArray(dateTime));
        if (binDate.length() / 2 != 28)
            return "";

        int year = BinaryUtil.parseBinaryString(binDate, 0, 7);
        int month = BinaryUtil.parseBinaryString(binDate, 7, 11);
        int day = BinaryUtil.parseBinaryString(binDate, 11, 16);
        int hour = BinaryUtil.parseBinaryString(binDate, 16, 21);
        int min = BinaryUtil.parseBinaryString(binDate, 21, 27);
        int sec = BinaryUtil.parseBinaryString(binDate, 27, 33);

        return String.format(Locale.KOREAN,
                "20%02d%02d%02d%02d%02d%02d", year, month, day, hour, min, sec);
    }

    /**
     * Same decode again, stopping after the minute, so the result is yyyyMMddHHmm and the second
     * bits are never read.
     */
    public String getDateTime3() {
        String dateTime = getDateTimeString();

        if (dateTime == null || dateTime.trim().length() == 0)
            return "";

        String binDate = BinaryUtil.toBinaryString(BinaryUtil.hexToByteArray(dateTime));
        if (binDate.length() / 2 != 28)
            return "";

        int year = BinaryUtil.parseBinaryString(binDate, 0, 7);
        int month = BinaryUtil.parseBinaryString(binDate, 7, 11);
        int day = BinaryUtil.parseBinaryString(binDate, 11, 16);
        int hour = BinaryUtil.parseBinaryString(binDate, 16, 21);
        int min = BinaryUtil.parseBinaryString(binDate, 21, 27);

        return String.format(Locale.KOREAN,
                "20%02d%02d%02d%02d%02d", year, month, day, hour, min);
    }

    /**
     * Decodes a packed minute-level time from a slice chosen by the caller rather than from the
     * fixed date field, returning yyyyMMddHHmm.
     */
    public String getDateTime4(int beginIndex, int endIndex) {
        // getTransSubString has no empty check, so empty data or indexes past the text throw here
        // instead of returning "".
        String dateTime = getTransSubString(beginIndex, endIndex);

        if (dateTime == null || dateTime.trim().length() == 0)
            return "";

        String binDate = BinaryUtil.toBinaryString(BinaryUtil.hexToByteArray(dateTime));
        // Requires a bit string of 24 or 25 characters; only the first 24 are read below.
        if (binDate.length() / 2 != 12)
            return "";

        DebugLog.d("+++++++++++++++ binDate:" + binDate);


        // Integer.parseInt with radix 2 reads bits [begin, end), giving widths 4, 4, 5, 5 and 6;
        // adding 16 to the 4-bit year puts it between 16 and 31.
        int year = Integer.parseInt(binDate, 0, 4, 2) + 16;
        int month = Integer.parseInt(binDate, 4, 8, 2);
        int day = Integer.parseInt(binDate, 8, 13, 2);
        int hour = Integer.parseInt(binDate, 13, 18, 2);
        int min = Integer.parseInt(binDate, 18, 24, 2);

        DebugLog.d("+++++++++++++++ year:" + year + ", month:" + month + ", day:" + day + ", hour:" + hour + ", minute:" + min);

        // The year always has two digits here, so only the other fields need the zero padding
        // below; for example, month 7 becomes "07" and minute 45 stays "45".
        String strYear = "20" + Integer.toString(year);
        String strMonth = Integer.toString(month);

        if (strMonth.length() < 2) strMonth = "0" + strMonth;
        String strDay = Integer.toString(day);
        if (strDay.length() < 2) strDay = "0" + strDay;
        String strHour = Integer.toString(hour);
        if (strHour.length() < 2) strHour = "0" + strHour;
        String strMinute = Integer.toString(min);
        if (strMinute.length() < 2) strMinute = "0" + strMinute;
        String getOnOffTime = strYear + strMonth + strDay + strHour + strMinute;

        DebugLog.d("+++++++++++++++ strYear:" + strYear + ", strMonth:" + strMonth + ", strDay:" + strDay + ", strHour:" + strHour + ", strMinute:" + strMinute + ", getOnOffTime:" + getOnOffTime);
        return getOnOffTime;
    }

    public byte[] getDateTimeByte() {
        return BinaryUtil.parseHexString(getDateTimeString());
    }

    /**
     * getDateTime, getDateTime2 and getDateTime3 all decode this same slice.
     */
    public String getDateTimeString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(22, 36);
    }

    public byte[] getDistanceByte() {
        return BinaryUtil.parseHexString(getDistanceString());
    }

    public String getDistanceString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(36, 42);
    }

    public byte[] getInOutByte() {
        return BinaryUtil.parseHexString(getInOutString());
    }

    public String getInOutString() {
        if (data == null || data.equals(""))
            return "";

        // For a "6A83" record, the whole four-character text is returned in place of the in/out
        // field, and toString shows it that way.
        if (isRecordValid())
            return data.substring(4, 6);
        else
            return "6A83";
    }

    public byte[] getLengthByte() {
        return BinaryUtil.parseHexString(getLengthString());
    }

    public String getLengthString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(2, 4);
    }

    public byte[] getMaxBaseFare1Byte() {
        return BinaryUtil.parseHexString(getMaxBaseFare1String());
    }

    public String getMaxBaseFare1String() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(80, 84);
    }

    public byte[] getMaxBaseFare2Byte() {
        return BinaryUtil.parseHexString(getMaxBaseFare2String());
    }

    public String getMaxBaseFare2String() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(84, 88);
    }

    public byte[] getMaxBaseFare3Byte() {
        return BinaryUtil.parseHexString(getMaxBaseFare3String());
    }

    public String getMaxBaseFare3String() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(88, 92);
    }

    public byte[] getMultiPassByte() {
        return BinaryUtil.parseHexString(getMultiPassString());
    }

    public String getMultiPassString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(56, 68);
    }

    public String getNTep() {
        return nTep;
    }

    public byte[] getPenaltyFareByte() {
        return BinaryUtil.parseHexString(getPenaltyFareString());
    }

    public String getPenaltyFareString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(96, 100);
    }

    public byte[] getPostPayFareByte() {
        return BinaryUtil.parseHexString(getPostPayFareString());
    }

    public String getPostPayFareString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(100, 104);
    }

    public byte[] getStationByte() {
        return BinaryUtil.parseHexString(getStationString());
    }

    public String getStationString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(10, 18);
    }

    public byte[] getTagByte() {
        return BinaryUtil.parseHexString(getTagString());
    }

    public String getTagString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(0, 2);
    }

    public byte[] getTermidByte() {
        return BinaryUtil.parseHexString(getTermidString());
    }

    public String getTermidString() {
        if (data == null || data.equals(""))
            return "";
        String terminalId = data.substring(48, 56);
        return terminalId;
    }

    public byte[] getTransCountByte() {
        return BinaryUtil.parseHexString(getTransCountString());
    }

    /**
     * Unlike the other field getters, this one has no empty-data guard, so data must hold at least
     * 8 characters or substring throws.
     */
    public String getTransCountString() {
        return data.substring(6, 8);
    }

    public byte[] getTransFareByte() {
        return BinaryUtil.parseHexString(getTransFareString());
    }

    public String getTransFareString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(92, 96);
    }

    public byte[] getTransIdByte() {
        return BinaryUtil.parseHexString(getTransIdString());
    }

    public String getTransIdString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(8, 10);
    }

    /**
     * 거래내역 데이터의 Sub String 반환
     */
    public String getTransSubString(int start, int end) {
        return data.substring(start, end);
    }

    public byte[] getVehicleByte() {
        return BinaryUtil.parseHexString(getVehicleString());
    }

    public String getVehicleString() {
        if (data == null || data.equals(""))
            return "";
        return data.substring(18, 22);
    }

    public String getWdate() {
        return wdate;
    }


    public void setData(String nTep, String data, String wdate) {

        this.nTep = nTep;
        // Removing every space makes input such as "01 02 03" stored as "010203", so the fixed
        // offsets line up.
        data = data.replaceAll(" ", "");
        this.data = data;
        this.wdate = wdate;
    }


    public void setWdate(String wdate) {
        this.wdate = wdate;
    }
}
