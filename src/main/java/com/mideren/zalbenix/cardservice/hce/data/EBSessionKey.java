/*
 * Keeps a process-wide, in-memory list of DataSessionKey entries in one enum instance, looked up
 * by nTep text, tag and use flag. append adds entries at the tail, update replaces them in place,
 * and delete or deleteAll removes them. An entry counts as unused when getUseYn is "N" or empty.
 * The list is raw, so each element must be a DataSessionKey or the casts throw ClassCastException.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import android.content.Context;

import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;

import java.util.LinkedList;

/**
 * <pre>
 * <p/>
 * Description : EB Card Session key 관리
 * </pre>
 */
public enum EBSessionKey {
    INSTANCE;

    private static final String TAG = "EBSessionKey(HCE)";
    private LinkedList sessionKeyList = new LinkedList();

    /**
     * Removes only the first entry with an equal nTep and returns at once, so the indexes shifted
     * by remove are never visited; returns false when nothing matches.
     */
    public boolean delete(String nTep) {
        DataSessionKey mDataSessionKey;
        int size = sessionKeyList.size();

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);
            DebugLog.d("Delete session [" + nTep + "] == " + mDataSessionKey.getNTep());
            if (mDataSessionKey.getNTep().equals(nTep)) {
                sessionKeyList.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first unused entry in insertion order, or null when the list is empty or every
     * entry is in use.
     */
    public DataSessionKey read() {
        DataSessionKey mDataSessionKey;

        if (sessionKeyList == null)
            return null;

        int size = sessionKeyList.size();

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);

            if (mDataSessionKey.getUseYn().equals("N") || mDataSessionKey.getUseYn().equals("") || mDataSessionKey.getUseYn().equals(null)) {
                // Session 중에 미 사용중인 Key 있음.
                return mDataSessionKey;
            }
        }
        return null;
    }

    /**
     * LinkedList.get throws IndexOutOfBoundsException for an index outside 0 to getCount() - 1.
     */
    public DataSessionKey read(int index) {
        DataSessionKey mDataSessionKey;

        if (sessionKeyList == null)
            return null;

        mDataSessionKey = (DataSessionKey) sessionKeyList.get(index);

        return mDataSessionKey;
    }

    public DataSessionKey read(String nTep) {

        if (sessionKeyList == null) {
            DebugLog.d("EBSessionKey::read::mSessionKeyList is null");
            return null;
        }

        DataSessionKey mDataSessionKey;

        int size = sessionKeyList.size();

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);
            if (mDataSessionKey.getNTep().equals(nTep)) {
                return mDataSessionKey;
            }
        }
        DebugLog.d("EBSessionKey::read:: 데이터 없음");
        return null; // 데이터 없음.
    }

    public void append(DataSessionKey newItem) {

        DebugLog.d("append Session : " + newItem);
        sessionKeyList.add(newItem);
    }

    /**
     * Counts unused entries whose numeric nTep is strictly above lastNtep; for example, unused
     * entries 5, 6 and 7 with lastNtep 5 give 2.
     */
    public int checkReadySessionCount(int lastNtep) {

        DataSessionKey mDataSessionKey;

        if (sessionKeyList == null)
            return 0;

        int size = sessionKeyList.size();
        int nCount = 0;

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);

            // Session 중에 미 사용중인 Key 있음.
            if (mDataSessionKey.getUseYn().equals("N") || mDataSessionKey.getUseYn().equals("") || mDataSessionKey.getUseYn().equals(null)) {
                if (mDataSessionKey.getNtEpInt() > lastNtep)
                    nCount++;
            }
        }
        return nCount;

    }

    public void deleteAll() {

        sessionKeyList.clear();
    }

    public int getCount() {
        return sessionKeyList.size();
    }

    /**
     * Reads the tail entry, which is the most recently appended one and not necessarily the
     * largest nTep; returns 0 for an empty list.
     */
    public int getLastNTep() {

        if (sessionKeyList.size() == 0)
            return 0;

        return ((DataSessionKey) sessionKeyList.get(sessionKeyList.size() - 1)).getNtEpInt();
    }

    public DataSessionKey readForTag(Context context, String tag) {

        DataSessionKey mDataSessionKey;

        if (sessionKeyList == null)
            return null;

        // Compares against the last nTep held in LocalPreference: the first entry with a matching
        // tag, a numeric nTep strictly above it and an unused flag is returned, otherwise null.
        int lastNTep = LocalPreference.getLastNTep(context);
        int size = sessionKeyList.size();

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);
            DebugLog.d("readForTag : " + tag + " session : " + mDataSessionKey);

            if (mDataSessionKey.getTag().equals(tag) && lastNTep < mDataSessionKey.getNtEpInt() && (mDataSessionKey.getUseYn().equals("N") || mDataSessionKey.getUseYn().equals("") || mDataSessionKey.getUseYn().equals(null))) {
                // Session 중에 미 사용중인 Key 있음.
                DebugLog.d("returnSession : " + mDataSessionKey);
                return mDataSessionKey;
            }
        }
        return null;
    }

    /**
     * Replaces the first entry with the same nTep; if none matches, the new item is not appended
     * and the call changes nothing.
     */
    public void update(DataSessionKey newItem) {

        int size = sessionKeyList.size();
        DataSessionKey mDataSessionKey;
        String nEnTep = newItem.getNTep();

        for (int i = 0; i < size; i++) {
            mDataSessionKey = (DataSessionKey) sessionKeyList.get(i);
            if (mDataSessionKey.getNTep().equals(nEnTep)) {
                sessionKeyList.set(i, newItem);
                return;
            }
        }
    }
}
