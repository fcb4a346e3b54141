/*
 * Holds one shared DataConfig in a singleton enum and builds the DF and EF config strings by
 * putting the matching header in front of the config info. Every getter returns an empty string
 * until update supplies a config, and again after clear.
 */
package com.mideren.zalbenix.cardservice.hce.data;

public enum EFConfigInfo {
	
	INSTANCE;

	private DataConfig config;
	
	public String getDFConfig() {
		return getDFHeader() + getConfigInfo();
	}

	public String getEFConfig() {
		return getEFHeader() + getConfigInfo();
	}
	
	public void clear() {
		config = null;
	}

	public String getConfigInfo() {
		if (config == null) return "";
		
		return config.getConfigInfo();
	}

	public String getDFAid() {
		if (config == null) return "";
		
		return config.getDFAid();
	}

	public String getDFHeader() {
		if (config == null) return "";
		
		return config.getDFHeader();
	}

	public String getEFHeader() {
		if (config == null) return "";
		
		return config.getEFHeader();
	}
	
	public void update(DataConfig config) {
		this.config = config;
	}
}
