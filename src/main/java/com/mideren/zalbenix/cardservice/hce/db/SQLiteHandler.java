/*
 * Persists card-emulation data (purse records, session keys, transaction, tollway and parking
 * logs, card settings and status) in one local SQLite database and mirrors it into in-memory
 * singletons such as EFPurse, EBSessionKey and EFTrans. Server JSON enters through
 * updatePurseInfo(Context, JSONObject), updateSyncAll and syncSessionKeyAndPurseData, which split
 * it into per-table upserts; onUpdate then refills the in-memory copies from the tables. Most log
 * tables are keyed by ntep, usually stored as an 8-digit hex string, and the sync queries join
 * ZALBENIX_SESSION with PURSE to pick used but unsynced rows, reporting ntep as an 8-digit decimal
 * string. openSQLite must run before any method that reaches getReadableDb or getWritableDb,
 * because both build their handles from the helper field shared by every caller. Session keys and
 * purse records go through AES256Cipher with mode 1 on write and mode 2 on read.
 */
package com.mideren.zalbenix.cardservice.hce.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mideren.zalbenix.cardservice.hce.common.OnPurseDataUpdateListener;
import com.mideren.zalbenix.cardservice.hce.data.DataCardStatus;
import com.mideren.zalbenix.cardservice.hce.data.DataConfig;
import com.mideren.zalbenix.cardservice.hce.data.DataParking;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.DataTollway;
import com.mideren.zalbenix.cardservice.hce.data.DataTrans;
import com.mideren.zalbenix.cardservice.hce.data.MideRenStatus;
import com.mideren.zalbenix.cardservice.hce.data.EBSessionKey;
import com.mideren.zalbenix.cardservice.hce.data.EFZalbenixSetting;
import com.mideren.zalbenix.cardservice.hce.data.EFConfigInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFMembersInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFParking;
import com.mideren.zalbenix.cardservice.hce.data.EFPurse;
import com.mideren.zalbenix.cardservice.hce.data.EFPurseInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFRfuCommon;
import com.mideren.zalbenix.cardservice.hce.data.EFTicketInfo;
import com.mideren.zalbenix.cardservice.hce.data.EFTollway;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans2;
import com.mideren.zalbenix.cardservice.util.AES256Cipher;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single-constant enum, so INSTANCE is the only holder of the helper, the cached database
 * handles and the purse listener; every caller in the process shares them.
 */
public enum SQLiteHandler {
    INSTANCE;

    /** 클래스 명 */
    private static final String logTag = "SQLiteHandler(ExampleCorp)";

    /**
     * Database file name given to SQLiteHelper in openSQLite.
     */
    public static final String mDBname = "hce_zalbenix.db";
    /**
     * Null until openSQLite creates it and set back to null by closeSQLite. It is a precondition
     * for every query method, since both handle getters call through it.
     */
    private SQLiteHelper helper;
    /**
     * Created lazily on first read and reused until closeSQLite closes it and sets it to null.
     */
    private SQLiteDatabase readableDb;
    /**
     * Created lazily on first write and reused until closeSQLite closes it and sets it to null.
     */
    private SQLiteDatabase writableDb;
    /**
     * Single listener told after each purse item is saved by insertPurseData; null means nobody is
     * notified.
     */
    private OnPurseDataUpdateListener purseListener;
    /**
     * Key passed to AES256Cipher for ZALBENIX_SESSION.session_key and PURSE.purse_data. Rows
     * written under one value can only be decrypted with that same value, so changing it leaves
     * existing rows unreadable.
     */
    private String cipherKey = "PLACEHOLDER_AES256_KEY_32_BYTES_";

    /** 데이터를 조회하는 용도의 DB를 가져옴 */
    private synchronized SQLiteDatabase getReadableDb (){
        if (helper == null) DebugLog.e("getReadable() mHelper is null !!!!!!!!!!!!!!!! ");

        // The handle is opened once and then cached. Because the method is synchronized, two
        // threads cannot each open a separate handle. A null field after closeSQLite makes the
        // next call open a fresh handle from the current helper.
        if (readableDb == null) {
            readableDb = helper.getReadableDatabase();
        }
        return readableDb;
    }

    /** 데이터를 기록하는 용도의 DB를 가져옴 */
    private synchronized SQLiteDatabase getWritableDb () {
        if (helper == null) DebugLog.e("getWritable() mHelper is null !!!!!!!!!!!!!!!! ");

        // Same lazy caching as the readable handle. The writes in this class all go through this
        // one handle.
        if (writableDb == null) {
            writableDb = helper.getWritableDatabase();
        }
        return writableDb;
    }

    /** 로컬에 저장된 각 데이터(세션, 결제, 거래내역, 주차, 유료도로) 중 최근것 10개만 남기고 나머지는 다 삭제한다. */
    private void deleteOverflowRows() {
        // Retention limit per table. This method is called only from insertPurseData, so trimming
        // happens once per saved purse item, not when sessions or other rows are saved.
        int max = 10;

        // Only these five tables are trimmed; TRANS2, TERMINAL_LOG, LOGUPDATE, RFU_COMMON and the
        // single-row tables keep all their rows.
        String[] tables = {"ZALBENIX_SESSION", "PURSE", "TRANS", "PARKING", "TOLLWAY"};
        for (String tableName : tables) {
            // Keeps the rows whose ntep is among the ten largest by text order and deletes the
            // rest. With equal-width hex keys, text order matches numeric order, for example
            // '0000000A' sorts above '00000009'. A table with ten rows or fewer is left untouched.
            // The table name comes only from the fixed array above.
            String sql = "DELETE FROM " + tableName + " WHERE ntep NOT IN ( SELECT ntep FROM " + tableName + " ORDER BY ntep DESC LIMIT " + max + " ) ";
            getWritableDb().execSQL(sql);
        }
    }

    /** 거래내역 항목 하나를  sqlite 테이블에 저장한다. */
    private void saveTrans2(JSONObject itemJson) {
        // optString yields an empty string when the key is absent.
        String ntep = itemJson.optString("mobTrNo");
        String data = itemJson.optString("mobLogTrans");

        // Normalises the server's hex counter to an 8-character hex key, so '1F' and '0000001F'
        // both describe 31 and map to the same TRANS2 row, which insertTrans2 then upserts.
        String key = BinaryUtil.intToHexString(NumberUtil.parseInt(ntep, 16), 8);
        insertTrans2(key, data);
    }

    /** 결제(율동)정보를 삭제한다. */
    public void deletePurse() {
        // The table is cleared first and then the in-memory list, so after a successful call both
        // are empty.
        getWritableDb().execSQL("delete from PURSE");
        EFPurse.INSTANCE.deleteAll();
    }

    /** 세션정보를 전부 삭제한다. */
    public void deleteSession() {
        // Removes every stored session and empties the in-memory session list to match.
        getWritableDb().execSQL("delete from ZALBENIX_SESSION");
        EBSessionKey.INSTANCE.deleteAll();
    }

    /** 서버로부터 내려받은 이동수단 사용내역을 저장한다. */
    private void saveTransList(JSONArray list) {
        // A null list ends the loop at once. Each item is upserted by its normalised ntep, so
        // entries that are sent again overwrite rather than duplicate.
        for (int i = 0; list != null && i < list.length(); i++) {
            saveTrans(list.optJSONObject(i));
        }
    }

    /** 거래내역 전체를 삭제한다. */
    public void deleteTrans() {
        // Clears TRANS and its in-memory mirror. TRANS2 is left alone; deleteTrans2 or clearAll
        // handles it.
        getWritableDb().execSQL("delete from TRANS");
        EFTrans.INSTANCE.deleteAll();
    }

