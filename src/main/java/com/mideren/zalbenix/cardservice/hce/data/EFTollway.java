/*
 * Keeps one process-wide list of at most 20 DataTollway records, newest first, in a single enum
 * instance. Raw records come in through append(String,String,String), which strips spaces and
 * checks the length before wrapping them. The item overload inserts each record at the front and
 * trims the tail. Readers get copies of the list or single entries by position. getAllForSync
 * turns every stored record into a JSON object, and deleteAll empties the list.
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
 * 하나패스 운행기록 구조
 */
public enum EFTollway {
    //싱글톤 방식 이너 ENUM PATTERN 사용
    INSTANCE;

    /***
     * 마지막 최지 20개 까지 저장
     */
    public static final int maxRecord = 20;
    /*******************************************
     * Class 클래스 및 시스템 명
     *******************************************/
    private static final String TAG      = "EFTollway(HCE)";
    /*******************************************
     * 선언부
     *******************************************/
    //하나패스 사용기록을 저장한 리스트
    private List tollways = new LinkedList();

    /**
     * Inserting at index 0 keeps the newest record first. Once the size passes maxRecord, the
     * entry at index maxRecord (the oldest) is dropped. With 20 stored, a new append briefly makes
     * 21 and then removes the 21st.
     */
    public void append(DataTollway item) {
        synchronized (tollways) {
            if(tollways != null) {
                tollways.add(0, item);
                if (tollways.size() > maxRecord) {
                    tollways.remove(maxRecord);
                }
            }
        }
    }

    /**
     * Builds a new ArrayList from the list, so callers can change the result without touching the
     * stored records.
     */
    public List<DataTollway> readAll() {
        List<DataTollway> items = new ArrayList<DataTollway>(this.tollways);
        return items;
    }

    public String readAllString() {
        String desc = "";
        DataTollway item;
        for (int i = 0; i < this.tollways.size(); i++) {
            item = (DataTollway)tollways.get(i);
            desc += item;
        }
        return desc;
    }

    /**
     * Spaces are removed before the check, so "AB CD" counts as 4 characters. Data that is not
     * then exactly 40 characters is still appended, as a record of three empty strings, so it
     * still takes one of the 20 slots.
     */
    public void append(String nTEp, String data, String wdate) {
        data = data.replaceAll(" ", "");
        //DataObject check
        if(data.length() != 40) {
            append(new DataTollway("","",""));
        } else {
            append(new DataTollway(nTEp,data,wdate));
        }
    }

    /**
     * A count of zero, a negative count, or a count at or above the size returns every record.
     * With 12 stored, count 5 gives the five newest and count 30 gives all 12.
     */
    public List<DataTollway> readAll(int count) {
        //DataObject check 그외는 전체를 읽어온다.
        if(count >= this.tollways.size() || count <= 0) {
            count = this.tollways.size();
        }
        //원하는 갯수 만큼 읽어온다.
        List<DataTollway> items = new ArrayList<DataTollway>(this.tollways.subList(0, count));
        return items;
    }

    public void deleteAll() {
        if (tollways != null) {
            tollways.clear();
        }
    }

    /**
     * Each record's nTEp is parsed with radix 16 and written to mobTrNo as an 8-digit zero-padded
     * decimal, so a parsed value of 26 becomes "00000026". A record whose conversion or put throws
     * is logged and left out, while the remaining records are still added.
     */
    public JSONArray getAllForSync() {
        JSONArray array = new JSONArray();
        List<DataTollway> items = new LinkedList<DataTollway>(this.tollways);
        for(DataTollway transData : items ) {
            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(transData.getNTep(), 16)));
                jsonObj.put("mobLogTollway", transData.getData());
                array.put(jsonObj);
            } catch (Exception e) {
                DebugLog.e(e);
            }
        }
        return array;
    }

    public int getCount() {
        if (tollways == null || tollways.equals("")) return 0;
        return this.tollways.size();
    }

    public DataTollway read(int index) {
        return (DataTollway)this.tollways.get(index);
    }

    /**
     * An index at or beyond the size returns the marker string instead of throwing. Otherwise the
     * stored record's data is returned.
     */
    public String readString(int index) {
        DataTollway item ;

        //DataObject check
        if (index >= tollways.size()){
            return "6A83"; // no record found;
        }

        item = (DataTollway)this.tollways.get(index);
        return item.getData();

    }

    @Override
    public String toString() {
        return super.toString();
    }
}
