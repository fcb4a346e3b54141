/*
 * Holds one purse record read from a card as a hex string and cuts it into fixed fields by
 * character offset, alongside caller-supplied balances, an event value, a code and two date
 * strings. Both constructors and the shorter setData overloads funnel into the seven-argument
 * setData, which strips spaces before storing. Each field has a String getter that takes a
 * substring, a byte[] getter that passes that substring to BinaryUtil.parseHexString, and, for
 * numeric fields, an int getter that parses it as base 16. The substring getters need data of at
 * least RECORD_SIZE characters once spaces are removed, or substring throws
 * StringIndexOutOfBoundsException.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;

/**
 * 카드 지갑 데이터 클래스
 * 
 * - Data Field 형식 (hex string, 52자)
 * 
 * 0 ~ 1 : Tag, 2 ~ 3 : Length, 4 ~ 11 : 잔액(BalEp), 12 ~ 19 : NtEp,
 * 20 ~ 27 : 금액, 28 ~ 43 : IdSam, 44 ~ 51 : NtSam
 * 
 */
public class DataPurse {

	private static final String logTag = "DataPurse(HCE)";
	/**
	 * Length in hex characters of a full record, which is 26 bytes; NtSam, the last field, ends at
	 * this offset.
	 */
	public static final int RECORD_SIZE = 52;
	private String wdate;
	private String udate;
	private String mobPdpmCd = "";
	private String data;
	/**
	 * These defaults are always replaced, since both constructors go through setData, which
	 * assigns all three.
	 */
	private String balPre = "0";	// 거래전 잔액
	private String balEvt = "0";	// 거래 이벤트
	private String balPost = "0";	// 거래후 잔액

	public DataPurse(String data) {
		setData(data);
	}

	public void setData(String data) {
		// Resets the event and both balances to "0" rather than keeping earlier values.
		setData(data, "0", "0", "0");
	}

	/**
	 * 카드 전체데이터, 이벤트구분, 거래전/거래후 잔액 설정
	 * 
	 * @param data	 				카드에서 읽은 전체데이터
	 * @param balEvt 				거래이벤트
	 * @param balPre 				거래전 잔액
	 * @param balPost 				거래후 잔액
	 * */		
	public void setData(String data, String balEvt, String balPre, String balPost) {
		// Passes "" for mobPdpmCd, wdate and udate, so this overload clears any values set
		// earlier.
		setData(data, "", balEvt, balPre, balPost, "", "");
	}

	/**
	 * 카드읽기(거래정보포함) 정보 설정
	 * 
	 * @param data 	카드에서 읽은 전체데이터
	 */
	public DataPurse(String data, String mobPdpmCd, String balEvt, String balPre, String balPost, String wdate, String udate) {
		setData(data, mobPdpmCd, balEvt, balPre, balPost, wdate, udate);
	}


	/**
	 * 카드읽기(거래정보포함) 정보 설정
	 * 
	 * @param data 	카드에서 읽은 전체데이터 (공백은 제거됨)
	 */
	public void setData(String data, String mobPdpmCd, String balEvt, String balPre, String balPost, String wdate, String udate) {

		// data must not be null here, since replaceAll is called on it; spaces are stripped so
		// offsets count hex digits only, e.g. "01 1A ..." becomes "011A...".
		data = data.replaceAll(" ", "");
		this.data = data;
		this.mobPdpmCd = mobPdpmCd;	
		this.balEvt = balEvt;
		this.balPre = balPre;
		this.balPost = balPost;
		this.wdate = wdate;
		this.udate = udate;
	}


	public byte[] getAmountByte() {
		return BinaryUtil.parseHexString(getAmountString());
	}

	/**
	 * Reads the eight hex digits at offsets 20 to 27, e.g. "0000C350" gives 50000; with empty data
	 * the string is "" and Integer.parseInt throws NumberFormatException, as it does for any value
	 * above 7FFFFFFF.
	 */
	public int getAmountInt() {
		// 16진문자열을 정수로 변경
		return Integer.parseInt(getAmountString(), 16);
	}

	public String getAmountString() {
		if (data != null && !data.equals(""))
			return data.substring(20, 28);
		else
			return "";
	}

	public byte[] getBalEpByte() {
		return BinaryUtil.parseHexString(getBalEpString());
	}

