/*
 * Holds the shared list of at most 20 DataTrans records, newest first, in a single enum instance.
 * Raw data goes through append(String,String,String), which strips spaces and requires exactly 104
 * characters. It then reaches the item overload, which inserts at the front and trims the oldest
 * record. Records are read back by position, by nTEp text, or as a copied list. getAllForSync
 * turns each record into a JSON object with its nTEp number, raw data, in/out text and amount.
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
public enum EFTrans {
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
    /*******************************************
     * Class 클래스 및 시스템 명
     *******************************************/
    private static final String TAG = "EFPurse(HCE)";
    /*******************************************
     * 선언부
     *******************************************/
    private List transactions = new LinkedList();

    /**
     * The newest record goes to index 0. When the size passes maxRecord, the element at index
     * maxRecord is removed, so a 21st record pushes out the oldest and the list stays at 20.
     */
    public void append(DataTrans item) {
        synchronized (transactions) {
            if(transactions != null) {
                transactions.add(0, item);
                if (transactions.size() > maxRecord) {
                    transactions.remove(maxRecord);
                }
            }
        }
    }

    /**
     * An index at or past the size, including any index on an empty list, yields a new DataTrans
     * built from the marker string rather than null.
     */
    public DataTrans read(int index) {
        //DataObject check
        if (index >= transactions.size() || transactions.size() == 0) {
            return new DataTrans("6A83");
        } else {
            return (DataTrans)transactions.get(index);
        }
    }

    public List<DataTrans> readAll() {
        List<DataTrans> items = new ArrayList<DataTrans>(this.transactions);
        return items;
    }

    /**
     * Data that is not exactly 104 characters once spaces are stripped is stored as a DataTrans
     * built from an empty string, so the record count still grows by one.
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
     * Searches a copy of the list from newest to oldest and returns the first record whose nTEp
     * matches the argument, ignoring case. The latest record wins over older ones with the same
     * value, and null comes back when nothing matches.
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
     * A count of zero or less, or one at or above the size, means every record. Otherwise the
     * count newest records are copied: with 8 stored, count 3 gives indexes 0 to 2.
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
     * Both mobTrNo and trAmt are parsed from their text with radix 16 and printed as 8-digit
     * zero-padded decimals, so a parsed amount of 1500 becomes "00001500". A record whose
     * conversion or put throws is logged and omitted, and the loop goes on with the next record.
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
     * Emits one line per record, newest first, each in the form "\n( 00 ) [ data ]" with a
     * two-digit position.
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
     * Returns the marker string for an index at or past the size, and otherwise the data of the
     * record at that position.
     */
    public String readString(int index) {
        //DataObject check
        if (index >= transactions.size() || transactions.size() == 0) {
            return "6A83"; // no record found;
        } else {
            DataTrans item;
            item = (DataTrans)this.transactions.get(index);
            return item.getData();
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
