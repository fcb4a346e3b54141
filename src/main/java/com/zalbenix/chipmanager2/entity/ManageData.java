/*
 * A plain holder for the card issuing and key-loading exchange. It uses two accessor directions.
 * Commands and key blocks (the issue, putkey, set-life-cycle and update-binary fields) have only
 * getters, so they are filled through the public fields and read out through the accessors. The
 * rmac fields, crn, csn and statusWord have only setters, so they are set through the accessors
 * and read through the fields. Each putkey field has an rmac field with the same suffix. The
 * getters and rmac setters use upper-case names unlike the fields, for example getISSUE_INFO
 * returns issueInfo.
 */
package com.zalbenix.chipmanager2.entity;

/**
 * The commands and MACs of the card issuing and key management steps, and the card's answers.
 * Values are hex text as the card sends them; statusWord is the last status word (e.g. "9000").
 */
public class ManageData {

	/**
	 * crn and csn have setters only, so they are read through the public fields.
	 */
	public String crn;
	public String csn;
	public String issueExterauth;
	public String issueInfo;
	public String issueMember;
	public String issuePurse;
	public String issuePutkey;
	/**
	 * Each putkey value here has a matching rmac field below with the same suffix.
	 */
	public String putkeyAutoload;
	public String putkeyLoad;
	public String putkeyMaster;
	public String putkeyPremaster;
	public String putkeyPurchase;
	public String putkeyTrans;
	public String putkeyUpdate;
	/**
	 * The rmac fields have setters only, so they are read through the public fields.
	 */
	public String rmacAutoload;
	public String rmacIssueKey;
	public String rmacLoad;
	public String rmacMaster;
	public String rmacPremaster;
	public String rmacPurchase;
	public String rmacTrans;
	public String rmacUpdate;
	/**
	 * Getter only, so it is written through the public field.
	 */
	public String setLifeCycle;
	public String statusWord;
	/**
	 * The three update-binary and update-record fields have getters only, so they are written
	 * through the public fields.
	 */
	public String updateBinaryInfo;
	public String updateBinaryMembers;
	public String updateRecordPurseInfo;

	public void setCrn(String crn) {
		this.crn = crn;
	}

	public void setCsn(String csn) {
		this.csn = csn;
	}

	public String getISSUE_EXTERAUTH() {
		return issueExterauth;
	}

	public String getISSUE_INFO() {
		return issueInfo;
	}

	public String getISSUE_MEMBER() {
		return issueMember;
	}

	public String getISSUE_PURSE() {
		return issuePurse;
	}

	public String getISSUE_PUTKEY() {
		return issuePutkey;
	}

	public String getPUTKEY_AUTOLOAD() {
		return putkeyAutoload;
	}

	public String getPUTKEY_LOAD() {
		return putkeyLoad;
	}

	public String getPUTKEY_MASTER() {
		return putkeyMaster;
	}

	public String getPUTKEY_PREMASTER() {
		return putkeyPremaster;
	}

	public String getPUTKEY_PURCHASE() {
		return putkeyPurchase;
	}

	public String getPUTKEY_TRANS() {
		return putkeyTrans;
	}

	public String getPUTKEY_UPDATE() {
		return putkeyUpdate;
	}

	public void setRMAC_AUTOLOAD(String rmacAutoload) {
		this.rmacAutoload = rmacAutoload;
	}

	public void setRMAC_ISSUE_KEY(String rmacIssueKey) {
		this.rmacIssueKey = rmacIssueKey;
	}

	public void setRMAC_LOAD(String rmacLoad) {
		this.rmacLoad = rmacLoad;
	}

	public void setRMAC_MASTER(String rmacMaster) {
		this.rmacMaster = rmacMaster;
	}

	public void setRMAC_PREMASTER(String rmacPremaster) {
		this.rmacPremaster = rmacPremaster;
	}

	public void setRMAC_PURCHASE(String rmacPurchase) {
		this.rmacPurchase = rmacPurchase;
	}

	public void setRMAC_TRANS(String rmacTrans) {
		this.rmacTrans = rmacTrans;
	}

	public void setRMAC_UPDATE(String rmacUpdate) {
		this.rmacUpdate = rmacUpdate;
	}

	public String getSET_LIFE_CYCLE() {
		return setLifeCycle;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public String getUPDATE_BINARY_INFO() {
		return updateBinaryInfo;
	}

	public String getUPDATE_BINARY_MEMBERS() {
		return updateBinaryMembers;
	}

	public String getUPDATE_RECORD_PURSE_INFO() {
		return updateRecordPurseInfo;
	}
}
