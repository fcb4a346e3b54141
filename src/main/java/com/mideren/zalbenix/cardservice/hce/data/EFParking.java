/*
 * Keeps up to 20 parking records in a shared newest-first list and exposes them by index, as
 * copies, as one concatenated string, or as a JSON array for sync. String appends check the record
 * length and then pass to the object append, which inserts at the front and trims the tail.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.NumberUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public enum EFParking {
	INSTANCE;

	public final static int maxRecord = 20;
	
	private static final String logTag = "EFParking(HCE)";

	private List records = new LinkedList();

	public void append(DataParking dataParking) {
		synchronized (records) {
			if (records != null) {
				// Inserting at index 0 keeps the newest first; once the list reaches 21 entries
				// the one at index 20, the oldest, is dropped.
				records.add(0, dataParking);
				if (records.size() > maxRecord) {
					records.remove(maxRecord);
				}
				return;
			}
		}
	}
	
	public void append(String nTep, String data, String date) {
		data = data.replaceAll(" ", "");
		
		// Only a 104-character record is kept as given; any other length stores an empty
		// DataParking instead.
		if (data.length() != 104) {
			append(new DataParking(""));
		} else {
			append(new DataParking(nTep, data, date));
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<DataParking> readAll() {
		return new ArrayList<DataParking>(records);
	}
	
	@SuppressWarnings("unchecked")
	public List<DataParking> readAll(int sizeToRead) {
		// Zero, negative or oversized counts read everything, so with 5 records readAll(0) and
		// readAll(9) both give 5, while readAll(3) gives the three newest.
		if (sizeToRead >= records.size() || sizeToRead <= 0) {
			sizeToRead = records.size();
		}
		
		return new ArrayList<DataParking>(records.subList(0, sizeToRead));
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public String readAllString() {
		String data = "";
		for (int i = 0; i < records.size(); i++) {
			data += records.get(i);
		}
		
		return data;
	}

	public void deleteAll() {
		if (records != null) {
			records.clear();
		}
	}

	@SuppressWarnings("unchecked")
	public JSONArray getAllForSync() {
		// Iterates over a copy of the list taken up front.
		List temp = new LinkedList(records);
		
		JSONArray parkData = new JSONArray();
		for (Object object : temp) {
			// For example an nTep of "1A" becomes "00000026"; a record whose conversion throws is
			// logged and left out of the array.
			JSONObject d = new JSONObject();
			try {
				// hex transaction number as 8 decimal digits
				d.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(((DataParking) object).getNTep(), 16)));
				d.put("mobLogParking", ((DataParking) object).getData());
				parkData.put(d);
			} catch (Exception e) {
				DebugLog.e(e);
			}
		}
		
		return parkData;
	}

	public int getCount() {
		if (records == null || records.equals("")) {
			return 0;
		}
		return records.size();
	}

	public DataParking read(int tep) {
		return (DataParking) records.get(tep);
	}

	public String readString(int tep) {
		// An index at or above the size gives "6A83".
		if (tep >= records.size()) return "6A83";
		return ((DataParking) records.get(tep)).getData();
	}
}
