/*
 * Emulates a contactless stored-value purse through Android host card emulation.
 * processCommandApdu decodes each command APDU and dispatches on INS to a process* handler, which
 * returns a hex string ending in a status word that is sent back as bytes. State for one tap lives
 * mostly in static fields. Select preloads a session and resets counters. Initialize fixes the
 * amount, balance, session key and NTep and fills the ApduInit* singletons. The following
 * Purchase, Load, Unload or Cancel command verifies the terminal's sign2 with that session key,
 * writes a purse record through SQLiteHandler and returns a signature. onDeactivated stores the
 * terminal log, reconciles the last session and queues background work, and the tagless (BLE)
 * flags block NFC handling while a server request runs.
 */
package com.mideren.zalbenix.cardservice.hce;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.mideren.zalbenix.cardservice.hce.common.CommandAPDU;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.OnDataSyncTaglessListener;
import com.mideren.zalbenix.cardservice.hce.common.OnHceServiceListener;
import com.mideren.zalbenix.cardservice.hce.controller.DataSyncController;
import com.mideren.zalbenix.cardservice.hce.controller.SessionController;
import com.mideren.zalbenix.cardservice.hce.crypto.CryptoAuth;
import com.mideren.zalbenix.cardservice.hce.crypto.CryptoException;
import com.mideren.zalbenix.cardservice.hce.data.DataApduLog;
import com.mideren.zalbenix.cardservice.hce.data.DataPurse;
import com.mideren.zalbenix.cardservice.hce.data.DataSessionKey;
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
import com.mideren.zalbenix.cardservice.hce.data.EFTrans;
import com.mideren.zalbenix.cardservice.hce.data.EFTrans2;
import com.mideren.zalbenix.cardservice.hce.data.TLTransHce;
import com.mideren.zalbenix.cardservice.hce.data.apdu.ApduCancelLoad;
import com.mideren.zalbenix.cardservice.hce.data.apdu.ApduInitCancelLoad;
import com.mideren.zalbenix.cardservice.hce.data.apdu.ApduInitLoadUnload;
import com.mideren.zalbenix.cardservice.hce.data.apdu.ApduLoadUnload;
import com.mideren.zalbenix.cardservice.hce.db.SQLiteHandler;
import com.mideren.zalbenix.cardservice.hce.network.ZalbenixNetwork;
import com.mideren.zalbenix.cardservice.hce.work.CommonWork;
import com.mideren.zalbenix.cardservice.hce.work.ExpireDateChangeWork;
import com.mideren.zalbenix.cardservice.util.BinaryUtil;
import com.mideren.zalbenix.cardservice.util.ZalbenixUtil;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.FileUtil;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.NumberUtil;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Most tap state is static, so it outlives a service instance. onCreate resets the append and
 * pending fields, recordCount, ntep and balanceHex. amountHex, prevAmountHex, prevNtep, samId and
 * sessionKey keep their values until a command overwrites them. The instance fields
 * initializeCount, lastIns and ses1Key enforce command order within one instance.
 */
@TargetApi(21)
public class CardService extends HostApduService {

    /**
     * logNoop has an empty body, so messages logged with this tag are discarded.
     */
    private static final String logTag = CardService.class.getSimpleName() + "(HCE)";

    public static final String ACTION_FROM_SERVICE = "com.hce.cardservice.LOG";
    public static final String EXTRA_INTENT_DATA = "intent_data";
    public static final String EXTRA_RELOAD = "intent_reload";

    /**
     * The AIDs are hex strings compared with the hex form of the Select data in processSelect and
     * registered together by registerAidsForService. T_MONEY_AID and RAIL_PLUS_AID are registered
     * so this service receives their Select, but processSelect answers 6A82 to them.
     */
    public static final String ZALBENIX_AID = "D4100000140001";
    public static final String T_MONEY_AID = "D4100000030001";
    public static final String RAIL_PLUS_AID = "D410000029000001";
    public static final String PUBLIC_AID = "A0000004520001";

    // ISO 7816 Instruction
    public static final int INS_INITIALIZE_CARD = 0x02;          // Card Initialize
    /**
     * INS codes are matched against CommandAPDU.getINS() in the processCommandApdu switch.
     * INS_INITIALIZE_CARD and INS_INITIALIZE share one case there, which then routes them to
     * processInitializeCard and processInitialize respectively.
     */
    public static final int INS_PURCHASE_CARD = 0x04;            // Card Purchase
    public static final int INS_INITIALIZE_EP = 0x06;            // EP Initialize
    public static final int INS_ONLINE_LOAD = 0x08;
    public static final int INS_CANCEL_LOAD = 0x38;
    public static final int INS_ONLINE_CANCEL_LOAD = 0x36;
    public static final int INS_UPDATE_PARAMETER_CM = 0x16;

    public static final int INS_GET_CHALLENGE = 0x84;            // Get Challenge
    public static final int INS_SELECT = 0xA4;                   // DF/EF Select
    public static final int INS_READ_BINARY = 0xB0;              // DF/EF Read Binary
    public static final int INS_READ_RECORD = 0xB2;              // DF/EF Read Record(s)
    public static final int INS_INITIALIZE = 0x40;               // Initialize Purse
    public static final int INS_LOAD = 0x42;
    public static final int INS_UNLOAD = 0x44;
    public static final int INS_PURCHASE = 0x46;                 // Purchase
    public static final int INS_REPURCHASE = 0x48;               // Repurchase
    public static final int INS_READ_BALANCE = 0x4C;
    public static final int INS_CANCELPURCHASE = 0x50;
    public static final int INS_UPDATE_PARAMETER = 0x52;
    public static final int INS_READ_BALANCE_NEW = 0x5C;
    public static final int INS_GET_DATA = 0xCA;
    public static final int INS_APPEND_RECORD = 0xE2;

    // Card File
    public static final short SFI_CONFIG_INFO = 0x0001;  // 1
    /**
     * SFI numbers are taken from the low five bits of P1 in Read Binary and from the high five
     * bits of P2 in Read Record and Append Record, then matched against these constants in each
     * handler's switch.
     */
    public static final short SFI_PURSE_INFO = 0x0002;   // 2
    public static final short SFI_TRANS = 0x0003;        // 3
    public static final short SFI_PURSE = 0x0004;        // 4
    public static final short SFI_PARKING = 0x0005;      // 5
    public static final short SFI_TOLLWAY = 0x0006;      // 6
    public static final short SFI_LOG_UPDATE = 0x0015;   // 21
    public static final short SFI_TRANS2 = 0x0012;       // 18
    public static final short SFI_TRANS4 = 0x0014;       // 20
    public static final short SFI_PURSE_MOBILE = 0x0011; // 17
    public static final short SFI_RFU01 = 0x000D;        // 13
    public static final short SFI_RFU02 = 0x000E;        // 14
    public static final short SFI_RFU03 = 0x000F;        // 15
    public static final short SFI_RFU04 = 0x0010;        // 16
    public static final short SFI_INFO = 0x0013;         // 19
    public static final short SFI_MEMBERSHIP = 0x000B;   // 11

    // Card Status Word
    public static final String SW_APDU_OK_9000 = "9000";
    /**
     * Responses are hex strings: a bare status word is four hex chars, and data replies end with
     * SW_APDU_OK_9000. Length corrections are built inline as 6C plus the expected Le in hex, e.g.
     * 6C33 for the 51-byte purse info, 6C1A for a 26-byte purse record and 6C34 for a 52-byte
     * transaction record.
     */
    public static final String SW_UNKNOWN_INS_6D00 = "6D00";
    public static final String SW_UNKNOWN_CMD_9290 = "9290";
    public static final String SW_FAIL_ORDER_9103 = "9103";
    public static final String SW_FILE_NOT_6A82 = "6A82";
    public static final String SW_RECORD_NOT_6A83 = "6A83";
    public static final String SW_NOT_SUPPORT_6A81 = "6A81";
    public static final String SW_UNKNOWN_P12_6B00 = "6B00";
    public static final String SW_FAIL_LC_6700 = "6700";
    public static final String SW_NOT_SUPPORT_6981 = "6981";
    public static final String SW_FAIL_P1P2_6A86 = "6A86";
    public static final String SW_SESKEY_BLOCK_6983 = "6983";
    public static final String SW_NOTDEF_CLA_6E00 = "6E00";
    public static final String SW_FAIL_VERRIFY_6988 = "6988";
    public static final String SW_FAIL_SIGN_910F = "910F";
    public static final String SW_CARD_BLOCK_6984 = "6984";
    public static final String SW_PRE_NOTMATCH_9124 = "9124";
    public static final String SW_LARGEAMOUNT_9101 = "9101";
    public static final String SW_FAIL_STATUS_9120 = "9120";
    public static final String SW_FAIL_UNLOAD_AMOUNT = "9401";

    /**
     * showLog gates appendLogBuilder, writeAPDU gates logApduDump and logApduText, and isLogSave
     * gates the per-day log file in appendTerminalLog; all start off.
     */
    public static boolean showLog = false;
    public static boolean writeAPDU = false;
    public static boolean isLogSave = false;
    /**
     * NOW_PROCESSING_BLE is set by requestTransOutNoPenalty. While it is true, processCommandApdu
     * answers every APDU with 9103, and onDeactivated returns early, keeping sessionKey and
     * skipping the terminal log and sync. NOW_PROCESSING_NFC is raised on each APDU and dropped on
     * deactivation. NOW_PROCESSING_NOPENALTY is set when a no-penalty request starts and is
     * cleared by notifyNoPenalty once a listener is found.
     */
    public static boolean NOW_PROCESSING_BLE = false;
    public static boolean NOW_PROCESSING_NFC = false;
    public static boolean NOW_PROCESSING_NOPENALTY = false;

    /**
     * amountHex is the hex data of the last Initialize, or "0" when it had none. ntep and
     * sessionKey come from the session chosen at Select or Initialize and key every signature and
     * record. balanceHex is the purse balance seen at Initialize; the purchase handlers compare it
     * with the latest record to detect a write in between. samId is the SAM id of the last
     * completed transaction.
     */
    private static String amountHex = "";
    /**
     * randomNumber is set by Get Challenge, by a load session at Initialize and by the JEONJU
     * branch of processInitializeEp, and is cleared at Select. Whether it is empty decides which
     * key and MAC input verifyAppendMac uses.
     */
    private static String randomNumber = "";
    private static String ntep = "";
    /**
     * prevAmountHex and prevNtep are copied from amountHex and ntep after each Initialize handler
     * returns. Inside a handler they therefore still hold the values of the Initialize before it,
     * and the repeat and cancel variants sign and return those values.
     */
    private static String prevAmountHex = "";
    private static String prevNtep = "";
    private static String samId = "";
    private static String sessionKey = "";
    private static String balanceHex = "";

    /**
     * appendApduLog adds every command and response here, tagged with the current ntep; nothing in
     * this class removes entries or reads the list back.
     */
    private static List<DataApduLog> apduLogs = new ArrayList<>();

    /**
     * isSyncProcessing is raised by the value-changing commands and cleared by Initialize.
     * onDeactivated uses it to decide whether to tag the last session and notify the listener.
     */
    public static boolean isSyncProcessing = false;
    /**
     * recordCount is -1 after Select and rises on each Read Record of SFI_TRANS, SFI_PARKING or
     * SFI_TRANS2, before any validation. A purchase Initialize under an individual or
     * affiliate-distribution block is refused with 6A81 while it is still negative, that is, when
     * the terminal has read none of those records.
     */
    private static int recordCount = -1;
    /**
     * Append Record and Purchase may arrive in either order. processPurchase sets both pending
     * flags to 1 so a later Append Record stores its data under the new ntep at once. If the
     * append comes first, the append count records it and the data waits in pendingTransData or
     * pendingTrans2Data, and processPurchase then stores and clears it. Select resets only
     * transPendingFlag.
     */
    private static int transAppendCount = 0;
    private static int trans2AppendCount = 0;
    private static int transPendingFlag = 0;
    private static int trans2PendingFlag = 0;
    private static String pendingTransData;
    private static String pendingTrans2Data;
    /**
     * isTrans is raised by Read Record and Append Record on the transaction files and cleared by
     * Select; it is public so other code can read it.
     */
    public static boolean isTrans = false;

    /**
     * logBuilder grows while showLog is on, and apduDumpBuilder while writeAPDU is on; neither is
     * cleared here. terminalLogBuilder is recreated in onCreate and written to the database, with
     * the NTep in decimal, in onDeactivated.
     */
    private static StringBuilder logBuilder = new StringBuilder();
    private static StringBuilder apduDumpBuilder = new StringBuilder();
    private static StringBuilder spareLogBuilder = new StringBuilder();
    private static StringBuilder terminalLogBuilder = new StringBuilder();

    /**
     * initializeCount is zeroed by Select and incremented after every Initialize, so a second
     * Initialize within one selection gets 9103. lastIns holds INS_SELECT or INS_INITIALIZE.
     * Purchase, Purchase Card, Repurchase and Cancel Purchase require INS_INITIALIZE, and the two
     * purchase handlers set it back to zero after success.
     */
    private int initializeCount = 0;
    private int lastIns = 0;
    /**
     * ses1Key is derived in the JEONJU branch of processInitializeEp and used by
     * processUpdateParameterCm as its decryption key, so Initialize EP must run first on the same
     * service instance.
     */
    private String ses1Key = "";
    private boolean sessionUnavailable = false;

    @TargetApi(21)
    public CardService() {
        logNoop(logTag, "CardService 생성자 호출됨");
    }

    /**
     * Static entry point that acts on a given service instance. The sync result goes to a listener
     * with an empty body, so callers get no completion signal.
     */
    public static void requestTaglessSync(CardService hce) {
        hce.syncPurseListTagless();
    }

    /**
     * ntepDecimal is a decimal transaction number; markSessionUsed converts it to 8 hex digits
     * before looking up the session.
     */
    public static void retryTaglessWithTrNo(CardService hce, String ntepDecimal) {
        hce.markSessionUsed(ntepDecimal);
    }

    /**
     * Opens the database and calls getZalbenixSetting, ignoring its return value, then reads the
     * transaction key from the EFZalbenixSetting singleton. verifyAppendMac uses this key whenever
     * randomNumber is non-empty.
     */
    private String loadTransKey() {
        SQLiteHandler dbSQLiteHandler = SQLiteHandler.INSTANCE;
        dbSQLiteHandler.openSQLite(this);
        dbSQLiteHandler.getZalbenixSetting();
        return EFZalbenixSetting.INSTANCE.getKeyTrans();
    }

    /**
     * Reads the next session key through the database handler. A null result makes Initialize
     * answer 9103, and at Select it leaves sessionKey and ntep unchanged.
     */
    private DataSessionKey loadSessionKey() {
        SQLiteHandler dbSQLiteHandler = SQLiteHandler.INSTANCE;
        dbSQLiteHandler.openSQLite(this);
        return dbSQLiteHandler.getSession().read();
    }

    /**
     * Called from onDeactivated while a tagless request holds the NFC path and the no-penalty flag
     * is set. The flag is cleared only when the application exposes a manager with a listener. The
     * notification carries a zero balance and a zero amount.
     */
    private void notifyNoPenalty() {
        DebugLog.d("onNoPenalty");

        if (!(getApplication() instanceof IZalbenixApplication)) return;

        ZalbenixHceManager manager = ((IZalbenixApplication) getApplication()).getZalbenixManager();
        if (manager != null) {
            OnHceServiceListener l = manager.getOnHceServiceListener();
            if (l != null) {
                NOW_PROCESSING_NOPENALTY = false;

                String msg = "태그리스";
                l.onNotify(msg, 0, 0);
            }
        }
    }

