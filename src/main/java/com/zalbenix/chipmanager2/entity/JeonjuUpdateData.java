/*
 * Collects 41 public string fields with getter and setter pairs and serializes 27 of them through
 * getJson, which toString also uses. Most JSON keys match the field names, but field c is written
 * under key C, and accessor names often differ from fields, such as getMAC_EXTERAUTH for
 * macExterAuth and getPVnew for pvNew. Callers can read or write the fields directly, since
 * nothing in the class checks or converts the values.
 */
package com.zalbenix.chipmanager2.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class JeonjuUpdateData {

	/**
	 * chargMobTrNo is kept for callers only; getJson does not write it, and neither is TRT on the
	 * next line.
	 */
	public String chargMobTrNo;

	public String TRT;
	public String IDSAMCENTER;
	public String IDSAM;
	public String PAR;
	public String c;
	public String RSAM;
	public String S2;
	public String mac;
	public String ntSam;
	public String ev;
	public String idEp;
	public String algEp;
	public String vkEp;
	public String balEp;
	public String idCenter;
	public String ntEp;
	public String rEp;
	public String sign1;
	public String datetime;
	/**
	 * pvOld and pvNew, like hsmMobSeq two lines down, are stored but not written to JSON; their
	 * accessors are getPVold, getPVnew, gethsmMobSeq and the matching setters.
	 */
	public String pvOld;
	public String pvNew;
	public String hsmMobSeq;
	public String type;
	public String sign2;
	public String sign3;
	/**
	 * The fields from statusWord through resultYn, plus appendRecordSvcDv and userCode, are not
	 * serialized, while mobSttMeanCd through prcDt are.
	 */
	public String statusWord;
	public String crn;
	/**
	 * Exposed through getMAC_EXTERAUTH and setMAC_EXTERAUTH rather than accessors named after the
	 * field.
	 */
	public String macExterAuth;
	public String purseInfo;
	public String trBfBam;
	public String rtryPrc;
	public String resultYn;
	public String mobSttMeanCd;
	public String mchtNo;
	public String etrChnlMchtNo;
	public String pmt;
	/**
	 * pmtValue is serialized next to pmt as its own key; the class never derives one from the
	 * other.
	 */
	public String pmtValue;
	public String prcDt;

	public String appendRecordSvcDv;

	public String userCode;

  public String getAlgEp() {
    return algEp;
  }

  public String getAppendRecordSvcDv() {
    return appendRecordSvcDv;
  }

  public String getBalEp() {
    return balEp;
  }

  public String getC() {
    return c;
  }

  public String getChargMobTrNo() {
    return chargMobTrNo;
  }

  public String getCrn() {
    return crn;
  }

  public String getDatetime() {
    return datetime;
  }

  public String getEtrChnlMchtNo() {
    return etrChnlMchtNo;
  }

  public String getEv() {
    return ev;
  }

  public String getIDSAM() {
    return IDSAM;
  }

  public String getIDSAMCENTER() {
    return IDSAMCENTER;
  }

  public String getIdCenter() {
    return idCenter;
  }

  public String getIdEp() {
    return idEp;
  }

  /**
   * Writes 27 keys in a fixed order on a new object per call; a null field is skipped, because
   * Android's JSONObject.put removes the key for a null value, so a half-filled instance yields
   * fewer keys, e.g. an instance with only mac and ev set produces an object with just those two
   * keys.
   */
  public JSONObject getJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("algEp", algEp);
      json.put("vkEp", vkEp);
      json.put("balEp", balEp);
      json.put("idCenter", idCenter);
      json.put("idEp", idEp);
      json.put("ntEp", ntEp);
      json.put("rEp", rEp);
      json.put("sign1", sign1);
      json.put("IDSAMCENTER", IDSAMCENTER);
      json.put("IDSAM", IDSAM);
      json.put("PAR", PAR);
      json.put("C", c);
      // The only key whose spelling differs from its field: field c is written as upper-case C, so
      // readers of the JSON must look up C.
      json.put("RSAM", RSAM);
      json.put("S2", S2);
      json.put("mobSttMeanCd", mobSttMeanCd);
      json.put("mchtNo", mchtNo);
      json.put("etrChnlMchtNo", etrChnlMchtNo);
      json.put("pmt", pmt);
      json.put("pmtValue", pmtValue);
      json.put("prcDt", prcDt);
      json.put("mac", mac);
      json.put("ntSam", ntSam);
      json.put("ev", ev);
      json.put("sign2", sign2);
      json.put("datetime", datetime);
      json.put("type", type);
      json.put("sign3", sign3);
    } catch (JSONException e) {
    }
    // A JSONException from any put is swallowed and the keys added before it are returned.
    return json;
  }

  public String getMAC_EXTERAUTH() {
    return macExterAuth;
  }

  public String getMac() {
    return mac;
  }

  public String getMchtNo() {
    return mchtNo;
  }

  public String getMobSttMeanCd() {
    return mobSttMeanCd;
  }

  public String getNtEp() {
    return ntEp;
  }

  public String getNtSam() {
    return ntSam;
  }

  public String getPAR() {
    return PAR;
  }

  public String getPVnew() {
    return pvNew;
  }

  public String getPVold() {
    return pvOld;
  }

  public String getPmt() {
    return pmt;
  }

  public String getPmtValue() {
    return pmtValue;
  }

  public String getPrcDt() {
    return prcDt;
  }

  public String getPurseInfo() {
    return purseInfo;
  }

  public String getRSAM() {
    return RSAM;
  }

  public String getResultYn() {
    return resultYn;
  }

  public String getRtryPrc() {
    return rtryPrc;
  }

  public String getS2() {
    return S2;
  }

  public String getSign1() {
    return sign1;
  }

  public String getSign2() {
    return sign2;
  }

  public String getSign3() {
    return sign3;
  }

  public String getStatusWord() {
    return statusWord;
  }

  public String getTRT() {
    return TRT;
  }

  public String getTrBfBam() {
    return trBfBam;
  }

  public String getType() {
    return type;
  }

  public String getUserCode() {
    return userCode;
  }

  public String getVkEp() {
    return vkEp;
  }

  public String gethsmMobSeq() {
    return hsmMobSeq;
  }

  public String getrEp() {
    return rEp;
  }

  public void setAlgEp(String algEp) {
    this.algEp = algEp;
  }

  public void setAppendRecordSvcDv(String appendRecordSvcDv) {
    this.appendRecordSvcDv = appendRecordSvcDv;
  }

  public void setBalEp(String balEp) {
    this.balEp = balEp;
  }

  public void setC(String c) {
    this.c = c;
  }

  public void setChargMobTrNo(String chargMobTrNo) {
    this.chargMobTrNo = chargMobTrNo;
  }

  public void setCrn(String crn) {
    this.crn = crn;
  }

  public void setDatetime(String datetime) {
    this.datetime = datetime;
  }

  public void setEtrChnlMchtNo(String etrChnlMchtNo) {
    this.etrChnlMchtNo = etrChnlMchtNo;
  }

  public void setEv(String ev) {
    this.ev = ev;
  }

  /**
   * The parameter differs from the field only by case, so plain assignment without this reaches
   * the field; the same holds for the other upper-case setters such as setPAR and setRSAM.
   */
  public void setIDSAM(String iDSAM) {
    IDSAM = iDSAM;
  }

  public void setIDSAMCENTER(String iDSAMCENTER) {
    IDSAMCENTER = iDSAMCENTER;
  }

  public void setIdCenter(String idCenter) {
    this.idCenter = idCenter;
  }

  public void setIdEp(String idEp) {
    this.idEp = idEp;
  }

  public void setMAC_EXTERAUTH(String macExterAuth) {
    this.macExterAuth = macExterAuth;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setMchtNo(String mchtNo) {
    this.mchtNo = mchtNo;
  }

  public void setMobSttMeanCd(String mobSttMeanCd) {
    this.mobSttMeanCd = mobSttMeanCd;
  }

  public void setNtEp(String ntEp) {
    this.ntEp = ntEp;
  }

  public void setNtSam(String ntSam) {
    this.ntSam = ntSam;
  }

  public void setPAR(String pAR) {
    PAR = pAR;
  }

  /**
   * Stores into pvNew even though the setter and parameter spell it PVnew.
   */
  public void setPVnew(String pVnew) {
    pvNew = pVnew;
  }

  public void setPVold(String pVold) {
    pvOld = pVold;
  }

  public void setPmt(String pmt) {
    this.pmt = pmt;
  }

  public void setPmtValue(String pmtValue) {
    this.pmtValue = pmtValue;
  }

  public void setPrcDt(String prcDt) {
    this.prcDt = prcDt;
  }

  public void setPurseInfo(String purseInfo) {
    this.purseInfo = purseInfo;
  }

  public void setRSAM(String rSAM) {
    RSAM = rSAM;
  }

  public void setResultYn(String resultYn) {
    this.resultYn = resultYn;
  }

  public void setRtryPrc(String rtryPrc) {
    this.rtryPrc = rtryPrc;
  }

  public void setS2(String s2) {
    S2 = s2;
  }

  public void setSign1(String sign1) {
    this.sign1 = sign1;
  }

  public void setSign2(String sign2) {
    this.sign2 = sign2;
  }

  public void setSign3(String sign3) {
    this.sign3 = sign3;
  }

  public void setStatusWord(String statusWord) {
    this.statusWord = statusWord;
  }

  public void setTRT(String tRT) {
    TRT = tRT;
  }

  public void setTrBfBam(String trBfBam) {
    this.trBfBam = trBfBam;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }

  public void setVkEp(String vkEp) {
    this.vkEp = vkEp;
  }

  /**
   * Lower-case hsm after get or set is the accessor spelling for hsmMobSeq.
   */
  public void sethsmMobSeq(String hsmMobSeq) {
    this.hsmMobSeq = hsmMobSeq;
  }

  public void setrEp(String rEp) {
    this.rEp = rEp;
  }

  @Override
  public String toString() {
    // Returns the compact text of getJson, so the 14 unserialized fields, statusWord among them,
    // never show up in this string.
    return getJson().toString();
  }

}
