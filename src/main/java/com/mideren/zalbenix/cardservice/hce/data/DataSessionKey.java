/*
 * Holds one session key entry: an NtEp hex string, a session code, use and sync flags, a tag, a
 * further value, and creation and update stamps. The constructors chain down to setData, which
 * assigns all eight fields; the seven-argument constructor stamps udate with the current time, and
 * the copy constructor replaces only the sync flag. Getters turn null into "", so callers can
 * compare without null checks, while toString prints the raw fields.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.DateUtil;

/**
 * 
 * 카드 SessionKey 클래스
 * 
 */
public class DataSessionKey {

	/**
	 * Values for the session field: "01" for purchase and "02" for load.
	 */
	static public final String SESSION_PURCHASE = "01";
	static public final String SESSION_LOAD = "02";
	static public final int MAX_RECORD = 2;	// Max Record Size

	private String session;
	private String nTep;
	private String tag;
	private String useYn;
	private String syncYn;
	private String crdnoCrtRnnoVl;
	private String wdate;
	private String udate;

	/**
	 * Reads the source through its getters, so its null fields become "" in the copy, except
	 * crdnoCrtRnnoVl, whose getter returns the raw value.
	 */
	public DataSessionKey(DataSessionKey dataSessionKey, String syncYN) {
		this(dataSessionKey.getNTep(),
				dataSessionKey.getSession(),
				dataSessionKey.getUseYn(),
				syncYN,
				dataSessionKey.getTag(),
				dataSessionKey.getCrdnoCrtRnnoVl(),
				dataSessionKey.getWdate(),
				dataSessionKey.getUdate());
	}

	public DataSessionKey(String nTep, String session, String useYn, String syncYn, String tag, String crdnoCrtRnnoVl, String wdate) {
		// The update stamp is whatever DateUtil.getNow returns for a year-to-second pattern, which
		// gives fourteen digits.
		this(nTep, session, useYn, syncYn, tag, crdnoCrtRnnoVl, wdate, DateUtil.getNow("yyyyMMddHHmmss"));
	}

	public DataSessionKey(String nTep, String session, String useYn, String syncYn, String tag, String crdnoCrtRnnoVl, String wdate, String udate) {
		setData(nTep, session, useYn, syncYn, tag, crdnoCrtRnnoVl, wdate, udate);
	}

	public String getCrdnoCrtRnnoVl() {
		return crdnoCrtRnnoVl;
	}

	public String getNTep() {
		if (nTep != null && !nTep.equals(""))
			return nTep;
		else
			return "";
	}

	/**
	 * NtEp is parsed base 16, e.g. "0000000A" gives 10; a null or empty NtEp comes back as "" and
	 * Integer.parseInt throws NumberFormatException.
	 */
	public int getNtEpInt() {
		// 16진문자열을 정수로 변경
		return Integer.parseInt(getNTep(), 16);
	}

	public String getSession() {
		return (session == null) ? "" : session;
	}

	public String getSyncYn() {
		return (syncYn == null) ? "" : syncYn;
	}

	public String getTag() {
		return (tag == null) ? "" : tag;
	}

	public String getUdate() {
		return (udate == null) ? "" : udate;
	}

	public String getUdateFormatted() {
		return DateUtil.getFormatDate(getUdate());
	}

	public String getUseYn() {
		return (useYn == null) ? "" : useYn;
	}

	public String getWdate() {
		return (wdate == null) ? "" : wdate;
	}

	public String getWdateFormatted() {
		return DateUtil.getFormatDate(getWdate());
	}

	public void setCrdnoCrtRnnoVl(String crdnoCrtRnnoVl) {
		this.crdnoCrtRnnoVl = crdnoCrtRnnoVl;

	}

	public void setData(String nTep, String session, String useYn, String syncYn, String tag, String crdnoCrtRnnoVl, String wdate, String udate) {
		this.nTep = nTep;
		this.tag = tag;
		this.session = session;
		this.useYn = useYn;
		this.syncYn = syncYn;
		this.crdnoCrtRnnoVl = crdnoCrtRnnoVl;
		this.wdate = wdate;
		this.udate = udate;
		
	}




	public void setSyncYn(String syncYn) {
		this.syncYn = syncYn;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setUdate(String udate) {
		this.udate = udate;
	}

	public void setUseYN(String useYn) {
		this.useYn = useYn;
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DataSessionKey{");
		// Appends the fields directly rather than through the getters, so nulls show as "null"
		// here.
		sb.append("mNTep='").append(nTep).append('\'');
		sb.append(", mTag='").append(tag).append('\'');
		sb.append(", mSessionKey='").append(session).append('\'');
		sb.append(", mUseYN='").append(useYn).append('\'');
		sb.append(", mSyncYN='").append(syncYn).append('\'');
		sb.append(", mCrdnoCrtRnnoVl='").append(crdnoCrtRnnoVl).append('\'');
		sb.append(", mWdate='").append(wdate).append('\'');
		sb.append(", mUdate='").append(udate).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