    /** 서버로부터 내려받은 결제내역을 저장한다. */
    private void savePurseList(Context context, JSONArray list) {
        DebugLog.d("로컬에 등록되어있던 거래내역 삭제 및 서버 에서 전달받은 거래내역 등록");
        // Logs the whole server list. The local PURSE rows are not cleared first, because each
        // item is upserted by ntep.
        DebugLog.d("서버에서 받은 거래내역 : " + list);

        // A null or empty list saves nothing, so no trimming happens and the listener is not
        // called.
        if (list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                // Each item runs the full insertPurseData path, so a list of N items triggers N
                // table trims and N listener calls.
                insertPurseData(context, list.optJSONObject(i));
            }
        }
    }

    /** 결제내역 항목 하나를 sqlite 테이블에 저장한다. */
    public void insertPurseData(Context context, JSONObject itemJson) {
        String mobTrDvCd = itemJson.optString("mobTrDvCd");
        // The pay-type preference is used only when the item has no mobPdpmCd key.
        String mobPdpmCd = itemJson.optString("mobPdpmCd", LocalPreference.getPayType(context));
        String mobLogPurchas = itemJson.optString("mobLogPurchas");
        String mobTrNo = itemJson.optString("mobTrNo");
        String gpsLati = itemJson.optString("gpsLati");
        String gpsLogi = itemJson.optString("gpsLogi");
        String mobBalEvt = itemJson.optString("mobBalEvt");
        String mobBalPre = itemJson.optString("mobBalPre");
        String mobBalPost = itemJson.optString("mobBalPost");
        String crtDate = itemJson.optString("crtDate");

        // Each balance is parsed as hex and rewritten as 8 hex digits, so stored balances have a
        // fixed width that getPurseDataForSync later turns back into decimal.
        mobBalEvt = BinaryUtil.intToHexString(NumberUtil.hexToInt(mobBalEvt), 8);
        mobBalPre = BinaryUtil.intToHexString(NumberUtil.hexToInt(mobBalPre), 8);
        mobBalPost = BinaryUtil.intToHexString(NumberUtil.hexToInt(mobBalPost), 8);

        // Argument mapping: mobTrDvCd becomes the tag, mobLogPurchas the purse record and mobTrNo
        // the ntep key. insertPurse drops records that are not 52 characters long.
        insertPurse(context, mobTrDvCd, mobPdpmCd, mobLogPurchas, mobTrNo, gpsLati, gpsLogi, mobBalEvt, mobBalPre, mobBalPost, crtDate);
        // Trimming runs after the insert, so the row just saved counts toward the ten kept when
        // its ntep is among the largest.
        deleteOverflowRows();

        // Enriches the caller's JSONObject in place after the database write, so these keys are
        // never stored. ntep is the decimal value of mobTrNo, for example '0000001F' gives 31.
        // balEp is read as hex from characters 4 to 11 of the 52-character record, idSam is
        // characters 28 to 43 and ntSam is characters 44 to 51.
        try {
            int ntep = Integer.parseInt(mobTrNo, 16);
            int balEp = Integer.parseInt(mobLogPurchas.substring(4, 12), 16);
            String idSam = mobLogPurchas.substring(28, 44);
            String ntSam = mobLogPurchas.substring(44, 52);

            itemJson.put("ntep", ntep);
            itemJson.put("balEp", balEp);
            itemJson.put("idSam", idSam);
            itemJson.put("ntSam", ntSam);
        } catch (Exception e) {
        }

        // Runs even when insertPurse rejected the record for its length or the enrichment above
        // failed.
        if (purseListener != null) {
            purseListener.onUpdatePurseData();
        }
    }

    /**
     * 터미널로그를 로컬테이블에 저장합니다.
     * wdate값으로 로컬값을 비교하여 중복여부를 체크합니다.
     */
    public void insertTerminalLog(Context context, String mobTrNo, String mobErrCtt, String mobErrRegDtti) {
        // Opens the helper itself, so this method can be called before any other setup.
        openSQLite(context);
        String tPurse = mobTrNo;

        // ntep 값이 없으면 마지막으로 저장된 ntep 값을 사용한다.
        if ("00000000".equals(mobTrNo)) {
            // The fallback is written in decimal, not hex. For example, a stored last ntep of 31
            // becomes '00000031', while purse keys for the same counter are '0000001F'.
            tPurse = String.format(Locale.KOREAN,"%08d", LocalPreference.getLastNTep(context));
        }

        ContentValues values = new ContentValues();
        values.put("ntep", tPurse);
        values.put("planedata", mobErrCtt);
        values.put("wdate", mobErrRegDtti);

        try {
            // Rows are de-duplicated by their timestamp alone: a second log with the same
            // mobErrRegDtti is not inserted, even when its text differs.
            String whereClause = "wdate=?";
            // where-clause arguments
            String[] whereArgs = {mobErrRegDtti};

            Cursor cursor = getReadableDb().rawQuery("select planedata from TERMINAL_LOG where " + whereClause, whereArgs);
            if (cursor.getCount() == 0) {
                getWritableDb().insert("TERMINAL_LOG", null, values);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /** TERMINAL_LOG 테이블의 터미널 로그를 JSON 배열로 조회한다. */
    public JSONArray getTerminalLog() {
        // Rows come back ordered by the ntep text, not by insertion time.
        Cursor cursor = getReadableDb().query("TERMINAL_LOG", null, null, null, null, null, "ntep asc");
        JSONArray jarr = null;
        try {
            jarr = new JSONArray();
            while (cursor.moveToNext()) {
                JSONObject json = new JSONObject();
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("planedata"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                json.put("mobTrNo", ntep);
                // The error text gets the ntep appended in brackets, for example 'msg' with ntep
                // '00000031' becomes 'msg(00000031)'.
                json.put("mobErrCtt", data + "(" + ntep + ")");
                json.put("mobErrRegDtti", wdate);
                jarr.put(json);
            }
        } catch (Exception e) {
            DebugLog.e(e);
            // On any failure the method returns null, not the rows read so far, so callers must
            // handle both null and an empty array.
            return null;
        } finally {
            closeQuietly(cursor);
        }

        return jarr;
    }

    /** 이동수단 사용내역 항목 하나를 sqlite 테이블에 저장한다. */
    private void saveTrans(JSONObject itemJson) {
        String ntep = itemJson.optString("mobTrNo");
        String data = itemJson.optString("mobLogTrans");

        // Same hex normalisation as saveTrans2, giving an 8-character TRANS key for the counter.
        String key = BinaryUtil.intToHexString(NumberUtil.parseInt(ntep, 16), 8);
        insertTrans(key, data);
    }

    /** cardStatus 값을 SQLite에 저장한다. */
    private void saveCardStatus(DataCardStatus cardStatus) {
        ContentValues values = new ContentValues();

        values.put("blRegDvCd", cardStatus.getBlRegDvCd());
        values.put("isuBlokYn", cardStatus.getIsuBlokYn());
        // The column name and the getter name differ here; the same holds for distTxyBlockYn
        // below. getBL reads the columns back by these names.
        values.put("payTrBlokYn", cardStatus.getPayBlokYn());
        values.put("chargTrBlokYn", cardStatus.getChargTrBlokYn());
        values.put("otsdgTrBlokYn", cardStatus.getOtsdgTrBlokYn());
        values.put("loadBlockYn", cardStatus.getLoadBlockYn());
        values.put("unloadBlockYn", cardStatus.getUnloadBlockYn());
        values.put("ppmPayBlockYn", cardStatus.getPpmPayBlockYn());
        values.put("dpmPayBlockYn", cardStatus.getDpmPayBlockYn());
        values.put("appCtrBlockYn", cardStatus.getAppCtrBlockYn());
        values.put("distTxyBlockYn", cardStatus.getDisTxyBlockYn());

        Cursor cursor = null;
        // Only checks whether a row with id '1' exists. The update branch has no WHERE clause, so
        // it rewrites every row and keeps the table behaving as a single status record.
        cursor = getReadableDb().rawQuery("select id from ZALBENIX_CARD_STATUS where id='1'", null);
        try {
            if (cursor.getCount() == 0) { // 데이터가 없으면 신규등록 처리
                getWritableDb().insert("ZALBENIX_CARD_STATUS", null, values);
            } else { // 업데이트 처리
                getWritableDb().update("ZALBENIX_CARD_STATUS", values, null, null);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** Rfu 사용내역 항목 하나를 sqlite 테이블에 저장한다. */
    private void saveRfuCommon(String mobEfSfi, String mobPlaneData) {
        String planedata = mobPlaneData;
        String ef_sfi = mobEfSfi;

        ContentValues values = new ContentValues();

        values.put("ef_sfi", ef_sfi);
        values.put("planedata", planedata);
        // The timestamp is set on both insert and update, so wdate records the last save, not the
        // first.
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;
        // One row per ef_sfi: a repeated SFI overwrites its earlier plane data.
        cursor = getReadableDb().rawQuery("select ef_sfi from RFU_COMMON where ef_sfi=?", new String[]{ef_sfi});
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                getWritableDb().insert("RFU_COMMON", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                String whereClause = "ef_sfi = ?";                              // 업데이트될 데이터의 조건 WHERE
                String[] whereArgs = {ef_sfi};                            // 업데이트 데이터의 값 whereArgs
                getWritableDb().update("RFU_COMMON", values, whereClause, whereArgs);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** 서버에서 받은 세션키 전체를 로컬 sqlite 에 저장한다. */
    private void saveSessionList(JSONArray list) {
        DebugLog.d("로컬에 등록되어있던 세션 삭제 및 서버 에서 전달받은 세션 등록");
        DebugLog.d("서버에서 받은 세션 : " + list);

        // Each session is upserted by ntep through insertSession. Stored sessions whose ntep is
        // not in the list stay in place.
        if (list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                saveSession(list.optJSONObject(i));
            }
        }
    }

    /** 세션 항목 하나를 sqlite 테이블에 저장한다. */
    private void saveSession(JSONObject itemJson) {
        String ntep = itemJson.optString("mobTrNo");
        String tag = itemJson.optString("mobTrDvCd");
        // mobCrdKeySes is the session string before insertSession passes it through AES256Cipher
        // mode 1.
        String session = itemJson.optString("mobCrdKeySes");
        String use_yn = itemJson.optString("useYn");
        String sync_yn = itemJson.optString("syncYn");
        String crdnoCrtRnnoVl = itemJson.optString("crdnoCrtRnnoVl");

        // The wdate given here does not reach the table; insertSession sets its own timestamps.
        insertSession(new DataSessionKey(ntep, session, use_yn, sync_yn, tag, crdnoCrtRnnoVl, DateUtil.getNow("yyyyMMddHHmmss")));
    }

    /** 서버에서 받은 RFU 내역 전체를 로컬 sqlite 에 저장한다. */
    private void saveRfuList(JSONArray list) {
        // A null list saves nothing. Each SFI is upserted, so the last entry for a repeated SFI
        // wins.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject itemJson = list.optJSONObject(i);
            String mobEfSfi = itemJson.optString("mobEfSfi");
            String mobPlaneData = itemJson.optString("mobPlaneData");
            saveRfuCommon(mobEfSfi, mobPlaneData);
        }
    }

    /** 유료도로사용내역 항목 하나를 sqlite 테이블에 저장한다. */
    private void saveTollway(JSONObject itemJson) {
        String ntep = itemJson.optString("mobTrNo");
        String data = itemJson.optString("mobLogTollway");

        // Same 8-character hex key normalisation as the other log tables, so TOLLWAY rows are
        // upserted per counter value.
        String key = BinaryUtil.intToHexString(NumberUtil.parseInt(ntep, 16), 8);
        insertTollway(key, data);
    }

    /** 전자주차정보를 sqlite 테이블에 저장한다. */
    private void saveParking(JSONObject itemJson) {
        String ntep = itemJson.optString("mobTrNo");
        String data = itemJson.optString("mobLogParking");

        // Same 8-character hex key normalisation; the PARKING row for that counter is inserted or
        // overwritten.
        String key = BinaryUtil.intToHexString(NumberUtil.parseInt(ntep, 16), 8);
        insertParking(key, data);
    }

    /** 서버에서 받아온 전자주차정보를 sqlite 테이블에 저장한다. */
    private void saveParkingList(JSONArray list) {
        // A null list ends the loop at once.
        for (int i = 0; list != null && i < list.length(); i++) {
            saveParking(list.optJSONObject(i));
        }
    }


    /** 사용된 세션을 동기화 완료 상태로 변경한다. */
    public void updateSession() {
        // Marks every used session as synced, whatever its ntep. Sessions that were already synced
        // also get a new udate.
        ContentValues values = new ContentValues();
        values.put("sync_yn", "Y");
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));

        String whereClause = "use_yn= ?";                                                           // 업데이트될 데이터의 조건 WHERE
        String[] whereArgs = {"Y"};                                                          // 업데이트 데이터의 값  whereArgs

        getWritableDb().update("ZALBENIX_SESSION", values, whereClause, whereArgs);
    }

    /** 세션 하나의 tag 값을 변경한다. */
    public void updateSession(String ntep, String tag) {
        // Only the tag and udate change; use_yn and sync_yn are left as they were.
        ContentValues values = new ContentValues();
        values.put("tag", tag);
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));

        // The ntep must match the stored text exactly, so '1F' does not match a row stored as
        // '0000001F'.
        String whereClause = "ntep= ?";                              // 업데이트될 데이터의 조건 WHERE
        String[] whereArgs = {ntep};                             // 업데이트 데이터의 값 whereArgs

        getWritableDb().update("ZALBENIX_SESSION", values, whereClause, whereArgs);
    }

    /** 개별 세션스트링을 삭제한다. */
    public void deleteSession(String ntep) {                            // 개별 세션 삭제
        // Removes the row and its in-memory entry, so no getSession reload is needed.
        getWritableDb().delete("ZALBENIX_SESSION", "ntep= ?", new String[]{ntep});
        // DB 에서 삭제
        EBSessionKey.INSTANCE.delete(ntep);                             // 메모리에서 삭제
    }

    /** nTep 이 현재율동의 nTep 보다 작은 세션스트링을 삭제한다. */
    public void deleteSessionLow(String ntep) {                         // 현재율동의 nTep 보다 작은 세션스트링 삭제
        // Compares text, so it matches numeric order only for equal-width hex keys, for example
        // '00000009' < '0000000A'. EBSessionKey is not touched and keeps the deleted sessions
        // until getSession reloads it.
        getWritableDb().delete("ZALBENIX_SESSION", "ntep < ?", new String[]{ntep});
    }

    /** 사용 및 동기화가 완료된(SyncYN = Y) 세션 중 현재율동의 nTep 이 아닌 세션스트링을 삭제한다. */
    public void deleteSycSession() {
        // Index 0 is the highest ntep only when EFPurse was filled by getPurse, which sorts
        // descending. The number is turned back into the hex key form so it can match
        // ZALBENIX_SESSION.ntep.
        int pSeq = EFPurse.INSTANCE.read(0).getNtEpInt();
        // Back to 8-digit hex so the != test compares the same text form that the session rows
        // use.
        String nTep = BinaryUtil.intToHexString(pSeq, 8);
        getWritableDb().execSQL("delete from ZALBENIX_SESSION where use_yn = 'Y' and sync_yn = 'Y' and ntep != ?", new String[]{nTep});
        // Every in-memory session is dropped, not only the deleted ones, so getSession must run
        // before sessions are read from memory again.
        EBSessionKey.INSTANCE.deleteAll();
    }

    /** sqlite 에 트랜잭션 키를 저장한다. */
    public void insertSession(DataSessionKey session) {
        ContentValues values = new ContentValues();
        values.put("tag", session.getTag());
        values.put("ntep", session.getNTep());

        // Only the session value goes through the cipher; ntep, tag and flags are stored as given.
        String aesEncryption = AES256Cipher.AES(1, session.getSession(), cipherKey);
        values.put("session_key", aesEncryption);
        values.put("use_yn", session.getUseYn());
        values.put("sync_yn", session.getSyncYn());
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));

        // An empty card value is left out of the update, so the value already stored for this ntep
        // is kept.
        if (!StringUtil.isEmpty(session.getCrdnoCrtRnnoVl())) {
            values.put("crdnoCrtRnnoVl", session.getCrdnoCrtRnnoVl());
        }

        String whereClause = "ntep= ?";

        String[] whereArgs = {session.getNTep()};

        // Upsert by trying an update first: a non-zero count means the ntep already existed, and
        // its original wdate is kept.
        int updateCount = getWritableDb().update("ZALBENIX_SESSION", values, whereClause, whereArgs);  // 세션 상태값 및 사용여부값 업데이트
        // The message says new only when nothing was updated and the session is not marked synced;
        // it does not affect what is written.
        DebugLog.d((updateCount == 0 && !"Y".equals(session.getSyncYn()) ? "신규등록 세션 : " : "업데이트 세션 : ") + session);
        if (updateCount == 0) {
            // A new row starts with a blank udate and a wdate of now, so udate is filled only by
            // later updates.
            values.put("udate", "");                        // 새로운 세션정보 등록 시 업데이트 시간 초기화
            values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));
            getWritableDb().insert("ZALBENIX_SESSION", null, values);  // 신규등록 처리
        }
    }

    /** sqlite 율동데이터를 개별 삭제한다. */
    public void deletePurse(Context context, String ntep) {
        // Opens the helper first, then deletes by exact ntep text and reloads EFPurse so memory
        // follows the table.
        openSQLite(context);
        getWritableDb().execSQL("delete from PURSE WHERE ntep = ?", new Object[]{ntep});
        getPurse();
    }

    /** sqlite 거래내역을 개별 삭제한다. */
    public void deleteTrans(Context context, String ntep) {
        // Deletes one TRANS row by exact ntep text and refills EFTrans from what remains.
        openSQLite(context);
        getWritableDb().execSQL("delete from TRANS WHERE ntep = ?", new Object[]{ntep});
        getTrans();
    }

    /** sqlite 거래내역2를 개별 삭제한다. */
    public void deleteTrans2(Context context, String ntep) {
        // Deletes one TRANS2 row by exact ntep text and refills EFTrans2.
        openSQLite(context);
        getWritableDb().execSQL("delete from TRANS2 WHERE ntep = ?", new Object[]{ntep});
        getTrans2();
    }

    /**sqlite 유료도로 사용내역을 개별 삭제한다.  */
    public void deleteTollway(Context context, String ntep) {
        // Deletes one TOLLWAY row by exact ntep text and refills EFTollway.
        openSQLite(context);
        getWritableDb().execSQL("delete from TOLLWAY WHERE ntep = ?", new Object[]{ntep});
        getTollway();
    }

    /**sqlite 전자주차를 개별 삭제한다.  */
    public void deleteParking(Context context, String ntep) {
        // Deletes one PARKING row by exact ntep text and refills EFParking.
        openSQLite(context);
        getWritableDb().execSQL("delete from PARKING WHERE ntep = ?", new Object[]{ntep});
        getParking();
    }

    /** sqlite 율동 정보를 등록한다. */
    public void insertPurse(Context context, String tag, String purse_data, String ntep, String gpsLati, String gpsLogi, String balEven, String balPurse, String balTot, String wdate) {
        // Convenience overload that takes the payment code from the pay-type preference.
        insertPurse(context, tag, LocalPreference.getPayType(context), purse_data, ntep, gpsLati, gpsLogi, balEven, balPurse, balTot, wdate);
    }

    /** sqlite 율동 정보를 등록한다. */
    public void insertPurse(Context context, String tag, String mobPdpmCd, String purse_data, String ntep, String gpsLati, String gpsLogi, String balEven, String balPurse, String balTot, String wdate) {
        // Records that are not exactly 52 characters are dropped without a log, and the stored
        // last ntep is not changed.
        if (purse_data.length() != 52) {
            return;
        }

        // ntep must be hex. A non-hex value throws NumberFormatException out of this method before
        // anything is written. For example, '0000001F' gives 31.
        int trNo = Integer.parseInt(ntep, 16);
        // Keeps the preference as a running maximum: an older record arriving later does not lower
        // it.
        if (trNo > LocalPreference.getLastNTep(context)) {
            LocalPreference.setLastNTep(context, trNo);
        }

        // From here on purse_data holds the AES256Cipher mode 1 output, which is what gets stored
        // and compared.
        purse_data = AES256Cipher.AES(1, purse_data, cipherKey);

        ContentValues values = new ContentValues();
        values.put("tag", tag);
        values.put("ntep", ntep);
        values.put("purse_data", purse_data);
        values.put("mobPdpmCd", mobPdpmCd);
        values.put("gps_lati", gpsLati);
        values.put("gps_logi", gpsLogi);
        values.put("bal_evt", balEven);
        values.put("bal_pre", balPurse);
        values.put("bal_post", balTot);

        Cursor cursor = null;

        cursor = getReadableDb().rawQuery("select ntep, purse_data from PURSE where ntep=?", new String[]{ntep});
        try {
            // A new row takes the caller's wdate. On update, wdate is left unchanged and udate is
            // set instead.
            if (cursor.getCount() == 0) {                                                       // 데이터가 없을 겨우, 등록처리
                values.put("wdate", wdate);
                getWritableDb().insert("PURSE", null, values);
            } else { // 데이터가 있는 경우, 업데이트 처리
                if (cursor.moveToNext()) {
                    String purseDB = cursor.getString(cursor.getColumnIndex("purse_data"));

                    // 비교하여 DATA가 다를경우 업데이트 한다
                    if (!purse_data.equals(purseDB)) {
                        values.put("purse_data", purse_data);
                        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                        String whereClause = "ntep=?";                      // 업데이트될 데이터의 조건 WHERE
                        String[] whereArgs = {ntep};                            // 업데이트 데이터의 값 whereArgs
                        getWritableDb().update("PURSE", values, whereClause, whereArgs);    // 업데이트 처리
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** sqlite에 이동수단 거래내역 정보를 등록한다. */
    public void insertTrans(String ntep, String contents) {
        ContentValues values = new ContentValues();
        values.put("ntep", ntep);
        values.put("trans_data", contents);
        // wdate is set to now on both insert and update, unlike PURSE, so it records the last
        // save.
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;

        // One row per ntep: a repeated key overwrites the earlier trans_data.
        cursor = getReadableDb().rawQuery("select trans_data from TRANS where ntep=?", new String[]{ntep});
        try {
            if (cursor.getCount() == 0) {
                getWritableDb().insert("TRANS", null, values);
            } else {
                String whereClause = "ntep=?";
                String[] whereArgs = {ntep};
                getWritableDb().update("TRANS", values, whereClause, whereArgs);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** sqlite에 거래내역 정보를 등록한다. */
    public void insertTrans2(String ntep, String contents) {
        ContentValues values = new ContentValues();
        values.put("ntep", ntep);
        values.put("trans_data", contents);
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;

        // Same upsert as insertTrans, but for TRANS2.
        cursor = getReadableDb().rawQuery("select trans_data from TRANS2 where ntep=?", new String[]{ntep});
        try {
            if (cursor.getCount() == 0) {
                getWritableDb().insert("TRANS2", null, values);
            } else {
                String whereClause = "ntep=?";
                String[] whereArgs = {ntep};
                getWritableDb().update("TRANS2", values, whereClause, whereArgs);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** sqlite 에 이동수단 정보를 조회한다. */
    public void getTrans() {
        Cursor cursor = null;
        // Ordered by ntep text, which is numeric order for the 8-character hex keys written by
        // saveTrans.
        cursor = getReadableDb().query("TRANS", null, null, null, null, null, "ntep asc");
        EFTrans eftrans = EFTrans.INSTANCE;
        // The in-memory list is cleared before reading, so a failure part-way through leaves only
        // the rows appended so far.
        eftrans.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String trans_data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                eftrans.append(ntep, trans_data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * sqlite 에 유료도로사용 정보를 등록한다.
     */
    public void insertTollway(String ntep, String contents) {
        ContentValues values = new ContentValues();
        values.put("ntep", ntep);
        values.put("tollway_data", contents);
        // wdate is refreshed on both insert and update.
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;
        // Upsert keyed by the exact ntep text.
        cursor = getReadableDb().rawQuery("select tollway_data from TOLLWAY where ntep=?", new String[]{ntep});
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                getWritableDb().insert("TOLLWAY", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                String whereClause = "ntep=?";                           // 업데이트될 데이터의 조건 WHERE
                String[] whereArgs = {ntep};                             // 업데이트 데이터의 값 whereArgs
                getWritableDb().update("TOLLWAY", values, whereClause, whereArgs);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * sqlite 에 주차정보를 등록한다.
     */
    public void insertParking(String ntep, String contents) {
        ContentValues values = new ContentValues();
        values.put("ntep", ntep);
        values.put("parking_data", contents);
        // wdate is refreshed on both insert and update.
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;
        // Upsert keyed by the exact ntep text.
        cursor = getReadableDb().rawQuery("select parking_data from PARKING where ntep=?", new String[]{ntep});
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                getWritableDb().insert("PARKING", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                String whereClause = "ntep=?";                           // 업데이트될 데이터의 조건 WHERE
                String[] whereArgs = {ntep};                             // 업데이트 데이터의 값 whereArgs
                getWritableDb().update("PARKING", values, whereClause, whereArgs);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** sqlite 에 카드정보를 갱신한다. */
    public void updatePurseInfo(String purse_info, String wdate) {
        // Only 102-character card info is stored. Anything else is dropped without a log, and
        // EFPurseInfo is left as it was.
        if (purse_info.length() != 102) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("fci_info", purse_info);

        Cursor cursor = null;
        // Only checks that row id 1 exists. The update below has no WHERE clause and rewrites
        // every row.
        cursor = getReadableDb().rawQuery("select fci_info from PURSE_INFO where id=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                values.put("wdate", wdate);
                getWritableDb().insert("PURSE_INFO", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().update("PURSE_INFO", values, null, null);    // 업데이트 처리
            }
            // Memory is refreshed only after the database write returned without an exception.
            EFPurseInfo effci = EFPurseInfo.INSTANCE;
            effci.update(purse_info);
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /** sqlite 에 캐시비 정보를 갱신한다. */
    public void updatePurseInfo(Context context, JSONObject jobj) {
        try {
            // Opens the helper so the database calls below can run.
            openSQLite(context);

            String endSts = jobj.optString("endSts");
            // Stored in the preference before any table is touched, so it is kept even if a later
            // step throws.
            LocalPreference.setIsuStsYn(context, endSts);
            String cshbCrdno = jobj.optString("cshbCrdno");
            String crdSrlNo = jobj.optString("crdSrlNo");
            String mobUsrUiccNo = jobj.optString("mobUsrUiccNo");
            String mobCrdPayType = jobj.optString("mobCrdPayType");
            String mobCrdKeyTrans = jobj.optString("mobCrdKeyTrans");
            String mobStsVersion = jobj.optString("mobStsVersion");
            String mobCrdKeyUpdate = jobj.optString("mobCrdKeyUpdate");

            String mobCrdFciInfo = jobj.optString("mobCrdFciInfo");
            String mobCrdCfgInfo = jobj.optString("mobCrdCfgInfo");
            String mobCrdDfHeader = jobj.optString("mobCrdDfHeader");
            String mobCrdEfHeader = jobj.optString("mobCrdEfHeader");

            String ltmbsCrdinfo = jobj.optString("ltmbsCrdinfo");

            // Card info, membership, settings and config are written first. Each helper applies
            // its own length checks, so a missing key becomes an empty string and is skipped where
            // a length is required.
            updatePurseInfo(mobCrdFciInfo, DateUtil.getNow("yyyyMMddHHmmss"));

            updateMembership(ltmbsCrdinfo); // 부가서비스 정보 갱신

            // Status code '01' and blank PIN fields are always written here, which replaces any
            // PINs already stored.
            insertZalbenixSetting2("01", mobCrdKeyTrans, crdSrlNo, mobCrdPayType, mobUsrUiccNo, mobStsVersion, mobCrdKeyUpdate, "", "");

            insertConfigInfo(mobCrdCfgInfo, mobCrdDfHeader, mobCrdEfHeader);

            JSONArray sesKeyList = jobj.optJSONArray("sesKeyList");
            // Only sessions and RFU entries are saved on this path. Purse, transaction, tollway
            // and parking lists are handled by updateSyncAll and syncSessionKeyAndPurseData.
            saveSessionList(sesKeyList);                            // 세션정보 업데이트

            JSONArray rfuList = jobj.optJSONArray("rfuList");
            saveRfuList(rfuList);                                   // rfu 내역 업데이트

            // Writes the block flags from the same JSON and reloads MideRenStatus from the table.
            updateBL(jobj);                                         // 카드상태 업데이트

            LocalPreference.setPlateCrdno(context, cshbCrdno);      // 사용자의 폰에 저장된 zalbenix

            // has() is checked so that an absent ticket leaves TICKET_INFO untouched. A present
            // value still has to be 64 characters to be stored.
            if (jobj.has("mobCrdTicketInfVl")) {
                String ticket = jobj.optString("mobCrdTicketInfVl");
                updateTicketInfo(ticket, DateUtil.getNow("yyyyMMddHHmmss"));        // 정기권정보 업데이트, 테이블명: TICKET_INFO
                DebugLog.d("정기권정보 있음... " );
            } else {
                DebugLog.d("정기권정보 없음...");
            }

            // Reloads every in-memory copy. Most loaders run only when the stored card info is 102
            // characters.
            onUpdate(context);      // 각 DB 모델 잡이 돌게

        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /**
     * Copies ZALBENIX_SETTING into EFZalbenixSetting. With several rows the last one read wins; with
     * none, the previous values stay.
     */
    public void getZalbenixSetting() {
        Cursor cursor = null;
        cursor = getReadableDb().query("ZALBENIX_SETTING", null, null, null, null, null, null);
        try {
            // Each row overwrites the singleton's fields, so only the last row read is kept.
            while (cursor.moveToNext()) {
                String sts_cd = cursor.getString(cursor.getColumnIndex("sts_cd"));
                String csn = cursor.getString(cursor.getColumnIndex("csn"));
                String uiccid = cursor.getString(cursor.getColumnIndex("uiccid"));
                String key_update = cursor.getString(cursor.getColumnIndex("key_update"));
                String pay_type = cursor.getString(cursor.getColumnIndex("pay_type"));
                String sync_ver = cursor.getString(cursor.getColumnIndex("sync_ver"));
                String key_trans = cursor.getString(cursor.getColumnIndex("key_trans"));
                String ef_pin0 = cursor.getString(cursor.getColumnIndex("ef_pin0"));
                String ef_pin1 = cursor.getString(cursor.getColumnIndex("ef_pin1"));
                EFZalbenixSetting efcs = EFZalbenixSetting.INSTANCE;
                efcs.setStsCd(sts_cd);
                efcs.setCSN(csn);
                efcs.setUICCID(uiccid);
                efcs.setKeyUpdate(key_update);
                efcs.setPayType(pay_type);
                efcs.setVersion(sync_ver);
                efcs.setKeyTrans(key_trans);
                efcs.setEF_PIN0(ef_pin0);
                efcs.setEF_PIN1(ef_pin1);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Upserts only sts_cd and key_trans. On update, the other setting columns keep their values.
     */
    public void insertZalbenixSetting(String sts_cd, String key_trans) {
        ContentValues values = new ContentValues();
        values.put("sts_cd", sts_cd);
        values.put("key_trans", key_trans);
        Cursor cursor = null;
        // Only checks that trans_seq 1 exists. The update branch rewrites every row.
        cursor = getReadableDb().rawQuery("select key_trans from ZALBENIX_SETTING where trans_seq=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().insert("ZALBENIX_SETTING", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                // Every row gets the new values and udate; wdate is written only on the first
                // insert.
                getWritableDb().update("ZALBENIX_SETTING", values, null, null);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Same upsert as insertZalbenixSetting, but it writes every setting column.
     */
    public void insertZalbenixSetting2(String sts_cd, String key_trans, String csn, String pay_type, String uiccid, String sync_ver, String key_update, String ef_pin0, String ef_pin1) {
        ContentValues values = new ContentValues();
        values.put("sts_cd", sts_cd);
        values.put("key_trans", key_trans);
        values.put("csn", csn);
        values.put("pay_type", pay_type);
        values.put("uiccid", uiccid);
        values.put("sync_ver", sync_ver);
        values.put("key_update", key_update);
        values.put("ef_pin0", ef_pin0);
        values.put("ef_pin1", ef_pin1);

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery("select key_trans from ZALBENIX_SETTING where trans_seq=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().insert("ZALBENIX_SETTING", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().update("ZALBENIX_SETTING", values, null, null);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * This setter and the two below update every row and leave EFZalbenixSetting unchanged.
     * updateCard sets the in-memory pay type itself.
     */
    public void updateZalbenixSetting(String sts_cd) {
        // Updates every row. When the table is empty nothing is inserted, so the value is lost.
        ContentValues values = new ContentValues();
        values.put("sts_cd", sts_cd);
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
        getWritableDb().update("ZALBENIX_SETTING", values, null, null);
    }

    /**
     * Updates every row and inserts nothing when the table is empty. The in-memory pay type is set
     * separately by callers such as updateCard.
     */
    public void updateZalbenixSettingPayType(String pay_type) {
        ContentValues values = new ContentValues();
        values.put("pay_type", pay_type);
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
        getWritableDb().update("ZALBENIX_SETTING", values, null, null);
    }

    /**
     * Updates every row and inserts nothing when the table is empty.
     */
    public void updateZalbenixSettingStsVersion(String sync_ver) {
        ContentValues values = new ContentValues();
        values.put("sync_ver", sync_ver);
        values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
        getWritableDb().update("ZALBENIX_SETTING", values, null, null);
    }

    /**
     * Each row replaces the singleton's data, so the last row wins. With no rows the previous
     * in-memory config is returned unchanged.
     */
    public EFConfigInfo getConfigInfo() {
        Cursor cursor = null;
        cursor = getReadableDb().query("CONFIG_INFO", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String config_info = cursor.getString(cursor.getColumnIndex("config_info"));
                String df_header = cursor.getString(cursor.getColumnIndex("df_header"));
                String ef_header = cursor.getString(cursor.getColumnIndex("ef_header"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                String udate = cursor.getString(cursor.getColumnIndex("udate"));
                DataConfig data = new DataConfig(config_info, df_header, ef_header, wdate, udate);
                EFConfigInfo.INSTANCE.update(data);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return EFConfigInfo.INSTANCE;
    }

    /**
     * Upsert of the three config fields. Only row id 1 is checked, and the update rewrites every
     * row.
     */
    public void insertConfigInfo(String config_info, String df_header, String ef_header) {
        ContentValues values = new ContentValues();
        values.put("config_info", config_info);
        values.put("df_header", df_header);
        values.put("ef_header", ef_header);

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery("select config_info from CONFIG_INFO where id=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 경우, 등록처리
                values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().insert("CONFIG_INFO", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().update("CONFIG_INFO", values, null, null);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Writes only config_info. If this inserts the first row, df_header and ef_header are left
     * unset until insertConfigInfo runs.
     */
    public void updateConfigInfo(String config_info) {
        ContentValues values = new ContentValues();
        values.put("config_info", config_info);

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery("select config_info from CONFIG_INFO where id=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 경우, 등록처리
                values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().insert("CONFIG_INFO", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().update("CONFIG_INFO", values, null, null);    // 업데이트 처리
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Only 34-character membership data is stored. Anything else is treated as no membership and
     * leaves both the table and memory unchanged.
     */
    public void updateMembership(String membership_info) {
        int length = membership_info.length();
        if (length != 34) { // 멤버십 데이터가 없음
            return;
        }
        ContentValues values = new ContentValues();
        values.put("membership_info", membership_info);
        // wdate is set to now on insert and update alike, so it records the last save.
        values.put("wdate", DateUtil.getNow("yyyyMMddHHmmss"));

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery("select membership_info from MEMBERSHIP where member_seq=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                getWritableDb().insert("MEMBERSHIP", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                getWritableDb().update("MEMBERSHIP", values, null, null);    // 업데이트 처리
            }

            // Memory is refreshed only after the write returned without an exception.
            EFMembersInfo effci = EFMembersInfo.INSTANCE;
            effci.update(membership_info);

        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Returns the last row's value, or an empty string when the table is empty; in that case
     * EFMembersInfo is not touched.
     */
    public String getMembership() {
        String membershipInfo = "";
        Cursor cursor = null;
        cursor = getReadableDb().query("MEMBERSHIP", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                membershipInfo = cursor.getString(cursor.getColumnIndex("membership_info"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                EFMembersInfo effci = EFMembersInfo.INSTANCE;
                effci.update(membershipInfo, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return membershipInfo;
    }

    public void deleteMembersip() {
        // Clears the table and sets the in-memory membership to an empty string.
        getWritableDb().execSQL("delete from MEMBERSHIP");
        EFMembersInfo effci = EFMembersInfo.INSTANCE;
        effci.update("");
    }

    public DataSessionKey getLoadUnloadSession() {
        // Picks a session that is unused, unsynced and tagged '02'. The query has no ORDER BY, so
        // the order of the rows decides which matching session comes first.
        String selectQuery = "SELECT * from ZALBENIX_SESSION where use_yn = 'N' and sync_yn = 'N' and tag = '02'";
        Cursor cursor = null;
        cursor = getReadableDb().rawQuery(selectQuery, null);
        DataSessionKey dataSession = null;
        try {
            if (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String session_key = cursor.getString(cursor.getColumnIndex("session_key"));
                String use_yn = cursor.getString(cursor.getColumnIndex("use_yn"));
                String sync_yn = cursor.getString(cursor.getColumnIndex("sync_yn"));
                String tag = cursor.getString(cursor.getColumnIndex("tag"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                String udate = cursor.getString(cursor.getColumnIndex("udate"));
                String crdnoCrtRnnoVl = cursor.getString(cursor.getColumnIndex("crdnoCrtRnnoVl"));
                // The stored key is passed back through AES256Cipher mode 2 before it reaches the
                // caller.
                session_key = AES256Cipher.AES(2, session_key, cipherKey);
                dataSession = new DataSessionKey(ntep, session_key, use_yn, sync_yn, tag, crdnoCrtRnnoVl, wdate, udate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }

        // null when no session matches or reading failed.
        return dataSession;
    }

    public void insertLogUpdate(Context context, JSONObject jobj) {
        // Opens the helper first, then appends one row holding the whole JSON text.
        openSQLite(context);

        ContentValues values = new ContentValues();
        values.put("planedata", jobj.toString());
        // Uses DateUtil's default format, unlike the yyyyMMddHHmmss format used elsewhere in this
        // class.
        values.put("wdate", DateUtil.getNow());

        try {
            getWritableDb().insert("LOGUPDATE", null, values);

        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    public JSONArray getTransDataForSync2() {
        JSONArray jarr = new JSONArray();

        Cursor cursor = null;
        // Selects TRANS2 rows whose ntep belongs to a session that is used but not synced and that
        // also has a PURSE row. The PURSE.ntep IN (...) test drops sessions without a purse row,
        // so the LEFT JOIN works like an inner join.
        String query = " SELECT TRANS2.ntep       as ntep" +
                "                                                                      ,TRANS2.trans_data as trans_data" +
                "                                                                ,TRANS2.wdate      as wdate" +
                "                                                                FROM TRANS2" +
                "                                                                                    WHERE TRANS2.ntep IN (SELECT ZALBENIX_SESSION.ntep AS mobTrNo" +
                "                                                          FROM ZALBENIX_SESSION" +
                "                                                                           LEFT JOIN PURSE ON ZALBENIX_SESSION.ntep = PURSE.ntep" +
                "                                         WHERE ZALBENIX_SESSION.use_yn = 'Y' AND ZALBENIX_SESSION.sync_yn = 'N'" +
                "                            AND PURSE.ntep IN (ZALBENIX_SESSION.ntep))" +
                "                           ";

        cursor = getReadableDb().rawQuery(query, null);

        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                DataTrans dt = new DataTrans(ntep, data, wdate);
                JSONObject json = new JSONObject();
                // Hex key to 8-digit decimal, for example '0000001F' becomes '00000031'. trAmt is
                // converted the same way from the amount hex that DataTrans exposes.
                json.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dt.getNTep(), 16)));
                json.put("mobLogTrans", dt.getData());
                json.put("mobTransInout", dt.getInOutString());
                json.put("trAmt", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dt.getAmountString(), 16)));
                jarr.put(json);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
        return jarr;
    }

    public JSONArray getTransDataForSync() {
        JSONArray jarr = new JSONArray();

        Cursor cursor = null;
        // Same filter as getTransDataForSync2, applied to TRANS.
        String query = " SELECT TRANS.ntep       as ntep" +
                "                                                                      ,TRANS.trans_data as trans_data" +
                "                                                                ,TRANS.wdate      as wdate" +
                "                                                                FROM TRANS" +
                "                                                                                    WHERE TRANS.ntep IN (SELECT ZALBENIX_SESSION.ntep AS mobTrNo" +
                "                                                          FROM ZALBENIX_SESSION" +
                "                                                                           LEFT JOIN PURSE ON ZALBENIX_SESSION.ntep = PURSE.ntep" +
                "                                         WHERE ZALBENIX_SESSION.use_yn = 'Y' AND ZALBENIX_SESSION.sync_yn = 'N'" +
                "                            AND PURSE.ntep IN (ZALBENIX_SESSION.ntep))" +
                "                           ";

        cursor = getReadableDb().rawQuery(query, null);

        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                DataTrans dt = new DataTrans(ntep, data, wdate);
                JSONObject json = new JSONObject();
                // mobTrNo and trAmt go from hex to 8-digit decimal, for example '0000001F' becomes
                // '00000031'.
                json.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dt.getNTep(), 16)));
                json.put("mobLogTrans", dt.getData());
                json.put("mobTransInout", dt.getInOutString());
                json.put("trAmt", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dt.getAmountString(), 16)));
                jarr.put(json);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
        return jarr;
    }

    public void getRfuCommon() {
        Cursor cursor = null;
        cursor = getReadableDb().query("RFU_COMMON", null, null, null, null, null, null);
        EFRfuCommon rfu = EFRfuCommon.INSTANCE;
        // Clears the in-memory RFU list first, then appends one entry per stored SFI.
        rfu.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ef_sfi = cursor.getString(cursor.getColumnIndex("ef_sfi"));
                String planeData = cursor.getString(cursor.getColumnIndex("planedata"));
                rfu.append(ef_sfi, planeData);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public JSONArray getPurseDataForSync() {
        JSONArray jarr = new JSONArray();
        // Purse records for sessions that are used but not synced. The IN test drops sessions with
        // no PURSE row, and crtDate is the PURSE wdate.
        String selectQuery = "Select   ZALBENIX_SESSION.ntep as mobTrNo " +
                ", ZALBENIX_SESSION.tag as mobTrDvCd " +
                ", PURSE.purse_data as mobLogPurchas " +
                ", PURSE.mobPdpmCd as mobPdpmCd " +
                ", PURSE.bal_evt as mobBalEvt " +
                ", PURSE.bal_pre as mobBalPre " +
                ", PURSE.bal_post as mobBalPost " +
                ", PURSE.gps_lati as gpsLati " +
                ", PURSE.gps_logi as gpsLogi " +
                ", PURSE.wdate as crtDate " +
                "from ZALBENIX_SESSION left join PURSE on ZALBENIX_SESSION.ntep = PURSE.ntep " +
                "where ZALBENIX_SESSION.use_yn = 'Y' and ZALBENIX_SESSION.sync_yn = 'N' and PURSE.ntep IN (ZALBENIX_SESSION.ntep)";
        Cursor cursor = null;
        cursor = getReadableDb().rawQuery(selectQuery, null);
        try {
            while (cursor.moveToNext()) {
                String mobTrNo      = cursor.getString(cursor.getColumnIndex("mobTrNo"));
                String mobTrDvCd    = cursor.getString(cursor.getColumnIndex("mobTrDvCd"));
                String mobLogPurchas = cursor.getString(cursor.getColumnIndex("mobLogPurchas"));
                String mobPdpmCd    = cursor.getString(cursor.getColumnIndex("mobPdpmCd"));
                String mobBalEvt    = cursor.getString(cursor.getColumnIndex("mobBalEvt"));
                String mobBalPre    = cursor.getString(cursor.getColumnIndex("mobBalPre"));
                String mobBalPost   = cursor.getString(cursor.getColumnIndex("mobBalPost"));
                String gpsLati      = cursor.getString(cursor.getColumnIndex("gpsLati"));   // 문자열 길이 10개인 경우 9개까지만 잘라서
                String gpsLogi      = cursor.getString(cursor.getColumnIndex("gpsLogi"));   //                    "
                String crtDate      = cursor.getString(cursor.getColumnIndex("crtDate"));

                // GPS strings of ten characters or more are cut to nine, for example '37.5665350'
                // becomes '37.566535'. Shorter values are sent as stored.
                if (gpsLati.length() >= 10) {
                    gpsLati = gpsLati.substring(0, 9);
                }

                if (gpsLogi.length() >= 10) {
                    gpsLogi = gpsLogi.substring(0, 9);
                }

                JSONObject json = new JSONObject();

                // A row that fails to convert is logged and skipped, and the other rows are still
                // sent.
                try {

                    // The key and the three balances go from hex to 8-digit decimal, for example
                    // '0000001F' becomes '00000031'. The purse record goes through AES256Cipher
                    // mode 2.
                    json.put("mobTrNo",         String.format(Locale.KOREAN, "%08d", NumberUtil.hexToInt(mobTrNo)));
                    json.put("mobTrDvCd",       mobTrDvCd);
                    json.put("mobLogPurchas",   AES256Cipher.AES(2, mobLogPurchas, cipherKey));
                    json.put("mobPdpmCd",       mobPdpmCd);
                    json.put("mobBalEvt",       String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(mobBalEvt, 16)));
                    json.put("mobBalPre",       String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(mobBalPre, 16)));
                    json.put("mobBalPost",      String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(mobBalPost, 16)));
                    json.put("gpsLati",         gpsLati);
                    json.put("gpsLogi",         gpsLogi);
                    json.put("crtDate",         crtDate);

                    jarr.put(json);

                } catch (Exception e) {
                    DebugLog.e(e);
                }
            }
        } finally {
            closeQuietly(cursor);
        }
        return jarr;

    }

    public int getPurseDataForSyncCount() {
        Cursor cur = null;
        // Same join and filter as getPurseDataForSync, so the count equals the number of rows that
        // method can return. Query errors propagate.
        String selectQuery = "Select   ZALBENIX_SESSION.ntep as mobTrNo " +
                ", ZALBENIX_SESSION.tag as mobTrDvCd " +
                ", PURSE.purse_data as mobLogPurchas " +
                ", PURSE.mobPdpmCd as mobPdpmCd " +
                ", PURSE.bal_evt as mobBalEvt " +
                ", PURSE.bal_pre as mobBalPre " +
                ", PURSE.bal_post as mobBalPost " +
                ", PURSE.gps_lati as gpsLati " +
                ", PURSE.gps_logi as gpsLogi " +
                ", PURSE.wdate as crtDate " +
                "from ZALBENIX_SESSION left join PURSE on ZALBENIX_SESSION.ntep = PURSE.ntep " +
                "where ZALBENIX_SESSION.use_yn = 'Y' and ZALBENIX_SESSION.sync_yn = 'N' and PURSE.ntep IN (ZALBENIX_SESSION.ntep)";
        try {
            cur = getReadableDb().rawQuery(selectQuery, null);
            return cur.getCount();
        } finally {
            closeQuietly(cur);
        }
    }

    public int getSessionRequestCount() {
        Cursor cur = null;
        // Counts unused sessions whatever their sync flag; returns 0 on error.
        String sql = "select use_yn from ZALBENIX_SESSION where use_yn='N'";
        int cnt = 0;
        try {
            cur = getReadableDb().rawQuery(sql, null);
            cnt = cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return cnt;
    }

    public int checkReadySessionCount() {
        Cursor cur = null;
        String selectQuery;
        // Counts sessions that are both unused and unsynced, the same pool getLoadUnloadSession
        // picks from; returns 0 on error.
        selectQuery = "Select ZALBENIX_SESSION.ntep, ZALBENIX_SESSION.session_key,  ZALBENIX_SESSION.use_yn, ZALBENIX_SESSION.sync_yn"
                + " from ZALBENIX_SESSION where ZALBENIX_SESSION.use_yn = 'N' and ZALBENIX_SESSION.sync_yn = 'N'";
        try {
            cur = getReadableDb().rawQuery(selectQuery, null);
            return cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return 0;
    }

    public boolean checkSessionForSync() {
        Cursor cur = null;

        String selectQuery;
        // True when at least one used session still has to be synced; false when there is none or
        // the query failed.
        selectQuery = "Select ZALBENIX_SESSION.ntep, ZALBENIX_SESSION.session_key,  ZALBENIX_SESSION.use_yn, ZALBENIX_SESSION.sync_yn"
                + " from ZALBENIX_SESSION where ZALBENIX_SESSION.use_yn = 'Y' and ZALBENIX_SESSION.sync_yn = 'N'";

        int cnt = 0;
        try {
            cur = getReadableDb().rawQuery(selectQuery, null);
            cnt = cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        DebugLog.d("checkSessionForSync cnt => " + cnt);
        return cnt > 0;
    }

    public int getSessionCount() {
        Cursor cur = null;
        int cnt = 0;
        try {
            // Counts every session row; returns 0 on error.
            cur = getReadableDb().query("ZALBENIX_SESSION", null, null, null, null, null, null);
            cnt = cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return cnt;
    }

    public EBSessionKey getSession() {
        Cursor cursor = null;
        // Rebuilds the in-memory list in ascending ntep text order, passing each stored key
        // through AES256Cipher mode 2.
        cursor = getReadableDb().query("ZALBENIX_SESSION", null, null, null, null, null, "ntep asc");
        // The list is cleared before reading, so a failure part-way through leaves only the
        // sessions appended so far.
        EBSessionKey.INSTANCE.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String session = cursor.getString(cursor.getColumnIndex("session_key"));
                String use_yn = cursor.getString(cursor.getColumnIndex("use_yn"));
                String sync_yn = cursor.getString(cursor.getColumnIndex("sync_yn"));
                String tag = cursor.getString(cursor.getColumnIndex("tag"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                String udate = cursor.getString(cursor.getColumnIndex("udate"));
                String crdnoCrtRnnoVl = cursor.getString(cursor.getColumnIndex("crdnoCrtRnnoVl"));
                session = AES256Cipher.AES(2, session, cipherKey);
                DataSessionKey ds = new DataSessionKey(ntep, session, use_yn, sync_yn, tag, crdnoCrtRnnoVl, wdate, udate);
                EBSessionKey.INSTANCE.append(ds);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return EBSessionKey.INSTANCE;
    }

    public int getPurseInfoCount() {
        Cursor cur = null;
        int cnt = 0;
        try {
            // Counts PURSE_INFO rows without looking at their length; returns 0 on error.
            cur = getReadableDb().query("PURSE_INFO", null, null, null, null, null, null);
            cnt = cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return cnt;
    }

    public int getPurseCount() {
        Cursor cur = null;
        int cnt = 0;
        try {
            // Counts PURSE rows; returns 0 on error.
            cur = getReadableDb().query("PURSE", null, null, null, null, null, null);
            cnt = cur.getCount();
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return cnt;
    }

    public void getParking() {
        Cursor cursor = null;
        // Refills EFParking in ascending ntep text order after clearing it.
        cursor = getReadableDb().query("PARKING", null, null, null, null, null, "ntep asc");
        EFParking.INSTANCE.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("parking_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                EFParking.INSTANCE.append(ntep, data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public JSONArray getParkingDataForSync() {
        JSONArray jarr = new JSONArray();
        // PARKING rows tied to sessions that are used, not synced and backed by a PURSE row, with
        // the same filter as the transaction sync queries.
        String selectQuery = " SELECT PARKING.ntep         as ntep                                                                  ,PARKING.parking_data as parking_data                                                          ,PARKING.wdate        as wdate                                                            FROM PARKING                                                                                  WHERE PARKING.ntep IN (SELECT ZALBENIX_SESSION.ntep AS mobTrNo                                                        FROM ZALBENIX_SESSION                                                                           LEFT JOIN PURSE ON ZALBENIX_SESSION.ntep = PURSE.ntep                                         WHERE ZALBENIX_SESSION.use_yn = 'Y' AND ZALBENIX_SESSION.sync_yn = 'N'                            AND PURSE.ntep IN (ZALBENIX_SESSION.ntep))                           ";

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery(selectQuery, null);

        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("parking_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                DataParking dp = new DataParking(ntep, data, wdate);
                JSONObject json = new JSONObject();
                // Hex key to 8-digit decimal, for example '0000001F' becomes '00000031'.
                json.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dp.getNTep(), 16)));
                json.put("mobLogParking", dp.getData());
                jarr.put(json);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
        return jarr;
    }

    public void getPurse() {
        Cursor cursor = null;
        // Descending ntep order puts the highest counter at index 0 of EFPurse, which
        // deleteSycSession relies on.
        cursor = getReadableDb().query("PURSE", null, null, null, null, null, "ntep desc");
        EFPurse purses = EFPurse.INSTANCE;
        purses.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex("purse_data"));
                String pdpmCd = cursor.getString(cursor.getColumnIndex("mobPdpmCd"));
                String bal_evt = cursor.getString(cursor.getColumnIndex("bal_evt"));
                String bal_pre = cursor.getString(cursor.getColumnIndex("bal_pre"));
                String bal_post = cursor.getString(cursor.getColumnIndex("bal_post"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                String udate = cursor.getString(cursor.getColumnIndex("udate"));
                // Stored records are passed through AES256Cipher mode 2 before they reach memory.
                data = AES256Cipher.AES(2, data, cipherKey);
                purses.append(data, pdpmCd, bal_evt, bal_pre, bal_post, wdate, udate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public String getPurseInfo() {
        String purseInfo = "";
        Cursor cursor = null;
        cursor = getReadableDb().query("PURSE_INFO", null, null, null, null, null, null);
        try {
            // Each row updates EFPurseInfo, and the last row's value is returned; with no rows the
            // result is an empty string and memory is left as it was.
            while (cursor.moveToNext()) {
                purseInfo = cursor.getString(cursor.getColumnIndex("fci_info"));
                EFPurseInfo.INSTANCE.update(purseInfo);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return purseInfo;
    }

    public void deleteApduLog(Context context) {
        // Opens the helper and removes every LOGUPDATE row.
        openSQLite(context);
        try {
            getWritableDb().delete("LOGUPDATE", null, null);
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    public List<JSONObject> getApduLog(Context context) {
        openSQLite(context);
        Cursor cur = null;

        ArrayList<JSONObject> listData = new ArrayList<JSONObject>();

        String sql = "select planedata from LOGUPDATE";
        String planedata = "";

        try {
            cur = getReadableDb().rawQuery(sql, null);

            // Empty entries are skipped. A row that is not valid JSON throws, ends the loop and is
            // logged, and the rows parsed so far are still returned.
            while (cur.moveToNext()) {
                planedata = cur.getString(cur.getColumnIndex("planedata"));

                if (!StringUtil.isEmpty(planedata)) {
                    JSONObject jobj = new JSONObject(planedata);
                    listData.add(jobj);
                }
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cur);
        }
        return listData;
    }

    public void getBL() {
        Cursor cursor = null;
        // With no rows, MideRenStatus keeps its previous state.
        cursor = getReadableDb().query("ZALBENIX_CARD_STATUS", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String blRegDvCd = cursor.getString(cursor.getColumnIndex("blRegDvCd"));
                String isuBlokYn = cursor.getString(cursor.getColumnIndex("isuBlokYn"));
                String payTrBlokYn = cursor.getString(cursor.getColumnIndex("payTrBlokYn"));
                String chargTrBlokYn = cursor.getString(cursor.getColumnIndex("chargTrBlokYn"));
                String otsdgTrBlokYn = cursor.getString(cursor.getColumnIndex("otsdgTrBlokYn"));
                String loadBlockYn = cursor.getString(cursor.getColumnIndex("loadBlockYn"));
                String unloadBlockYn = cursor.getString(cursor.getColumnIndex("unloadBlockYn"));
                String ppmPayBlockYn = cursor.getString(cursor.getColumnIndex("ppmPayBlockYn"));
                String dpmPayBlockYn = cursor.getString(cursor.getColumnIndex("dpmPayBlockYn"));
                String appCtrBlockYn = cursor.getString(cursor.getColumnIndex("appCtrBlockYn"));
                String distTxyBlockYn = cursor.getString(cursor.getColumnIndex("distTxyBlockYn"));

                // Each row replaces the status singleton, so the last row wins.
                MideRenStatus cardStatus = MideRenStatus.INSTANCE;

                DataCardStatus cardStatusData = new DataCardStatus(blRegDvCd, isuBlokYn, payTrBlokYn, chargTrBlokYn, otsdgTrBlokYn, loadBlockYn, unloadBlockYn, ppmPayBlockYn, dpmPayBlockYn, appCtrBlockYn, distTxyBlockYn);

                cardStatus.update(cardStatusData);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public void syncSessionKeyAndPurseData(Context context, JSONObject jobj) {
        try {
            // Saves sessions, then purse items, then TRANS and TRANS2. Each purse save trims
            // ZALBENIX_SESSION to ten rows after the sessions are in. There is no onUpdate call, so
            // in-memory copies are not reloaded here.
            openSQLite(context);

            // The value is read and not used.
            jobj.optString("mobStsVersion");

            JSONArray sesKeyList = jobj.optJSONArray("sesKeyList");          // 세션키
            saveSessionList(sesKeyList);

            JSONArray purseInfoList = jobj.optJSONArray("purseInfoList");    // 구매정보
            savePurseList(context, purseInfoList);

            JSONArray transList = jobj.optJSONArray("transList");        //사용내역
            saveTransList(transList);

            JSONArray trans2List = jobj.optJSONArray("trans2List");
            saveTrans2List(trans2List);
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /**
     * Synchronized, so two reloads cannot interleave their clear-and-append steps on the shared
     * singletons.
     */
    public synchronized void onUpdate(Context context) {
        openSQLite(context);

        // Card status is reloaded whatever the card info holds.
        getBL();            // 카드상태 업데이트

        try {
            String purseInfo = getPurseInfo();
            // 카드정보가 정상 길이인 경우에만 나머지 데이터를 불러온다
            if (!StringUtil.isEmpty(purseInfo) && purseInfo.length() == 102) {
                getPurse();
                getZalbenixSetting();
                getConfigInfo();
                getSession();
                getTrans();
                getTrans2();
                getTollway();
                getParking();
                getMembership();  // 부가서비스 정보 업데이트
                getTicketInfo();    // 정기권정보 업데이트, 테이블명: TICKET_INFO
            }
        } catch (Exception ex) {
            DebugLog.e(ex);
        }
    }

    public JSONArray getTransportationAndSyncTrans() {
        JSONArray arr = new JSONArray();
        Cursor cursor = null;
        // Ordered by trans_seq descending, unlike getTrans, which uses ntep. EFTrans is refilled
        // in this order, and each row is returned as a gramCtt object.
        cursor = getReadableDb().query("TRANS", null, null, null, null, null, "trans_seq desc");
        EFTrans tans = EFTrans.INSTANCE;
        tans.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String trans_data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                JSONObject jobj = new JSONObject();
                jobj.put("gramCtt", trans_data);
                arr.put(jobj);
                tans.append(ntep, trans_data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return arr;
    }

    public JSONArray getTransportationAndSyncTrans2() {
        JSONArray arr = new JSONArray();
        Cursor cursor = null;
        // Same as getTransportationAndSyncTrans, for TRANS2 ordered by trans2_seq descending.
        // EFTrans2 is refilled in that order.
        cursor = getReadableDb().query("TRANS2", null, null, null, null, null, "trans2_seq desc");
        EFTrans2 tans = EFTrans2.INSTANCE;
        tans.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String trans_data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                JSONObject jobj = new JSONObject();
                jobj.put("gramCtt", trans_data);
                arr.put(jobj);

                tans.append(ntep, trans_data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return arr;
    }

    public void deleteTerminalLog(JSONArray messageList) {
        JSONObject json;
        String wdate;
        String query;

        try {
            // Deletes every TERMINAL_LOG row with each entry's timestamp. An exception ends the
            // loop without a log, so later entries stay.
            for (int i = 0; i < messageList.length(); i++) {
                json = messageList.getJSONObject(i);
                wdate = json.optString("mobErrRegDtti");
                query = "DELETE FROM TERMINAL_LOG WHERE wdate = ?";
                getWritableDb().execSQL(query, new Object[]{wdate});
            }
        } catch (Exception e) {
        }
    }

    public void getTrans2() {
        Cursor cursor = null;
        // Refills EFTrans2 in ascending ntep text order after clearing it.
        cursor = getReadableDb().query("TRANS2", null, null, null, null, null, "ntep asc");
        EFTrans2 eftrans = EFTrans2.INSTANCE;
        eftrans.deleteAll();

        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String trans_data = cursor.getString(cursor.getColumnIndex("trans_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                eftrans.append(ntep, trans_data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public void getTollway() {
        Cursor cursor = null;
        // Refills EFTollway in ascending ntep text order after clearing it.
        cursor = getReadableDb().query("TOLLWAY", null, null, null, null, null, "ntep asc");
        EFTollway eftollway = EFTollway.INSTANCE;
        eftollway.deleteAll();
        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("tollway_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                eftollway.append(ntep, data, wdate);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public JSONArray getTollwayDataForSync() {
        JSONArray jarr = new JSONArray();
        // TOLLWAY rows tied to sessions that are used, not synced and backed by a PURSE row.
        String selectQuery = " SELECT TOLLWAY.ntep         as ntep                                                                  ,TOLLWAY.tollway_data as tollway_data                                                          ,TOLLWAY.wdate        as wdate                                                            FROM TOLLWAY                                                                                  WHERE TOLLWAY.ntep IN (SELECT ZALBENIX_SESSION.ntep AS mobTrNo                                                        FROM ZALBENIX_SESSION                                                                           LEFT JOIN PURSE ON ZALBENIX_SESSION.ntep = PURSE.ntep                                         WHERE ZALBENIX_SESSION.use_yn = 'Y' AND ZALBENIX_SESSION.sync_yn = 'N'                            AND PURSE.ntep IN (ZALBENIX_SESSION.ntep))                           ";

        Cursor cursor = null;
        cursor = getReadableDb().rawQuery(selectQuery, null);

        try {
            while (cursor.moveToNext()) {
                String ntep = cursor.getString(cursor.getColumnIndex("ntep"));
                String data = cursor.getString(cursor.getColumnIndex("tollway_data"));
                String wdate = cursor.getString(cursor.getColumnIndex("wdate"));
                DataTollway dt = new DataTollway(ntep, data, wdate);
                JSONObject json = new JSONObject();
                // Hex key to 8-digit decimal, for example '0000001F' becomes '00000031'.
                json.put("mobTrNo", String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(dt.getNTep(), 16)));
                json.put("mobLogTollway", dt.getData());
                jarr.put(json);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
        return jarr;
    }

    public String getTicketInfo() {
        Cursor cursor = null;
        cursor = getReadableDb().query("TICKET_INFO", null, null, null, null, null, null);
        String info = "";
        try {
            // Each row updates EFTicketInfo; the last value is returned, or an empty string when
            // there are no rows.
            while (cursor.moveToNext()) {
                info = cursor.getString(cursor.getColumnIndex("ticket_info"));
                EFTicketInfo.INSTANCE.update(info);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
        return info;
    }

    public void updateTicketInfo(String ticketInfoVl, String wdate) {
        int length = ticketInfoVl.length();

        // Only 64-character ticket data is stored; anything else leaves the table and memory
        // unchanged.
        if (length != 64) {          // 정기권 정보 길이가 맞지 않으면 처리하지 않음
            return;
        }

        ContentValues values = new ContentValues();
        values.put("ticket_info", ticketInfoVl);

        Cursor cursor = null;
        // Only checks that row id 1 exists. The update has no WHERE clause and rewrites every row.
        cursor = getReadableDb().rawQuery("select ticket_info from TICKET_INFO where id=1", null);
        try {
            if (cursor.getCount() == 0) {                                       // 데이터가 없을 겨우, 등록처리
                values.put("wdate", wdate);
                getWritableDb().insert("TICKET_INFO", null, values);
            } else {                                                            // 데이터가 있는 경우, 업데이트 처리
                values.put("udate", DateUtil.getNow("yyyyMMddHHmmss"));
                getWritableDb().update("TICKET_INFO", values, null, null);    // 업데이트 처리
            }

            // Memory is refreshed only after the write returned without an exception.
            EFTicketInfo efti = EFTicketInfo.INSTANCE;
            efti.update(ticketInfoVl);
        } catch (Exception e) {
            DebugLog.e(e);
        } finally {
            closeQuietly(cursor);
        }
    }

    public boolean updateCard(String flag, String data) {

        // Empty flag or data is rejected before anything is touched.
        if (StringUtil.isEmpty(flag) || StringUtil.isEmpty(data)) {  //유효 데이터 판단
            return false;
        }

        try {

            String updateTxt = "";

            // Flags '01' to '05' ask EFPurseInfo for changed card-info text and store it through
            // updatePurseInfo. An empty result means the change was refused, and false is
            // returned.
            if (flag.equals("01")) {   //카드한도

                updateTxt = EFPurseInfo.INSTANCE.updateBalMax(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updatePurseInfo(updateTxt, DateUtil.getNow("yyyyMMddHHmmss"));

            } else if (flag.equals("02")) {

                updateTxt = EFPurseInfo.INSTANCE.updateDexp(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updatePurseInfo(updateTxt, DateUtil.getNow("yyyyMMddHHmmss"));

            } else if (flag.equals("03")) {  //이용자구분

                updateTxt = EFPurseInfo.INSTANCE.updateUserCode(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updatePurseInfo(updateTxt, DateUtil.getNow("yyyyMMddHHmmss"));

            } else if (flag.equals("04")) {  //할인율

                updateTxt = EFPurseInfo.INSTANCE.updateDisRate(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updatePurseInfo(updateTxt, DateUtil.getNow("yyyyMMddHHmmss"));

            } else if (flag.equals("05")) {

                updateTxt = EFPurseInfo.INSTANCE.updateDeposit(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updatePurseInfo(updateTxt, DateUtil.getNow("yyyyMMddHHmmss"));

            } else if (flag.equals("12")) {

                // Flag '12' stores changed membership text through updateMembership, which keeps
                // it only when it is 34 characters.
                updateTxt = EFMembersInfo.INSTANCE.updateMCardType(data);
                if (StringUtil.isEmpty(updateTxt)) {
                    return false;
                }
                updateMembership(updateTxt);
            } else if (flag.equals("13")) {

                // The pay type is set in memory first and then written to every ZALBENIX_SETTING
                // row.
                EFZalbenixSetting.INSTANCE.setPayType(data);
                updateZalbenixSettingPayType(data);
            } else {
                // Any other flag returns false and changes nothing.
                return false;
            }
        } catch (Exception ex) {
            DebugLog.e(ex);
            return false;
        }
        // true means the branch ran without an exception or an empty result. The length checks
        // inside updatePurseInfo and updateMembership can still have dropped the write.
        return true;
    }

    public void setOnPurseDataUpdateListener(OnPurseDataUpdateListener listener) {
        // Replaces any earlier listener; passing null stops the notifications.
        this.purseListener = listener;
    }

    public void deleteZalbenixSetting() {
        // Only key_trans and sts_cd are cleared in memory. The other setting fields keep their
        // values until clear() or a reload.
        getWritableDb().execSQL("delete from ZALBENIX_SETTING");
        EFZalbenixSetting efcs = EFZalbenixSetting.INSTANCE;
        efcs.setKeyTrans("");
        efcs.setStsCd("");
    }

    public void deletePurseInfo() {
        // Clears the card info in both the table and memory. onUpdate then skips most loaders
        // until new 102-character info is stored.
        getWritableDb().execSQL("delete from PURSE_INFO");
        EFPurseInfo.INSTANCE.update("");
    }

    public void clearAll(Context context) {
        // Opens the helper so the deletes below have a database.
        openSQLite(context);

        try {
            // Every delete runs in sequence inside one try. A failing statement skips all later
            // deletes and every in-memory reset below.
            getWritableDb().execSQL("delete from CONFIG_INFO");
            getWritableDb().execSQL("delete from PURSE_INFO");

            getWritableDb().execSQL("delete from PURSE");
            getWritableDb().execSQL("delete from TRANS");
            getWritableDb().execSQL("delete from PARKING");  // 전자주차 데이터 삭제
            getWritableDb().execSQL("delete from TOLLWAY");
            getWritableDb().execSQL("delete from MEMBERSHIP");

            getWritableDb().execSQL("delete from ZALBENIX_SESSION");
            getWritableDb().execSQL("delete from ZALBENIX_SETTING");
            getWritableDb().execSQL("delete from ZALBENIX_CARD_STATUS");     // 카드상태정보
            getWritableDb().execSQL("delete from RFU_COMMON");              // rfu 정보
            getWritableDb().execSQL("delete from LOGUPDATE");
            getWritableDb().execSQL("delete from TRANS2");
            getWritableDb().execSQL("delete from TRANS4");

            getWritableDb().execSQL("delete from TERMINAL_LOG"); // 터미널로그 sqlite 삭제

            getWritableDb().execSQL("delete from TICKET_INFO"); // 정기권정보 삭제

            // sqlite_sequence holds the AUTOINCREMENT counters, so setting them to 0 makes new
            // rows in every such table start again at 1.
            getWritableDb().execSQL("update sqlite_sequence set seq = 0"); // 시퀀스 초기화

            // The database is emptied first, then each in-memory mirror is reset, so a later
            // onUpdate finds nothing to reload.
            MideRenStatus.INSTANCE.update(null); // 카드상태 정보 변수

            EBSessionKey.INSTANCE.deleteAll();
            EFZalbenixSetting.INSTANCE.clear();
            EFConfigInfo.INSTANCE.clear();
            EFMembersInfo.INSTANCE.update("");
            EFParking.INSTANCE.deleteAll();
            EFPurse.INSTANCE.deleteAll();
            EFPurseInfo.INSTANCE.update("");
            EFRfuCommon.INSTANCE.deleteAll();
            EFTollway.INSTANCE.deleteAll();
            EFTrans.INSTANCE.deleteAll();
            EFTrans2.INSTANCE.deleteAll();

            EFTicketInfo.INSTANCE.update("");   // 정기권정보 정보 변수
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    public void closeSQLite() {
        // Handles are closed before the helper, and every field is set to null so that openSQLite
        // and the getters build new ones. The in-memory singletons are not cleared.
        if (readableDb != null) {
            readableDb.close();
            readableDb = null;
        }
        if (writableDb != null) {
            writableDb.close();
            writableDb = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public SQLiteHelper openSQLite(Context context) {
        // The helper is created only once; later calls ignore their context until closeSQLite sets
        // the field back to null. The 6 is passed as the helper's version argument.
        if (helper == null) {
            helper = new SQLiteHelper(context, mDBname, null, 6);
        }
        return helper;
    }

    public void updateSyncAll(Context context, String data) {
        try {
            openSQLite(context);

            // Malformed JSON throws here and is caught below, and nothing is written.
            JSONObject jobj = new JSONObject(data);

            String cshbCrdno = jobj.optString("cshbCrdno");
            String crdSrlNo = jobj.optString("crdSrlNo");
            String mobUsrUiccNo = jobj.optString("mobUsrUiccNo");
            String mobCrdPayType = jobj.optString("mobCrdPayType");
            String mobCrdKeyTrans = jobj.optString("mobCrdKeyTrans");
            String mobCrdFciInfo = jobj.optString("mobCrdFciInfo");
            String mobCrdCfgInfo = jobj.optString("mobCrdCfgInfo");
            String mobCrdDfHeader = jobj.optString("mobCrdDfHeader");
            String mobCrdEfHeader = jobj.optString("mobCrdEfHeader");
            String mobStsVersion = jobj.optString("mobStsVersion");
            String mobCrdKeyUpdate = jobj.optString("mobCrdKeyUpdate");

            String ltmbsCrdinfo = jobj.optString("ltmbsCrdinfo");

            // Same first steps as updatePurseInfo(Context, JSONObject): card info, membership,
            // settings with status '01' and blank PINs, then config.
            updatePurseInfo(mobCrdFciInfo, DateUtil.getNow("yyyyMMddHHmmss"));

            updateMembership(ltmbsCrdinfo); // 부가서비스 정보 갱신

            insertZalbenixSetting2("01", mobCrdKeyTrans, crdSrlNo, mobCrdPayType, mobUsrUiccNo, mobStsVersion, mobCrdKeyUpdate, "", "");

            insertConfigInfo(mobCrdCfgInfo, mobCrdDfHeader, mobCrdEfHeader);

            JSONArray purseInfoList = jobj.optJSONArray("purseInfoList");    // 구매정보
            // Purse items are saved before sessions here, so the ten-row trim that each purse save
            // applies to ZALBENIX_SESSION runs before the server's sessions are inserted.
            savePurseList(context, purseInfoList);                  // 율동데이타

            JSONArray sesKeyList = jobj.optJSONArray("sesKeyList");          // 세션키
            saveSessionList(sesKeyList);                            // 세션정보

            // Writes the block flags and reloads MideRenStatus.
            updateBL(jobj);                                         // 카드상태 업데이트

            JSONArray transList = jobj.optJSONArray("transList");        // 사용내역
            // Transaction, tollway and parking lists are upserted by their normalised hex keys. A
            // missing list is skipped.
            saveTransList(transList);                               // 거래내역 업데이트

            JSONArray trans2List = jobj.optJSONArray("trans2List");          // 사용내역
            saveTrans2List(trans2List);                             // 거래내역 업데이트

            JSONArray tollwayList = jobj.optJSONArray("tollwayList");    // 유료도로 내역
            saveTollwayList(tollwayList);                           // 유료도로 업데이트, 테이블명: TOLLWAY

            JSONArray parkingList = jobj.optJSONArray("parkingList");    // 전자주차 내역
            saveParkingList(parkingList);                           // 전자주차 업데이트, 테이블명: PARKING

            // has() keeps an absent ticket from touching TICKET_INFO. A present value must still
            // be 64 characters to be stored.
            if (jobj.has("mobCrdTicketInfVl")) {
                String ticket = jobj.optString("mobCrdTicketInfVl");
                updateTicketInfo(ticket, DateUtil.getNow("yyyyMMddHHmmss"));        //  정기권정보 업데이트, 테이블명: TICKET_INFO
                DebugLog.d("정기권정보 있음... ");
            } else {
                DebugLog.d("정기권정보 없음...");
            }

            LocalPreference.setPlateCrdno(context, cshbCrdno);  // 사용자의 폰에 저장된 zalbenix
            // Reloads every in-memory copy from the tables just written.
            onUpdate(context);  //각 DB 모델 잡이 돌게

        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /** 서버로부터 내려받은 유료도로사용내역을 저장한다. */
    private void saveTollwayList(JSONArray list) {
        // A null list ends the loop at once; each entry is upserted into TOLLWAY.
        for (int i = 0; list != null && i < list.length(); i++) {
            saveTollway(list.optJSONObject(i));
        }
    }

    private void saveTrans2List(JSONArray list) {
        // A null list ends the loop at once; each entry is upserted into TRANS2.
        for (int i = 0; list != null && i < list.length(); i++) {
            saveTrans2(list.optJSONObject(i));
        }
    }

    public void updateBL(JSONObject jobj) {
        // Absent keys become empty strings through optString, so they overwrite the stored flags
        // with blanks.
        String blRegDvCd = jobj.optString("blRegDvCd");
        String isuBlokYn = jobj.optString("isuBlokYn");
        String payTrBlokYn = jobj.optString("payTrBlokYn");
        String chargTrBlokYn = jobj.optString("chargTrBlokYn");
        String otsdgTrBlokYn = jobj.optString("otsdgTrBlokYn");
        String loadBlockYn = jobj.optString("loadBlockYn");
        String unloadBlockYn = jobj.optString("unloadBlockYn");
        String ppmPayBlockYn = jobj.optString("ppmPayBlockYn");
        String dpmPayBlockYn = jobj.optString("dpmPayBlockYn");
        String appCtrBlockYn = jobj.optString("appCtrBlockYn");
        String distTxyBlockYn = jobj.optString("distTxyBlockYn");
        saveCardStatus(new DataCardStatus(blRegDvCd, isuBlokYn, payTrBlokYn, chargTrBlokYn, otsdgTrBlokYn, loadBlockYn, unloadBlockYn, ppmPayBlockYn, dpmPayBlockYn, appCtrBlockYn, distTxyBlockYn));
        // Reloads MideRenStatus from the row just written.
        getBL();
    }

    /** 전달된 객체를 닫고, 닫는 중 발생한 예외는 무시한다. */
    private void closeQuietly(Closeable... closeables) {
        // Accepts any number of resources, skips nulls and swallows close errors, so it is safe to
        // call in finally blocks even when the query threw before the cursor was assigned.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
