/*
 * Stores the purse information fields exactly as the filler writes them, with no parsing, checks
 * or conversion. Each field is public and most also have a get or set method; both reach the same
 * field, so a value written one way reads back the other way unchanged.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The purse information record of a card applet (SELECT response: template, versions, card and center ids, user code, expiry ...), filled by ChipManager.getPurseInfo.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class PurseInfoData {

	/**
	 * All fields start null, and a field never written stays null, so readers must allow for null
	 * rather than an empty string.
	 */
	public String alg;
	public String anniversary;
	public String appletLifeCycle;
	public String balMax;
	public String birthday;
	public String bra;
	public String cardType;
	public String code;
	public String cosType;
	public String cvc;
	public String deposit;
	public String dexp;
	public String disRate;
	public String diss;
	public String expirationDate;
	public String idCenter;
	public String idEp;
	public String idTr;
	public String majorVersion;
	public String memberCardNum;
	public String memberCardType;
	public String minorVersion;
	public String payType;
	public String rfuApplet;
	public String rfuMember;
	public String rfuPurse;
	/**
	 * Nothing here compares statusWord with a success value, so the other fields carry no sign of
	 * whether the exchange that filled them worked.
	 */
	public String statusWord;
	public String tag;
	public String template;
	public String totalLength;
	public String unitLength;
	public String userCode;
	public String usimType;
	public String vk;

	/**
	 * Accessors neither copy nor trim; getAlg returns the very String stored by setAlg or by a
	 * direct write to alg.
	 */
	public String getAlg() {
		return alg;
	}

	public void setAlg(String alg) {
		this.alg = alg;
	}

	public String getAnniversary() {
		return anniversary;
	}

	public void setAnniversary(String anniversary) {
		this.anniversary = anniversary;
	}

	/**
	 * appletLifeCycle has a setter but no getter, so it is read from the public field; the same
	 * holds for code, cvc, expirationDate, memberCardNum, memberCardType, payType and rfuMember.
	 */
	public void setAppletLifeCycle(String appletLifeCycle) {
		this.appletLifeCycle = appletLifeCycle;
	}

	public String getBalMax() {
		return balMax;
	}

	public void setBalMax(String balMax) {
		this.balMax = balMax;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBra() {
		return bra;
	}

	public void setBra(String bra) {
		this.bra = bra;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCosType() {
		return cosType;
	}

	public void setCosType(String cosType) {
		this.cosType = cosType;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public String getDeposit() {
		return deposit;
	}

	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}

	public String getDexp() {
		return dexp;
	}

	public void setDexp(String dexp) {
		this.dexp = dexp;
	}

	public String getDisRate() {
		return disRate;
	}

	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

	public String getDiss() {
		return diss;
	}

	public void setDiss(String diss) {
		this.diss = diss;
	}

	/**
	 * expirationDate and dexp are distinct fields, and only dexp has a getter.
	 */
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	public String getIdEp() {
		return idEp;
	}

	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}

	public String getIdTr() {
		return idTr;
	}

	public void setIdTr(String idTr) {
		this.idTr = idTr;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMemberCardNum(String memberCardNum) {
		this.memberCardNum = memberCardNum;
	}

	public void setMemberCardType(String memberCardType) {
		this.memberCardType = memberCardType;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * The rfu accessors keep a lower-case r after get or set, so callers write getrfuApplet and
	 * setrfuPurse, not getRfuApplet.
	 */
	public String getrfuApplet() {
		return rfuApplet;
	}

	public void setrfuApplet(String rfuApplet) {
		this.rfuApplet = rfuApplet;
	}

	public void setrfuMember(String rfuMember) {
		this.rfuMember = rfuMember;
	}

	public String getrfuPurse() {
		return rfuPurse;
	}

	public void setrfuPurse(String rfuPurse) {
		this.rfuPurse = rfuPurse;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * template and tag are separate fields; nothing here derives one from the other or from
	 * totalLength and unitLength.
	 */
	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	/**
	 * totalLength and unitLength stay hex text; a caller wanting a number parses them as base 16,
	 * for example Integer.parseInt("0A", 16) gives 10.
	 */
	public String getTotalLength() {
		return totalLength;
	}

	public void setTotalLength(String totalLength) {
		this.totalLength = totalLength;
	}

	public String getUnitLength() {
		return unitLength;
	}

	public void setUnitLength(String unitLength) {
		this.unitLength = unitLength;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUsimType() {
		return usimType;
	}

	public void setUsimType(String usimType) {
		this.usimType = usimType;
	}

	/**
	 * vk is stored like every other field, as the hex text given, with no length check.
	 */
	public String getVk() {
		return vk;
	}

	public void setVk(String vk) {
		this.vk = vk;
	}
}
