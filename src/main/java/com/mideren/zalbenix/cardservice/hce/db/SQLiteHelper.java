/*
 * Builds the local schema on first open and rebuilds it on a version change. onCreate runs every
 * statement in CREATE_TABLES. onUpgrade drops every table named in TABLES, then calls onCreate
 * again, which discards all local rows whatever the old version was. The two arrays must name the
 * same sixteen tables. A table listed only in CREATE_TABLES would survive the drop, and its CREATE
 * TABLE (written without IF NOT EXISTS) would then fail during the upgrade.
 */
package com.mideren.zalbenix.cardservice.hce.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The card service's local database (opened by SQLiteHandler): sessions, purse and transaction
 * records, card files and settings. Records are keyed by ntep, the hex transaction counter; the
 * single-row tables use row 1. Dates are yyyyMMddHHmmss text.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    /**
     * Every column except the integer key is TEXT, so balances and flags are stored and compared
     * as strings. In SQL, "10" sorts before "9" unless the value is cast.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE ZALBENIX_SESSION (session_seq INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT, ntep TEXT,"
                    + " session_key TEXT, use_yn TEXT, sync_yn TEXT, crdnoCrtRnnoVl TEXT, wdate TEXT, udate TEXT)",
            "CREATE TABLE PURSE (purse_seq INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT, ntep TEXT, purse_data TEXT,"
                    + " mobPdpmCd TEXT, gps_lati TEXT, gps_logi TEXT, bal_evt TEXT, bal_pre TEXT, bal_post TEXT,"
                    + " wdate TEXT, udate TEXT)",
            "CREATE TABLE TRANS (trans_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, trans_data TEXT, wdate TEXT)",
            "CREATE TABLE TRANS2 (trans2_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, trans_data TEXT, wdate TEXT)",
            "CREATE TABLE TRANS4 (trans4_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, trans_data TEXT, wdate TEXT)",
            "CREATE TABLE TOLLWAY (tollway_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, tollway_data TEXT, wdate TEXT)",
            "CREATE TABLE PARKING (parking_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, parking_data TEXT, wdate TEXT)",
            "CREATE TABLE PURSE_INFO (id INTEGER PRIMARY KEY AUTOINCREMENT, fci_info TEXT, wdate TEXT, udate TEXT)",
            "CREATE TABLE CONFIG_INFO (id INTEGER PRIMARY KEY AUTOINCREMENT, config_info TEXT, df_header TEXT,"
                    + " ef_header TEXT, wdate TEXT, udate TEXT)",
            "CREATE TABLE MEMBERSHIP (member_seq INTEGER PRIMARY KEY AUTOINCREMENT, membership_info TEXT, wdate TEXT)",
            "CREATE TABLE TICKET_INFO (id INTEGER PRIMARY KEY AUTOINCREMENT, ticket_info TEXT, wdate TEXT, udate TEXT)",
            "CREATE TABLE ZALBENIX_SETTING (trans_seq INTEGER PRIMARY KEY AUTOINCREMENT, sts_cd TEXT, csn TEXT,"
                    + " uiccid TEXT, key_update TEXT, pay_type TEXT, sync_ver TEXT, key_trans TEXT, ef_pin0 TEXT,"
                    + " ef_pin1 TEXT, wdate TEXT, udate TEXT)",
            "CREATE TABLE ZALBENIX_CARD_STATUS (id INTEGER PRIMARY KEY AUTOINCREMENT, blRegDvCd TEXT, isuBlokYn TEXT,"
                    + " payTrBlokYn TEXT, chargTrBlokYn TEXT, otsdgTrBlokYn TEXT, loadBlockYn TEXT, unloadBlockYn TEXT,"
                    + " ppmPayBlockYn TEXT, dpmPayBlockYn TEXT, appCtrBlockYn TEXT, distTxyBlockYn TEXT)",
            "CREATE TABLE RFU_COMMON (rfu_seq INTEGER PRIMARY KEY AUTOINCREMENT, ef_sfi TEXT, planedata TEXT, wdate TEXT)",
            "CREATE TABLE LOGUPDATE (log_seq INTEGER PRIMARY KEY AUTOINCREMENT, planedata TEXT, wdate TEXT)",
            "CREATE TABLE TERMINAL_LOG (log_seq INTEGER PRIMARY KEY AUTOINCREMENT, ntep TEXT, planedata TEXT, wdate TEXT)",
    };

    /**
     * Must list exactly the tables created above. A name left out here makes onUpgrade fail when
     * it recreates that table.
     */
    private static final String[] TABLES = {"ZALBENIX_SESSION", "PURSE", "TRANS", "TRANS2", "TRANS4", "TOLLWAY",
            "PARKING", "PURSE_INFO", "CONFIG_INFO", "MEMBERSHIP", "TICKET_INFO", "ZALBENIX_SETTING",
            "ZALBENIX_CARD_STATUS", "RFU_COMMON", "LOGUPDATE", "TERMINAL_LOG"};

    /**
     * Raising version above the version stored in the file makes the base class call onUpgrade on
     * the next open.
     */
    public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves none
        // of the tables behind.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    /** The stored card data is a copy of the server's, so an older database is rebuilt and synced again. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All tables are dropped without reading oldVersion, so there is no stepwise migration. A
        // lower version falls to the base class's onDowngrade.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Recreates the empty schema, and the data then has to be synced again from the server.
        onCreate(db);
    }
}
