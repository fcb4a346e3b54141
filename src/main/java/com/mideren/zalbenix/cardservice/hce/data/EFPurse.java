/*
 * Keeps up to 20 purse transaction records in a shared list and looks them up by position or by
 * transaction number. The tag constants and record length name record types and sizes. The indexed
 * read methods answer positions past the end with a "6A83" value rather than a list error.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public enum EFPurse {
	
	INSTANCE;
	
	public static final String LEN_RECORD = "18";
	public static final String TAG_CANCEL = "40";
	public static final String TAG_CANCELLOAD = "04";
	public static final String TAG_LOAD = "02";
	public static final String TAG_PURCHASE = "01";
	public static final String TAG_UNLOAD = "03";
	public static final int maxRecord = 20;
	private static final String logTag = "EFPurse(HCE)";

	private List records = new LinkedList();

	public void append(DataPurse dataPurse) {
		synchronized (records) {
			if (records != null) {
				records.add(dataPurse);
				// Records are loaded newest first (index 0 is the latest), so the one past the cap is the oldest.
				if (records.size() > maxRecord) {
					records.remove(maxRecord);
				}
				return;
			}
		}
	}

	public void leaveTheBuilding() {
	}

	@SuppressWarnings("unchecked")
	public List<DataPurse> readAll() {
		return new ArrayList<DataPurse>(records);
	}
	
	/**
	 * Linear search comparing each record's ntEp string; returns null when nothing matches.
	 */
	public DataPurse read(String nTep) {
		DataPurse dataPurse;
		for (int i = 0; i < records.size(); i++) {
			dataPurse = (DataPurse) records.get(i);
			if (dataPurse.getNtEpString().equals(nTep)) {
				return dataPurse;
			}
		}
		return null;
	}
	
	public DataPurse read(int nTep) {
		// With 3 records, a position of 3 or more gives a "6A83" record; with none, any position
		// above 0 does, and position 0 gives the all-zero 104-digit placeholder below.
		if (nTep > records.size() || (records.size() > 0 && nTep == records.size())) return new DataPurse("6A83");
		
		DataPurse dataPurse = null;
		
		if (records.size() == 0) {
			// 거래 내역이 없을 경우 채번되지 않은 데이터 입력. 
			String tempData = String.format(Locale.KOREAN, "%0" + 104 + "d", 0);
			dataPurse = new DataPurse(tempData);
		} else {			
			dataPurse = (DataPurse) records.get(nTep);
		}
		return dataPurse;
	}
	
	public String readString(Integer nTep) {
		// Unlike read(int), an out-of-range position yields the status string itself rather than a
		// record.
		if (nTep >= records.size()) return "6A83";
		return ((DataPurse) records.get(nTep)).getData();
	}
	
	@SuppressWarnings("unchecked")
	public List<DataPurse> readAll(int sizeToRead) {
		// Zero, negative or too-large counts return the whole list; otherwise the first sizeToRead
		// entries.
		if (sizeToRead >= records.size() || sizeToRead <= 0) {
			sizeToRead = records.size();
		}
		
		return new ArrayList<DataPurse>(records.subList(0, sizeToRead));
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public void deleteAll() {
		if (records != null) {
			records.clear();
		}
	}

	public int getCount() {
		if (records == null || records.equals("")) {
			return 0;
		}
		return records.size();
	}

	public void append(String data, String mobPdpmCd, String balEvt, String balPre, String balPost, String wDate, String uDate) {
		if (data != null) {
			data = data.replaceAll(" ", "");
		}
		
		// A wrong length still appends a filler record before throwing, so the list grows by one
		// even though the call fails.
		if (data.length() != 52) {
			append(new DataPurse("FF00000000000000000000000000000000000000000000000000", mobPdpmCd, balEvt, balPre, balPost, wDate, uDate));
			throw new IllegalArgumentException("length must be 52");
		}
		
		append(new DataPurse(data, mobPdpmCd, balEvt, balPre, balPost, wDate, uDate));
	}
}
