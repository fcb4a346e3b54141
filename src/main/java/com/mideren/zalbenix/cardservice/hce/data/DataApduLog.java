/*
 * Holds one logged APDU entry (transaction number, where tag, command and write date) and flattens
 * a list of such entries into text.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import java.util.List;

public class DataApduLog {
	private String wdate;
	private String mobTrNo;
	private String where;
	private String command;

	public DataApduLog(String mobTrNo, String where, String command, String wdate) {
		this.mobTrNo	= mobTrNo;
		this.where		= where;
		this.command	= command;
		this.wdate		= wdate;
	}
	
	
	/**
	 * serializing function
	 */
	public static String getSerialize(List<DataApduLog> _list) {
		if(_list == null || _list.size() == 0) return "";
		
		StringBuilder sb = new StringBuilder();
		
		for (DataApduLog log : _list) {
			// Each line is where followed directly by command, with no separator, and lines are
			// joined by newline with none at the end. mobTrNo and wdate are not written, and a
			// null field appends the text null.
			if(sb.length() > 0) sb.append("\n");
			sb.append(log.getWhere());
			sb.append(log.getCommand());
		}
		
		return sb.toString();
	}


	public String getCommand() {
		return command;
	}

	public String getMobTrNo() {
		return mobTrNo;
	}

	public String getWdate() {
		return wdate;
	}

	public String getWhere() {
		return where;
	}
	
	public void setCommand(String command) {
		this.command = command;
	}

	public void setMobTrNo(String mobTrNo) {
		this.mobTrNo = mobTrNo;
	}

	public void setWdate(String wdate) {
		this.wdate = wdate;
	}

	public void setWhere(String where) {
		this.where = where;
	}
}
