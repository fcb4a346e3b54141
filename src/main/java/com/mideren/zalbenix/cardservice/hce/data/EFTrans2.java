/*
 * Keeps its own list of at most 20 DataTrans records, newest first, separate from the one held by
 * EFTrans.INSTANCE, behind a single enum instance. Raw data is stripped of spaces and
 * length-checked before being stored at the front of the list. Records are read by position, by
 * nTEp text, as copies, as a printable listing, or as JSON objects for synchronisation. Writes to
 * this list never change the other one.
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

/**
 * 거래기록
 */
public enum EFTrans2 {
    //싱글톤 방식 이너 ENUM PATTERN 사용
    INSTANCE;

    /***
     * 마지막 최지 20개 까지 저장
     */
    public static final int maxRecord = 20;
    public static final String LEN_RECORD_TRANS = "32";
    public static final String TAG_TRANS = "01";
    public static final String LEN_RECORD_PARKING = "32";
    public static final String TAG_PARKING = "01";

    private static final String TAG = "EFPurse(HCE)";
    /*******************************************
     * 선언부
     *******************************************/
    private List transactions = new LinkedList();

    /**
     * New records go to index 0. Once the size exceeds maxRecord, index maxRecord (the oldest
     * record) is removed, holding the list at 20.
     */
    public void append(DataTrans item) {
        synchronized (transactions) {
            if (transactions != null) {
                transactions.add(0, item);
                if (transactions.size() > maxRecord) {
                    transactions.remove(maxRecord);
                }
            }
        }
    }

    /**
     * For an index at or beyond the size, or any index on an empty list, a fresh DataTrans
     * wrapping the marker string is returned instead of a stored record.
     */
    public DataTrans read(int index) {
        //DataObject check
        if (index >= transactions.size() || transactions.size() == 0) {
            return new DataTrans("6A83");
        } else {
            return (DataTrans) transactions.get(index);
        }
    }

    public List<DataTrans> readAll() {
        List<DataTrans> items = new ArrayList<DataTrans>(this.transactions);
        return items;
    }

    /**
     * After spaces are removed, anything other than exactly 104 characters is stored as a
     * DataTrans built from an empty string, still occupying a slot.
     */
    public void append(String nTEp, String data, String wdate) {
        data = data.replaceAll(" ", "");
        //DataObject check
        if (data.length() != 104) {
            append(new DataTrans(""));
        } else {
            append(new DataTrans(nTEp, data, wdate));
        }
    }

    /**
     * Walks a copy of the list newest to oldest and returns the first case-insensitive nTEp match,
     * or null when there is none.
     */
    public DataTrans read(String nTEp) {
        List<DataTrans> items = new LinkedList<DataTrans>(this.transactions);
        for (DataTrans transData : items) {
            if (transData.getNTep().equalsIgnoreCase(nTEp)) {
                return transData;
            }
        }
        return null;
    }

    /**
     * Counts of zero or below, or at or above the size, fall back to the whole list. Otherwise the
     * first count records, the newest ones, are copied.
     */
    public List<DataTrans> readAll(int count) {
        //DataObject check 그외는 전체를 읽어온다.
        if (count >= this.transactions.size() || count <= 0) {
            count = this.transactions.size();
        }
        //원하는 갯수 만큼 읽어온다.
        List<DataTrans> items = new ArrayList<DataTrans>(this.transactions.subList(0, count));
        return items;
    }

    public void deleteAll() {
        if (transactions != null) {
            transactions.clear();
        }
    }

    /**
     * mobTrNo and trAmt come from hex text parsed with radix 16 and formatted as 8-digit
     * zero-padded decimals. A record that throws during conversion or put is logged and skipped,
     * and the others are still added.
     */
    public JSONArray getAllForSync() {
        JSONArray array = new JSONArray();
        List<DataTrans> items = new LinkedList<DataTrans>(this.transactions);
        for (DataTrans transData : items) {
            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(transData.getNTep(), 16)));
                jsonObj.put("mobLogTrans", transData.getData());
                jsonObj.put("mobTransInout", transData.getInOutString());
                jsonObj.put("trAmt", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(transData.getAmountString(), 16)));
                array.put(jsonObj);
            } catch (Exception e) {
                DebugLog.e(e);
            }
        }
        return array;
    }

    public int getCount() {
        if (transactions == null || transactions.equals("")) return 0;
        return this.transactions.size();
    }

    /**
     * Produces one line per record in the form "\n( 00 ) [ data ]", numbered from 0 for the
     * newest.
     */
    public String readAllString() {
        StringBuilder desc = new StringBuilder();

        for (int i = 0; i < this.transactions.size(); i++) {
            DataTrans item = (DataTrans) transactions.get(i);
            String stringRow = String.format(Locale.KOREAN, "\n( %02d ) [ %s ]", i, item.getData());
            desc.append(stringRow);
        }
        return desc.toString();
    }

    /**
     * The marker string stands in for any index at or past the size. Otherwise the stored record's
     * data is returned.
     */
    public String readString(int index) {
        //DataObject check
        if (index >= transactions.size() || transactions.size() == 0) {
            return "6A83"; // no record found;
        } else {
            DataTrans item;
            item = (DataTrans) this.transactions.get(index);
            return item.getData();
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