    /**
     * Builds the Initialize reply for P1 0 to 6. It is reached only for INS_INITIALIZE, after
     * processCommandApdu has loaded sessionKey and ntep, so the ins test below reduces to P1 up to
     * 2. P1 0, 1 and 2 fill the ApduInitLoadUnload or ApduInitCancelLoad singleton that the
     * following Load, Unload or Cancel Load handler reads back. P1 3 to 5 return a common purse
     * prefix plus sign1, and P1 4 and 5 also return the last SAM id and the previous amount and
     * NTep.
     */
    private String processInitialize(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processInitialize 함수 ======================");

        short cla = (short) capdu.getCLA();
        short ins = (short) capdu.getINS();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        // CLA검증
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // 처리결과
        String rc = SW_FAIL_P1P2_6A86;
        // P1 검증
        if (!(p1 == 0x00 || p1 == 0x01 || p1 == 0x02 || p1 == 0x03 || p1 == 0x04
                || p1 == 0x05 || p1 == 0x06)) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (!(p2 == 0x00 || p2 == 0x01 || p2 == 0x02 || p2 == 0x03)) {
            return SW_FAIL_P1P2_6A86;
        }

        String sign1;
        // makeSign1 signs balance and ids for the load-type P1 values 0 to 2; makePurchaseSign
        // covers P1 3 to 6.
        if (ins == INS_INITIALIZE && p1 <= 2) {
            sign1 = makeSign1(p1);
        } else {
            sign1 = makePurchaseSign(p1);
        }

        EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
        // Common prefix: algorithm id, key version, current balance, center id, purse id and NTep.
        // P1 3, 4 and 5 send it; P1 0 to 2 build their reply through the ApduInit objects instead.
        String ret = read_purseInfo.getAlgString()
                + read_purseInfo.getVkString()
                + EFPurse.INSTANCE.read(0).getBalEpString()
                + read_purseInfo.getIdCenterString()
                + read_purseInfo.getIdEpString()
                + ntep;
        appendLogBuilder("\n");
        appendLogBuilder("\n AlgId    : " + read_purseInfo.getAlgString());
        appendLogBuilder("\n Vk       : " + read_purseInfo.getVkString());
        appendLogBuilder("\n BalEp    : " + EFPurse.INSTANCE.read(0).getBalEpString());
        appendLogBuilder("\n IdCenter : " + read_purseInfo.getIdCenterString());
        appendLogBuilder("\n IdEp     : " + read_purseInfo.getIdEpString());
        appendLogBuilder("\n mNTep    : " + ntep);

        if (p1 == 3) {
            if (p2 == 0 || p2 == 1 || p2 == 2 || p2 == 3) {

                rc = ret + sign1 + SW_APDU_OK_9000;

                appendLogBuilder("\n sign1    : " + sign1);
            }
        } else if (p1 == 4) {

            if (p2 == 0x00) {
                // prevAmountHex and prevNtep are updated only after this method returns, so here
                // they still hold the amount and NTep of the preceding Initialize. Those are the
                // values a repeat request signs through makePurchaseSign.
                rc = ret + samId + prevAmountHex + prevNtep + sign1 + SW_APDU_OK_9000;

                appendLogBuilder("\n mPreIDsam: " + samId);
                appendLogBuilder("\n mPreMpda : " + prevAmountHex);
                appendLogBuilder("\n mPreNTep : " + prevNtep);
                appendLogBuilder("\n sign1    : " + sign1);
            } else {
                rc = SW_FAIL_P1P2_6A86;
            }
            appendLogBuilder("\n재거래 pre mpda is " + prevAmountHex + "\npre ntep is " + prevNtep + ".");
        } else if (p1 == 5) {
            if (p2 == 0 || p2 == 1 || p2 == 2 || p2 == 3) {
                rc = ret + samId + prevAmountHex + prevNtep + sign1 + SW_APDU_OK_9000;

                appendLogBuilder("\n mPreIDsam: " + samId);
                appendLogBuilder("\n mPreMpda : " + prevAmountHex);
                appendLogBuilder("\n mPreNTep : " + prevNtep);
                appendLogBuilder("\n sign1    : " + sign1);
            } else {
                rc = SW_FAIL_P1P2_6A86;
            }
            appendLogBuilder("\n취소 pre mpda is " + prevAmountHex + "\npre ntep is " + prevNtep + ".");
        } else if (p1 == 0 || p1 == 1) {
            // Load (P1 0) and Unload (P1 1) are refused with 6A81 when MideRenStatus reports the
            // matching block.
            if (p1 == 0 && MideRenStatus.INSTANCE.isLoadBlock()) {
                return SW_NOT_SUPPORT_6A81;
            }
            if (p1 == 1 && MideRenStatus.INSTANCE.isUnloadBlock()) {
                return SW_NOT_SUPPORT_6A81;
            }
            DataPurse purse = EFPurse.INSTANCE.read(0);
            if (purse == null) {
                return SW_RECORD_NOT_6A83;
            }
            appendLogBuilder("\n[ Load, Online Load, Unload 값은 공통값을 반환함 ]");
            appendLogBuilder("\n AlgId    : " + read_purseInfo.getAlgString());
            appendLogBuilder("\n BalEp    : " + purse.getBalEpString());
            appendLogBuilder("\n IdCenter : " + read_purseInfo.getIdCenterString());
            appendLogBuilder("\n IdEp     : " + read_purseInfo.getIdEpString());
            appendLogBuilder("\n ntEp     : " + ntep);
            appendLogBuilder("\n rEp      : " + randomNumber);
            appendLogBuilder("\n sign1    : " + sign1);

            // The singleton is cleared and refilled so that processLoad, processOnlineLoad,
            // processUnload and verifyLoadSign2 later read this exact balance and amount. The
            // INS_UNLOAD case also compares its balance with the latest purse record and answers
            // 9401 when they differ.
            ApduInitLoadUnload data = ApduInitLoadUnload.INSTANCE;
            data.clear();
            data.setAlgEP(read_purseInfo.getAlgString());
            data.setBalEp(purse.getBalEpString());
            data.setIdCenter(read_purseInfo.getIdCenterString());
            data.setIDEp(read_purseInfo.getIdEpString());
            data.setNTEp(ntep);
            data.setREp(randomNumber);
            data.setSign1(sign1);
            data.setM(amountHex);
            rc = data.getApdu() + SW_APDU_OK_9000;
        } else if (p1 == 2) {
            DataPurse purse = EFPurse.INSTANCE.read(0);
            if (purse == null) {
                return SW_RECORD_NOT_6A83;
            }
            // A cancel load must name exactly the amount of the latest purse record. With a last
            // load of 10000 stored, amountHex 00002710 (10000) proceeds; any other amount gets
            // 9101.
            long lAmount = purse.getAmountInt();
            long mAmount = NumberUtil.parseInt(amountHex, 16);
            if (lAmount != mAmount) {
                return SW_LARGEAMOUNT_9101;
            }

            appendLogBuilder("\n[ Calcen Load, Online Cancel Load 값은 공통값을 반환함 ]");
            appendLogBuilder("\n AlgId    : " + read_purseInfo.getAlgString());
            appendLogBuilder("\n BalEp    : " + purse.getBalEpString());
            appendLogBuilder("\n IdCenter : " + read_purseInfo.getIdCenterString());
            appendLogBuilder("\n IdEp     : " + read_purseInfo.getIdEpString());
            appendLogBuilder("\n mNTep    : " + ntep);
            appendLogBuilder("\n rEp      : " + randomNumber);
            appendLogBuilder("\n OldIdSam : " + purse.getIdSamString());
            appendLogBuilder("\n OldM     : " + purse.getAmountString());
            appendLogBuilder("\n OldNtEp  : " + purse.getNtEpString());
            appendLogBuilder("\n sign1    : " + sign1);
            // The old SAM id, amount and NTep come from the latest purse record. processCancelLoad
            // and verifyCancelLoadSign2 read the balance and the old amount back from this
            // singleton.
            ApduInitCancelLoad data = ApduInitCancelLoad.INSTANCE;
            data.clear();
            data.setAlgId(read_purseInfo.getAlgString());
            data.setBalEp(purse.getBalEpString());
            data.setIdCenter(read_purseInfo.getIdCenterString());
            data.setIdEp(read_purseInfo.getIdEpString());
            data.setNTep(ntep);
            data.setrEp(randomNumber);
            data.setOldIdSam(purse.getIdSamString());
            data.setOldM(purse.getAmountString());
            data.setOldNtEp(purse.getNtEpString());
            data.setSign1(sign1);
            rc = data.getApdu() + SW_APDU_OK_9000;
        } else {
            // P1 6 passes the range check above and ends here with 6A81.
            rc = SW_NOT_SUPPORT_6A81;
        }

        appendLogBuilder("\n=================================================================");
        return rc;
    }

    /**
     * Initialize for INS_INITIALIZE_CARD: P1 0 to 2, P2 0 and exactly 4 data bytes, which
     * processCommandApdu has already stored in amountHex. The reply is the common purse prefix
     * plus sign1 from makeCardSign1. P1 1 and 2 also return the last SAM id and the previous
     * amount and NTep, and they require the amount to equal the previous Initialize's amount.
     */
    private String processInitializeCard(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processInitializeCard 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLen = (short) capdu.getNc();
        appendLogBuilder("\nlen is " + iLen);

        // CLA검증
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (!(p1 == 0x00 || p1 == 0x01 || p1 == 0x02)) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (!(p2 == 0x00)) {
            return SW_FAIL_P1P2_6A86;
        }
        if (iLen != 4) {
            return SW_FAIL_LC_6700;
        }

        // 처리결과
        String rc;
        String sign1 = makeCardSign1(p1);

        EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
        String ret = read_purseInfo.getAlgString()
                + read_purseInfo.getVkString()
                + EFPurse.INSTANCE.read(0).getBalEpString()
                + read_purseInfo.getIdCenterString()
                + read_purseInfo.getIdEpString()
                + ntep;
        appendLogBuilder("\n");
        appendLogBuilder("\nAlgId    : " + read_purseInfo.getAlgString());
        appendLogBuilder("\nVk       : " + read_purseInfo.getVkString());
        appendLogBuilder("\nBalEp    : " + EFPurse.INSTANCE.read(0).getBalEpString());
        appendLogBuilder("\nIdCenter : " + read_purseInfo.getIdCenterString());
        appendLogBuilder("\nIdEp     : " + read_purseInfo.getIdEpString());
        appendLogBuilder("\nNtEp     : " + ntep);
        if (p1 == 0x00) {
            rc = ret + sign1 + SW_APDU_OK_9000;
        } else if (p1 == 0x01) {
            // prevAmountHex still holds the preceding Initialize's amount here. A request for
            // 000004B0 after one for 000004B0 passes; any other amount gets 9124.
            if (!prevAmountHex.equals(amountHex)) {
                return SW_PRE_NOTMATCH_9124;
            }

            rc = ret + samId + prevAmountHex + prevNtep + sign1 + SW_APDU_OK_9000;

            appendLogBuilder("\nmPreIDsam : " + samId);
            appendLogBuilder("\nmPreMpda : " + prevAmountHex);
            appendLogBuilder("\nmPreNTep : " + prevNtep);
            appendLogBuilder("\nsign1 : " + sign1);
        } else if (p1 == 0x02) {
            if (!prevAmountHex.equals(amountHex)) {
                return SW_PRE_NOTMATCH_9124;
            }
            rc = ret + samId + prevAmountHex + prevNtep + sign1 + SW_APDU_OK_9000;

            appendLogBuilder("\nmPreIDsam : " + samId);
            appendLogBuilder("\nmPreMpda : " + prevAmountHex);
            appendLogBuilder("\nmPreNTep : " + prevNtep);
            appendLogBuilder("\nsign1 : " + sign1);
        } else {
            rc = SW_UNKNOWN_P12_6B00;
        }

        appendLogBuilder("\n=================================================================");
        return rc;
    }