	public int getBalEpInt() {
		// 16진문자열을 정수로 변경
		return Integer.parseInt(getBalEpString(), 16);
	}

	public String getBalEpString() {
		if (data != null && !data.equals(""))
			return data.substring(4, 12);
		else
			return "";
	}

	public String getBalEvt() {
		// A missing event falls back to "0", so getBalEvtInt parses it to 0 instead of throwing.
		if (balEvt == null || balEvt.length() == 0 || balEvt.equalsIgnoreCase(""))
			return "0";
		else
			return balEvt;
	}

	/**
	 * The stored event and balances are parsed base 16, so a caller who passed "100" gets 256, not
	 * 100.
	 */
	public int getBalEvtInt() {
		return Integer.parseInt(getBalEvt(), 16);
	}

	public String getBalPost() {
		if (balPost == null || balPost.length() == 0 || balPost.equalsIgnoreCase(""))
			return "0";
		else
			return balPost;
	}

	public int getBalPostInt() {
		return Integer.parseInt(getBalPost(), 16);
	}

	public String getBalPre() {
		if (balPre == null || balPre.length() == 0 || balPre.equalsIgnoreCase(""))
			return "0";
		else
			return balPre;
	}

	public int getBalPreInt() {
		return Integer.parseInt(getBalPre(), 16);
	}

	/**
	 * 전체데이터 요청
	 * @return	전체데이터
	 */
	public String getData() {
		if (data != null && !data.equals(""))
			return data;
		else
			return "";
	}

	public byte[] getIdSamByte() {
		return BinaryUtil.parseHexString(getIdSamString());
	}

	public String getIdSamString() {
		if (data != null && !data.equals(""))
			return data.substring(28, 44);
		else
			return "";
	}

	public byte[] getLengthByte() {
		return BinaryUtil.parseHexString(getLengthString());
	}

	public String getLengthString() {
		if (data != null && !data.equals(""))
			return data.substring(2, 4);
		else
			return "";
	}

	public String getMobPdpmCd() {
		return mobPdpmCd;
	}

	public byte[] getNtEpByte() {
		return BinaryUtil.parseHexString(getNtEpString());
	}

	public int getNtEpInt() {
		// 16진문자열을 정수로 변경
		return Integer.parseInt(getNtEpString(), 16);
	}

	public String getNtEpString() {
		if (data != null && !data.equals(""))
			return data.substring(12, 20);
		else
			return "";
	}

	public byte[] getNtSamByte() {
		return BinaryUtil.parseHexString(getNtSamString());
	}

	public int getNtSamInt() {
		// 16진문자열을 정수로 변경
		String strData = getNtSamString();

		// Unlike the other int getters, empty data returns 0 here instead of reaching a parse.
		if (StringUtil.isEmpty(strData))
			return 0;

		return NumberUtil.parseInt(strData, 16);
	}

	public String getNtSamString() {
		if (data != null && !data.equals(""))
			return data.substring(44, 52);
		else
			return "";
	}

	public byte[] getTagByte() {
		return BinaryUtil.parseHexString(getTagString());
	}

	public String getTagString() {
		if (data != null && !data.equals(""))
			return data.substring(0, 2);
		else
			return "";
	}

	public String getUdate() {
		return udate;
	}

	public String getWdate() {
		return wdate;
	}

	public void setMobPdpmCd(String mobPdpmCd) {
		this.mobPdpmCd = mobPdpmCd;
	}

	public void setUdate(String udate) {
		this.udate = udate;
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}

	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("DataPurse {");
		sb.append("\n  " + "TAG    : " + getTagString());
		sb.append("\n  " + "Length : " + getLengthString());

		// The int conversions here parse BalEp and NtEp, so with empty data toString throws
		// NumberFormatException rather than printing blanks.
		sb.append("\n  " + "BalEp  : " + getBalEpString() + "  (int) : [" + getBalEpInt() + "]");
		sb.append("\n  " + "NtEp   : " + getNtEpString() + " (int) : [" + getNtEpInt() + "]");
		sb.append("\n  " + "Amount : " + getAmountString());
		sb.append("\n  " + "IdSam  : " + getIdSamString());
		sb.append("\n  " + "NtSam  : " + getNtSamString());
		sb.append("\n" + "}");


		return sb.toString();

	}

}
