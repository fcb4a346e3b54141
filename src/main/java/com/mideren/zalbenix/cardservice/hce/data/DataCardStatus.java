/*
 * Plain mutable holder for a card's status code and ten Y/N block flags, all kept as strings with
 * no check on their values. The no-argument constructor presets blRegDvCd to 01 and every flag to
 * Y; the full constructor takes the eleven fields in declaration order. Getters and setters read
 * and write the fields one to one. toString prints the ten flags, one per line, and leaves out
 * blRegDvCd.
 */
package com.mideren.zalbenix.cardservice.hce.data;

public class DataCardStatus {
	private String blRegDvCd;
	private String isuBlokYn;
	private String payBlokYn;
	private String chargTrBlokYn;
	private String otsdgTrBlokYn;
	private String loadBlockYn;
	private String unloadBlockYn;
	private String ppmPayBlockYn;
	private String dpmPayBlockYn;
	private String appCtrBlockYn;
	private String disTxyBlockYn;
	
	public DataCardStatus() {
		// Delegates to the full constructor, so both construction paths set every field.
		this("01", "Y",	"Y", "Y", "Y", "Y",	"Y", "Y", "Y", "Y",	"Y");
	}
	
	/**
	 * All eleven parameters are String, so a swapped argument still compiles; callers must keep
	 * the declaration order exactly.
	 */
	public DataCardStatus(String blRegDvCd, String isuBlokYn, String payBlokYn, String chargTrBlokYn, String otsdgTrBlokYn, 
			String loadBlockYn, String unloadBlockYn, String ppmPayBlockYn, String dpmPayBlockYn, String appCtrBlockYn, String disTxyBlockYn) {
		this.blRegDvCd			= blRegDvCd;
		this.isuBlokYn			= isuBlokYn;
		this.payBlokYn			= payBlokYn;
		this.chargTrBlokYn		= chargTrBlokYn;
		this.otsdgTrBlokYn		= otsdgTrBlokYn;
		this.loadBlockYn		= loadBlockYn;
		this.unloadBlockYn		= unloadBlockYn;
		this.ppmPayBlockYn		= ppmPayBlockYn;
		this.dpmPayBlockYn		= dpmPayBlockYn;
		this.appCtrBlockYn		= appCtrBlockYn;
		this.disTxyBlockYn		= disTxyBlockYn;
	}
	
	public String getAppCtrBlockYn() {
		return appCtrBlockYn;
	}
	public String getBlRegDvCd() {
		return blRegDvCd;
	}
	public String getChargTrBlokYn() {
		return chargTrBlokYn;
	}
	public String getDisTxyBlockYn() {
		return disTxyBlockYn;
	}
	public String getDpmPayBlockYn() {
		return dpmPayBlockYn;
	}
	public String getIsuBlokYn() {
		return isuBlokYn;
	}
	public String getLoadBlockYn() {
		return loadBlockYn;
	}
	public String getOtsdgTrBlokYn() {
		return otsdgTrBlokYn;
	}
	public String getPayBlokYn() {
		return payBlokYn;
	}
	public String getPpmPayBlockYn() {
		return ppmPayBlockYn;
	}
	
	public String getUnloadBlockYn() {
		return unloadBlockYn;
	}
	public void setAppCtrBlockYn(String appCtrBlockYn) {
		this.appCtrBlockYn = appCtrBlockYn;
	}
	public void setBlRegDvCd(String blRegDvCd) {
		this.blRegDvCd = blRegDvCd;
	}
	public void setChargTrBlokYn(String chargTrBlokYn) {
		this.chargTrBlokYn = chargTrBlokYn;
	}
	public void setDisTxyBlockYn(String disTxyBlockYn) {
		this.disTxyBlockYn = disTxyBlockYn;
	}
	public void setDpmPayBlockYn(String dpmPayBlockYn) {
		this.dpmPayBlockYn = dpmPayBlockYn;
	}
	public void setIsuBlokYn(String isuBlokYn) {
		this.isuBlokYn = isuBlokYn;
	}
	public void setLoadBlockYn(String loadBlockYn) {
		this.loadBlockYn = loadBlockYn;
	}
	public void setOtsdgTrBlokYn(String otsdgTrBlokYn) {
		this.otsdgTrBlokYn = otsdgTrBlokYn;
	}
	public void setPayBlokYn(String payBlokYn) {
		this.payBlokYn = payBlokYn;
	}
	public void setPpmPayBlockYn(String ppmPayBlockYn) {
		this.ppmPayBlockYn = ppmPayBlockYn;
	}
	public void setUnloadBlockYn(String unloadBlockYn) {
		this.unloadBlockYn = unloadBlockYn;
	}

	@Override
	public String toString() {
		// blRegDvCd is not in this text, so two objects that differ only in that field print the
		// same.
		return "DataCardStatus { " +
				"\nisuBlokYn='" + isuBlokYn + '\'' +
				"\n, payBlokYn='" + payBlokYn + '\'' +
				"\n, chargTrBlokYn='" + chargTrBlokYn + '\'' +
				"\n, otsdgTrBlokYn='" + otsdgTrBlokYn + '\'' +
				"\n, loadBlockYn='" + loadBlockYn + '\'' +
				"\n, unloadBlockYn='" + unloadBlockYn + '\'' +
				"\n, ppmPayBlockYn='" + ppmPayBlockYn + '\'' +
				"\n, dpmPayBlockYn='" + dpmPayBlockYn + '\'' +
				"\n, appCtrBlockYn='" + appCtrBlockYn + '\'' +
				"\n, disTxyBlockYn='" + disTxyBlockYn + '\'' +
				'\n' +
				'}';
	}
}