    /**
     * Initialize EP (P1 4, P2 0) returns purse ids, balance, NTep, randomNumber and a 4-byte
     * sign1. Under the JEONJU telecom setting it draws a fresh randomNumber and derives ses1Key by
     * signing NTep, random and a fixed suffix with the update key. It then signs the purse data
     * with ses1Key and keeps chars 16 to 24. Otherwise it signs with sessionKey, keeps the first
     * eight chars and reuses whatever randomNumber Get Challenge left. If signing throws, sign1
     * stays empty and the reply still ends in 9000.
     */
    private String processInitializeEp(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processInitializeEp 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        // 처리결과
        String rc = "";

        // CLA검증
        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        else if (!(p1 == 0x04)) {
            rc = SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        else if (!(p2 == 0x00)) {
            rc = SW_FAIL_P1P2_6A86;
        } else {
            String sign1 = "";
            if (LocalPreference.getTelecom(this).equals(Common.APP_TELECOM_HCE_JEONJU)) {

                randomNumber = StringUtil.getRandomNumber();
                try {

                    EFZalbenixSetting zalbenixSetting = EFZalbenixSetting.INSTANCE;

                    String temp = ntep + randomNumber + "80000000";
                    String sEpKeyUpdate = CryptoAuth.getSign(temp, zalbenixSetting.getKeyUpdate());
                    ses1Key = sEpKeyUpdate;
                    appendLogBuilder("\nupdate_ses1Key - " + ses1Key + ", ses1Key - " + sEpKeyUpdate);

                    EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;

                    String strData = read_purseInfo.getAlgString()
                            + read_purseInfo.getVkString()
                            + read_purseInfo.getIdCenterString()
                            + read_purseInfo.getIdEpString()
                            + EFPurse.INSTANCE.read(0).getBalEpString() + "80";

                    appendLogBuilder("\nSign1 key data is - " + strData);
                    String sTmp = CryptoAuth.getSign(strData, sEpKeyUpdate);
                    appendLogBuilder("\nSign1 data is - " + sTmp + ". P1 is - " + p1);

                    sign1 = sTmp.substring(16, 24);

                } catch (CryptoException e) {
                    e.printStackTrace();
                }
            } else {
                EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;

                String strData = read_purseInfo.getAlgString()
                        + read_purseInfo.getVkString()
                        + read_purseInfo.getIdCenterString()
                        + read_purseInfo.getIdEpString()
                        + EFPurse.INSTANCE.read(0).getBalEpString();
                appendLogBuilder("\nSign1 key data is - " + strData);
                String sTmp = null;
                try {
                    sTmp = CryptoAuth.getSign(strData, sessionKey);
                    appendLogBuilder("\nSign1 data is - " + sTmp + ". P1 is - " + p1);
                    sign1 = sTmp.substring(0, 8);
                } catch (CryptoException e) {
                    e.printStackTrace();
                }
            }

            // Field order differs from the processInitialize prefix: here the balance follows the
            // ids.
            String ret = EFPurseInfo.INSTANCE.getAlgString()
                    + EFPurseInfo.INSTANCE.getVkString()
                    + EFPurseInfo.INSTANCE.getIdCenterString()
                    + EFPurseInfo.INSTANCE.getIdEpString()
                    + EFPurse.INSTANCE.read(0).getBalEpString()
                    + ntep + randomNumber + sign1;
            rc = ret + SW_APDU_OK_9000;
        }

        return rc;
    }

    /**
     * Load checks CLA 90, P1 0, P2 0 or 1 and Lc 16 or 24, then parses the data into
     * ApduLoadUnload. It verifies the terminal's sign2 against the balance and amount stored by
     * the preceding Initialize. On success it credits the amount to the prepaid or postpaid split
     * and writes a tag 02 purse record. The reply is the new balance, sign3 and 9000.
     */
    private String processLoad(CommandAPDU capdu){
        appendLogBuilder("\n====================== processLoad 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        int iLc = capdu.getNc();
        String rc = "";
        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        } else if (p1 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (!(p2 == 0x00 || p2 == 0x01)) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (!(iLc == 16 || iLc == 24)) {
            rc = SW_FAIL_LC_6700;
        } else {
            //sign2 검증
            ApduLoadUnload data = ApduLoadUnload.INSTANCE;
            data.init(capdu.getData(), p2);
            if (!verifyLoadSign2(capdu, data.getSign2())) {
                appendLogBuilder("\n verifyLoadSign2(sign2) 검증실패 ");
                rc = SW_FAIL_SIGN_910F;
            } else {
                // 거래 처리
                DataPurse purse = EFPurse.INSTANCE.read(0);

                ApduInitLoadUnload initData = ApduInitLoadUnload.INSTANCE;

                String sBalEp = initData.getBalEp();
                String sM = initData.getM();

                appendLogBuilder("\n 현재 잔액 : " + sBalEp);
                appendLogBuilder("\n 충전할 금액 : " + sM);

                int iBalEp = NumberUtil.parseInt(sBalEp, 16);
                int iM = NumberUtil.parseInt(sM, 16);

                int balCoupon = purse.getBalEvtInt();
                int balPrePay = purse.getBalPreInt();
                int balPostPay = purse.getBalPostInt();

                // A pay type starting with 0 credits prepaid; anything else credits postpaid.
                // Example: coupon 0, prepaid 5000, postpaid 0 and amount 0x2710 (10000) with pay
                // type 00 give prepaid 15000 and a total of 15000, sent as 00003A98.
                if (EFZalbenixSetting.INSTANCE.getPayType().startsWith("0")) {
                    balPrePay += iM;
                } else {
                    balPostPay += iM;
                }

                // 충전후 잔액
                int iTotal = balCoupon + balPrePay + balPostPay;
                appendLogBuilder("\n 충전후 예상 잔액 : " + iTotal);

                String balAmt = BinaryUtil.intToHexString(iTotal, 8); // 충전후 잔액
                String reqAmt = BinaryUtil.intToHexString(iM, 8);
                String idLSAM = data.getIdLSAM();
                String ntLSAM = data.getNtLSAM();

                // After the tag and length, the record body holds the new balance, NTep, amount,
                // SAM id and SAM counter. With an 8-hex NTep, a 16-hex SAM id and an 8-hex counter
                // this is 4+4+4+8+4 = 24 bytes, matching the length byte 18.
                String purseData = "02" + "18" + balAmt + ntep + reqAmt + idLSAM + ntLSAM;

                appendLogBuilder(" \n dataPurse : " + purseData);
                appendLogBuilder(" \n Tag       : " + "02" );
                appendLogBuilder(" \n Length    : " + "18" );
                appendLogBuilder(" \n BALep     : " + balAmt );
                appendLogBuilder(" \n NTep      : " + ntep );
                appendLogBuilder(" \n M         : " + reqAmt );
                appendLogBuilder(" \n IDsam     : " + idLSAM );
                appendLogBuilder(" \n NTsam     : " + ntLSAM );

                // insertPurseRecord also marks the session for ntep as used and unsynced, so it
                // must run while ntep still names the session taken at Initialize.
                insertPurseRecord(purseData, ntep, sessionKey, balCoupon, balPrePay, balPostPay, "02");

                // Sign3 covers the new balance and the SAM counter. makeSign already appends 9000,
                // so rc is the balance, eight signature chars and the status.
                String signData = balAmt + data.getNtLSAM();
                String mSign3 = makeSign(signData );
                appendLogBuilder("\n Sign3 생성 KeyData : ["+signData +"]  mySign3 : ["+mSign3+"]");
                // samId becomes the SAM id of this load; later repeat and cancel requests sign it.
                samId = idLSAM;

                rc = "" + balAmt + mSign3;
            }
        }
        return rc;
    }

    /**
     * Online load follows the same flow as processLoad, but Lc must be 24 and P2 0. P1 picks the
     * split instead of the pay type: 0 credits prepaid, 1 credits postpaid.
     */
    private String processOnlineLoad(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processOnlineLoad 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        // 처리결과
        String rc = "";

        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        } else if (!(p1 == 0x00 || p1 == 0x01)) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (p2 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (iLc != 24) {
            rc = SW_FAIL_LC_6700;
        } else {
            ApduLoadUnload data = ApduLoadUnload.INSTANCE;
            data.init(capdu.getData(), p2);
            if (!verifyLoadSign2(capdu, data.getSign2())) {
                appendLogBuilder("\n verifyLoadSign2(sign2) 검증실패 ");
                rc = SW_FAIL_SIGN_910F;
            } else {
                DataPurse purse = EFPurse.INSTANCE.read(0);

                ApduInitLoadUnload initData = ApduInitLoadUnload.INSTANCE;

                String sBalEp = initData.getBalEp();
                String sM = initData.getM();

                appendLogBuilder("\n 현재 잔액 : " + sBalEp);
                appendLogBuilder("\n 충전할 금액 : " + sM);

                int iBalEp = NumberUtil.parseInt(sBalEp, 16);
                int iM = NumberUtil.parseInt(sM, 16);

                int balCoupon = purse.getBalEvtInt();
                int balPrePay = purse.getBalPreInt();
                int balPostPay = purse.getBalPostInt();

                if (p1 == 0x00) {
                    balPrePay += iM;
                } else {
                    balPostPay += iM;
                }

                // 충전후 잔액
                int iTotal = balCoupon + balPrePay + balPostPay;
                appendLogBuilder("\n 충전후 예상 잔액 : " + iTotal);

                String balAmt = BinaryUtil.intToHexString(iTotal, 8); // 충전후 잔액
                String reqAmt = BinaryUtil.intToHexString(iM, 8);
                String idLSAM = data.getIdLSAM();
                String ntLSAM = data.getNtLSAM();

                String purseData = "02" + "18" + balAmt + ntep + reqAmt + idLSAM + ntLSAM;

                appendLogBuilder(" \n dataPurse : " + purseData);
                appendLogBuilder(" \n Tag       : " + "02" );
                appendLogBuilder(" \n Length    : " + "18" );
                appendLogBuilder(" \n BALep     : " + balAmt );
                appendLogBuilder(" \n NTep      : " + ntep );
                appendLogBuilder(" \n M         : " + reqAmt );
                appendLogBuilder(" \n IDsam     : " + idLSAM );
                appendLogBuilder(" \n NTsam     : " + ntLSAM );

                insertPurseRecord(purseData, ntep, sessionKey, balCoupon, balPrePay, balPostPay, "02");

                String signData = balAmt + data.getNtLSAM();
                String mSign3 = makeSign(signData );
                appendLogBuilder("\n Sign3 생성 KeyData : ["+signData +"]  mySign3 : ["+mSign3+"]");
                samId = idLSAM;

                rc = "" + balAmt + mSign3;
            }
        }

        return rc;
    }

    /**
     * Purchase (INS 46) for P1 0 to 3, each with its own data layout. It requires the preceding
     * command to be Initialize and verifies sign2. It then refuses a blocked purse, a stored NTep
     * above the purse's, a balance changed since Initialize, or an amount above the balance. After
     * that it stores the attached transit, parking or toll data and a tag 01 purse record. It
     * returns a signature over SAM id, SAM counter and new balance, and flushes any Append Record
     * data that arrived before it.
     */
    private String processPurchase(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processPurchase 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (p1 != 0x00 && p1 != 0x01 && p1 != 0x02 && p1 != 0x03) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (p2 != 0x00 && p2 != 0x01) {
            return SW_FAIL_P1P2_6A86;
        }
        // For P2 0, Lc is 18, 68, 64 or 38 bytes for P1 0 to 3; P2 1 adds 8 bytes to each. In
        // every P2 0 layout the 4-byte sign2 is the last field, e.g. P1 1 has 68 bytes with sign2
        // at hex chars 128 to 136, bytes 64 to 68.
        if (p1 == 0x00 && p2 == 0x00 && iLc != 18) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x01 && p2 == 0x00 && iLc != 68) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x02 && p2 == 0x00 && iLc != 64) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x03 && p2 == 0x00 && iLc != 38) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x00 && p2 == 0x01 && iLc != 26) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x01 && p2 == 0x01 && iLc != 76) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x02 && p2 == 0x01 && iLc != 72) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x03 && p2 == 0x01 && iLc != 46) {
            return SW_FAIL_LC_6700;
        }

        appendLogBuilder("\n이전 명령어 [" + lastIns + "]");
        if (lastIns != INS_INITIALIZE) {
            return SW_FAIL_ORDER_9103;
        }

        // Every variant starts with an 8-byte SAM id and a 4-byte SAM counter.
        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        appendLogBuilder("\nPurchase46 거래금액 [" + amountHex + "] IDsam [" + sIDsam + "] NTsam [" + sNtsam + "]");

        String sSign2;
        if (p1 == 0x01) {
            sSign2 = cmdData.substring(128, 136);
        } else if (p1 == 0x02) {
            sSign2 = cmdData.substring(120, 128);
        } else if (p1 == 0x03) {
            sSign2 = cmdData.substring(68, 76);
        } else {
            sSign2 = cmdData.substring(28, 36);
        }

        if (!verifySign2(capdu, sSign2)) {
            return SW_FAIL_SIGN_910F;
        }

        DataPurse purse = EFPurse.INSTANCE.read(0);
        // A purse record tagged FF is treated as blocked and answered 6984.
        if ("FF".equals(purse.getTagString())) {
            return SW_CARD_BLOCK_6984;
        }

        // The stored last-used NTep must not exceed the latest purse record's NTep; a higher
        // stored value gets 6984.
        if (LocalPreference.getLastNTep(this) > purse.getNtEpInt()) {
            return SW_CARD_BLOCK_6984;
        }
        int iAmount = Integer.parseInt(amountHex, 16);
        int oldBalEp = purse.getBalEpInt(); //기존잔액
        int iCancelEp = oldBalEp - iAmount;

        // balanceHex was captured at Initialize. A different current balance means another record
        // was written in between, and the purchase is refused with 910F.
        if (!purse.getBalEpString().equals(balanceHex)) {
            return SW_FAIL_SIGN_910F;
        }

        if (iCancelEp < 0) {
            String msg = "잔액 부족(9101)";
            notifyHceListener(msg);
            return SW_LARGEAMOUNT_9101;
        }

        SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
        dbSQLite.openSQLite(this);
        try {
            // The attached data is stored before the purse record. Transit data gets a 0132 prefix
            // ahead of 50 copied bytes (0x32 = 50). Parking data gets the prefix, the amount and
            // 46 bytes, 50 in total when amountHex is 8 hex chars. Toll data is 20 bytes with no
            // prefix. Storage exceptions are printed and the purchase goes on.
            if (p1 == 0x01) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String AddTransData = "0132" + cmdData.substring(24, 124);
                    appendLogBuilder("\ntraffic add value is " + AddTransData);
                    dbSQLite.insertTrans(ntep, AddTransData);
                    dbSQLite.getTrans();
                }
            } else if (p1 == 0x02) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String ParkData = "0132" + amountHex + cmdData.substring(24, 116);
                    appendLogBuilder("\nparking add value is " + ParkData);
                    dbSQLite.insertParking(ntep, ParkData);
                    dbSQLite.getParking();
                }
            } else if (p1 == 0x03) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String TollData = cmdData.substring(24, 64);
                    appendLogBuilder("\ntollway add value is " + TollData);
                    dbSQLite.insertTollway(ntep, TollData);
                    dbSQLite.getTollway();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int oldBalEpCoupon = purse.getBalEvtInt(); //기존 쿠폰 잔액
        int oldBalEpPrePay = purse.getBalPreInt(); //기존 선불 잔액
        int oldBalEpPostPay = purse.getBalPostInt(); //기존 후불 잔액

        String txt = " bal [" + oldBalEp + "] balCoupon [" + oldBalEpCoupon + "] balPrePay [" + oldBalEpPrePay + "] balPostPay [" + oldBalEpPostPay + "]\n";
        appendTerminalLog(txt);

        // 쿠폰 잔액부터 차감하고, 부족분은 선불, 후불 순으로 넘긴다
        int iCancelEpCoupon = oldBalEpCoupon - iAmount;
        int iCancelEpPrePay = oldBalEpPrePay;
        int iCancelEpPostPay = oldBalEpPostPay;
        // Example: coupon 500, prepaid 1000, postpaid 0 and amount 1250 leave coupon at -750,
        // which moves into prepaid, leaving 250. The result is coupon 0, prepaid 250 and postpaid
        // 0, matching iCancelEp 1500 - 1250 = 250.
        if (iCancelEpCoupon < 0) {
            iCancelEpPrePay += iCancelEpCoupon;
            iCancelEpCoupon = 0;
        }
        if (iCancelEpPrePay < 0) {
            iCancelEpPostPay += iCancelEpPrePay;
            iCancelEpPrePay = 0;
        }
        if (iCancelEpPostPay < 0) {
            iCancelEpPostPay = 0;
        }

        // The new balance is written in the 4-byte form from BinaryUtil.parseBinary, the same form
        // processReadBinary indexes at byte 3.
        String purseData = "01" + "18" + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)) + ntep
                + amountHex + sIDsam + sNtsam;
        insertPurseRecord(purseData, ntep, sessionKey, iCancelEpCoupon, iCancelEpPrePay, iCancelEpPostPay, "01");

        String sLatitude = String.valueOf(LocalPreference.getLatitude(this));      // 위도
        String sLongitude = String.valueOf(LocalPreference.getLongitude(this));    // 경도
        appendLogBuilder("\n거래내역 [" + purseData + "] \n일련번호 [" + ntep + "]  \n세션키 [" + sessionKey + "]  \n거래금액 [" + iAmount + "]  \n잔액 [" + oldBalEp + "]  \n최종잔액 [" + iCancelEp + "]  \n위경도" + sLatitude + "," + sLongitude);

        String sign = makeSign(sIDsam + sNtsam + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)));
        samId = sIDsam;

        // Both flags are raised so that an Append Record arriving after this purchase is stored at
        // once under this ntep.
        transPendingFlag = 1;
        trans2PendingFlag = 1;
        // An Append Record that came before this purchase left its data pending with a count of 1.
        // It is stored now under the new ntep and cleared, so Read Record stops returning it.
        if (transAppendCount == 1 && !StringUtil.isEmpty(pendingTransData)) {
            transAppendCount = 0;
            transPendingFlag = 0;

            dbSQLite.openSQLite(this);
            dbSQLite.insertTrans(ntep, pendingTransData);
            dbSQLite.getTrans();
            pendingTransData = null;
        }

        if (trans2AppendCount == 1 && !StringUtil.isEmpty(pendingTrans2Data)) {
            trans2AppendCount = 0;
            trans2PendingFlag = 0;

            dbSQLite.openSQLite(this);
            dbSQLite.insertTrans2(ntep, pendingTrans2Data);
            dbSQLite.getTrans2();
            pendingTrans2Data = null;
        }
        // Clearing lastIns makes a second Purchase without a new Initialize fail with 9103.
        lastIns = 0x00;

        appendLogBuilder("\n=================================================================");
        return sign;
    }

    /**
     * Purchase Card (INS 04). P2 selects the attached data: 00 none with Lc 18, E3 or E5 with Lc
     * 70, C6 with Lc 38. sign2 sits at hex chars 28 to 36 in all of them. P1 0 debits coupon, then
     * prepaid, then postpaid and writes tag 01. P1 2 credits prepaid and writes tag 40. P1 1
     * writes no purse record and signs the current balance minus the amount.
     */
    private String processPurchaseCard(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processPurchaseCard 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (p1 != 0x00 && p1 != 0x01 && p1 != 0x02) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (p2 != 0x00 && p2 != 0xE3 && p2 != 0xE5 && p2 != 0xC6) {
            return SW_FAIL_P1P2_6A86;
        }
        if (p2 == 0x00 && iLc != 18) {
            return SW_FAIL_LC_6700;
        }
        // Lc 70 is 18 bytes of leading fields plus the 52-byte record copied below, the same size
        // Read Record serves; Lc 38 carries a 20-byte toll record.
        if (p2 == 0xE3 && iLc != 70) {
            return SW_FAIL_LC_6700;
        }
        if (p2 == 0xE5 && iLc != 70) {
            return SW_FAIL_LC_6700;
        }
        if (p2 == 0xC6 && iLc != 38) {
            return SW_FAIL_LC_6700;
        }
        if (lastIns != INS_INITIALIZE) {
            return SW_FAIL_ORDER_9103;
        }

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        String sSign2 = cmdData.substring(28, 36);
        if (!verifyCardSign2(capdu, sSign2)) {
            return SW_FAIL_SIGN_910F;
        }

        DataPurse purse = EFPurse.INSTANCE.read(0);

        int iAmount = Integer.parseInt(amountHex, 16); // 요청금액
        int iBalEp = purse.getBalEpInt();
        int iCancelEp = iBalEp - iAmount;
        int balCoupon = purse.getBalEvtInt();
        int balPrePay = purse.getBalPreInt();
        int balPostPay = purse.getBalPostInt();

        String txt = " bal [" + iBalEp + "] balCoupon [" + balCoupon + "] balPrePay [" + balPrePay + "] balPostPay [" + balPostPay + "]\n";
        appendTerminalLog(txt);

        if (p1 == 0 || p1 == 2) {
            String dataTag;
            if (p1 == 0) {
                appendLogBuilder("\n 직전거래 oldBalEpCoupon : " + balCoupon);
                appendLogBuilder("\n 직전거래 oldBalEpPrePay : " + balPrePay);
                appendLogBuilder("\n 직전거래 oldBalEpPostPay : " + balPostPay);
                appendLogBuilder("\n 직전거래 지불 예정금액 : " + iCancelEp);
                // The shortfall cascades as in processPurchase, and the debit is refused with 9101
                // only if postpaid ends negative. The balance and NTep checks come after the split
                // and before anything is written.
                balCoupon -= iAmount;
                if (balCoupon < 0) {
                    balPrePay += balCoupon;
                    balCoupon = 0;
                }
                if (balPrePay < 0) {
                    balPostPay += balPrePay;
                    balPrePay = 0;
                }
                if (balPostPay < 0) {
                    return SW_LARGEAMOUNT_9101;
                }
                if (!purse.getBalEpString().equals(balanceHex)) {
                    return SW_FAIL_SIGN_910F;
                }
                if (LocalPreference.getLastNTep(this) > purse.getNtEpInt()) {
                    return SW_CARD_BLOCK_6984;
                }
                iCancelEp = balCoupon + balPrePay + balPostPay;
                dataTag = "01";
            } else {
                // P1 2 adds the amount back, both to prepaid and to the total.
                iCancelEp = iBalEp + iAmount;
                balPrePay += iAmount;
                dataTag = "40";
            }

            String purseData = dataTag + "18" + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)) + ntep
                    + amountHex + sIDsam + sNtsam;
            appendLogBuilder("\n purse data is " + purseData + ". len [" + purseData.length() + "]");
            insertPurseRecord(purseData, ntep, sessionKey, balCoupon, balPrePay, balPostPay, dataTag);
        }

        SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
        dbSQLite.openSQLite(this);
        try {
            // Attached data is stored only for P1 0 and 2, from hex char 36 on: 52 bytes for E3
            // and E5, 20 bytes for C6.
            if (p2 == 0xE3) {
                if (p1 == 0x00 || p1 == 0x02) {
                    String AddTransData = cmdData.substring(36, 140);
                    appendLogBuilder("\ntraffic add value is " + AddTransData);
                    dbSQLite.insertTrans(ntep, AddTransData);
                    dbSQLite.getTrans();
                }
            } else if (p2 == 0xE5) {
                if (p1 == 0x00 || p1 == 0x02) {
                    String ParkData = cmdData.substring(36, 140);
                    appendLogBuilder("\nparking add value is " + ParkData);
                    dbSQLite.insertParking(ntep, ParkData);
                    dbSQLite.getParking();
                }
            } else if (p2 == 0xC6) {
                if (p1 == 0x00 || p1 == 0x02) {
                    String TollData = cmdData.substring(36, 76);
                    appendLogBuilder("\ntollway add value is " + TollData);
                    dbSQLite.insertTollway(ntep, TollData);
                    dbSQLite.getTollway();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        appendLogBuilder("\nPurchase04 거래금액 [" + iAmount + "]" + " 잔액 [" + iBalEp + "]"+
                " 최종잔액 [" + iCancelEp + "]");

        String sign = makeSign(sIDsam + sNtsam + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)));
        samId = sIDsam;
        lastIns = 0x00;

        appendLogBuilder("\n=================================================================");
        return sign;
    }

    /**
     * Read Binary: CLA 00, P1 with binary 100 in its high three bits and the SFI in the low five,
     * P2 as offset and Le as length (256 is treated as 0). Only the membership, RFU and info files
     * return data; the record-structured files answer 6981.
     */
    private String processReadBinary(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processReadBinary 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int ne = capdu.getNe();
        if (ne == 256) ne = 0x00;

        // P1 is taken as the last 8 of 32 bits. Example: P1 0x8B is 10001011, so iP1 is binary 100
        // = 4 and iSFI is 01011 = 11, SFI_MEMBERSHIP.
        String iSP1 = BinaryUtil.toBinaryString(BinaryUtil.parseBinary((int)p1)).substring(24,32);
        int iP1 = BinaryUtil.parseBinaryString(iSP1, 0, 3); // b100
        int iSFI = BinaryUtil.parseBinaryString(iSP1, 3, 8); // SFI
        appendLogBuilder("\nRead Binary P1(Recordnum) ["+p1+"] P1 ["+iSP1+"]" +
                " SFI ["+iSFI+"] 길이 ["+ne+"] b100 ["+iP1+"] offset ["+p2+"]");

        if (cla != 0x00) {
            return SW_NOTDEF_CLA_6E00;
        }
        if (iP1 != 4) {
            return SW_FAIL_P1P2_6A86;
        }
        if (p2 < 0) { // offset 오류
            return SW_UNKNOWN_P12_6B00;
        }

        String rc;
        switch (iSFI) {
            case SFI_PURSE_INFO:
            case SFI_TRANS:
            case SFI_PURSE:
            case SFI_PARKING:
            case SFI_TOLLWAY:
            case SFI_PURSE_MOBILE:
            case SFI_TRANS2:
            case SFI_LOG_UPDATE:
                rc = SW_NOT_SUPPORT_6981;
                break;

            case 10:
                return SW_FAIL_P1P2_6A86;

            case SFI_MEMBERSHIP: {
                // For the membership file, offset plus length may reach 34, but data is served
                // only up to 17 bytes. Beyond that the reply is 6C with the bytes left from the
                // offset, e.g. offset 0 with Le 20 gives 6C11 (17).
                if (p2 > 34) {
                    return SW_FAIL_P1P2_6A86;
                }
                int nOffset = p2 + ne;
                if (nOffset > 34) {
                    return SW_FAIL_P1P2_6A86;
                }
                appendLogBuilder("\nRead MEMBERSHIP ");
                if (nOffset > 17) {
                    // 남은 길이를 6Cxx 로 알려준다
                    byte[] retBuff = BinaryUtil.parseBinary(17 - p2);
                    // parseBinary yields four bytes, and index 3 is the low byte of 17 - p2.
                    rc = "6C" + BinaryUtil.toHexString(retBuff[3]);
                } else {
                    String data = EFMembersInfo.INSTANCE.getData();
                    appendLogBuilder("\nRead MEMBERSHIP Data = "+data);

                    if (data.isEmpty() || data.equals(null))
                    {
                        // With no stored data the reply is Le zero bytes. The format becomes
                        // %0<2*Le>d, so Le 4 gives %08d and eight zeros.
                        StringBuilder sb = new StringBuilder();
                        sb.append("%0").append(ne * 2).append("d");
                        String format = sb.toString();
                        data = String.format(Locale.KOREAN, format, 0);
                    }
                    rc = data + SW_APDU_OK_9000;
                }

                appendLogBuilder("\nRead Membership len ["+ne+"]");
                break;
            }

            case SFI_RFU01:
            case SFI_RFU02:
                // RFU01 and RFU02 return whatever EFRfuCommon stores under the decimal SFI,
                // regardless of offset and length.
                rc = EFRfuCommon.INSTANCE.read(String.valueOf(iSFI))+ SW_APDU_OK_9000;
                break;

            case SFI_RFU03:
            case SFI_RFU04:
            case SFI_INFO:
                // Info and RFU03/04 allow only offset 0. Le 0 gets 6700, and any other Le returns
                // that many zero bytes.
                if (p2 != 0) {
                    return SW_FAIL_P1P2_6A86;
                }
                if (ne == 0) {
                    rc = SW_FAIL_LC_6700;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("%0").append(ne * 2).append("d");
                    String format = sb.toString();
                    rc = String.format(Locale.KOREAN, format, 0) + SW_APDU_OK_9000;
                }
                break;

            default:
                rc = SW_FILE_NOT_6A82;
        }

        if (rc == null) {
            rc = SW_RECORD_NOT_6A83;
        }
        appendLogBuilder("\nReadBinary Result : " + rc);
        appendLogBuilder("\n=================================================================");

        return rc;
    }

    /**
     * Read Record: CLA 00, P1 the 1-based record number, and P2 with the SFI in its high five bits
     * and binary 100 in the low three. Purse records are 26 bytes and transaction records 52, each
     * checked against Le. The transaction files can also return Append Record data that has not
     * been stored yet.
     */
    private String processReadRecord(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processReadRecord 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iP1 = (int) p1 - 1;   // Record Index
        int ne = capdu.getNe();

        // Example: P2 0x1C is 00011100, giving SFI 3 (SFI_TRANS) and low bits 100 = 4.
        String iSP2 = BinaryUtil.toBinaryString(BinaryUtil.parseBinary((int)p2)).substring(24,32);
        int iP2 = BinaryUtil.parseBinaryString(iSP2, 0, 5); // SFI
        int iLast = BinaryUtil.parseBinaryString(iSP2, 5, 8); // b100

        appendLogBuilder("\nRead Record P1 ["+p1+"] P2 ["+iSP2+"] SFI ["+iP2+"] 길이 ["+ne+"]");

        if (cla != 0) {
            return SW_NOTDEF_CLA_6E00;
        }
        if (iLast != 4) {
            return SW_FAIL_P1P2_6A86;
        }
        // P1 0 becomes index -1 and is refused; each file accepts record numbers up to 20.
        if (iP1 < 0) {
            return SW_RECORD_NOT_6A83;
        }

        // 6C1A asks for Le 26, and it is what SFI_PURSE returns when Le is wrong.
        String rc = "6C1A";

        switch (iP2) {
            case SFI_PURSE_INFO:
                if (p1 != 0x01) { // Only SFI_PURSE_INFO 1Record
                    return SW_RECORD_NOT_6A83;
                }
                // Purse info is a single 51-byte record (0x33). It also needs at least one purse
                // record, because p1 is compared with EFPurse's count.
                if (ne != 51) {
                    rc = "6C33";
                } else if (p1 > EFPurse.INSTANCE.getCount()) {
                    rc = SW_RECORD_NOT_6A83;
                } else {
                    rc = EFPurseInfo.INSTANCE.read() + SW_APDU_OK_9000;
                }
                appendLogBuilder("\nSFI_PURSE_INFO");
                break;

            case SFI_PURSE: {
                EFPurse read_purse = EFPurse.INSTANCE;
                if (p1 > 20) {
                    return SW_RECORD_NOT_6A83;
                }
                appendLogBuilder("\n len = " + ne);
                appendLogBuilder("\n iP1 = " + p1 + "  EFPurse.INSTANCE.getCount() = " + read_purse.getCount());
                if (ne == 26) {
                    if (p1 > read_purse.getCount()) {
                        rc = SW_RECORD_NOT_6A83;
                    } else {
                        rc = read_purse.read(iP1).getData() + SW_APDU_OK_9000;
                    }
                }
                appendLogBuilder("\nSFI_PURSE");
                break;
            }

            case SFI_TRANS: {
                // recordCount rises before any check, so even a refused read counts toward the
                // block test in Initialize.
                recordCount++;
                isTrans = true;
                EFTrans read_trans = EFTrans.INSTANCE;
                if (p1 > 20) {
                    appendLogBuilder("\n iP1 > EFTrans.INSTANCE.maxRecord");
                    return SW_RECORD_NOT_6A83;
                }
                if (ne != 52) {
                    appendLogBuilder("\n len != (DataTrans.RECORD_SIZE / 2)");
                    rc = "6C34";
                    break;
                }
                // A record number past the stored count is answered with the pending Append Record
                // data when one append is waiting, and with 6A83 otherwise.
                if (p1 > read_trans.getCount()) {
                    if (transAppendCount == 1 && !StringUtil.isEmpty(pendingTransData)) {
                        rc = pendingTransData + SW_APDU_OK_9000;
                        appendLogBuilder("\n appendRecordData + SW_APDU_OK_9000 : "+pendingTransData+SW_APDU_OK_9000);
                    } else {
                        appendLogBuilder("\n iP1 > EFTrans.INSTANCE.getCount()");
                        rc = SW_RECORD_NOT_6A83;
                    }
                    break;
                }

                String transRecord;
                // While an append is pending, every in-range record number also returns the
                // pending data instead of the stored record.
                if (transAppendCount == 1 && !StringUtil.isEmpty(pendingTransData)) {
                    transRecord = pendingTransData;
                } else {
                    transRecord = read_trans.read(iP1).getData();
                }

                rc = transRecord + SW_APDU_OK_9000;
                appendLogBuilder("\n EFTrans.INSTANCE.read(index).getData() + SW_APDU_OK_9000");

                String resDataMsg = String.format(Locale.KOREAN, "\n( %02d ) [ %s ]", iP1, rc);
                String allTransMsg = read_trans.readAllString();
                appendLogBuilder("\n[retData] " + resDataMsg);
                appendLogBuilder("\n[AllData] " + allTransMsg);
                break;
            }

            case SFI_PARKING: {
                recordCount++;
                EFParking read_parking = EFParking.INSTANCE;
                if (p1 > 20) {
                    return SW_RECORD_NOT_6A83;
                }
                if (ne == 52) {
                    if (p1 > read_parking.getCount()) {
                        rc = SW_RECORD_NOT_6A83;
                    } else {
                        rc = read_parking.read(iP1).getData() + SW_APDU_OK_9000;
                    }
                }
                appendLogBuilder("\nSFI_Parking");
                break;
            }

            case SFI_TOLLWAY:
                return SW_FILE_NOT_6A82;

            case SFI_MEMBERSHIP:
            case SFI_RFU01:
            case SFI_RFU02:
            case SFI_RFU03:
            case SFI_RFU04:
            case SFI_INFO:
                rc = SW_NOT_SUPPORT_6981;
                break;

            case SFI_TRANS2: {
                // Same counting and pending rules as SFI_TRANS, applied to the second transit file
                // and its own append state.
                recordCount++;
                isTrans = true;
                EFTrans2 read_trans2 = EFTrans2.INSTANCE;
                if (p1 > 20) {
                    appendLogBuilder("\n iP1 > EFTrans2.INSTANCE.maxRecord");
                    return SW_RECORD_NOT_6A83;
                }
                if (ne != 52) {
                    appendLogBuilder("\n len != (DataTrans.RECORD_SIZE / 2)");
                    rc = "6C34";
                    break;
                }
                if (p1 > read_trans2.getCount()) {
                    if (trans2AppendCount == 1 && !StringUtil.isEmpty(pendingTrans2Data)) {
                        rc = pendingTrans2Data + SW_APDU_OK_9000;
                        appendLogBuilder("\n appendRecordData2 + SW_APDU_OK_9000 : "+pendingTrans2Data+SW_APDU_OK_9000);
                    } else {
                        appendLogBuilder("\n iP1 > EFTrans2.INSTANCE.getCount()");
                        rc = SW_RECORD_NOT_6A83;
                    }
                    break;
                }

                String transRecord2;
                if (trans2AppendCount == 1 && !StringUtil.isEmpty(pendingTrans2Data)) {
                    transRecord2 = pendingTrans2Data;
                } else {
                    transRecord2 = read_trans2.read(iP1).getData();
                }

                rc = transRecord2 + SW_APDU_OK_9000;
                appendLogBuilder("\n EFTrans2.INSTANCE.read(index).getData() + SW_APDU_OK_9000");

                String resDataMsg = String.format(Locale.KOREAN, "\n( %02d ) [ %s ]", iP1, rc);
                String allTransMsg = read_trans2.readAllString();
                appendLogBuilder("\n[retData] " + resDataMsg);
                appendLogBuilder("\n[AllData] "+allTransMsg);
                break;
            }

            // SFI_LOG_UPDATE returns ticket info only under the JEONJU telecom setting; otherwise
            // the reply is an empty string.
            case SFI_LOG_UPDATE:
                if (Common.APP_TELECOM_HCE_JEONJU.equals(LocalPreference.getTelecom(this))) {
                    rc = EFTicketInfo.INSTANCE.getData() + SW_APDU_OK_9000;
                    break;
                }
                appendLogBuilder("\n전주시 정기권 정보 파일 정보 XXXXXX");
                rc = "";
                break;

            default:
                appendLogBuilder("\nSW_FILE_NOT_6A82");
                rc = SW_FILE_NOT_6A82;
        }

        if ( rc == null) {
            rc = SW_RECORD_NOT_6A83;
        }

        appendLogBuilder("\nReadRecord Result : " + rc);
        appendLogBuilder("\n=================================================================");

        return rc;
    }

    /**
     * Repurchase (INS 48) accepts only P1 0, P2 0 and Lc 18 after an Initialize, so the signature
     * comes from hex chars 28 to 36. It verifies sign2 but writes nothing and does not clear
     * lastIns. It returns makeSign over SAM id, SAM counter and the unchanged balance.
     */
    private String processRepurchase(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processRepurchase 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (p1 != 0x00) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (p2 != 0x00) {
            return SW_FAIL_P1P2_6A86;
        }
        if (iLc != 18) {
            return SW_FAIL_LC_6700;
        }
        if (lastIns != INS_INITIALIZE) {
            return SW_FAIL_ORDER_9103;
        }

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);

        String sSign2;
        if (p1 == 0x01) {
            sSign2 = cmdData.substring(128, 136);
        } else if (p1 == 0x02) {
            sSign2 = cmdData.substring(120, 128);
        } else if (p1 == 0x03) {
            sSign2 = cmdData.substring(68, 76);
        } else {
            sSign2 = cmdData.substring(28, 36);
        }

        if (!verifySign2(capdu, sSign2)) {
            return SW_FAIL_SIGN_910F;
        }

        int iAmount = Integer.parseInt(amountHex, 16);
        int iBalEp = Integer.parseInt(EFPurse.INSTANCE.read(0).getBalEpString(), 16);

        appendLogBuilder("\nRePurchase48 거래금액 [" + iAmount + "] 잔액 [" + iBalEp + "] 최종잔액 [" + iBalEp + "]");

        String sign = makeSign(sIDsam + sNtsam + BinaryUtil.toHexString(BinaryUtil.parseBinary(iBalEp)));
        samId = sIDsam;

        appendLogBuilder("\n=================================================================");
        return sign;
    }

    /**
     * Unload runs after the INS_UNLOAD case has confirmed that the Initialize balance still
     * matches the purse. It checks CLA, P1 0 and P2 0 or 1, then verifies sign2 against a zero
     * resulting balance. It writes a tag 03 record with balance 0, the withdrawn amount and all
     * splits zero. The reply is the zero balance, sign3 over it and the SAM counter, and 9000.
     */
    private String processUnload(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processUnLoad 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int ne = capdu.getNe();

        // 처리결과
        String rc = "";

        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        } else if (p1 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (!(p2 == 0x00 || p2 == 0x01)) {
            rc = SW_FAIL_P1P2_6A86;
        } else {
            ApduLoadUnload load = ApduLoadUnload.INSTANCE;
            load.init(capdu.getData(), p2);
            if (!verifyUnloadSign2(capdu, load.getSign2())) {
                appendLogBuilder("\n verifyLoadSign2(sign2) 검증실패 ");
                rc = SW_FAIL_SIGN_910F;
            } else {
                ApduInitLoadUnload data = ApduInitLoadUnload.INSTANCE;
                // 출금
                String sBalEp = data.getBalEp();
                String sM = BinaryUtil.intToHexString(data.getM(), 8);

                int iBalEpInt = NumberUtil.parseInt(sBalEp, 16);

                appendLogBuilder("\n 현재 잔액 : " + sBalEp + " ["+iBalEpInt+"]");
                appendLogBuilder("\n 출금 금액 : " + sBalEp + " ["+iBalEpInt+"]");
                appendLogBuilder("\n 출금후 예상 잔액 : " + sM);

                String zeroAmt = BinaryUtil.intToHexString(0, 8);
                String idLSAM = load.getIdLSAM();
                String ntLSAM = load.getNtLSAM();
                String purseData = "03" + "18" + zeroAmt + ntep + sM + idLSAM + ntLSAM;

                appendLogBuilder(" \n dataPurse : " + purseData);
                appendLogBuilder(" \n Tag       : " + "03" );
                appendLogBuilder(" \n Length    : " + "18" );
                appendLogBuilder(" \n BALep     : " + zeroAmt );
                appendLogBuilder(" \n NTep      : " + ntep );
                appendLogBuilder(" \n M         : " + sM );
                appendLogBuilder(" \n IDsam     : " + idLSAM );
                appendLogBuilder(" \n NTsam     : " + ntLSAM );

                insertPurseRecord(purseData, ntep, sessionKey, 0, 0, 0, "03");

                String signData = zeroAmt + load.getNtLSAM();
                String lSign3 = makeSign(signData);

                samId = idLSAM;
                rc = "" + zeroAmt + lSign3;
            }
        }
        return rc;
    }

    /**
     * Update Parameter CM splits the data at fixed offsets into fields of 1, 8, 2, 8, 8 and 4
     * bytes and decrypts one of them with ses1Key. It replies with ids, NTep, echoed fields, the
     * current expiry and the decrypted value. The first eight hex chars of the decrypted value
     * become the new expiry, and a work request is queued with it and a zone code.
     */
    private String processUpdateParameterCm(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processUpdateParameterCm 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int nc = capdu.getNc();

        // CLA검증
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (p1 != 0x00) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (p2 != 0x00) {
            return SW_FAIL_P1P2_6A86;
        }

        String sParam = BinaryUtil.toHexString(capdu.getData());
        String sInstnFee = sParam.substring(0, 2);
        String sRnno = sParam.substring(2, 18);
        String sDcrPrmKey = sParam.substring(18, 22);
        String sMobilMesRnno = sParam.substring(22, 38);
        String sAuthPrmKeyEnc = sParam.substring(38, 54);
        String sNowGrd = sParam.substring(54, 62);

        String dcrKey;
        try {
            // ses1Key comes from processInitializeEp. If decryption throws, dcrKey is empty, the
            // substring below throws, and processCommandApdu turns that into 9290.
            dcrKey = CryptoAuth.getDcrKey(sMobilMesRnno, ses1Key);
        } catch (CryptoException e) {
            e.printStackTrace();
            dcrKey = "";
        }

        EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
        String stDexp = read_purseInfo.getSTDexpString();

        // The reply is built before updateSTDexp, so it carries the expiry in place when the
        // command arrived.
        String ret = "01" + read_purseInfo.getIdCenterString() + read_purseInfo.getIdEpString()
                + ntep + sInstnFee + sRnno + sDcrPrmKey
                + stDexp + dcrKey + SW_APDU_OK_9000;

        String dpKey = dcrKey.substring(0, 8);

        // updateSTDexp returns the previous value; when that is non-empty, the database is updated
        // with it and the current timestamp.
        String prevStDexp = read_purseInfo.updateSTDexp(dpKey);
        if (!StringUtil.isEmpty(prevStDexp)) {
            SQLiteHandler.INSTANCE.updatePurseInfo(prevStDexp, DateUtil.getNow("yyyyMMddHHmmss"));
        }

        String affiliatesKey = Common.AFFILIATES_KEY;
        Objects.requireNonNull(affiliatesKey);
        String zoneCode;
        // The zone code is chosen by comparing Common.AFFILIATES_KEY with two fixed values, with a
        // literal fallback.
        if (affiliatesKey.equals("1022158571")) {
            zoneCode = Common.ZONE_CODE_VALUE_JEONJU;
        } else if (affiliatesKey.equals("1022360455")) {
            zoneCode = Common.ZONE_CODE_VALUE_CHEONGJU;
        } else {
            zoneCode = "4511";
        }

        enqueueExpireWork(this, dpKey, zoneCode);

        return ret;
    }

    /**
     * Resets the append and pending state, the read counter, the terminal log, ntep and
     * balanceHex, so a new instance starts without leftovers in those fields. The startup log
     * lines and the database refresh run only when the application implements
     * IZalbenixApplication.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.d("CardService onCreate 호출됨");

        ZalbenixNetwork.INSTANCE.init(getApplicationContext());

        transAppendCount = 0;
        trans2AppendCount = 0;
        transPendingFlag = 0;
        trans2PendingFlag = 0;

        pendingTransData = "";
        pendingTrans2Data = "";
        recordCount = -1;
        terminalLogBuilder = new StringBuilder();

        ntep = "";
        balanceHex = "";

        appendLogBuilder("\nCardService :: initialize");

        if (getApplication() instanceof IZalbenixApplication) {
            String startMsg = "[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]\n"
                    + Common.APP_ZALBENIX_HCE_VERSION + " , " + ZalbenixUtil.getWhatKindOfNetwork(this);

            appendTerminalLog(startMsg);

            String whiteListMsg = "\n, BatteryOptimize : "+ ZalbenixUtil.isBatteryOptimizations(this)
                    + " , AllowBgData : " + ZalbenixUtil.isAllowBackgroundData(this)
                    + " , PowerSaveMode : "+ ZalbenixUtil.isPowerSaveMode(this) + " ("+DateUtil.getNow2()+")";
            appendTerminalLog(whiteListMsg);

            SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
            dbSQLite.onUpdate(this);
        }
    }

    /**
     * Runs when the reader link ends. Unless a tagless request holds the NFC path, it drops
     * sessionKey and stores the terminal log with the NTep in decimal. When a value-changing
     * command ran, it also tags the last session and notifies the listener. It ends by queueing
     * CommonWork.
     */
    @Override
    public void onDeactivated(int reason) {
        DebugLog.d("onDeactivated - isSyncProcessing : " + isSyncProcessing);
        appendTerminalLog("\n onDeactivated " + reason + " ("+DateUtil.getNow2()+")");
        NOW_PROCESSING_NFC = false;

        if (NOW_PROCESSING_BLE) {
            if (NOW_PROCESSING_NOPENALTY) {
                notifyNoPenalty();
            }
            return;
        }

        // Clearing sessionKey makes the next tap reload it at Select or Initialize.
        sessionKey = null;

        SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;

        // ntep is parsed as hex and written as 8 decimal digits, so 0000012C becomes 00000300.
        String ntepString = String.format(Locale.KOREAN, "%08d", NumberUtil.parseInt(ntep, 16));
        String terminalLog = terminalLogBuilder.toString();
        String nowDateTime = DateUtil.getNow();
        dbSQLite.insertTerminalLog(this, ntepString, terminalLog, nowDateTime);

        if (isSyncProcessing) {
            isSyncProcessing = false;

            SQLiteHandler dbSQLiteHandler = SQLiteHandler.INSTANCE;
            dbSQLiteHandler.openSQLite(this);

            // The latest purse record's NTep finds its session. A session with no tag gets the
            // record's tag, which is the type written by insertPurseRecord (01, 02, 03, 04 or 40).
            DataPurse purse = EFPurse.INSTANCE.read(0);
            String tempNtep = purse.getNtEpString();
            String cardTag = purse.getTagString();

            DataSessionKey sessKey = EBSessionKey.INSTANCE.read(tempNtep);

            String msg = "사용한 NTEP : " + ntep;
            DebugLog.d(msg);
            msg = "마지막 거래내역 NTEP : " + tempNtep;
            DebugLog.d(msg);
            msg = "마지막 거래내역 NTEP 에 해당하는 세션 : " + sessKey;
            DebugLog.d(msg);

            if (sessKey != null) {
                if (StringUtil.isEmpty(sessKey.getTag())) {
                    String msgTag = tempNtep + " 거래구분 코드는 " + cardTag;
                    logNoop(logTag, msgTag);
                    dbSQLiteHandler.updateSession(tempNtep, cardTag);
                }

                notifyPurseResult(purse);
            }

            TLTransHce taglessObj = TLTransHce.INSTANCE;
            // Clearing the server-failure flag lets tryTaglessNoPenalty consider a no-penalty
            // request again.
            taglessObj.setTransFailServer(false);
        }

        WorkManager workManager = WorkManagerImpl.getInstance(getApplicationContext());
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(CommonWork.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // With KEEP, a CommonWork still pending from an earlier tap stays queued and this request
        // is dropped.
        workManager.enqueueUniqueWork("zalbenixCommonWork", ExistingWorkPolicy.KEEP, workRequest);

        String message = "\n==== reason is ["+reason+"]. isSyncProcessing is ["+isSyncProcessing+"]";
        logNoop(logTag, message);
    }

    /**
     * Entry point for every APDU. It refuses all commands with 9103 while a tagless request runs,
     * logs the command, reloads permission state when it is empty and counts ready sessions, which
     * only Select uses. It then dispatches on INS. Each handler returns a hex string that becomes
     * the response bytes, and any exception thrown along the way becomes 9290.
     */
    @Override
    public byte[] processCommandApdu(byte[] byBuf, Bundle extras) {
        if (NOW_PROCESSING_BLE) {
            String msgLog = "Tagless 결제 처리중이어서 차단";
            logApduText(true, msgLog);

            return BinaryUtil.parseHexString(SW_FAIL_ORDER_9103);
        }

        NOW_PROCESSING_NFC = true;

        DebugLog.d("NOW_PROCESSING_BLE : " + NOW_PROCESSING_BLE);

        logApduDump(true, byBuf);

        String msgLog = "processCommandApdu() : " + StringUtil.dump(byBuf, byBuf.length);
        writeDebugLog(msgLog);

        appendApduLog(">>>> ", byBuf);

        appendLogBuilder("[Receive Dump] [" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]\n");
        appendLogBuilder(StringUtil.dump(byBuf, byBuf.length) +"\n");

        appendTerminalLog("[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]\n");
        appendTerminalLog("[APDU] [" + BinaryUtil.toHexString(byBuf) + "]\n");

        SQLiteHandler dbSQLiteHandler = SQLiteHandler.INSTANCE;
        dbSQLiteHandler.openSQLite(this);

        try {
            String rc;

            CommandAPDU cmd = new CommandAPDU(byBuf);

            int ins = cmd.getINS();
            int p1 = cmd.getP1();
            int p2 = cmd.getP2();

            appendLogBuilder("[ ==> Input  APDU ]  CLA ["+BinaryUtil.toHexString(byBuf)+"]\n");
            appendLogBuilder("[ ==> Input  APDU ]  CLA ["+BinaryUtil.toHexString(byBuf[0])+"] INS "+
                    "["+BinaryUtil.toHexString(byBuf[1])+"] P1 ["+BinaryUtil.toHexString(byBuf[2])+"]"+
                    " P2 ["+BinaryUtil.toHexString(byBuf[3])+"] NC ["+BinaryUtil.toHexString(byBuf[4])+"]\n");

            appendLogBuilder("\n>> 데이터 처리 시작 \n\n");

            MideRenStatus mideRenStatus = MideRenStatus.INSTANCE;
            // An empty MideRenStatus is reloaded from the database so the block checks in the
            // handlers see current values.
            if (mideRenStatus.isEmpty()) {
                dbSQLiteHandler.onUpdate(this);
            }

            appendLogBuilder("\n 권한 정보 출력 : "+ mideRenStatus.toString() +" \n");

            int nSesKeyCount = dbSQLiteHandler.checkReadySessionCount();
            switch (ins) {
                case INS_SELECT: {
                    rc = processSelect(cmd, nSesKeyCount);
                    break;
                }

                case INS_GET_CHALLENGE: {
                    appendLogBuilder("INS_GET_CHALLENGE\n");
                    appendTerminalLog("INS_GET_CHALLENGE\n");
                    rc = processGetChallenge(cmd);
                    break;
                }

                case INS_INITIALIZE_CARD:
                case INS_INITIALIZE: {
                    appendLogBuilder("INS_INITIALIZE, INS_INITIALIZE_CARD\n");
                    appendTerminalLog("INS_INITIALIZE, INS_INITIALIZE_CARD\n");

                    // lastIns is set before the repeat check, so it reads INS_INITIALIZE even when
                    // this Initialize is refused.
                    isSyncProcessing = false;

                    lastIns = INS_INITIALIZE;
                    if (initializeCount != 0) {
                        appendLogBuilder("\n initializeCount != 0   : "+initializeCount);
                        rc = SW_FAIL_ORDER_9103;
                        break;
                    }

                    // The data field is the amount in hex; an Initialize with no data stores 0.
                    amountHex = BinaryUtil.toHexString(cmd.getData());
                    if (amountHex.isEmpty()) {
                        amountHex = "0";
                    }

                    DataPurse purse = EFPurse.INSTANCE.read(0);
                    // A 4-char purse record holds only a status word, which is passed to the
                    // terminal as the reply.
                    if (purse.getData().length() == 4) { // SW 만 있는 경우
                        rc = purse.getData();
                        break;
                    }

                    String strAmt = purse.getBalEpString();
                    int tmpBal = 0;
                    if (!strAmt.isEmpty()) {
                        tmpBal = Integer.parseInt(strAmt, 16);
                    }

                    // balanceHex is the reference the purchase handlers compare with to detect a
                    // record written after Initialize.
                    balanceHex = strAmt;

                    appendLogBuilder("\n 거래금액 ["+amountHex+"]["+Integer.parseInt(amountHex, 16)+"]");
                    appendLogBuilder("\n 잔액     ["+strAmt+"], ["+tmpBal+"]");

                    appendTerminalLog(" Mpda ["+amountHex+"]["+Integer.parseInt(amountHex, 16)+"]");
                    appendTerminalLog("\n Bal ["+strAmt+"], ["+tmpBal+"]\n");

                    // For P1 3 to 5 the amount may not exceed the balance: balance 0x3E8 (1000)
                    // with amount 0x4B0 (1200) gets 9101.
                    if (p1 > 2 && p1 < 6 && tmpBal < Integer.parseInt(amountHex, 16)) {
                        appendLogBuilder("\n 요청금액이 잔액보다 많음  : " + NumberUtil.parseInt(amountHex, 16));
                        rc = SW_LARGEAMOUNT_9101;
                        break;
                    }

                    if (p1 == 3) {
                        appendLogBuilder("\n INS_INITIALIZE 지불 명령어 들어옴");
                        boolean otsDgTrBlock = mideRenStatus.isOtsDgTrBlock();   // 개별
                        boolean disTxyBlock = mideRenStatus.isDisTxyBlock();     // 제휴사유통(택시)

                        // Under an individual or affiliate-distribution block, a purchase is
                        // refused when no record has been read since Select. It is also refused
                        // when the amount is 3800 or more, and in that case the transit, second
                        // transit, toll and parking data stored for the current ntep are deleted
                        // first. Smaller amounts continue.
                        if (otsDgTrBlock || disTxyBlock) {
                            appendLogBuilder("\n 개별 또는 제휴사 지불차단 :: 개별차단(" + otsDgTrBlock + ")" + " 제휴사유통(택시)차단(" + disTxyBlock + ")");
                            if (recordCount < 0) {
                                rc = SW_NOT_SUPPORT_6A81;
                                appendLogBuilder("\n [유통차단체크] 차단됨 6A81");
                                break;
                            }

                            appendLogBuilder("\n readRecordCount : " + recordCount);
                            int reqAmount = NumberUtil.parseInt(amountHex, 16);
                            appendLogBuilder("\n 거래금액 : " + reqAmount);
                            if (reqAmount >= 3800) {
                                if (!StringUtil.isEmpty(ntep) && !StringUtil.isEmpty(sessionKey)) {
                                    appendLogBuilder("\n 삭제할 NTEP : " + ntep);
                                    dbSQLiteHandler.deleteTrans(this, ntep);
                                    dbSQLiteHandler.deleteTrans2(this, ntep);
                                    dbSQLiteHandler.deleteTollway(this, ntep);
                                    dbSQLiteHandler.deleteParking(this, ntep);
                                } else {
                                    appendLogBuilder("\n 삭제할 NTEP 가 존재하지 않음 : " + ntep);
                                }

                                rc = SW_NOT_SUPPORT_6A81;
                                appendLogBuilder("\n [택시차단체크] 차단됨 6A81");
                                break;
                            }
                        }
                    }

                    DataSessionKey sK;
                    String msg;
                    boolean isLoadSession;
                    // A load-type Initialize (P1 0 to 2) uses a dedicated load session, taken
                    // locally or fetched through SessionController, and also takes randomNumber
                    // from it. Other Initialize commands take the next payment session.
                    if (ins == INS_INITIALIZE && p1 < 3) {
                        String payType = EFZalbenixSetting.INSTANCE.getPayType();
                        appendLogBuilder("\n [Load, UnLoad, Online Load] PayType : "+payType);

                        // Pay type gates: Load and Cancel Load accept 00, 11 or 13, Unload accepts
                        // 00, 12 or 13, and anything else gets 9120. A P2 above 1 skips this gate.
                        if (p1 <= 2 && p2 <= 1) {
                            appendLogBuilder("\n [Load, Unload, CancelLoad] 체크");

                            if (p1 == 0) {
                                appendLogBuilder("\n [Load] 체크");
                                if (!payType.equals("00") && !payType.equals("11") && !payType.equals("13")) {
                                    rc = SW_FAIL_STATUS_9120;
                                    appendLogBuilder("\n [Load] 차단됨 9120");
                                    break;
                                }
                            } else if (p1 == 1) {
                                appendLogBuilder("\n [unLoad] 체크");
                                if (!payType.equals("00") && !payType.equals("12") && !payType.equals("13")) {
                                    rc = SW_FAIL_STATUS_9120;
                                    appendLogBuilder("\n [unLoad] 차단됨 9120");
                                    break;
                                }
                            } else if (p1 == 2) {
                                appendLogBuilder("\n [cancelLoad] 체크");
                                if (!payType.equals("00") && !payType.equals("11") && !payType.equals("13")) {
                                    rc = SW_FAIL_STATUS_9120;
                                    appendLogBuilder("\n [cancel Load] 차단됨 9120");
                                    break;
                                }
                            }
                        }

                        sK = dbSQLiteHandler.getLoadUnloadSession();
                        appendLogBuilder("\n [LoadUnloadSessionKey] 로컬에 있는 충전 세션 : " + sK);
                        if (sK == null) {
                            appendLogBuilder("\n [LoadUnloadSessionKey] 로컬 충전세션이 null : 서버에서 요청 ");
                            sK = SessionController.getLoadUnloadSessionKey(this);
                        }

                        msg = "\n [LoadUnloadSessionKey] 서버에서 받은 세션 " + sK;
                        isLoadSession = true;
                    } else {
                        sK = loadSessionKey();
                        msg = "\n [지불세션] " + sK;
                        isLoadSession = false;
                    }

                    appendLogBuilder(msg);
                    if (sK == null) {
                        rc = SW_FAIL_ORDER_9103;
                        appendLogBuilder("\n 꺼낸 세션 이 NULL : 9103");
                        break;
                    }

                    // 세션키, 거래일련번호
                    sessionKey = sK.getSession();
                    // ntep and sessionKey are replaced before the handler runs, so its signatures
                    // and records use this session.
                    ntep = sK.getNTep();

                    if (isLoadSession) {
                        randomNumber = sK.getCrdnoCrtRnnoVl();
                    }

                    appendLogBuilder("\n 사용할 세션키   : " + sessionKey);
                    appendLogBuilder("\n 사용할 일련번호 : " + ntep);

                    if (ins == INS_INITIALIZE_CARD) {
                        rc = processInitializeCard(cmd);
                    } else {
                        rc = processInitialize(cmd);
                    }

                    // Updated after the handler, so the next Initialize sees this one's amount and
                    // NTep as the previous ones. The counter rises even when the handler returned
                    // an error.
                    CardService.prevAmountHex = amountHex;
                    prevNtep = ntep;
                    initializeCount++;
                    break;
                }

                case INS_READ_BINARY: {
                    appendLogBuilder("INS_READ_BINARY\n");
                    appendTerminalLog("INS_READ_BINARY\n");
                    rc = processReadBinary(cmd);
                    break;
                }

                case INS_READ_BALANCE:
                case INS_READ_BALANCE_NEW: {
                    appendLogBuilder("INS_READ_BALANCE, INS_READ_BALANCE_NEW\n");
                    appendTerminalLog("INS_READ_BALANCE, INS_READ_BALANCE_NEW\n");
                    rc = processReadBalance(cmd);
                    appendLogBuilder("\nREAD_BALANCE 응답 APDU : " + rc);
                    break;
                }

                case INS_READ_RECORD: {
                    appendLogBuilder("INS_READ_RECORD\n");
                    appendTerminalLog("INS_READ_RECORD\n");
                    rc = processReadRecord(cmd);
                    break;
                }

                case INS_ONLINE_LOAD: {
                    appendLogBuilder("INS_ONLINE_LOAD\n");
                    appendTerminalLog("INS_ONLINE_LOAD\n");
                    // isSyncProcessing is set before the handler, so onDeactivated reconciles even
                    // when the handler refused the command.
                    isSyncProcessing = true;
                    rc = processOnlineLoad(cmd);
                    break;
                }

                case INS_LOAD: {
                    appendLogBuilder("INS_LOAD\n");
                    appendTerminalLog("INS_LOAD\n");
                    isSyncProcessing = true;
                    rc = processLoad(cmd);
                    break;
                }

                case INS_ONLINE_CANCEL_LOAD: {
                    appendTerminalLog("INS_ONLINE_CANCEL_LOAD\n");
                    isSyncProcessing = true;
                    rc = processOnlineCancelLoad(cmd);
                    appendLogBuilder("INS_ONLINE_CANCEL_LOAD\n");
                    break;
                }

                case INS_CANCEL_LOAD: {
                    appendLogBuilder("INS_CANCEL_LOAD\n");
                    appendTerminalLog("INS_CANCEL_LOAD\n");
                    isSyncProcessing = true;
                    rc = processCancelLoad(cmd);
                    break;
                }

                case INS_UNLOAD: {
                    appendLogBuilder("INS_UNLOAD\n");
                    appendTerminalLog("INS_UNLOAD\n");
                    ApduInitLoadUnload apduInitLoadUnload = ApduInitLoadUnload.INSTANCE;
                    // The balance captured by the preceding Initialize must equal the latest purse
                    // balance; otherwise the reply is 9401 and processUnload is not called.
                    long temp1 = NumberUtil.parseInt(apduInitLoadUnload.getBalEp(), 16);
                    DataPurse foPurse = EFPurse.INSTANCE.read(0);
                    long temp2 = foPurse.getBalEpInt();
                    if (temp1 != temp2) {
                        rc = SW_FAIL_UNLOAD_AMOUNT;
                        break;
                    }
                    isSyncProcessing = true;

                    rc = processUnload(cmd);
                    break;
                }

                case INS_REPURCHASE:
                    appendLogBuilder("INS_REPURCHASE\n");
                    appendTerminalLog("INS_REPURCHASE\n");
                    rc = processRepurchase(cmd);
                    appendLogBuilder("\nREPURCHASE 응답 APDU : " + rc);
                    break;

                case INS_PURCHASE_CARD: {
                    appendLogBuilder("INS_PURCHASE_CARD\n");
                    appendTerminalLog("INS_PURCHASE_CARD\n");
                    rc = processPurchaseCard(cmd);
                    isSyncProcessing = true;
                    break;
                }

                case INS_PURCHASE: {
                    appendLogBuilder("INS_PURCHASE\n");
                    appendTerminalLog("INS_PURCHASE\n");
                    rc = processPurchase(cmd);
                    appendLogBuilder("\nPURCHASE 응답 APDU : " + rc);
                    isSyncProcessing = true;
                    break;
                }

                case INS_CANCELPURCHASE: {
                    appendLogBuilder("INS_CANCEL REPURCHASE\n");
                    appendTerminalLog("INS_CANCEL REPURCHASE\n");
                    rc = processCancelPurchase(cmd);
                    appendLogBuilder("\nREPURCHASE 응답 APDU : " + rc);
                    isSyncProcessing = true;
                    break;
                }

                case INS_GET_DATA:
                    appendLogBuilder("INS_GET_DATA\n");
                    appendTerminalLog("INS_GET_DATA\n");
                    rc = processGetData(cmd);
                    break;

                case INS_APPEND_RECORD:
                    appendLogBuilder("INS_APPEND_RECORD\n");
                    appendTerminalLog("INS_APPEND_RECORD\n");
                    rc = processAppendRecord(cmd);
                    break;

                case INS_UPDATE_PARAMETER_CM:
                    appendLogBuilder("INS_UPDATE_PARAMETER_CM\n");
                    appendTerminalLog("INS_UPDATE_PARAMETER_CM\n");
                    rc = processUpdateParameterCm(cmd);
                    break;

                case INS_INITIALIZE_EP:
                    appendLogBuilder("INS_INITIALIZE_EP\n");
                    appendTerminalLog("INS_INITIALIZE_EP\n");
                    rc = processInitializeEp(cmd);
                    break;

                case INS_UPDATE_PARAMETER:
                    appendLogBuilder("INS_UPDATE_PARAMETER\n");
                    appendTerminalLog("INS_UPDATE_PARAMETER\n");
                    rc = processUpdateParameter(cmd);
                    break;

                default: {
                    appendLogBuilder("default:\n");
                    appendLogBuilder("Receieved unknown command " + Integer.toHexString(ins) + "\n");
                    appendTerminalLog("Receieved unknown command " + Integer.toHexString(ins) + "\n");

                    rc = SW_UNKNOWN_INS_6D00;
                    break;
                }
            }

            // rc is converted from hex; makeSign and the status constants already include the
            // status word.
            byte[] rByte = BinaryUtil.parseHexString(rc);
            appendApduLog("<<<< ", rByte);

            logApduDump(false, rByte);

            msgLog = "[RPDU] ["+rc+"]\n";
            appendTerminalLog(msgLog);

            appendLogBuilder("\nSend Data Dump\n");
            appendLogBuilder(StringUtil.dump(rByte, rByte.length) +"\n");
            return rByte;
        }
        catch (Exception e) {
            e.printStackTrace();
            return BinaryUtil.parseHexString(SW_UNKNOWN_CMD_9290);
        }
    }

    /**
     * Select resets the per-selection counters, then refuses, in this order: a full app block
     * (unless Common.SKIP_BL), a payment block, P2 not 0, an unavailable card, no ready session,
     * T_MONEY_AID or RAIL_PLUS_AID, a tagless no-penalty request just started, and a stored NTep
     * above the purse's. A matching AID returns configuration or purse info, and the next session
     * is preloaded.
     */
    private String processSelect(CommandAPDU capdu, int nSesKeyCount) {
        initializeCount = 0;
        transPendingFlag = 0;

        MideRenStatus mideRenStatus = MideRenStatus.INSTANCE;

        // 앱 전체 기능 차단
        if (!Common.SKIP_BL && mideRenStatus.isAppCtrBlock()) {
            notifyHceListener("사용 불가 상태(6A81)");
            appendLogBuilder("\n 앱 전체기능 차단 되었음 ");
            return SW_NOT_SUPPORT_6A81;
        }

        if (mideRenStatus.isPayTrBlock()) {
            notifyHceListener("지불 불가 상태(6A82)");
            appendLogBuilder("\n 도난분실로 인한 지불거래 차단");
            return SW_FILE_NOT_6A82;
        }

        appendLogBuilder("INS_SELECT\n");
        isTrans = false;
        lastIns = INS_SELECT;

        if (capdu.getP2() != 0) {
            return SW_FAIL_P1P2_6A86;
        }

        // 인터넷 상태체크
        String netState = ZalbenixUtil.getWhatKindOfNetwork(this);
        appendLogBuilder("\n 인터넷 상태 체크 : " + netState + "\n");

        // 세션키 상태체크
        appendLogBuilder("\n 세션키 갯수 체크 : " + nSesKeyCount + "\n");

        randomNumber = "";

        if (!EFZalbenixSetting.INSTANCE.isAvailableCard()) {
            appendLogBuilder("\n 카드상태가 지원하지 않는 상태입니다.\n");
            recordCount = -1;
            return SW_CARD_BLOCK_6984;
        }

        // With no ready session, sessionUnavailable is set, the listener is told, a toast is shown
        // and 6983 is returned.
        if (nSesKeyCount <= 0) {
            sessionUnavailable = true;
            notifyHceListener("세션키 없음(6983)");
            Toast.makeText(this, "사용가능한 세션이 없거나, 네트워크 연결 상태에서만 사용할수 있습니다.",
                    Toast.LENGTH_SHORT).show();

            recordCount = -1;
            return SW_SESKEY_BLOCK_6983;
        }

        String aid = BinaryUtil.toHexString(capdu.getData());
        appendLogBuilder("\n from terminal : " + aid);

        EFConfigInfo carInfo = EFConfigInfo.INSTANCE;
        appendLogBuilder("\n getDFAid      : " + carInfo.getDFAid());
        appendLogBuilder("\n getDFHeader   : " + carInfo.getDFHeader());
        appendLogBuilder("\n getDFConfig   : " + carInfo.getDFConfig());
        appendLogBuilder("\n getEFHeader   : " + carInfo.getEFHeader());
        appendLogBuilder("\n getEFConfig   : " + carInfo.getEFConfig());

        if (aid.equals(T_MONEY_AID)) {
            appendLogBuilder("\n 티머니 : 6A82");
            return SW_FILE_NOT_6A82;
        }
        if (aid.equals(RAIL_PLUS_AID)) {
            appendLogBuilder("\n 레일플러스 : 6A82");
            return SW_FILE_NOT_6A82;
        }

        // tryTaglessNoPenalty may start a server request as a side effect; when it does, this
        // selection is refused so the terminal cannot proceed meanwhile.
        if (tryTaglessNoPenalty()) {
            logApduText(true, "Tagless 미하차 처리중이어서 차단");
            return SW_FAIL_ORDER_9103;
        }

        if (LocalPreference.getLastNTep(this) > EFPurse.INSTANCE.read(0).getNtEpInt()) {
            return SW_CARD_BLOCK_6984;
        }

        String data;
        // The DF AID and PUBLIC_AID are compared case-insensitively and ZALBENIX_AID
        // case-sensitively. Any other AID gets 9290, and the session below is still preloaded.
        if (aid.equalsIgnoreCase(carInfo.getDFAid()) || aid.equalsIgnoreCase(PUBLIC_AID)) {
            appendLogBuilder("\n 전국호환 : ");
            data = carInfo.getDFConfig() + SW_APDU_OK_9000;
        } else if (aid.equals(ZALBENIX_AID)) {
            appendLogBuilder("\n 캐시비 : ");
            data = EFPurseInfo.INSTANCE.read() + SW_APDU_OK_9000;
        } else {
            data = SW_UNKNOWN_CMD_9290;
        }

        // Spaces are stripped from the stored configuration strings before they are sent.
        data = data.replaceAll(" ", "");
        appendLogBuilder(data);

        // Preloading gives Read Record and Append Record a session and NTep before any Initialize;
        // Initialize replaces them.
        DataSessionKey sK = loadSessionKey();
        if (sK != null) {
            sessionKey = sK.getSession();
            ntep = sK.getNTep();
        }

        recordCount = -1;

        return data;
    }

    /**
     * Get Challenge: CLA 00, P1 and P2 0, Le 8. It returns a new randomNumber. Because
     * randomNumber is now non-empty, verifyAppendMac switches to the transaction key and prefixes
     * its MAC input with it.
     */
    private String processGetChallenge(CommandAPDU capdu) {
        int cla = capdu.getCLA();
        int p1 = capdu.getP1();
        int p2 = capdu.getP2();
        int ne = capdu.getNe();

        if (cla != 0) {
            return SW_NOTDEF_CLA_6E00;
        }
        if (p1 != 0 || p2 != 0) {
            return SW_FAIL_P1P2_6A86;
        }
        if (ne != 8) {
            return "6C08";
        }
        randomNumber = StringUtil.getRandomNumber();
        return randomNumber + SW_APDU_OK_9000;
    }

    /**
     * Read Balance answers a zero balance and 9000 when there are no purse records, before any
     * other check. Otherwise it requires CLA 90, P1 0 to 3 and P2 0, with Le 4 for P1 0 to 2 and
     * Le 8 for P1 3, and replies with the latest balance.
     */
    private String processReadBalance(CommandAPDU capdu) {
        appendLogBuilder("\n====================== get balance ======================");
        String sRtno;

        int cla = capdu.getCLA();
        int p1 = capdu.getP1();
        int p2 = capdu.getP2();
        int ne = capdu.getNe();

        EFPurse purse = EFPurse.INSTANCE;
        if (purse.getCount() == 0) {
            sRtno = "000000009000";
        } else if (cla != 0x90) {
            sRtno = SW_NOTDEF_CLA_6E00;
        } else if (!(p1 >= 0x00 && p1 <= 0x3)) {
            sRtno = SW_FAIL_P1P2_6A86;
        } else if (!(p2 == 0x00)) {
            sRtno = SW_FAIL_P1P2_6A86;
        } else if (((p1 == 0x00) || (p1 == 0x01) || (p1 == 0x02)) && ne != 0x04) {
            sRtno = "6C04";
        } else if ((p1 == 0x03) && ne != 0x08) {
            sRtno = "6C08";
        } else {
            sRtno = purse.read(0).getBalEpString() + SW_APDU_OK_9000;
        }

        return sRtno;
    }

    /**
     * sign1 for a load-type Initialize signs balance, center id and purse id. P1 0 adds the
     * amount, and P1 2 adds the last SAM id, the amount and the NTep. The 4-byte value is the
     * eight hex chars just before the last eight, e.g. chars 16 to 24 of a 32-char result. Other
     * P1 values sign empty data, and a crypto failure yields an empty sign1.
     */
    private String makeSign1(int p1) {
        String sign1 = "";
        String strData;
        if (p1 == 1) {
            EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
            strData = EFPurse.INSTANCE.read(0).getBalEpString()
                    + read_purseInfo.getIdCenterString()
                    + read_purseInfo.getIdEpString();
        } else if (p1 < 1) {
            EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
            strData = EFPurse.INSTANCE.read(0).getBalEpString()
                    + read_purseInfo.getIdCenterString()
                    + read_purseInfo.getIdEpString()
                    + amountHex;
        } else if (p1 == 2) {
            EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
            strData = EFPurse.INSTANCE.read(0).getBalEpString()
                    + read_purseInfo.getIdCenterString()
                    + read_purseInfo.getIdEpString()
                    + samId + amountHex + ntep;
        } else {
            strData = "";
        }

        appendLogBuilder("\n    LoadSign1 key data is " + strData);
        try {
            sign1 = CryptoAuth.getSign(strData, sessionKey);
            appendLogBuilder("\n    LoadSign1 data is " + sign1 + ". P1 is " + p1);
            sign1 = sign1.substring(sign1.length() - 16, sign1.length() - 8);
            appendLogBuilder("\n    LoadSign1.substring(length-16, length-8) data is " + sign1 + ". P1 is " + p1);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        return sign1;
    }

    /**
     * sign1 for a purchase-type Initialize signs algorithm, key version and balance. P1 4 and 5
     * add the last SAM id and the previous amount and NTep. P1 3 keeps the first eight hex chars;
     * the others keep the eight before the last eight.
     */
    private String makePurchaseSign(int p1) {
        String sign1 = "";
        EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
        String strData;
        if (p1 == 4 || p1 == 5) {
            strData = read_purseInfo.getAlgString()
                    + read_purseInfo.getVkString()
                    + EFPurse.INSTANCE.read(0).getBalEpString()
                    + samId + CardService.prevAmountHex + prevNtep;
        } else {
            strData = read_purseInfo.getAlgString()
                    + read_purseInfo.getVkString()
                    + EFPurse.INSTANCE.read(0).getBalEpString();
        }

        appendLogBuilder("\n    Sign1 key data is " + strData);
        try {
            sign1 = CryptoAuth.getSign(strData, sessionKey);
            appendLogBuilder("\n    Sign1 data is " + sign1 + ". P1 is " + p1);
            sign1 = p1 == 3 ? sign1.substring(0, 8) : sign1.substring(sign1.length() - 16, sign1.length() - 8);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        return sign1;
    }

    /**
     * Same scheme for Initialize Card: P1 1 and 2 add the previous values, and P1 0 keeps the
     * first eight hex chars.
     */
    private String makeCardSign1(int p1) {
        String sign1 = "";
        EFPurseInfo read_purseInfo = EFPurseInfo.INSTANCE;
        String strData;
        if (p1 == 1 || p1 == 2) {
            strData = read_purseInfo.getAlgString()
                    + read_purseInfo.getVkString()
                    + EFPurse.INSTANCE.read(0).getBalEpString()
                    + samId + CardService.prevAmountHex + prevNtep;
        } else {
            strData = read_purseInfo.getAlgString()
                    + read_purseInfo.getVkString()
                    + EFPurse.INSTANCE.read(0).getBalEpString();
        }

        appendLogBuilder("\n    Sign1 key data is " + strData);
        try {
            sign1 = CryptoAuth.getSign(strData, sessionKey);
            appendLogBuilder("\n    Sign1 data is " + sign1 + ". P1 is " + p1);
            sign1 = p1 == 0 ? sign1.substring(0, 8) : sign1.substring(sign1.length() - 16, sign1.length() - 8);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        return sign1;
    }

    /**
     * Get Data requires CLA 00 and P1 01, and P2 selects the item. 00 is a fixed 8-byte value, 01
     * the card number, 02 the pay type with Le 1, 03 twenty zero bytes, and 04 either 07 or FF for
     * card availability. Each item has a fixed Le, and a wrong Le is answered with 6Cxx. A P2
     * above 04 leaves the 6A86 default.
     */
    private String processGetData(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processGetData 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int ne = capdu.getNe();

        if (cla != 0x00) {
            return SW_NOTDEF_CLA_6E00;
        }
        String sRtno = SW_FAIL_P1P2_6A86;
        if (p1 != 0x01) {
            return SW_FAIL_P1P2_6A86;
        }
        if (p2 == 0x00) {
            if (ne != 8) {
                return "6C08";
            }
            String data = "4F30300000000000";
            sRtno = data + SW_APDU_OK_9000;
        } else if (p2 == 0x01) {
            if (ne != 8) {
                return "6C08";
            }
            String csn = EFZalbenixSetting.INSTANCE.getCSN(); // 교통카드 일련번호
            sRtno = csn + SW_APDU_OK_9000;
        } else if (p2 == 0x02) {
            if (ne != 1) {
                return "6C01";
            }
            String paymentTypeCode = EFZalbenixSetting.INSTANCE.getPayType();
            sRtno = paymentTypeCode + SW_APDU_OK_9000;
        } else if (p2 == 0x03) {
            if (ne != 20) {
                return "6C14";
            }
            // %040d of 0 gives 40 zero digits, which is 20 bytes.
            sRtno = String.format(Locale.KOREAN, "%040d", 0) + SW_APDU_OK_9000;
        } else if (p2 == 0x04) {
            // 교통카드 차단 상태(사용가능-07, 사용불가-FF)
            if (ne != 1) {
                return "6C01";
            }
            String blockCodeValue;
            if (EFZalbenixSetting.INSTANCE.isAvailableCard()) {
                blockCodeValue = "07";
            } else {
                blockCodeValue = "FF";
            }
            sRtno = blockCodeValue + SW_APDU_OK_9000;
        }

        appendLogBuilder("\nProcessGetData Result : " + sRtno);
        appendLogBuilder("\n=================================================================");
        return sRtno;
    }

    /**
     * Appends a timestamped dump to apduDumpBuilder, which keeps growing while writeAPDU is on.
     * The whole buffer is then passed to logNoop, which discards it.
     */
    private void logApduDump(boolean send, byte[] rByte) {
        if ( ! writeAPDU) return;

        String format;
        if (send) {
            format = "[%s] From Terminal >>>>\n%s";
        } else {
            format = "[%s] To Terminal <<<<\n%s";
        }

        String now = DateUtil.getNow("yyyy-MM-dd HH:mm:ss");
        String dumpString = StringUtil.dump(rByte, rByte.length);
        apduDumpBuilder.append(String.format(Locale.getDefault(), format, now, dumpString));
        apduDumpBuilder.append("\n\n");
        logNoop(logTag, apduDumpBuilder.toString());
    }

    /**
     * Sends a message with the latest purse balance and -1 as the amount to the application's HCE
     * listener, when the application provides one.
     */
    private void notifyHceListener(String msg) {
        if (!(getApplication() instanceof IZalbenixApplication)) return;

        ZalbenixHceManager manager = ((IZalbenixApplication) getApplication()).getZalbenixManager();
        if (manager != null) {
            OnHceServiceListener l = manager.getOnHceServiceListener();
            if (l != null) {
                l.onNotify(msg, EFPurse.INSTANCE.read(0).getBalEpInt(), -1);
            }
        }
    }

    /**
     * Routed to logNoop, so these messages are discarded.
     */
    private static void writeDebugLog(String msg) {
        logNoop(logTag, msg);
    }

    /**
     * Text counterpart of logApduDump, used for commands that are refused outright.
     */
    private void logApduText(boolean send, String msg) {
        if ( ! writeAPDU) return;

        String format;
        if (send) {
            format = "[%s] From Terminal >>>>\n%s";
        } else {
            format = "[%s] To Terminal <<<<\n%s";
        }
        String now = DateUtil.getNow("yyyy-MM-dd HH:mm:ss");
        apduDumpBuilder.append(String.format(Locale.getDefault(), format, now, msg));
        apduDumpBuilder.append("\n\n");
        logNoop(logTag, apduDumpBuilder.toString());
    }

    /**
     * Cancel Load runs after the checks and the sign2 verification. The balance after cancelling,
     * the Initialize balance minus the old amount, must equal the total of the purse record before
     * the latest one, whose splits are restored; otherwise it answers 9101. It writes a tag 04
     * record and replies with that total, sign3 over it and the SAM counter, and 9000.
     */
    private String processCancelLoad(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processCancelLoad 함수 ======================");
        String sRtno = "";

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        if (cla != 0x90) {
            sRtno = SW_NOTDEF_CLA_6E00;
        } else if (p1 != 0x00) {
            sRtno = SW_FAIL_P1P2_6A86;
        } else if (p2 != 0x00 && p2 != 0x01) {
            sRtno = SW_FAIL_P1P2_6A86;
        } else if (!(iLc == 16 || iLc == 24)) {
            sRtno = SW_FAIL_LC_6700;
        } else {
            //sign2 검증
            ApduCancelLoad data1 = ApduCancelLoad.INSTANCE;
            data1.init(capdu.getData(), p2);
            String sSign2 = data1.getSign2();
            if (!verifyCancelLoadSign2(capdu, sSign2)) {
                appendLogBuilder("\n verifyCancelLoadSign2(sign2) 검증실패 sign2 : " + sSign2);
                sRtno = SW_FAIL_SIGN_910F;
            } else {
                EFPurse read_purse = EFPurse.INSTANCE;
                int iBalCoupon = 0;
                DataPurse purse = read_purse.read(0);
                appendLogBuilder("\n 현재 잔액(쿠폰) : " + purse.getBalEvt() + " [" + purse.getBalEvtInt() + "]");
                appendLogBuilder("\n 현재 잔액(선불) : " + purse.getBalPre() + " [" + purse.getBalPreInt() + "]");
                appendLogBuilder("\n 현재 잔액(후불) : " + purse.getBalPost() + " [" + purse.getBalPostInt() + "]");

                int iBalPrePay = 0;
                int iBalPostPay = 0;
                // Record 1 is the one before the latest; with a single record the restored splits
                // are all zero.
                if (read_purse.getCount() > 1) {
                    DataPurse prevDataPurse = read_purse.read(1);
                    iBalCoupon = prevDataPurse.getBalEvtInt();
                    iBalPrePay = prevDataPurse.getBalPreInt();
                    iBalPostPay = prevDataPurse.getBalPostInt();
                    appendLogBuilder("\n 직전 잔액(쿠폰) : " + prevDataPurse.getBalEvt() + " ["+prevDataPurse.getBalEvtInt()+"]");
                    appendLogBuilder("\n 직전 잔액(선불) : " + prevDataPurse.getBalPre() + " ["+prevDataPurse.getBalPreInt()+"]");
                    appendLogBuilder("\n 직전 잔액(후불) : " + prevDataPurse.getBalPost() + " ["+prevDataPurse.getBalPostInt()+"]");
                }

                ApduInitCancelLoad data = ApduInitCancelLoad.INSTANCE;

                String sBalEp = data.getBalEp();
                String sM = data.getOldM();
                int iBalEp = NumberUtil.parseInt(sBalEp, 16);
                int iM = NumberUtil.parseInt(sM, 16);
                int iTotal = iBalEp - iM;

                appendLogBuilder("\n 현재 잔액 : " + sBalEp + " ["+iBalEp+"]");
                appendLogBuilder("\n 취소 금액 : " + sM + " ["+iM+"]");
                appendLogBuilder("\n 출금후 예상 잔액 : " + iTotal);

                int iPrevTotal = iBalCoupon + iBalPrePay + iBalPostPay;
                // Example: a record with total 5000 followed by a load of 10000 leaves balance
                // 15000. Cancelling 10000 gives 5000, which matches and is written; a result off
                // by any amount is refused.
                if (iTotal != iPrevTotal) {
                    appendLogBuilder("\n 금액이상 : " + iTotal + " [9101]");
                    sRtno = SW_LARGEAMOUNT_9101;
                } else {
                    String iM8Byte = BinaryUtil.intToHexString(iM, 8);
                    String iTotal8Byte = BinaryUtil.intToHexString(iPrevTotal, 8);
                    String idLSAM = data1.getIdLSAM();
                    String ntLSAM = data1.getNtLSAM();
                    String purseData = "04" + "18" + iTotal8Byte + ntep + iM8Byte
                            + idLSAM + ntLSAM;

                    appendLogBuilder(" \n dataPurse : " + purseData);
                    appendLogBuilder(" \n Tag       : " + "04" );
                    appendLogBuilder(" \n Length    : " + "18" );
                    appendLogBuilder(" \n BALep     : " + iTotal8Byte );
                    appendLogBuilder(" \n NTep      : " + ntep );
                    appendLogBuilder(" \n M         : " + iM8Byte );
                    appendLogBuilder(" \n IDsam     : " + idLSAM );
                    appendLogBuilder(" \n NTsam     : " + ntLSAM );

                    insertPurseRecord(purseData, ntep, sessionKey, iBalCoupon, iBalPrePay, iBalPostPay, "04");
                    String signData = iTotal8Byte + ntLSAM;
                    String mSign3 = makeSign(signData);

                    samId = idLSAM;
                    sRtno = "" + iTotal8Byte + mSign3;
                }
            }
        }

        return sRtno;
    }

    /**
     * Cancel Purchase uses the same validation and data layouts as processPurchase and stores the
     * attached data before the balance change. The amount is added back to prepaid, whichever
     * split it was taken from, and a tag 40 record is written. The reply signs SAM id, SAM counter
     * and the new balance.
     */
    private String processCancelPurchase(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processCancelpurchase 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();
        if (cla != 0x90) {
            return SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        if (p1 != 0x00 && p1 != 0x01 && p1 != 0x02 && p1 != 0x03) {
            return SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        if (p2 != 0x00 && p2 != 0x01) {
            return SW_FAIL_P1P2_6A86;
        }
        if (p1 == 0x00 && p2 == 0x00 && iLc != 18) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x01 && p2 == 0x00 && iLc != 68) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x02 && p2 == 0x00 && iLc != 64) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x03 && p2 == 0x00 && iLc != 38) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x00 && p2 == 0x01 && iLc != 26) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x01 && p2 == 0x01 && iLc != 76) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x02 && p2 == 0x01 && iLc != 72) {
            return SW_FAIL_LC_6700;
        }
        if (p1 == 0x03 && p2 == 0x01 && iLc != 46) {
            return SW_FAIL_LC_6700;
        }
        if (lastIns != INS_INITIALIZE) {
            return SW_FAIL_ORDER_9103;
        }

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        String sSign2;
        if (p1 == 0x01) {
            sSign2 = cmdData.substring(128, 136);
        } else if (p1 == 0x02) {
            sSign2 = cmdData.substring(120, 128);
        } else if (p1 == 0x03) {
            sSign2 = cmdData.substring(68, 76);
        } else {
            sSign2 = cmdData.substring(28, 36);
        }

        if (!verifySign2(capdu, sSign2)) {
            return SW_FAIL_SIGN_910F;
        }

        SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
        dbSQLite.openSQLite(this);
        try {
            if (p1 == 0x01) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String AddTransData = "0132" + cmdData.substring(24, 124);
                    appendLogBuilder("\ntraffic add value is " + AddTransData);
                    dbSQLite.insertTrans(ntep, AddTransData);
                    dbSQLite.getTrans();
                }
            } else if (p1 == 0x02) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String ParkData = "0132" + amountHex + cmdData.substring(24, 116);
                    appendLogBuilder("\nparking add value is " + ParkData);
                    dbSQLite.insertParking(ntep, ParkData);
                    dbSQLite.getParking();
                }
            } else if (p1 == 0x03) {
                if (p2 == 0x00 || p2 == 0x01) {
                    String TollData = cmdData.substring(24, 64);
                    appendLogBuilder("\ntollway add value is " + TollData);
                    dbSQLite.insertTollway(ntep, TollData);
                    dbSQLite.getTollway();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DataPurse purse = EFPurse.INSTANCE.read(0);
        int iAmount = Integer.parseInt(amountHex, 16);
        int iBalEp = Integer.parseInt(purse.getBalEpString(), 16);
        int iCancelEp = iBalEp + iAmount;

        int oldBalEpCoupon = purse.getBalEvtInt(); //기존 쿠폰 잔액
        int oldBalEpPrePay = purse.getBalPreInt(); //기존 선불 잔액
        int oldBalEpPostPay = purse.getBalPostInt(); //기존 후불 잔액
        appendLogBuilder("\n 직전거래 oldBalEpCoupon : " + oldBalEpCoupon);
        appendLogBuilder("\n 직전거래 oldBalEpPrePay : " + oldBalEpPrePay);
        appendLogBuilder("\n 직전거래 oldBalEpPostPay : " + oldBalEpPostPay);
        appendLogBuilder("\n 직전거래 취소예정금액 : " + iCancelEp);
        String purseData = "40" + "18" + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)) + ntep
                + amountHex + sIDsam + sNtsam;
        appendLogBuilder("\npurse data : " + purseData + "\n길이 [" + purseData.length() + "]");

        insertPurseRecord(purseData, ntep, sessionKey, oldBalEpCoupon, oldBalEpPrePay + iAmount, oldBalEpPostPay, "40");

        String sLatitude = String.valueOf(LocalPreference.getLatitude(this));      // 위도
        String sLongitude = String.valueOf(LocalPreference.getLongitude(this));    // 경도
        appendLogBuilder("\nCancelPurchase 거래금액 [" + iAmount + "] 잔액 [" + iBalEp + "] 최종잔액 [" + iCancelEp + "] 위경도" + sLatitude + "," + sLongitude);

        String sign = makeSign(sIDsam + sNtsam + BinaryUtil.toHexString(BinaryUtil.parseBinary(iCancelEp)));
        samId = sIDsam;

        appendLogBuilder("\n=================================================================");
        return sign;
    }

    /**
     * Skips a null list or empty bytes; each entry carries the ntep current at that moment.
     */
    private void appendApduLog(String dir, byte[] log) {
        if (apduLogs == null) return;
        if (log == null) return;
        if (log.length <= 0) return;

        String hexString = BinaryUtil.toHexString(log);
        String now = DateUtil.getNow("yyyy-MM-dd HH:mm:ss");

        DataApduLog item = new DataApduLog(ntep, dir, hexString, now);
        apduLogs.add(item);
    }

    // 태그리스 승차 상태에서 하차 태그가 오면 미하차 처리를 서버에 요청한다
    private boolean tryTaglessNoPenalty() {
        // Returns true only after it has started a request. It needs no tagless request running
        // and a latest transit record of length 34 whose in/out value parses to 0. It also needs
        // no recorded server failure, and either the tagless-in flag or a transit time within 120
        // minutes. Any exception returns false.
        try {
            if (NOW_PROCESSING_BLE) return false;

            TLTransHce taglessObj = TLTransHce.INSTANCE;
            if (taglessObj.getHceTlTransProcessing()) return false;

            DataTrans tranSelect = EFTrans.INSTANCE.read(0);
            if (tranSelect == null) return false;

            String inOutString = Utility.transInOutParse(tranSelect.getInOutString());
            String lengthString = tranSelect.getLengthString();
            // The length byte 34 is hex for 52, the transit record size that Read Record serves.
            if (!lengthString.equals("34")) return false;
            if (inOutString.equals("6A83")) return false;
            if (!inOutString.equals("0")) return false;

            boolean hceTlIn = taglessObj.getHceTlIn();
            boolean isFail = taglessObj.getTransFailServer();

            String msg = "Tagless NoPenalty inOutString:" + inOutString + ", isFail:" + isFail + ", prefTLIn:" + LocalPreference.isTaglessTransIn(getApplication()) + ", hceTlIn:" + hceTlIn + ", transLengthString:" + lengthString;
            DebugLog.d(msg);

            String vehicleString = tranSelect.getVehicleString();
            int vehicleParse = NumberUtil.parseInt(vehicleString, 16);
            String transTime;
            // For three vehicle values the time is read from fixed slices through getDateTime4
            // instead of getDateTime3.
            if (vehicleParse != 627 && vehicleParse != 628 && vehicleParse != 630) {
                transTime = tranSelect.getDateTime3();
            } else if (inOutString.equals("0")) {
                transTime = tranSelect.getDateTime4(22, 28);
            } else {
                transTime = tranSelect.getDateTime4(28, 34);
            }
            msg = "vehicle:" + vehicleString + ", vehicleParse:" + vehicleParse + ", inOutString:" + inOutString + ", transTime:" + transTime;
            DebugLog.d(msg);

            String nowDateTime = DateUtil.getNow("yyyyMMddHHmm");
            long diffMin = -1;
            // An empty time leaves diffMin at -1, which passes the 120-minute test.
            if (! "".equals(transTime)) {
                diffMin = Utility.getAvailableMinute(nowDateTime, transTime);
            }

            if (!isFail && (hceTlIn || diffMin <= 120L)) {
                // The database is closed before the request is handed off.
                SQLiteHandler.INSTANCE.closeSQLite();
                String taglessTransCode = LocalPreference.getTaglessTransCode(getApplicationContext());
                String taglessTransId = LocalPreference.getTaglessTransId(getApplicationContext());
                NOW_PROCESSING_NOPENALTY = true;
                String cmdCode1;
                String cmdCode2;
                // When both a stored tagless code and a stored id are present, command codes 1 and
                // 99 are used; otherwise 8 and 98.
                if (!"".equals(taglessTransCode) && !"".equals(taglessTransId)) {
                    cmdCode1 = "1";
                    cmdCode2 = "99";
                } else {
                    cmdCode1 = "8";
                    cmdCode2 = "98";
                }
                requestTransOutNoPenalty(cmdCode1, cmdCode2, taglessTransCode, taglessTransId);
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Signs data with sessionKey and returns the eight hex chars before the last eight plus 9000,
     * twelve chars in all. If signing throws, sign is empty and the substring throws
     * StringIndexOutOfBoundsException, which processCommandApdu answers with 9290.
     */
    private String makeSign(String data) {
        String sign;
        try {
            sign = CryptoAuth.getSign(data, sessionKey);
        } catch (CryptoException e) {
            e.printStackTrace();
            sign = "";
        }
        return sign.substring(sign.length() - 16, sign.length() - 8) + SW_APDU_OK_9000;
    }

    /**
     * Stores a purse record with the tag, the coordinates and the three splits as 8 hex chars
     * each, and reloads the purses. It then marks the session for purseNtep used and unsynced.
     * That session must exist, because a null from read would throw NullPointerException.
     */
    private void insertPurseRecord(String purseData, String purseNtep, String purseSessionKey, int balCoupon,
                                   int balPrePay, int balPostPay, String tag) {
        SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
        dbSQLite.openSQLite(this);
        String now = DateUtil.getNow("yyyyMMddHHmmss");
        String sLatitude = String.valueOf(LocalPreference.getLatitude(this));
        String sLongitude = String.valueOf(LocalPreference.getLongitude(this));
        // Coordinates of 10 or more chars are cut to 9, so 12.3456789 becomes 12.345678.
        dbSQLite.insertPurse(this, tag, purseData, purseNtep,
                sLatitude.length() >= 10 ? sLatitude.substring(0, 9) : sLatitude,
                sLongitude.length() >= 10 ? sLongitude.substring(0, 9) : sLongitude,
                BinaryUtil.intToHexString(balCoupon, 8),
                BinaryUtil.intToHexString(balPrePay, 8),
                BinaryUtil.intToHexString(balPostPay, 8), now);
        dbSQLite.getPurse();
        DataSessionKey sessKey = dbSQLite.getSession().read(purseNtep);
        sessKey.setUseYN("Y");
        sessKey.setSyncYn("N");
        dbSQLite.insertSession(sessKey);
        dbSQLite.getSession();
    }

    /**
     * Converts the decimal NTep to 8 hex digits, so 300 becomes 0000012C. If that session's use
     * flag is N, it stores a copy marked Y. It then starts a tagless purse sync whose result is
     * ignored.
     */
    private void markSessionUsed(String ntepDecimal) {
        String ntepHex = BinaryUtil.intToHexString(NumberUtil.parseInt(ntepDecimal, 10), 8);
        DataSessionKey sessKey = EBSessionKey.INSTANCE.read(ntepHex);
        String useYn = sessKey.getUseYn();
        DebugLog.d("ntep:" + ntepHex + ", keyUse" + useYn + ",  꺼낸 세션 : " + sessKey);
        if ("N".equals(useYn)) {
            sessKey.setUseYN("Y");
            SQLiteHandler.INSTANCE.insertSession(new DataSessionKey(sessKey, "Y"));
        }
        DataSyncController.syncPurseListTaglessUse(getApplicationContext(), true, "", new OnDataSyncTaglessListener() {
            @Override
            public void onComplete(int resultCode, int updateCount, String message) {
            }
        });
    }

    /**
     * Picks the message from the transit record that shares the purse record's NTep. No such
     * record gives the distribution message. In/out 0 gives the boarding message, and 1 gives the
     * alighting message and also updates TLTransHce. Anything else gives an empty message. When a
     * transit record exists, the tagless-in preference is cleared.
     */
    private void notifyPurseResult(DataPurse data) {
        DebugLog.d("onNotify");

        if (!(getApplication() instanceof IZalbenixApplication)) return;

        ZalbenixHceManager manager = ((IZalbenixApplication) getApplication()).getZalbenixManager();
        if (manager != null) {
            OnHceServiceListener l = manager.getOnHceServiceListener();
            if (l != null) {
                String msg;
                String dataNtep = data.getNtEpString();
                DataTrans dataTrans = EFTrans.INSTANCE.read(dataNtep);
                if (dataTrans == null) {
                    msg = "유통";
                }
                else {
                    String inOutString = Utility.transInOutParse(dataTrans.getInOutString());
                    if (inOutString.equals("0")) {
                        msg = "승차";
                    } else if (inOutString.equals("1")) {
                        TLTransHce.INSTANCE.setTransOutSetting();

                        msg = "하차";
                    } else {
                        msg = "";
                    }

                    LocalPreference.setTaglessTransIn(getApplicationContext(), false);
                }

                l.onNotify(msg, data.getBalEpInt(), data.getAmountInt());
            }
        }
    }

    /**
     * Append Record requires CLA 04, P1 00, and P2 with the SFI in its high five bits and zero low
     * bits. Each body ends in a 4-byte MAC checked by verifyAppendMac. On success the reply is the
     * R-MAC and 9000; on a mismatch it is 6988. Transit and second-transit data may be held until
     * Purchase, while purse and parking data are stored at once.
     */
    private String processAppendRecord(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processAppendRecord 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();

        // Example: P2 0x18 is 00011000, giving SFI 3 and low bits 0.
        String iSP2 = BinaryUtil.toBinaryString(BinaryUtil.parseBinary((int) p2)).substring(24, 32);
        int iP2 = BinaryUtil.parseBinaryString(iSP2, 0, 5); // SFI
        int iLast = BinaryUtil.parseBinaryString(iSP2, 5, 8);

        appendLogBuilder("\nAppend record P1(Recordnum) : " + p1 + " \nP2 : " + iSP2 + "\nSFI : " + iP2 + "\n\n");
        appendLogBuilder("\nAppend record 데이터 확인  NTEP : " + ntep + " \nDATA : " + BinaryUtil.toHexString(capdu.getData()) + "\n\n");

        if (cla != 4) {
            return SW_NOTDEF_CLA_6E00;
        }
        if (iLast != 0) {
            return SW_FAIL_P1P2_6A86;
        }
        if (p1 != 0x00) {
            return SW_FAIL_P1P2_6A86;
        }

        String sRtno = SW_FILE_NOT_6A82;
        switch (iP2) {
            case SFI_TRANS: {
                isTrans = true;
                // The count rises before the length check; Lc 56 is a 52-byte record plus the MAC.
                transAppendCount++;
                if (iLc != 56) {
                    return SW_FAIL_LC_6700;
                }
                String dataFull = BinaryUtil.toHexString(capdu.getData());
                String tranData = dataFull.substring(0, dataFull.length() - 8);
                String rcvMac = dataFull.substring(dataFull.length() - 8);
                String rsltMac = verifyAppendMac(capdu, rcvMac);

                appendLogBuilder("\n data        : " + dataFull);
                appendLogBuilder("\n tranData    : " + tranData);
                appendLogBuilder("\n mac         : " + rcvMac);
                appendLogBuilder("\n macVeri     : " + rsltMac);
                if (rsltMac.equals("false")) {
                    sRtno = SW_FAIL_VERRIFY_6988;
                    break;
                }
                // Only the first pending record is kept; later appends in the same tap do not
                // replace it.
                if (StringUtil.isEmpty(pendingTransData)) {
                    pendingTransData = tranData;
                }

                appendLogBuilder("\nMake R_MAC");
                // After a purchase, the data goes straight to storage under the current ntep.
                if (transPendingFlag == 1) {
                    transPendingFlag = 0;
                    transAppendCount = 0;
                    SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
                    dbSQLite.openSQLite(this);
                    dbSQLite.insertTrans(ntep, tranData);
                    dbSQLite.getTrans();
                } else {
                    SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
                    dbSQLite.openSQLite(this);
                    DataPurse purse = EFPurse.INSTANCE.read(0);
                    // With no purchase pending, the data is attached to a tag 01 purse record
                    // written less than 500 apart in yyyyMMddHHmmss form, under that record's
                    // NTep. This is skipped when the latest transit record already has that NTep,
                    // and the session is then marked unsynced. The gap is a plain numeric
                    // difference: 12:04:00 minus 12:00:00 is 400, while 12:59:00 to 13:01:00 is
                    // 4200.
                    if ("01".equals(purse.getTagString())) {
                        long nowTime = Long.parseLong(DateUtil.getNow("yyyyMMddHHmmss"));
                        long wdateTime = Long.parseLong(purse.getWdate());
                        long diffTime = nowTime - wdateTime;
                        if (diffTime < 500) {
                            String nTep = purse.getNtEpString();
                            if (!nTep.equals(EFTrans.INSTANCE.read(0).getNTep())) {
                                transAppendCount = 0;
                                dbSQLite.insertTrans(nTep, tranData);
                                dbSQLite.getTrans();
                                DataSessionKey sK = EBSessionKey.INSTANCE.read(BinaryUtil.intToHexString(purse.getNtEpInt(), 8));
                                if (sK != null) {
                                    sK.setSyncYn("N");
                                    dbSQLite.insertSession(sK);
                                }
                            }
                        }
                    }
                }

                appendLogBuilder("\n환승정보 : " + tranData);

                sRtno = rsltMac + SW_APDU_OK_9000; // R_MAC, 9000
                break;
            }

            case SFI_PURSE: {
                // Lc 30 is a 26-byte purse record, the size Read Record serves, plus the MAC.
                if (iLc != 30) {
                    return SW_FAIL_LC_6700;
                }

                String dataAll = BinaryUtil.toHexString(capdu.getData());
                String sData = dataAll.substring(0, dataAll.length() - 8);
                String sMac = dataAll.substring(dataAll.length() - 8);
                String rsltMac = verifyAppendMac(capdu, sMac);

                appendLogBuilder("\n data        : " + dataAll);
                appendLogBuilder("\n purseData   : " + sData);
                appendLogBuilder("\n mac         : " + sMac);
                appendLogBuilder("\n macVeri     : " + rsltMac);

                if (rsltMac.equals("false")) {
                    sRtno = SW_FAIL_VERRIFY_6988;
                    break;
                }

                appendLogBuilder("\nMake R_MAC");

                // NTep sits at hex chars 12 to 20, after the 1-byte tag, the 1-byte length and the
                // 4-byte balance.
                String NTep = dataAll.substring(12, 20);
                appendLogBuilder("\n ntep        : " + NTep);
                SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
                dbSQLite.openSQLite(this);
                String sLatitude = String.valueOf(LocalPreference.getLatitude(this));
                String sLongitude = String.valueOf(LocalPreference.getLongitude(this));

                DataPurse purse = EFPurse.INSTANCE.read(0);
                appendLogBuilder("\n data      = " + sData);
                appendLogBuilder("\n dataPurse = " + purse.getData());

                // The record is stored with the latest purse record's tag and splits, not values
                // parsed from the appended data.
                dbSQLite.insertPurse(this, purse.getTagString(), sData, NTep, sLatitude, sLongitude,
                        BinaryUtil.intToHexString(purse.getBalEvtInt(), 8),
                        BinaryUtil.intToHexString(purse.getBalPreInt(), 8),
                        BinaryUtil.intToHexString(purse.getBalPostInt(), 8),
                        DateUtil.getNow("yyyyMMddHHmmss"));

                dbSQLite.getPurse();
                appendLogBuilder("\n거래내역정보 : " + sData + "\nNTep :" + NTep);

                sRtno = rsltMac + SW_APDU_OK_9000;
                break;
            }

            case SFI_TRANS2: {
                isTrans = true;
                trans2AppendCount++;

                if (iLc != 56) {
                    return SW_FAIL_LC_6700;
                }
                String dataFull = BinaryUtil.toHexString(capdu.getData());
                String tranData = dataFull.substring(0, dataFull.length() - 8);
                // Unlike SFI_TRANS, the pending copy is taken before the MAC is checked.
                if (StringUtil.isEmpty(pendingTrans2Data)) {
                    pendingTrans2Data = tranData;
                }
                String rcvMac = dataFull.substring(dataFull.length() - 8);
                String rsltMac = verifyAppendMac(capdu, rcvMac);

                appendLogBuilder("\n data        : " + dataFull);
                appendLogBuilder("\n tranData    : " + tranData);
                appendLogBuilder("\n mac         : " + rcvMac);
                appendLogBuilder("\n macVeri     : " + rsltMac);

                if (rsltMac.equals("false")) {
                    sRtno = SW_FAIL_VERRIFY_6988;
                    break;
                }
                appendLogBuilder("\nMake R_MAC");
                // Stored at once only after a purchase; otherwise the data waits in
                // pendingTrans2Data for processPurchase.
                if (trans2PendingFlag == 1) {
                    trans2PendingFlag = 0;
                    trans2AppendCount = 0;
                    SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
                    dbSQLite.openSQLite(this);
                    dbSQLite.insertTrans2(ntep, tranData);
                    dbSQLite.getTrans2();
                }
                appendLogBuilder("\n환승정보 : " + tranData);

                sRtno = rsltMac + SW_APDU_OK_9000; // R_MAC, 9000
                break;
            }

            case SFI_PARKING: {
                if (iLc != 56) {
                    return SW_FAIL_LC_6700;
                }
                String dataFull = BinaryUtil.toHexString(capdu.getData());
                String parkData = dataFull.substring(0, dataFull.length() - 8);
                String rcvMac = dataFull.substring(dataFull.length() - 8, dataFull.length());
                String rsltMac = verifyAppendMac(capdu, rcvMac);

                appendLogBuilder("\n data        : " + dataFull);
                appendLogBuilder("\n parkData    : " + parkData);
                appendLogBuilder("\n mac         : " + rcvMac);
                appendLogBuilder("\n macVeri     : " + rsltMac);

                if (rsltMac.equals("false")) {
                    sRtno = SW_FAIL_VERRIFY_6988;
                    break;
                }

                appendLogBuilder("\nMake R_MAC");

                // Parking data is stored under the current ntep with no pending step.
                SQLiteHandler dbSQLite = SQLiteHandler.INSTANCE;
                dbSQLite.openSQLite(this);
                dbSQLite.insertParking(ntep, parkData);
                dbSQLite.getParking();
                appendLogBuilder("\n주차정보 : " + parkData);

                sRtno = rsltMac + SW_APDU_OK_9000; // R_MAC, 9000
                break;
            }

            case SFI_TOLLWAY:
                return SW_FILE_NOT_6A82;

            case SFI_MEMBERSHIP:
            case SFI_RFU01:
            case SFI_RFU02:
            case SFI_RFU03:
            case SFI_RFU04:
                sRtno = SW_NOT_SUPPORT_6981;
                break;

            default:
                break;
        }
        if (sRtno == null) {
            sRtno = SW_RECORD_NOT_6A83;
        }

        appendLogBuilder("\nAppendRecord Result : " + sRtno);
        appendLogBuilder("\n=================================================================");
        return sRtno;
    }

    /**
     * Rebuilds the terminal's sign2 from SAM id, SAM counter, balance after load and amount, signs
     * it with sessionKey, and compares the eight hex chars before the last eight
     * case-insensitively. Example: balance 0x1388 (5000) and amount 0x2710 (10000) give 00003A98
     * as the after-load field. A mismatch or a crypto failure returns false.
     */
    private boolean verifyLoadSign2(CommandAPDU capdu, String sSings2) {
        int iRetVal = 0;
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        ApduInitLoadUnload data = ApduInitLoadUnload.INSTANCE;
        // 충전후(잔액+요청금액)
        String sInit = data.getBalEp();
        String sM = data.getM();
        int iInit = NumberUtil.parseInt(sInit, 16);
        int iTotal = NumberUtil.parseInt(sM, 16) + iInit;
        appendLogBuilder("\n [verifyLoadSign2] 충전후 예상 잔액 : " + iTotal);
        String sAF_AMT = BinaryUtil.toHexString(BinaryUtil.parseBinary(iTotal)); // 충전후 잔액
        String sReq_AMT = sM;
        String sSign2Data = sIDsam + sNtsam + sAF_AMT + sReq_AMT;

        appendLogBuilder("\n [verifyLoadSign2] ID SAM   : " + sIDsam);
        appendLogBuilder("\n [verifyLoadSign2] NTsam    : " + sNtsam);
        appendLogBuilder("\n [verifyLoadSign2] AFT_AMT  : " + sAF_AMT);
        appendLogBuilder("\n [verifyLoadSign2] REQ_AMT  : " + sReq_AMT);

        appendLogBuilder("\n [verifyLoadSign2] mSESep data is " + sessionKey);
        appendLogBuilder("\n [verifyLoadSign2] Sing2 data is " + sSign2Data);
        try {
            String mSign = CryptoAuth.getSign(sSign2Data, sessionKey);
            mSign = mSign.substring(mSign.length() - 16, mSign.length() - 8);
            appendLogBuilder("\n [verifyLoadSign2] Terminal Sign2 [" + sSings2 + "] MySign2 [" + mSign + "]");

            if (!mSign.equalsIgnoreCase(sSings2)) {
                iRetVal = -4;
            }

        } catch (CryptoException e) {
            e.printStackTrace();
            iRetVal = -3;
        }

        if (iRetVal == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The Purchase Card sign2 input is the amount, SAM id, SAM counter and the same attached-data
     * slice that processPurchaseCard stores for the P2 type.
     */
    private boolean verifyCardSign2(CommandAPDU capdu, String sSings2) {
        int iRetVal = 0;

        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        String sSign2Data = amountHex + sIDsam + sNtsam;
        if (p2 == 0xE3) {
            sSign2Data += cmdData.substring(36, 140);
        } else if (p2 == 0xE5) {
            sSign2Data += cmdData.substring(36, 140);
        } else if (p2 == 0xC6) {
            sSign2Data += cmdData.substring(36, 76);
        }
        appendLogBuilder("[verifyCardSing2] Sing2 data is " + sSign2Data);

        try {
            String mSign = CryptoAuth.getSign(sSign2Data, sessionKey);
            mSign = mSign.substring(mSign.length() - 16, mSign.length() - 8);
            appendLogBuilder("[verifyCardSing2] Terminal Sign2 [" + sSings2 + "] MySign2 [" + mSign + "]");
            if (!mSign.equalsIgnoreCase(sSings2)) {
                iRetVal = -4;
            }
        } catch (CryptoException e) {
            e.printStackTrace();
            iRetVal = -3;
        }

        if (iRetVal == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The Cancel Load sign2 input is SAM id, SAM counter, the Initialize balance minus the old
     * amount as 8 hex chars, and the old amount.
     */
    private boolean verifyCancelLoadSign2(CommandAPDU capdu, String sSings2) {
        int iRetVal = 0;
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        ApduInitCancelLoad data = ApduInitCancelLoad.INSTANCE;
        // 취소후(잔액-취소금액)
        String sInit = data.getBalEp();
        String sM = data.getOldM();
        int iInit = NumberUtil.parseInt(sInit, 16);
        int iM = NumberUtil.parseInt(sM, 16);
        int iTotal = iInit - iM;
        appendLogBuilder("\n [verifyCancelLoadSign2] 취소후 예상 잔액 : " + iTotal);
        String sAF_AMT = BinaryUtil.intToHexString(iTotal, 8);
        String sReq_AMT = sM;
        String sSign2Data = sIDsam + sNtsam + sAF_AMT + sReq_AMT;

        appendLogBuilder("\n [verifyCancelLoadSign2] ID SAM   : " + sIDsam);
        appendLogBuilder("\n [verifyCancelLoadSign2] NTsam    : " + sNtsam);
        appendLogBuilder("\n [verifyCancelLoadSign2] AFT_AMT  : " + sAF_AMT);
        appendLogBuilder("\n [verifyCancelLoadSign2] REQ_AMT  : " + sReq_AMT);

        appendLogBuilder("\n [verifyCancelLoadSign2] mSESep data is " + sessionKey);
        appendLogBuilder("\n [verifyCancelLoadSign2] Sing2 data is " + sSign2Data);
        try {
            String mSign = CryptoAuth.getSign(sSign2Data, sessionKey);
            mSign = mSign.substring(mSign.length() - 16, mSign.length() - 8);
            appendLogBuilder("\n [verifyCancelLoadSign2] Terminal Sign2 [" + sSings2 + "] MySign2 [" + mSign + "]");

            if (!mSign.equalsIgnoreCase(sSings2)) {
                iRetVal = -4;
            }

        } catch (CryptoException e) {
            e.printStackTrace();
            iRetVal = -3;
        }

        if (iRetVal == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Queues ExpireDateChangeWork with the date and zone code, a network constraint and a 5-second
     * delay. With KEEP, an already pending request stays in place and this one is dropped.
     */
    private void enqueueExpireWork(Context context, String day, String zoneCode) {
        WorkManager workManager = WorkManagerImpl.getInstance(getApplicationContext());
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ExpireDateChangeWork.class)
                .setInputData(new Data.Builder()
                        .putString("date", day)
                        .putString("codeValue", zoneCode)
                        .build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build();

        workManager.enqueueUniqueWork("zalbenixExpireWork", ExistingWorkPolicy.KEEP, workRequest);
    }

    /**
     * The Unload sign2 input is SAM id, SAM counter and a zero balance; the Initialize balance is
     * logged but not signed.
     */
    private boolean verifyUnloadSign2(CommandAPDU capdu, String sSings2) {
        int iRetVal = 0;
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        String sInit = ApduInitLoadUnload.INSTANCE.getBalEp();
        String sAF_AMT = BinaryUtil.intToHexString(0, 8);

        appendLogBuilder("\n [verifyUnLoadSign2] 출금후 예상 잔액 : " + sAF_AMT);
        String sSign2Data = sIDsam + sNtsam + sAF_AMT;

        appendLogBuilder("\n [verifyUnLoadSign2] ID SAM   : " + sIDsam);
        appendLogBuilder("\n [verifyUnLoadSign2] NTsam    : " + sNtsam);
        appendLogBuilder("\n [verifyUnLoadSign2] AF_AMT   : " + sAF_AMT);
        appendLogBuilder("\n [verifyUnLoadSign2] REQ_AMT  : " + sInit);

        appendLogBuilder("\n [verifyUnLoadSign2] mSESep data is " + sessionKey);
        appendLogBuilder("\n [verifyUnLoadSign2] Sing2 data is " + sSings2);
        try {
            String mSign = CryptoAuth.getSign(sSign2Data, sessionKey);
            mSign = mSign.substring(mSign.length() - 16, mSign.length() - 8);
            appendLogBuilder("\n [verifyUnLoadSign2] Terminal Sign2 [" + sSings2 + "] MySign2 [" + mSign + "]");

            if (!mSign.equalsIgnoreCase(sSings2)) {
                iRetVal = -4;
            }

        } catch (CryptoException e) {
            e.printStackTrace();
            iRetVal = -3;
        }

        if (iRetVal == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Starts a tagless purse sync through DataSyncController with an empty completion listener.
     */
    private void syncPurseListTagless() {
        OnDataSyncTaglessListener listener = new OnDataSyncTaglessListener(){
            @Override
            public void onComplete(int resultCode, int updateCount, String message) {
            }
        };

        DataSyncController.syncPurseListTaglessUse(getApplicationContext(),
                true, "", listener);
    }

    /**
     * The Purchase and Cancel Purchase sign2 input is the amount, SAM id and SAM counter. For P1 1
     * to 3 it adds the same slice that is stored as transit, parking or toll data.
     */
    private boolean verifySign2(CommandAPDU capdu, String sSings2) {
        int iRetVal = 0;
        short p1 = (short) capdu.getP1();

        String cmdData = BinaryUtil.toHexString(capdu.getData());
        String sIDsam = cmdData.substring(0, 16);
        String sNtsam = cmdData.substring(16, 24);
        String sSign2Data = amountHex + sIDsam + sNtsam;

        if (p1 == 0x01) {
            sSign2Data += cmdData.substring(24, 124);
        } else if (p1 == 0x02) {
            sSign2Data += cmdData.substring(24, 116);
        } else if (p1 == 0x03) {
            sSign2Data += cmdData.substring(24, 64);
        }

        try {
            String mSign = CryptoAuth.getSign(sSign2Data, sessionKey);
            mSign = mSign.substring(mSign.length() - 16, mSign.length() - 8);
            appendLogBuilder("[verifySing2] Terminal Sign2 [" + sSings2 + "] MySign2 [" + mSign + "]");
            if (!mSign.equalsIgnoreCase(sSings2)) {
                iRetVal = -4;
            }
        } catch (CryptoException e) {
            e.printStackTrace();
            iRetVal = -3;
        }

        if (iRetVal == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Marks a tagless request in progress by setting NOW_PROCESSING_BLE, the processing flag and
     * the server-failure flag. It then hands TaglessInOutTask to the application's network
     * executor, so APDUs arriving meanwhile get 9103. Single-element arrays carry the latest
     * number, times and use flags into the task, and an empty latest number is sent as 00. Nothing
     * happens if the application context is not an IZalbenixApplication.
     */
    private void requestTransOutNoPenalty(String cmdCode1, String cmdCode2, String transLineCd, String transId) {
        if (!(getApplicationContext() instanceof IZalbenixApplication)) {
            DebugLog.d("reqTransOutNoPenalty return");
            return;
        }

        IZalbenixApplication app = (IZalbenixApplication)getApplicationContext();
        ZalbenixHceInterface manager = app.getZalbenixManager();
        String[] latestNo = { LocalPreference.getTaglessTransLateastNo(getApplicationContext()) };
        String[] requestTime = { DateUtil.getNow("yyyyMMddHHmmss") };
        String[] resultTime = { DateUtil.getNow("yyyyMMddHHmmss") };
        String[] tlCmnUseYn = { "0" };
        String[] majorUseMn = { "0" };

        if ("".equals(latestNo[0])) {
            latestNo[0] = "00";
        }

        TLTransHce taglessObj = TLTransHce.INSTANCE;

        taglessObj.setHceTlTransProcessing(true);
        NOW_PROCESSING_BLE = true;
        taglessObj.setTransFailServer(true);

        app.getNetworkIO().execute(new TaglessInOutTask(this, manager,
                transLineCd, transId, cmdCode1, cmdCode2, latestNo, requestTime, resultTime, tlCmnUseYn, majorUseMn));
    }

    /**
     * Returns the R-MAC hex or the string "false". The MAC input is the APDU header plus the body
     * without its last 4 bytes. With randomNumber set, the input is prefixed with it and the
     * transaction key is used; otherwise sessionKey is used. The comparison is case-sensitive. The
     * R-MAC covers the optional random and the header, and if making it throws, the result stays
     * "false".
     */
    private String verifyAppendMac(CommandAPDU capdu, String rcvMac) {
        String dataAll = BinaryUtil.toHexString(capdu.getData());
        String keyData = BinaryUtil.toHexString(capdu.getHeader()) + dataAll.substring(0, dataAll.length() - 8);
        String dpKey;
        if (randomNumber.isEmpty()) {
            dpKey = sessionKey;
        } else {
            keyData = randomNumber + keyData;
            dpKey = loadTransKey();
        }

        String myMac;
        try {
            myMac = CryptoAuth.makeMac(keyData, dpKey);
        } catch (CryptoException e) {
            e.printStackTrace();
            myMac = "";
        }
        appendLogBuilder("\ndpKey : " + dpKey + "\nReceive mac is " + rcvMac + "\nMake mac is " + myMac
                + "\nkeydat is " + keyData + ".");

        String rMac = "false";
        if (!rcvMac.equals(myMac)) {
            return "false";
        }

        appendLogBuilder("\nTrans apppend data is " + dataAll + "\nmac is " + rcvMac + "\nkey data is " + keyData
                + "\n my mac is " + myMac);

        String rMacData;
        if (randomNumber.isEmpty()) {
            rMacData = BinaryUtil.toHexString(capdu.getHeader());
        } else {
            rMacData = randomNumber + BinaryUtil.toHexString(capdu.getHeader());
        }
        try {
            rMac = CryptoAuth.makeMac(rMacData, dpKey);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        appendLogBuilder("\nTrans apppend r-mac is " + rMacData + ".");
        return rMac;
    }

    /**
     * Empty body: every message routed here is discarded.
     */
    private static void logNoop(String tag, String msg) { }

    /**
     * Adds to logBuilder and the no-op debug log only while showLog is on.
     */
    public static void appendLogBuilder(String log) {	// debug 용 log.
        if (showLog) {
            StringBuilder builder = logBuilder;
            if (builder != null) builder.append(log);
            writeDebugLog(log);
        }
    }

    /**
     * Always logged through DebugLog and added to terminalLogBuilder, which onDeactivated stores.
     * While isLogSave is on it is also appended to a per-day file, and file errors are ignored.
     */
    public static void appendTerminalLog(String msg) {
        DebugLog.d(msg);
        if (isLogSave) {
            try {
                String nowDateTime = DateUtil.getNow("yyyy년MM월dd일");
                FileUtil.saveLog(nowDateTime, msg);
            } catch (Exception e) {
            }
        }

        StringBuilder builder = terminalLogBuilder;
        if (builder != null) builder.append(msg);
    }

    /**
     * True when the package manager reports host card emulation; the other static helpers return
     * false early without it.
     */
    public static boolean hasSupportHCE(Context cxt) {
        if (!cxt.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
            DebugLog.d("KITKAT(19) 이상, HCE 지원하지 않음.");
            return false;
        }

        DebugLog.d("KITKAT(19) 이상, HCE 지원.");
        return true;
    }

    /**
     * Online Cancel Load checks CLA 90, P1 and P2 00 and Lc 24, then parses the data into
     * ApduCancelLoad. The result is the error status, or an empty string once the checks pass.
     */
    private String processOnlineCancelLoad(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processOnlineCancelLoad 함수 ======================");

        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int iLc = capdu.getNc();

        String rc = "";
        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        } else if (p1 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (p2 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        } else if (iLc != 24) {
            rc = SW_FAIL_LC_6700;
        } else {
            ApduCancelLoad data = ApduCancelLoad.INSTANCE;
            data.init(capdu.getData(), p2);
            String sSign2 = data.getSign2();
        }

        return rc;
    }

    /**
     * True if this service is the default for any of the four AIDs.
     */
    public static boolean isDefaultService(Context context) {
        if (hasSupportHCE(context) == false) {
            return false;
        }

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return false;
        }

        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        boolean aid1 = cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), PUBLIC_AID);
        boolean aid2 = cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), ZALBENIX_AID);
        boolean aid3 = cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), T_MONEY_AID);
        boolean aid4 = cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), RAIL_PLUS_AID);
        return (aid1 || aid2 || aid3 || aid4);
    }

    /**
     * Checks CLA 90, P1 00 and P2 00 or 01, and returns the matching error or an empty string.
     */
    private String processUpdateParameter(CommandAPDU capdu) {
        appendLogBuilder("\n====================== processUpdateParameter 함수 ======================");
        short cla = (short) capdu.getCLA();
        short p1 = (short) capdu.getP1();
        short p2 = (short) capdu.getP2();
        int ne = capdu.getNe();

        // 처리결과
        String rc = "";

        // CLA검증
        if (cla != 0x90) {
            rc = SW_NOTDEF_CLA_6E00;
        }
        // P1 검증
        else if (p1 != 0x00) {
            rc = SW_FAIL_P1P2_6A86;
        }
        // P2 검증
        else if (p2 != 0x00 && p2 != 0x01) {
            rc = SW_FAIL_P1P2_6A86;
        }

        return rc;
    }

    /**
     * Replaces this service's dynamic AID registration in CATEGORY_OTHER with the four AIDs,
     * removing the previous registration first.
     */
    public static boolean registerAidsForService(Context context) {
        if (hasSupportHCE(context) == false) {
            return false;
        }

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return false;
        }

        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        ArrayList<String> aidList = new ArrayList<String>();
        aidList.add(PUBLIC_AID);
        aidList.add(ZALBENIX_AID);
        aidList.add(T_MONEY_AID);
        aidList.add(RAIL_PLUS_AID);

        removeAidsForService(context);
        cardEmulation.registerAidsForService(new ComponentName(context, CardService.class),
                CardEmulation.CATEGORY_OTHER, aidList);

        DebugLog.d("registerAidsForService is sucess");
        return true;
    }

    /**
     * The isDefaultServiceForAid results are discarded, and removeAidsForService's result is only
     * logged. The method returns true once HCE and an adapter exist.
     */
    public static boolean removeAidsForService(Context context) {
        if (hasSupportHCE(context) == false) {
            return false;
        }

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return false;
        }

        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), PUBLIC_AID);
        cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), ZALBENIX_AID);
        cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), T_MONEY_AID);
        cardEmulation.isDefaultServiceForAid(new ComponentName(context, CardService.class), RAIL_PLUS_AID);

        boolean outter = cardEmulation.removeAidsForService(new ComponentName(context, CardService.class), CardEmulation.CATEGORY_OTHER);
        DebugLog.d("removeAidsForService is "+outter);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logNoop(logTag, "Destroy Card service: ");
    }
}
