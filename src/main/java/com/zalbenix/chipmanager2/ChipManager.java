/*
 * Drives a payment applet on an NFC secure element by sending commands as hex text and cutting the
 * hex-text replies into fields of the entity objects or into JSON output. Most public methods
 * share one shape: beginCommand waits for a turn in a shared queue, the applet is selected,
 * commands are sent, the last four hex characters of each reply are compared with 9000, and
 * endCommand hands the turn on. Two-step operations are split into an init method, which stores a
 * state number in mSelected and skips deselect on success, and a completing method that refuses to
 * run unless mSelected holds that number, then resets it to 0. Results are 0 for success or a
 * negative code, and a -103 from the transport is usually passed through unchanged.
 */
package com.zalbenix.chipmanager2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import com.zalbenix.chipmanager2.entity.BlockUnblockData;
import com.zalbenix.chipmanager2.entity.CancelLoadData;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.LogData;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.PurseMobileData;
import com.zalbenix.chipmanager2.entity.RepurCancelData;
import com.zalbenix.chipmanager2.entity.TransData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own secure element: it extends SecureElementInterface, and the constructor
 * points secureElement and ce at this, so every select, transmit and deselect below runs the
 * inherited implementation.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    /**
     * Same text as TAG; the methods near the end of the class log with this field and the middle
     * ones with TAG.
     */
    public final String logTag = "zalbenix3";

    /**
     * Holds the two sequence counters that beginCommand and endCommand share. A method that takes
     * a turn with beginCommand has to reach endCommand on each exit path, or every later caller
     * waits in beginCommand with no timeout.
     */
    public ChipManagerQueue commandQueue;
    /**
     * Set to this by the constructor; the methods written against ce use the same object.
     */
    public SecureElementInterface secureElement;
    /**
     * States set by init methods and checked by completing methods: 1 initLoad to load, 2
     * initOnlineLoad to onlineload, 3 initUnload to unload, 4 initCancelLoad to cancelLoad, 5
     * initOnlineCancelLoad to onlineCancelLoad, 6 initPurchase to purchase, 7 initUpdate or
     * initUpdate2 to update, update2 and updateEFinfo, 8 initGetChallenge or initSecondIssue to
     * secondIssue and secondIssueCard, 9 initRepurchase to repurchase, 10 initCancelPurchase to
     * cancelPurchase, 13 initCardForParaUpdate to jeonjuUpdateParameter. getChallenge sets 14. The
     * constructor starts at -1, a value that no completing method accepts.
     */
    public byte mSelected;			// current transaction state, 0 : none
    public boolean runAsSwiper;

    /**
     * Sent with appletAid on every select of the applet, and with a fixed identifier in
     * selectConfigDF.
     */
    public String appletParam;

    /**
     * Created in the constructor. update, update2 and jeonjuUpdateParameter set its template to
     * null after a success.
     */
    public PurseInfoData purseInfo;

    /**
     * Taken from the constructor's params0, which is also the value given to
     * setSecureElementInterface.
     */
    public String appletAid;
    /**
     * Set to System.currentTimeMillis() only when load, onlineload, unload, purchase, repurchase,
     * cancelLoad, onlineCancelLoad or cancelPurchase returns 0; it stays 0 until one of them does.
     */
    public long mLastTxTimestamp; // ms

    /**
     * Written only by getBalance(int[], byte[]). The no-argument getBalance has a local of the
     * same name and does not touch this field.
     */
    public int balance;

    /**
     * Returns -15 when the append is not answered with 9000, whatever the final read record gives;
     * otherwise the final read's result. The append's status word left in info is overwritten by
     * that read.
     */
    public long appendRecord(JeonjuUpdateData info) {
        // The append and both reads are sent without a select of their own, so they go to whatever
        // applet the element has selected when this is called.
        beginCommand("AppendRecord");
        DebugLog.d("zalbenix3", "[AppendRecord]");

        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;
        // Starts at -15 and becomes 0 only when the append reply carries 9000; the final check
        // uses it to override the result of the last read.
        long appendResult = -15;

        // First read: its status word is stored in info and logged, but result is reassigned by
        // the append transmit, so this read's outcome does not reach the return value.
        DebugLog.i("zalbenix3", "get read record result");
        command = "00B201AC20";
        result = secureElement.transmit(command.getBytes(), response);
        DebugLog.i("zalbenix3", "get read record result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            // transmit returns a count of hex characters, so the status word is the four
            // characters that end at that count; a return of 68 puts it at characters 64 to 68.
            length = (int)result;
            swStr = new String(swStr.substring(length-4, length));
            info.setStatusWord(swStr);
            if(swStr.equalsIgnoreCase("9000")) {
                result = 0;
                DebugLog.i("zalbenix3", "get read record sw == 9000");
            } else {
                result = -15;
                DebugLog.i("zalbenix3", "get read record sw != 9000");
            }
        } else if(result == -103) {
        } else {
            // Negative transport results other than -103 become -15. -103 is left as it is in this
            // branch and in the same branch of the final read.
            result = -15;
        }
        DebugLog.i("zalbenix3", "get TicketInfo Read record result : " + result);

        // The caller's datetime and MAC strings are spliced into fixed header and filler text.
        // Neither is checked, so both must already be hex text of the lengths that the header
        // announces.
        command = "04E200A824011E"+info.getDatetime()+"0000000000000000000000000000000000000000000000"+info.getMac();

        DebugLog.i("zalbenix3", "get append record result");
        result = secureElement.transmit(command.getBytes(), response);
        DebugLog.i("zalbenix3", "get append record result : " + result);

        // A negative transmit result, including -103, leaves appendResult at -15, so the method
        // returns -15 whatever the final read gives.
        if(result >= 0) {
            swStr = new String(response);
            length = (int)result;
            swStr = new String(swStr.substring(length-4, length));
            info.setStatusWord(swStr);
            if(swStr.equalsIgnoreCase("9000")) {
                // This is the only place where the append counts as a success.
                appendResult = 0;
                DebugLog.i("zalbenix3", "get append record sw == 9000");
                DebugLog.i("zalbenix3", "result code      : " + new String(response));
            } else {
                DebugLog.i("zalbenix3", "get append record sw != 9000");
            }
        }

        // The second read runs whether the append worked or not, so info ends up holding this
        // read's status word, never the append's.
        DebugLog.i("zalbenix3", "get read record result");
        command = "00B201AC20";
        result = secureElement.transmit(command.getBytes(), response);
        DebugLog.i("zalbenix3", "get read record result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            length = (int)result;
            swStr = new String(swStr.substring(length-4, length));
            info.setStatusWord(swStr);
            if(swStr.equalsIgnoreCase("9000")) {
                result = 0;
                DebugLog.i("zalbenix3", "get read record sw == 9000");
            } else {
                result = -15;
                DebugLog.i("zalbenix3", "get read record sw != 9000");
            }
        } else if(result == -103) {
        } else {
            result = -15;
        }
        DebugLog.i("zalbenix3", "get TicketInfo Read record result : " + result);
        // Worked cases: an append with 9000 followed by a read with 6A82 returns -15 from the
        // read; an append with 6A82 followed by a read with 9000 returns -15 from appendResult;
        // both with 9000 return 0.
        if(appendResult < 0) {
            result = appendResult;
        }

        // Runs on every path, so the applet selection does not outlast this call.
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[AppendRecord] result : " + result);
        endCommand("AppendRecord");

        return result;
    }

    /**
     * Requires mSelected == 4. On success, BalEp and Sign3 are stored in info, mSelected is reset to
     * 0 and mLastTxTimestamp is updated.
     */
    public long cancelLoad(CancelLoadData info) {
        // Same queue protocol as the rest of the class: the turn is released by endCommand just
        // before the return.
        beginCommand("cancelLoad");
        DebugLog.d("zalbenix3", "[cancelLoad]");

        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        // Accepted only right after a successful initCancelLoad. Any other state fails with -72
        // and nothing is sent to the card.
        if(this.mSelected == 4) {
            // If either datetime or type is null, the short form is sent. The long form announces
            // 0x18 data bytes against 0x10, which is 24 against 16, so the 8 extra bytes are
            // datetime and type. P2 is 01 in the long form and 00 in the short one.
            if(info.getDatetime() == null || info.getType() == null) {
                command = "9038000010"+info.getIdLsam()+info.getNtLsam()+info.getSign2()+"08";
            } else {
                command = "9038000118"+info.getIdLsam()+info.getNtLsam()+info.getSign2()
                        +info.getDatetime()+info.getType()+"08";
            }

            DebugLog.i("zalbenix3", "cancelload");

            // No select comes first: the command relies on the applet that initCancelLoad selected
            // and did not deselect.
            result = secureElement.transmit(command.getBytes(), response);
            DebugLog.i("zalbenix3", "cancelload result : " + result);

            if(result >= 0) {
                swStr = new String(response);
                length = (int)result;
                // The status word is the last four of the result characters; on 9000 the reply is
                // 20 characters, which are BalEp, Sign3 and the status word.
                swStr = new String(swStr.substring(length-4, length));
                info.setStatusWord(swStr);
                if(swStr.equalsIgnoreCase("9000")) {
                    DebugLog.i("zalbenix3", "cancelload sw == 9000");
                    DebugLog.i("zalbenix3", "BalEp    : " + new String(response).substring(0, 8));
                    DebugLog.i("zalbenix3", "Sign3    : " + new String(response).substring(8, 16));
                    // BalEp is characters 0 to 8 and Sign3 is 8 to 16; both stay hex text.
                    info.setBalEp(new String(response).substring(0, 8));
                    info.setSign3(new String(response).substring(8, 16));
                    result = 0;
                    // After this reset, a second cancelLoad fails with -72 until initCancelLoad
                    // runs again.
                    mSelected = 0;
                } else {
                    // On a non-9000 reply mSelected keeps 4. The deselect below still runs, so a
                    // retry is sent to whatever the element has selected at that time.
                    result = -25;
                    DebugLog.i("zalbenix3", "cancelload sw != 9000");
                }
            } else if(result == -103) {
            } else {
                // Transport failures other than -103 map to -25, the same code as a bad status
                // word.
                result = -25;
            }
        } else {
            DebugLog.i("zalbenix3", "invalid mSelected : " + mSelected);
            // -72 is the wrong-state code for this method; the status word in info is not touched.
            result = -72;
        }

        // The timestamp is taken only on success, after mSelected has been reset.
        if (result == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }
        // Deselect runs on every exit here, unlike in the init methods, which deselect only on
        // failure.
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[cancelLoad] result : " + result);
        endCommand("cancelLoad");
        return result;

    }

    /**
     * Requires mSelected == 10. On success, mSelected is reset to 0 and mLastTxTimestamp is
     * updated. Nothing from the response is stored except the status word.
     */
    public long cancelPurchase(RepurCancelData info) {
        beginCommand("cancelPurchase");
        DebugLog.d("zalbenix3", "[cancelPurchase]");

        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        // Needs the 10 that initCancelPurchase sets for cancelType 0; otherwise the early return
        // below gives -75.
        if(mSelected == 10) {

            // Same short and long forms as cancelLoad: Lc 0x12 against 0x1A differs by the 8 bytes
            // of datetime and type, and a null in either field selects the short form.
            if(info.getDatetime() == null || info.getType() == null) {
                command = "9050000012"+info.getIdSam()+info.getNtSam()+info.getScSam()+info.getSign2();
            } else {
                command = "905000011A"+info.getIdSam()+info.getNtSam()+info.getScSam()+info.getSign2()
                        +info.getDatetime()+info.getType();
            }

            DebugLog.i("zalbenix3", "cancel purchase");

            // Sent without a select, so it relies on the applet that initCancelPurchase left
            // selected.
            result = secureElement.transmit(command.getBytes(), response);
            DebugLog.i("zalbenix3", "cancel purchase result : " + result);

            if(result >= 0) {
                swStr = new String(response);
                length = (int)result;
                swStr = new String(swStr.substring(length-4, length));
                info.setStatusWord(swStr);
                if(swStr.equalsIgnoreCase("9000")) {
                    result = 0;
                    // Nothing from the reply is parsed on success; the reset to 0 makes a repeat
                    // call fail with -75.
                    mSelected = 0;
                    DebugLog.i("zalbenix3", "cancel purchase sw == 9000");
                } else {
                    // A rejected cancel keeps mSelected at 10.
                    result = -35;
                    DebugLog.i("zalbenix3", "cancel purchase sw != 9000");
                }
            } else if(result == -103) {
            } else {
                result = -35;
            }
        } else {
            // The wrong-state path deselects, logs and releases the queue itself before returning,
            // so it duplicates the normal exit rather than falling through to it.
            DebugLog.i("zalbenix3", "invalid mSelected : " + this.mSelected);
            secureElement.deselect();
            result = -75;
            DebugLog.d("zalbenix3", "[cancelPurchase] fail result : " + result);
            endCommand("cancelPurchase");
            return result;
        }

        // The timestamp marks a completed cancel only; -75, -35 and -103 leave it unchanged.
        if (result == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[cancelPurchase] result : " + result);
        endCommand("cancelPurchase");
        return result;
    }

    /**
     * Selects the applet, then sends one command built from fixed text with ntSam spliced in
     * unchecked. Returns 0 on 9000, -10 if the select fails, -81 if the command fails, or -103
     * unchanged; mSelected and the status words are not kept.
     */
    public long clearNtSam(String ntSam) {
        beginCommand("clearNtSam");
        DebugLog.d("zalbenix3", "[clearNtSam]");
        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        DebugLog.i("zalbenix3", "applet select");
        // select fills response with hex text and returns a byte count, unlike transmit, which
        // returns a character count.
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            // Doubling converts the byte count to characters: a 53-byte select reply is 106 hex
            // characters, so its status word sits at characters 102 to 106.
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                // Clearing the buffer keeps characters of the longer select reply from showing up
                // in fixed-position slices of a shorter reply that follows.
                Arrays.fill(response, (byte) 0x00);
                // ntSam must be hex text of the width the command expects; a wrong length produces
                // a malformed command that is sent anyway.
                command = "907800" + ntSam + "00";
                DebugLog.i("zalbenix3", "clear NtSam");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "clear NtSam result : " + result);
                // A negative transmit result of -103 is kept; any other negative value becomes
                // -81.
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                    } else {
                        // Any status word other than 9000 maps to -81; the word itself is only
                        // visible in the log.
                        result = -81;
                        DebugLog.i("zalbenix3", "read binary sw != 9000");
                    }
                } else if(result == -103) {
                } else {
                    result = -81;
                }
            } else {
                // A select whose status word is not 9000 gives -10 without sending the clear
                // command.
                result = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if(result == -103) {
        } else{
            result = -10;
        }
        // Deselect runs on every path, including after -103.
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[clearNtSam] result : " + result);
        endCommand("clearNtSam");
        return result;
    }

    /**
     * These NFC hooks hand their arguments to SecureElementInterface unchanged; this class adds no
     * state or checks to them.
     */
    @Override
    public void enableForegroundDispatch(Activity activity) {
        super.enableForegroundDispatch(activity);
    }

    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        super.enableReaderMode(activity, callback);
    }

    /**
     * appletLifeCycleFlag is only written to the log; the same get data command is sent for every
     * value.
     */
    @Override
    public long getAppletLifeCycle(int appletLifeCycleFlag, PurseInfoData info) {
        beginCommand("getAppletLifeCycle");
        DebugLog.d("zalbenix3", "[getAppletLifeCycle]");

        long result = 0;
        DebugLog.i("zalbenix3", "appletVersion : " + appletLifeCycleFlag);
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        DebugLog.i("zalbenix3", "applet select");
        // The select reply is checked only for its status word; none of its fields are stored
        // here.
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(response, (byte) 0x00);
                // On 9000 the first two characters of the reply are stored as the life cycle
                // value.
                command = "00CA010401";
                DebugLog.i("zalbenix3", "get data");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "get data result : " + result);
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    // The status word goes into info before it is checked, so a caller sees it on
                    // failure as well as on success.
                    info.setStatusWord(swStr);
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        DebugLog.i("zalbenix3", "AppLifeCycle : " + new String(response).substring(0, 2));
                        // Only one byte is taken; anything else before the status word is ignored.
                        info.setAppletLifeCycle(new String(response).substring(0, 2));
                    } else {
                        // -11 covers both a bad status word and a transport failure other than
                        // -103.
                        result = -11;
                        DebugLog.i("zalbenix3", "get data sw != 9000");
                    }
                } else if(result == -103) {
                } else {
                    result = -11;
                }
            } else {
                result = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if(result == -103) {
        } else{
            result = -10;
        }
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[getAppletLifeCycle] result : " + result);
        endCommand("getAppletLifeCycle");
        return result;

    }

    /**
     * Selects the applet and reads the version data. On 9000 it stores the reply fields; on any
     * other get data status word it stores the fixed 2.0 values and still returns 0. Only select
     * problems, transport failures and a select status of 6999 give an error.
     */
    @Override
    public long getAppletVersion(PurseInfoData info) {
        beginCommand("getAppletVersion");
        DebugLog.d("zalbenix3", "[getAppletVersion]");
        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);
        if(result >= 0) {
            swStr = new String(response);
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(response, (byte) 0x00);
                // On 9000 the reply is CosType in characters 0 to 2, major version 2 to 4, minor
                // version 4 to 6 and RFU 6 to 16, then the status word: 20 characters in all.
                command = "00CA010008";
                DebugLog.i("zalbenix3", "get data");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "get data result : " + result);
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    // The real status word is stored first; the fallback branches overwrite it
                    // with 9000.
                    info.setStatusWord(swStr);
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        DebugLog.i("zalbenix3", "CosType      : " + new String(response).substring(0, 2));
                        DebugLog.i("zalbenix3", "MajorVersion : " + new String(response).substring(2, 4));
                        DebugLog.i("zalbenix3", "MinorVersion : " + new String(response).substring(4, 6));
                        DebugLog.i("zalbenix3", "RFU          : " + new String(response).substring(6, 16));
                        info.setCosType(new String(response).substring(0, 2));
                        info.setMajorVersion(new String(response).substring(2, 4));
                        info.setMinorVersion(new String(response).substring(4, 6));
                        info.setrfuApplet(new String(response).substring(6, 16));
                    } else if(swStr.equalsIgnoreCase("6A86") || swStr.equalsIgnoreCase("6C4C")) {
                        // 6A86 and 6C4C load the same fixed values as the final else branch; they
                        // differ only in the log text.
                        DebugLog.i("zalbenix3", "get data sw 6A86/6C4C : ver2.0 setting");
                        result = 0;
                        info.setCosType("4F");
                        info.setMajorVersion("02");
                        info.setMinorVersion("20");
                        info.setrfuApplet("E100000000");
                        info.setStatusWord("9000");
                    } else {
                        // Any other status word is also treated as an older applet. result is 0
                        // and the status word in info is 9000, so a caller cannot tell the
                        // fallback from a real reply by those two values.
                        result = 0;
                        DebugLog.i("zalbenix3", "get data sw != 9000");
                        DebugLog.i("zalbenix3", "get data fail : ver2.0 setting");
                        info.setCosType("4F");
                        info.setMajorVersion("02");
                        info.setMinorVersion("20");
                        info.setrfuApplet("E100000000");
                        info.setStatusWord("9000");
                    }
                } else if(result == -103) {
                } else {
                    // A transport failure in get data, other than -103, is the one way this step
                    // returns -11.
                    result = -11;
                }
            } else if(swStr.equalsIgnoreCase("6999")) {
                // A select status word of 6999 gets its own code, -100, so callers can tell it
                // apart from other select failures, which give -10.
                DebugLog.i("zalbenix3", "applet select sw == 6999");
                result = -100;
            } else {
                DebugLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else if(result == -103) {
        } else{
            result = -10;
        }
        // Deselect runs whatever the result, so the version read leaves no applet selected.
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[getAppletVersion] result : " + result);
        endCommand("getAppletVersion");
        return result;
    }

    /**
     * get the last balance
     * @return  the last balance if available, -1 otherwise
     */
    public int getBalance() {
        // Queued and logged under the getPurseRecordList label; the label only changes the log
        // text.
        beginCommand("getPurseRecordList");
        DebugLog.d("zalbenix3", "[getPurseRecordList]");
        long result;
        byte[] response = new byte[256];
        int length;
        String swStr;
        String recordNo;
        // This local shadows the balance field, so the field is not updated here. It stays -1
        // unless record 1 comes back with 9000.
        int balance = -1;

        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);
        if(result >= 0) {
            swStr = new String(response);
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                JSONArray purseInfoArray = new JSONArray();
                // The bound is 1, so the body runs once and only record 1 is read; the inner
                // result check is always true on that single pass.
                for(int i = 0; i < 1; i++) {
                    if(result >= 0) {
                        Arrays.fill(response, (byte)0x00);
                        // read record data
                        recordNo = SEUtil.transNum2b(1);
                        // SEUtil.transNum2b turns the record number into the record field of the
                        // command.
                        String command = "00B2" + recordNo + "241A";
                        DebugLog.i("zalbenix3", "read record ["+recordNo+"]");
                        result = secureElement.transmit(command.getBytes(), response);
                        DebugLog.i("zalbenix3", "read record ["+recordNo+"] result : "+result);
                        if(result >= 0) {
                            swStr = new String(response);
                            length = (int)result;
                            swStr = new String(swStr.substring(length-4, length));

                            PurseData purseData = new PurseData();
                            purseData.statusWord = swStr;

                            if(swStr.equalsIgnoreCase("9000")) {
                                DebugLog.i("zalbenix3", "read record ["+recordNo+"] sw == 9000");
                                DebugLog.i("zalbenix3", "Tag   : " + new String(response).substring(0, 2));
                                DebugLog.i("zalbenix3", "Length: " + new String(response).substring(2, 4));
                                DebugLog.i("zalbenix3", "BalEp : " + new String(response).substring(4, 12));
                                DebugLog.i("zalbenix3", "NtEp  : " + new String(response).substring(12, 20));
                                DebugLog.i("zalbenix3", "M     : " + new String(response).substring(20, 28));
                                DebugLog.i("zalbenix3", "IdSam : " + new String(response).substring(28, 44));
                                DebugLog.i("zalbenix3", "NtSam : " + new String(response).substring(44, 52));

                                // EP balance value
                                String balanceStr = new String(response).substring(4, 12);
                                // Eight hex characters are read in base 16, so 000186A0 gives
                                // 100000. A value of 80000000 or more does not fit in int, and
                                // parseInt throws NumberFormatException, which is not caught in
                                // this method.
                                balance = Integer.parseInt(balanceStr,16);

                                // make result
                                purseData.tag = new String(response).substring(0, 2);		// Tag
                                purseData.length = new String(response).substring(2, 4);	// Length
                                purseData.balEp = new String(response).substring(4, 12);	// BalEp
                                purseData.ntEp = new String(response).substring(12, 20);	// NtEp
                                purseData.m = new String(response).substring(20, 28);		// M
                                purseData.idSam = new String(response).substring(28, 44);	// IdSam
                                purseData.ntSam = new String(response).substring(44, 52);	// NtSam
                                purseInfoArray.put(purseData.getJson());
                                result = 0;
                            } else {
                                DebugLog.i("zalbenix3", "read record ["+recordNo+"] sw != 9000");
                                // 6A82 and 6A83 end the read with result 0, so an empty record
                                // file reads as balance -1 rather than as an error.
                                if(swStr.equalsIgnoreCase("6A82") ||
                                        swStr.equalsIgnoreCase("6A83")) {
                                    result = 0;
                                    break;
                                } else {
                                    result = -15;
                                }
                            }
                        } else if(result == -103) {
                        } else {
                            result = -15;
                        }
                    }
                }
            } else {
                DebugLog.i("zalbenix3", "applet select sw != 9000");
                result = -10;
            }
        } else if(result == -103) {
        } else{
            result = -10;
        }
        // Deselect and endCommand run on every path, including after a failed select.
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[getPurseRecordList] result : " + result);
        endCommand("getPurseRecordList");
        // The return value is balance, not result: every failure, including a failed select or
        // -103, shows up to the caller only as -1, and result reaches the log alone.
        return balance;
    }

    /**
     * 캐시비 칩매니저2 클래스
     */

    private static final String TAG = "zalbenix3";

    /**
     * Writes the balance, the prepaid and postpaid balances and the last status word into json
     * under fixed Korean keys; the returned code reports success separately from what json holds.
     */
    @Override
    public long getBalanceAll(int appletVersion, JSONObject json) {

        beginCommand("getBalanceAll");
        long result = 0;
        DebugLog.d(TAG, "[getBalanceAll]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        // Only appletVersion 3 talks to the card. Any other value writes status code 6A81 into
        // json and returns -60 without a select or a deselect.
        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            String response = "";
            String statusWord = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                statusWord = new String(outputBuffer);
                // The select reply is a byte count, so the status word ends at result * 2.
                statusWord = new String(statusWord.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (statusWord.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "read balance");
                    // The balance reply is 8 hex characters of balance plus 4 of status word, so a
                    // 9000 reply has a result of 12.
                    command = "904C000004".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    /** 잔액 */
                    int balance = -1;
                    /**
                     * 선불잔액
                     */
                    int prepayBalance = -1;
                    /**
                     * 후불잔액
                     */
                    int postpaidBalance = -1;
                    // All three balance locals start at -1 and are written into json even when no
                    // value was read.
                    DebugLog.i(TAG, "read balance result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring((int) result - 4, (int) result));
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read balance sw == 9000");
                            // Base 16: 00002710 gives 10000. A value above 7FFFFFFF makes parseInt
                            // throw NumberFormatException, which is not caught here.
                            balance = Integer.parseInt(response.substring(0, 8), 16);
                            DebugLog.i(TAG, "Balance : " + balance);
                        } else {
                            DebugLog.i(TAG, "read balance sw != 9000");
                            // On a failed first read, the return below happens before json is
                            // touched, so json gets no keys at all.
                            result = -13;
                        }
                    } else {
                        if (result == -103)
                            ;
                        else
                            result = -13;
                    }
                    // An early exit here still deselects and releases the queue before returning.
                    if (result < 0) {
                        DebugLog.i(TAG, "[getBalanceAll] result : " + result);
                        secureElement.deselect();
                        endCommand("getBalanceAll");
                        return result;
                    }
                    DebugLog.i(TAG, "read balance all");
                    // The second reply holds two 8-character values, characters 0 to 8 and 8 to
                    // 16, followed by the status word.
                    command = "904C030008".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "read balance all result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring((int) result - 4, (int) result));
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read balance all sw == 9000");
                            prepayBalance = Integer.parseInt(response.substring(0, 8), 16);
                            DebugLog.i(TAG, "Prepay Balance : " + prepayBalance);
                            postpaidBalance = Integer.parseInt(response.substring(8, 16), 16);
                            DebugLog.i(TAG, "Postpaid Balance : " + postpaidBalance);
                            result = 0;
                        } else if (statusWord.equalsIgnoreCase("6A86")) {
                            DebugLog.i(TAG, "read balance all sw == 6A86");
                            // 6A86 counts as success; the prepaid and postpaid values stay -1 in
                            // json while the balance from the first read is kept.
                            result = 0;
                        } else {
                            DebugLog.i(TAG, "read balance all sw != 9000");
                            result = -13;
                        }
                    } else {
                        if (result == -103)
                            ;
                        else
                            result = -13;
                    }
                    // json is written even when the second read failed, with result -13 or -103.
                    // The status key gets the last status word seen; after a transport failure in
                    // the second read, that is still the 9000 of the first read.
                    try {
                        json.put("잔액", balance);
                        json.put("선불잔액", prepayBalance);
                        json.put("후불잔액", postpaidBalance);
                        json.put("상태코드", statusWord);
                    } catch (JSONException e) {
                    }
                } else {
                    DebugLog.i(TAG, "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (result == -103)
                    ;
                else
                    result = -10;
            }
            // Deselect covers every path of version 3, including a failed select.
            secureElement.deselect();
        } else {
            // A JSONException on this put is swallowed, and the method still returns -60.
            try {
                json.put("상태코드", "6A81");
            } catch (JSONException e) {
            }
            result = -60;
        }
        DebugLog.i(TAG, "[getBalanceAll] result : " + result);
        endCommand("getBalanceAll");

        return result;
    }

    /**
     * Selects the applet and asks for a challenge; on 9000 the first 16 hex characters of the
     * reply are stored as Crn and mSelected becomes 14. On success the applet stays selected; a
     * failure deselects. Returns 0, -10 for select or -12 for the challenge, with -103 passed
     * through.
     */
    public long getChallenge(JeonjuUpdateData data) {

        beginCommand("getChallenge");
        long result = 0;
        DebugLog.d(TAG, "[getChallenge]");

        byte[] outputBuffer = new byte[256];
        byte[] command = null;
        String response = "";
        String statusWord = "";

        DebugLog.i(TAG, "applet select");
        result = secureElement.select(appletAid, appletParam, outputBuffer);
        DebugLog.i(TAG, "applet select result : " + result);
        if (result >= 0) {
            statusWord = new String(outputBuffer);
            statusWord = new String(statusWord.substring((int) (result * 2) - 4, (int) (result * 2)));
            if (statusWord.equalsIgnoreCase("9000")) {
                DebugLog.i(TAG, "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0);
                DebugLog.i(TAG, "get challenge");
                // The challenge reply is 16 hex characters of data plus the status word, so a 9000
                // reply has a result of 20.
                command = "0084000008".getBytes();
                result = secureElement.transmit(command, outputBuffer);
                DebugLog.i(TAG, "get challenge result : " + result);
                if (result >= 0) {
                    response = new String(outputBuffer);
                    statusWord = new String(response.substring((int) result - 4, (int) result));
                    data.setStatusWord(statusWord);
                    if (statusWord.equalsIgnoreCase("9000")) {
                        DebugLog.i(TAG, "get challenge sw == 9000");

                        DebugLog.i(TAG, "Crn      : " + response.substring(0, 16));

                        // Crn stays hex text and is not converted to bytes.
                        data.setCrn(response.substring(0, 16));
                        // 14 is set only by this method, and no method shown here checks for it.
                        mSelected = 14;
                        result = 0;
                    } else {
                        DebugLog.i(TAG, "get challenge sw != 9000");
                        result = -12;
                    }
                } else {
                    if (result == -103)
                        ;
                    else
                        result = -12;
                }
            } else {
                DebugLog.i(TAG, "applet select sw != 9000");
                result = -10;
            }
        } else {
            if (result == -103)
                ;
            else
                result = -10;
        }
        // Deselect only on failure, so the applet selected here can still take a follow-up
        // command.
        if (result < 0) {
            secureElement.deselect();
        }
        DebugLog.i(TAG, "[getChallenge] result : " + result);
        endCommand("getChallenge");

        return result;
    }

    /**
     * For appletVersion 3 only, selects the applet and reads one binary block holding the pay type
     * and USIM type. Any other version stores 6A81 and returns -60 without touching the card.
     * Other codes are -10 for select and -14 for the read.
     */
    public long getInfo(int appletVersion, PurseInfoData data) {

        beginCommand("getInfo");
        long result = 0;
        DebugLog.d(TAG, "[getInfo]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        // The version check comes before any card access, so a wrong version does not select or
        // deselect.
        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            String response = "";
            String statusWord = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                statusWord = new String(outputBuffer);
                statusWord = new String(statusWord.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (statusWord.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "read binary");
                    // The length byte 0x15 is 21 bytes, or 42 hex characters, which is exactly
                    // PayType at 0 to 2 plus UsimType at 2 to 42.
                    command = "00B0930015".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "read binary result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring((int) result - 4, (int) result));
                        data.setStatusWord(statusWord);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read binary sw == 9000");

                            DebugLog.i(TAG, "PayType  : " + response.substring(0, 2));
                            DebugLog.i(TAG, "UsimType : " + response.substring(2, 42));

                            // Both fields are stored only on 9000; otherwise only the status word
                            // changes.
                            data.setPayType(response.substring(0, 2));
                            data.setUsimType(response.substring(2, 42));
                            result = 0;
                        } else {
                            DebugLog.i(TAG, "read binary sw != 9000");
                            result = -14;
                        }
                    } else {
                        if (result == -103)
                            ;
                        else
                            result = -14;
                    }
                } else {
                    DebugLog.i(TAG, "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (result == -103)
                    ;
                else
                    result = -10;
            }
            // Deselect covers every version 3 path.
            secureElement.deselect();
        } else {
            // 6A81 is written as the status word so callers see the same value that getBalanceAll
            // puts in its JSON for the version mismatch.
            data.setStatusWord("6A81");
            result = -60;
        }
        DebugLog.i(TAG, "[getInfo] result : " + result);
        endCommand("getInfo");

        return result;
    }

    /**
     * For appletVersion 3, selects the applet and reads log records 1, 2, 3 and so on until the
     * card stops returning 9000, putting each record into a JSON array along with the count. Other
     * versions write 6A81 to json and return -60.
     */
    public long getLogRecordList(int appletVersion, JSONObject json) {

        beginCommand("getLogRecordList");
        long result = 0;
        DebugLog.d(TAG, "[getLogRecordList]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            // Record numbers start at 1; after the loop, recNo - 1 is the number of records read.
            int recNo = 1;
            String recNoHex = "";
            String response = "";
            String statusWord = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                statusWord = new String(outputBuffer);
                statusWord = new String(statusWord.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (statusWord.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    JSONArray logArr = new JSONArray();

                    // There is no upper bound on the record number: the loop ends only on a
                    // non-9000 status word or a transport failure.
                    while (result >= 0) {
                        Arrays.fill(outputBuffer, (byte) 0);
                        recNoHex = SEUtil.transNum2b(recNo);
                        // SEUtil.transNum2b supplies the record number in the command; the rest of
                        // the command stays the same between records.
                        command = ("00B2" + recNoHex + "AC20").getBytes();
                        DebugLog.i(TAG, "read record [" + recNoHex + "]");
                        result = secureElement.transmit(command, outputBuffer);
                        DebugLog.i(TAG, "read record [" + recNoHex + "] result : " + result);
                        if (result >= 0) {
                            response = new String(outputBuffer);
                            statusWord = new String(response.substring((int) result - 4, (int) result));
                            // A LogData object is made for each reply, but it reaches the array
                            // only if the status word is 9000, because the other branches break
                            // first.
                            LogData log = new LogData();
                            log.statusWord = statusWord; // SW.
                            if (statusWord.equalsIgnoreCase("9000")) {
                                DebugLog.i(TAG, "read record [" + recNoHex + "] sw == 9000");

                                DebugLog.i(TAG, "Trt      : " + response.substring(0, 2));
                                DebugLog.i(TAG, "Length   : " + response.substring(2, 4));
                                DebugLog.i(TAG, "NtEp     : " + response.substring(4, 12));
                                DebugLog.i(TAG, "IdCenter : " + response.substring(12, 14));
                                DebugLog.i(TAG, "IdSam    : " + response.substring(14, 30));
                                DebugLog.i(TAG, "Par      : " + response.substring(30, 32));
                                DebugLog.i(TAG, "PvVold   : " + response.substring(32, 40));
                                DebugLog.i(TAG, "PvNew    : " + response.substring(40, 48));
                                DebugLog.i(TAG, "Datetime : " + response.substring(48, 62));
                                DebugLog.i(TAG, "Type     : " + response.substring(62, 64));

                                log.trt = response.substring(0, 2);
                                log.len = response.substring(2, 4); // 길이.
                                log.ntEp = response.substring(4, 12); // 입출금금액.
                                log.idCenter = response.substring(12, 14); // 센터코드.
                                log.idSam = response.substring(14, 30); // Sam ID.
                                log.par = response.substring(30, 32); // 기기구분코드.
                                log.pvVold = response.substring(32, 40); // 거래전선불금액.
                                log.pvNew = response.substring(40, 48); // 거래후잔액.
                                log.datetime = response.substring(48, 62); // 거래시간.
                                log.type = response.substring(62, 64); // 거래구분.

                            } else {
                                DebugLog.i(TAG, "read record [" + recNoHex + "] sw != 9000");
                                // 6A82 and 6A83 end the list normally with result 0; other words
                                // end it with -15.
                                if (statusWord.equalsIgnoreCase("6A82") || statusWord.equalsIgnoreCase("6A83")) {
                                    result = 0; // 더 이상 없음
                                    break;
                                } else {
                                    // 실패.
                                    result = -15;
                                    // The records read before a failure stay in logArr and are
                                    // still written to json below.
                                    break;
                                }
                            }

                            // recNo advances only after a record has been added, which keeps the
                            // count equal to the array length.
                            logArr.put(log.getJson());
                            recNo++;
                        } else {
                            // -103 ends the loop without being changed; other transport failures
                            // become -15.
                            if (result == -103)
                                break;
                            else
                                result = -15;
                            break;
                        }
                    }

                    try {
                        // Worked example: records 1 to 3 return 9000 and record 4 returns 6A83, so
                        // recNo is 4 and the count written is 3.
                        json.put("로그내역개수", recNo - 1);
                        json.put("로그내역", logArr);
                    } catch (JSONException e) {
                    }
                } else {
                    DebugLog.i(TAG, "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (result == -103)
                    ;
                else
                    result = -10;
            }
            // Deselect runs whether the loop ended normally or not.
            secureElement.deselect();
        } else {
            try {
                json.put("상태코드", "6A81");
            } catch (JSONException e) {
            }
            result = -60;
        }
        DebugLog.i(TAG, "[getLogRecordList] result : " + result);
        endCommand("getLogRecordList");

        return result;
    }

    /**
     * For appletVersion 3, selects the applet and reads a single-byte pay type into data; other
     * versions store 6A81 and return -60. Codes: -10 for select, -11 for the get data command,
     * -103 passed through.
     */
    public long getPayType(int appletVersion, PurseInfoData data) {

        beginCommand("getPayType");
        long result = 0;
        DebugLog.d(TAG, "[getPayType]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            String response = "";
            String statusWord = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                statusWord = new String(outputBuffer);
                statusWord = new String(statusWord.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (statusWord.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "get data");
                    // The reply is 2 hex characters of pay type and then the status word.
                    command = "00CA010201".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "get data result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring((int) result - 4, (int) result));
                        data.setStatusWord(statusWord);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "get data sw == 9000");

                            DebugLog.i(TAG, "PayType : " + response.substring(0, 2));

                            // getInfo reads the pay type too, from a different command; this
                            // method fetches only that byte.
                            data.setPayType(response.substring(0, 2));
                            result = 0;
                        } else {
                            DebugLog.i(TAG, "get data sw != 9000");
                            result = -11;
                        }
                    } else {
                        if (result == -103)
                            ;
                        else
                            result = -11;
                    }
                } else {
                    DebugLog.i(TAG, "applet select sw != 9000");
                    result = -10;
                }
            } else {
                if (result == -103)
                    ;
                else
                    result = -10;
            }
            secureElement.deselect();
        } else {
            data.setStatusWord("6A81");
            result = -60;
        }
        DebugLog.i(TAG, "[getPayType] result : " + result);
        endCommand("getPayType");

        return result;
    }

	/**
	 * ce, appId and appParam are set by the constructor to the same object and strings as
	 * secureElement, appletAid and appletParam; getPurseInfo, getTransRecordList, getUsimType and
	 * initCancelLoad use these names.
	 */
	public SecureElementInterface ce;
	public String appId;
	public String appParam;

	/**
	 * Selects the applet, parses the purse fields from the select reply, then reads member data
	 * and the applet version. A member read failure returns -14 or -103. Any version read failure
	 * falls back to the 2.0 values and still returns 0. A negative select result is returned
	 * unchanged, a bad select status word gives -10.
	 */
	@Override
	public long getPurseInfo(PurseInfoData purseInfoData) {
		beginCommand("getPurseInfo");
		byte[] respData = new byte[256];
		long resp = 0;
		String statusWord = null;
		String strResp = null;

		// Unlike the other methods, a negative select result here is not mapped to -10; the raw
		// value goes back to the caller.
		resp = ce.select(appId, appParam, respData);
		DebugLog.d("JEH", "applet select result : " + resp);
		if (resp >= 0) {
			strResp = new String(respData);
			// The fields end at character 102 and the status word follows, so a full select reply
			// is 53 bytes: 53 * 2 = 106 characters, with the status word at 102 to 106.
			statusWord = strResp.substring((int) (resp * 2 - 4), (int) (resp * 2));
			statusWord = new String(statusWord);
			// The status word field is overwritten by each later step, so after the method it
			// holds the last step's word, or the forced 9000 of the fallback.
			purseInfoData.setStatusWord(statusWord);
			if (statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				// Each purse field is a fixed slice of the reply hex text: IdEp is characters 16
				// to 32, and DISS, DEXP, BALmax and the others follow at the offsets shown.
				purseInfoData.setTemplate(strResp.substring(0, 2));
				DebugLog.i("zalbenix3", "Template    : " + purseInfoData.getTemplate());
				purseInfoData.setTotalLength(strResp.substring(2, 4));
				DebugLog.i("zalbenix3", "length      : " + purseInfoData.getTotalLength());
				purseInfoData.setTag(strResp.substring(4, 6));
				DebugLog.i("zalbenix3", "Tag         : " + purseInfoData.getTag());
				purseInfoData.setUnitLength(strResp.substring(6, 8));
				DebugLog.i("zalbenix3", "length      : " + purseInfoData.getUnitLength());
				purseInfoData.setCardType(strResp.substring(8, 10));
				DebugLog.i("zalbenix3", "CardType    : " + purseInfoData.getCardType());
				purseInfoData.setAlg(strResp.substring(10, 12));
				DebugLog.i("zalbenix3", "ALG         : " + purseInfoData.getAlg());
				purseInfoData.setVk(strResp.substring(12, 14));
				DebugLog.i("zalbenix3", "VK          : " + purseInfoData.getVk());
				purseInfoData.setIdCenter(strResp.substring(14, 16));
				DebugLog.i("zalbenix3", "IDcenter    : " + purseInfoData.getIdCenter());
				purseInfoData.setIdEp(strResp.substring(16, 32));
				DebugLog.i("zalbenix3", "IDep        : " + purseInfoData.getIdEp());
				purseInfoData.setIdTr(strResp.substring(32, 42));
				DebugLog.i("zalbenix3", "IDtr        : " + purseInfoData.getIdTr());
				purseInfoData.setDiss(strResp.substring(42, 50));
				DebugLog.i("zalbenix3", "DISS        : " + purseInfoData.getDiss());
				purseInfoData.setDexp(strResp.substring(50, 58));
				DebugLog.i("zalbenix3", "DEXP        : " + purseInfoData.getDexp());
				purseInfoData.setUserCode(strResp.substring(58, 60));
				DebugLog.i("zalbenix3", "UserCode    : " + purseInfoData.getUserCode());
				purseInfoData.setDisRate(strResp.substring(60, 62));
				DebugLog.i("zalbenix3", "DisRate     : " + purseInfoData.getDisRate());
				purseInfoData.setBalMax(strResp.substring(62, 70));
				DebugLog.i("zalbenix3", "BALmax      : " + purseInfoData.getBalMax());
				purseInfoData.setBra(strResp.substring(70, 74));
				DebugLog.i("zalbenix3", "BRA         : " + purseInfoData.getBra());
				purseInfoData.setDeposit(strResp.substring(74, 82));
				DebugLog.i("zalbenix3", "Deposit     : " + purseInfoData.getDeposit());
				purseInfoData.setAnniversary(strResp.substring(82, 86));
				DebugLog.i("zalbenix3", "Anniversary : " + purseInfoData.getAnniversary());
				purseInfoData.setBirthday(strResp.substring(86, 94));
				DebugLog.i("zalbenix3", "Birthday    : " + purseInfoData.getBirthday());
				purseInfoData.setrfuPurse(strResp.substring(94, 102));
				DebugLog.i("zalbenix3", "RFU         : " + purseInfoData.getrfuPurse());

				DebugLog.d("JEH", "CardNum = " + purseInfoData.getIdEp());

				// The buffer is cleared before the second command so the shorter member reply is
				// not mixed with select leftovers.
				Arrays.fill(respData, (byte) 0);
				DebugLog.d("JEH", "get Members info");
				// The length byte 0x11 is 17 bytes, or 34 characters, matching the member fields
				// that end at character 34.
				String command = "00B08B0011";
				DebugLog.i("zalbenix3", "read binary");
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "read binary result : " + resp);
				if (resp < 0) {
					DebugLog.i("zalbenix3", "read binary result < 0");
					// -103 is kept; every other negative result becomes -14.
					if (resp != -103) {
						resp = -14;
					}
				} else {
					strResp = new String(respData);
					statusWord = strResp.substring((int) (resp - 4), (int) (resp));
					statusWord = new String(statusWord);
					// On 9000 the member card type, number, expiry date, CVC, code and RFU are
					// taken from characters 0 to 34.
					purseInfoData.setStatusWord(statusWord);
					if (statusWord.equalsIgnoreCase("9000")) {
						purseInfoData.setMemberCardType(strResp.substring(0, 2));
						purseInfoData.setMemberCardNum(strResp.substring(2, 18));
						purseInfoData.setExpirationDate(strResp.substring(18, 22));
						purseInfoData.setCvc(strResp.substring(22, 28));
						purseInfoData.setCode(strResp.substring(28, 30));
						purseInfoData.setrfuMember(strResp.substring(30, 34));
						resp = 0;
					} else {
						DebugLog.i("zalbenix3", "read binary sw != 9000");
						resp = -14;
					}
				}

				DebugLog.d("JEH", "memberinfo result : " + resp);

				// This early return deselects and releases the queue itself; the version step
				// below is skipped.
				if (resp < 0) {
					ce.deselect();
					endCommand("getPurseInfo");
					return resp;
				}
				DebugLog.d("JEH", "getAppletVer call");
				
				
				Arrays.fill(respData, (byte) 0);
				// The same version command as getAppletVersion, with the same reply layout.
				command = "00CA010008";
				DebugLog.i("zalbenix3", "get data");
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "get data result : " + resp);
				// A transport failure here, including -103, is not reported: the defaults are
				// stored and the method still returns 0.
				if (resp < 0) {
					// no applet version available: fall back to the 2.0 defaults
					purseInfoData.setCosType("4F");
					purseInfoData.setMajorVersion("02");
					purseInfoData.setMinorVersion("20");
					purseInfoData.setrfuApplet("E100000000");
					purseInfoData.setStatusWord("9000");
				} else {
					{
						strResp = new String(respData);
						statusWord = strResp.substring((int)(resp-4),(int)(resp));
						statusWord = new String(statusWord);
						purseInfoData.setStatusWord(statusWord);
						// Only on 9000 are the real version fields stored; their status word stays
						// in purseInfoData.
						if(statusWord.equalsIgnoreCase("9000")) {
							purseInfoData.setCosType(strResp.substring(0, 2));    
							purseInfoData.setMajorVersion(strResp.substring(2, 4));                            
							purseInfoData.setMinorVersion(strResp.substring(4, 6));                                
							purseInfoData.setrfuApplet(strResp.substring(6, 16));         
							DebugLog.i("JEH", "CosType      : " + purseInfoData.getCosType());            
							DebugLog.i("JEH", "MajorVersion : " + purseInfoData.getMajorVersion());                                
							DebugLog.i("JEH", "MinorVersion : " + purseInfoData.getMinorVersion());                        
							DebugLog.i("JEH", "RFU          : " + purseInfoData.getrfuApplet());     
							
							
							DebugLog.d("JEH", "appletVer major : " + purseInfoData.getMajorVersion()  + " , minor : " + purseInfoData.getMinorVersion());
						}
						else {
							DebugLog.i("zalbenix3", "get data fail : ver2.0 setting");

							// The same defaults as the transport-failure branch, with the status
							// word forced to 9000.
							purseInfoData.setCosType("4F");
							purseInfoData.setMajorVersion("02");
							purseInfoData.setMinorVersion("20");
							purseInfoData.setrfuApplet("E100000000");
							purseInfoData.setStatusWord("9000");
						}
					}
				}
				
				// Reaching this line means the select and member reads succeeded, so the version
				// outcome does not affect the result.
				resp = 0;
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}

		// The queue turn is released before deselect, as in selectAid, whereas most methods
		// deselect first.
		endCommand("getPurseInfo");
		DebugLog.d("JEH", "end getPurseInfo");
		ce.deselect();
		return resp;
	}

	/**
	 * Caps the purse record list at 20 records by delegating to the two-argument form.
	 */
	@Override
	public long getPurseRecordList(JSONObject jsonObject) {
		return getPurseRecordList(jsonObject, 20);
	}

	/**
	 * Caps the mobile purse record list at 20 records; the version check happens in the
	 * three-argument form.
	 */
	@Override
	public long getPurseMobileRecordList(int applver, JSONObject jsonObject) {
		return getPurseMobileRecordList(applver, jsonObject, 20);
	}

	/**
	 * Selects the applet and reads transaction records 1, 2, 3 and so on until a non-9000 status
	 * word or a transport failure, putting each into a JSON array. The count and the array go into
	 * jsonObject under two escaped key strings. Codes: -10 for select, -15 for a read, -103 passed
	 * through.
	 */
	@Override
	public long getTransRecordList(JSONObject jsonObject) {
		beginCommand("getTransRecordList");
		DebugLog.d("zalbenix3", "[getTransRecordList]");
		byte[] respData = new byte[256];
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;

		DebugLog.i("zalbenix3", "applet select");
		// Goes through ce, which the constructor sets to the same object as secureElement.
		resp = ce.select(appId, appParam, respData);
		DebugLog.i("zalbenix3", "applet select result : " + resp);
		if (resp < 0) {
			if (resp != -103) {
				resp = -10;
			}
		} else {
			strResp = new String(respData);
			statusWord = strResp.substring((int) (2 * resp - 4), (int) (2 * resp));
			statusWord = new String(statusWord);
			if (statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				JSONArray jsonArray = new JSONArray();
				// recordNo counts up from 1, and the decrement after the loop turns it into the
				// number of records read.
				int recordNo = 1;
				// read records until the card reports no more records or an error occurs
				while (resp >= 0) {
					Arrays.fill(respData, (byte) 0);
					String recordNum = SEUtil.transNum2b(recordNo);
					// The length byte 0x34 is 52 bytes, or 104 characters, which is where the last
					// field, PostPayFare, ends.
					command = "00B2" + recordNum + "1C34";
					DebugLog.i("zalbenix3", "read record [" + recordNum + "]");
					resp = ce.transmit(command.getBytes(), respData);
					DebugLog.i("zalbenix3", "read record [" + recordNum + "] result : " + resp);
					if (resp < 0) {
						if (resp != -103) {
							resp = -15;
						}
						break;
					}
					// The status word sits at the end of the reply, at result - 4 to result; for a
					// full record that is 104 to 108.
					strResp = new String(respData);
					statusWord = strResp.substring((int) (resp - 4), (int) (resp));
					statusWord = new String(statusWord);
					TransData transData = new TransData();
					transData.statusWord = statusWord;
					if (statusWord.equalsIgnoreCase("9000")) {
						DebugLog.i("zalbenix3", "read record [" + recordNum + "] sw == 9000");
						transData.tag = strResp.substring(0, 2);
						DebugLog.i("zalbenix3", "Tag         : " + transData.tag);
						transData.length = strResp.substring(2, 4);
						DebugLog.i("zalbenix3", "Length      : " + transData.length);
						transData.inOut = strResp.substring(4, 6);
						DebugLog.i("zalbenix3", "InOut       : " + transData.inOut);
						transData.transCount = strResp.substring(6, 8);
						DebugLog.i("zalbenix3", "TransCount  : " + transData.transCount);
						transData.transId = strResp.substring(8, 10);
						DebugLog.i("zalbenix3", "TransId     : " + transData.transId);
						transData.station = strResp.substring(10, 18);
						DebugLog.i("zalbenix3", "Station     : " + transData.station);
						transData.vehicle = strResp.substring(18, 22);
						DebugLog.i("zalbenix3", "Vehicle     : " + transData.vehicle);
						transData.datetime = strResp.substring(22, 36);
						DebugLog.i("zalbenix3", "Datetime    : " + transData.datetime);
						transData.distance = strResp.substring(36, 42);
						DebugLog.i("zalbenix3", "Distance    : " + transData.distance);
						transData.amount = strResp.substring(42, 48);
						DebugLog.i("zalbenix3", "Amount      : " + transData.amount);
						transData.termId = strResp.substring(48, 56);
						DebugLog.i("zalbenix3", "TermId      : " + transData.termId);
						transData.multiPass = strResp.substring(56, 68);
						DebugLog.i("zalbenix3", "MultiPass   : " + transData.multiPass);
						transData.accInOut = strResp.substring(68, 72);
						DebugLog.i("zalbenix3", "AccInOut    : " + transData.accInOut);
						transData.accFare = strResp.substring(72, 80);
						DebugLog.i("zalbenix3", "AccFare     : " + transData.accFare);
						transData.maxBaseFare1 = strResp.substring(80, 84);
						DebugLog.i("zalbenix3", "MaxBaseFare1: " + transData.maxBaseFare1);
						transData.maxBaseFare2 = strResp.substring(84, 88);
						DebugLog.i("zalbenix3", "MaxBaseFare2: " + transData.maxBaseFare2);
						transData.maxBaseFare3 = strResp.substring(88, 92);
						DebugLog.i("zalbenix3", "MaxBaseFare3: " + transData.maxBaseFare3);
						transData.transFare = strResp.substring(92, 96);
						DebugLog.i("zalbenix3", "TransFare   : " + transData.transFare);
						transData.penalFare = strResp.substring(96, 100);
						DebugLog.i("zalbenix3", "PenalFare   : " + transData.penalFare);
						transData.postPayFare = strResp.substring(100, 104);
						DebugLog.i("zalbenix3", "PostPayFare : " + transData.postPayFare);
						jsonArray.put(transData.getJson());
						recordNo++;
						// Only a 9000 record continues the loop; all other paths below break out
						// of it.
						continue;
					}
					DebugLog.i("zalbenix3", "read record [" + recordNum + "] sw != 9000");
					// 6A82 and 6A83 mark the end of the records and give 0; any other word gives
					// -15 with the records read so far still kept.
					if (statusWord.equalsIgnoreCase("6A82") ||
							statusWord.equalsIgnoreCase("6A83")) {
						resp = 0;
					} else {
						resp = -15;
					}
					break;
				}

				try {
					// Worked example: records 1 and 2 return 9000 and record 3 returns 6A83, so
					// recordNo is 3 when the loop ends and 2 is stored.
					recordNo--;
					// The count and the array are written whether the loop ended normally or with
					// -15.
					jsonObject.put("\uad50\ud1b5\ub0b4\uc5ed\uac1c\uc218", recordNo);
					jsonObject.put("\uad50\ud1b5\ub0b4\uc5ed", jsonArray);
				} catch (JSONException e) {
					// the result code does not depend on the JSON output
				}
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}

		// Deselect runs on every path, including a failed select.
		ce.deselect();
		DebugLog.i("zalbenix3", "[getTransRecordList] result : " + resp);
		endCommand("getTransRecordList");
		return resp;
	}

	//CAPDU = 00CA010314
	public long getUsimType(int iAppVer, PurseInfoData purseInfoData) {
		beginCommand("getUsimType");		
		DebugLog.d("zalbenix3", "[getUsimType]");
		byte[] respData = new byte[256];
		DebugLog.i("zalbenix3", "appletVersion : " + iAppVer);
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;
		
		// Only version 3 reaches the card; other versions store 6A81 and return -60 with no select
		// or deselect.
		if(iAppVer == 3) {
			DebugLog.i("zalbenix3", "applet select");
			resp = ce.select(appId, appParam, respData);
			DebugLog.i("zalbenix3", "applet select result : " + resp);
			if(resp < 0) {
				if(resp == -103) {
					
				} else {
					resp = -10;
				}
			} else {
				strResp = new String(respData);
				statusWord = strResp.substring((int)(resp*2-4),(int)(resp*2));
				statusWord = new String(statusWord);
				if(statusWord.equalsIgnoreCase("9000")) {
					DebugLog.i("zalbenix3", "applet select sw == 9000");
					Arrays.fill(respData, (byte) 0);
					command = "00CA010314";
					DebugLog.i("zalbenix3", "get data");
					// A transport failure other than -103 gives -11, and so does a non-9000 status
					// word below.
					resp = ce.transmit(command.getBytes(), respData);
					DebugLog.i("zalbenix3", "get data result : " + resp);
					if(resp < 0) {
						if(resp == -103) {
							
						} else {
							resp = -11;
						}
					} else {
						strResp = new String(respData);
						statusWord = strResp.substring((int)(resp-4),(int)(resp));
						statusWord = new String(statusWord);
						purseInfoData.setStatusWord(statusWord);
						if(statusWord.equalsIgnoreCase("9000")) {
							DebugLog.i("zalbenix3", "get data sw == 9000");
							// The reply is the 20 bytes (40 hex characters) of UsimType, then the
							// status word.
							purseInfoData.setUsimType(strResp.substring(0, 40));
							DebugLog.i("zalbenix3", "UsimType : " + purseInfoData.getUsimType());
							resp = 0;
						} else {
							DebugLog.i("zalbenix3", "get data sw != 9000");
							resp = -11;
						}
					}				
				} else {
					DebugLog.i("zalbenix3", "applet select sw != 9000");
					resp = -10;
				}
			}
			// Deselect covers every path of version 3.
			ce.deselect();
		} else {
			// 6A81 is the same version-mismatch marker used by getInfo and getPayType.
			purseInfoData.setStatusWord("6A81");
			resp = -60;
		}
		
		DebugLog.i("zalbenix3", "[getUsimType] result : " + resp);
		endCommand("getUsimType");
		return resp;
	}
	
	//CAPDU = 9040020004NNNNNNNN2E
	public long initCancelLoad(int appVer, CancelLoadData cancelLoadData) {
		// Selects the applet and starts a cancel load; on 9000 it stores eleven reply fields and
		// sets mSelected to 4 for cancelLoad. On success the applet stays selected. Codes: -10 for
		// select, -24 for the init command, -103 passed through.
		beginCommand("initCancelLoad");
		DebugLog.d("zalbenix3", "[initCancelLoad]");
		byte[] respData = new byte[256];
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;
		
		DebugLog.i("zalbenix3", "applet select");
		// Uses ce and appId, which refer to the same element and applet as secureElement and
		// appletAid.
		resp = ce.select(appId, appParam, respData);
		DebugLog.i("zalbenix3", "applet select result : " + resp);
		if(resp < 0) {
			if(resp == -103) {
				
			} else {
				resp = -10;
			}
		} else {
			strResp = new String(respData);
			statusWord = strResp.substring((int)(resp*2-4),(int)(resp*2));
			statusWord = new String(statusWord);
			if(statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				Arrays.fill(respData, (byte) 0);
				// The appVer argument fills the four data bytes that the header announces, so
				// SEUtil.transNum8b has to return 8 hex characters for the command to match its
				// length byte.
				String strAppVer = SEUtil.transNum8b(appVer);
				// Compared with initOnlineCancelLoad, the header differs only in P2: 00 here, 01
				// there.
				command = "90400200"+"04"+strAppVer+"2E";
				DebugLog.i("zalbenix3", "initialize cancelload");
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "initialize cancelload result : " + resp);
				if(resp < 0) {
					if(resp == -103) {
						
					} else {
						resp = -24;
					}
				} else {
					strResp = new String(respData);
					statusWord = strResp.substring((int)(resp-4),(int)(resp));
					statusWord = new String(statusWord);
					// The status word is stored before the check, so a caller sees rejected status
					// words too.
					cancelLoadData.setStatusWord(statusWord);
					if(statusWord.equalsIgnoreCase("9000")) {
						DebugLog.i("zalbenix3", "initialize cancelload sw == 9000");
						// Reply layout: AlgEp 0 to 2, BalEp 2 to 10, IdCenter 10 to 12, IdEp 12 to
						// 28, NtEp 28 to 36, rEp 36 to 52, OldIdSam 52 to 68, OldM 68 to 76,
						// OldNtEp 76 to 84, Sign1 84 to 92, then the status word.
						cancelLoadData.setAlgEp(strResp.substring(0, 2));
						DebugLog.i("zalbenix3", "AlgEp    : " + cancelLoadData.getAlgEp());
						cancelLoadData.setBalEp(strResp.substring(2, 10));
						DebugLog.i("zalbenix3", "BalEp    : " + cancelLoadData.getBalEp());
						cancelLoadData.setIdCenter(strResp.substring(10, 12));
						DebugLog.i("zalbenix3", "IdCenter : " + cancelLoadData.getIdCenter());
						cancelLoadData.setIdEp(strResp.substring(12, 28));
						DebugLog.i("zalbenix3", "IdEp     : " + cancelLoadData.getIdEp());
						cancelLoadData.setNtEp(strResp.substring(28, 36));
						DebugLog.i("zalbenix3", "NtEp     : " + cancelLoadData.getNtEp());
						cancelLoadData.setrEp(strResp.substring(36, 52));
						DebugLog.i("zalbenix3", "rEp      : " + cancelLoadData.getrEp());
						cancelLoadData.setOldIdSam(strResp.substring(52, 68));
						DebugLog.i("zalbenix3", "OldIdSam : " + cancelLoadData.getOldIdSam());
						cancelLoadData.setOldM(strResp.substring(68, 76));
						DebugLog.i("zalbenix3", "OldM     : " + cancelLoadData.getOldM());
						cancelLoadData.setOldNtEp(strResp.substring(76, 84));
						DebugLog.i("zalbenix3", "OldNtEp  : " + cancelLoadData.getOldNtEp());
						cancelLoadData.setSign1(strResp.substring(84, 92));
						DebugLog.i("zalbenix3", "Sign1    : " + cancelLoadData.getSign1());
						// cancelLoad sends its command without a select, so it depends on this
						// state and on the applet left selected here.
						mSelected = 4;
						resp = 0;
					} else {
						DebugLog.i("zalbenix3", "initialize cancelload sw != 9000");
						resp = -24;
					}
				}
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}
		// Deselect only on failure; a success keeps the applet selected for cancelLoad.
		if(resp < 0) {
			ce.deselect();
		}
		
		DebugLog.i("zalbenix3", "[initCancelLoad] result : " + resp);
		endCommand("initCancelLoad");
		return resp;
	}

    /**
     * Set by initOnlineLoad from the select reply and read by onlineload to choose P2. The
     * constructor starts it at true.
     */
    public boolean alternateMode;
    
    
    
    
    /**
     * Selects the applet and starts a purchase cancel for cancelType 0, with txRound in the
     * command data. On 9000 it stores ten reply fields and sets mSelected to 10 for
     * cancelPurchase. Codes: -62 for another cancelType, -10 for select, -34 for the init command,
     * -103 passed through.
     */
    public long initCancelPurchase(int cancelType, int txRound, RepurCancelData cancelData) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initCancelPurchase");
        DebugLog.d("zalbenix3", "[initCancelPurchase]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        // The select runs before cancelType is checked, so an unsupported type still costs a
        // select and a deselect.
        result = secureElement.select(appletAid, appletParam, tempData);
		DebugLog.d("zalbenix3", "applet select result : "+result);
		
		if(result >= 0){
			String resData = new String(tempData);
			String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			
			if(SW.equalsIgnoreCase("9000")){
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				Arrays.fill(tempData, (byte)0);

				//2. 거래취소초기화 
				command = "";
				
				// Only case 0 builds a command; every other value takes the early return with -62.
				switch (cancelType) {
				case 0:
					// txRound fills the four data bytes, so SEUtil.transNum8b has to yield 8 hex
					// characters for the length byte 04 to hold.
					command = "9040050004"+SEUtil.transNum8b(txRound)+"27";
					break;					

				// The early return deselects and releases the queue itself, so it does not reach
				// the cleanup at the end.
				default:
					DebugLog.i("zalbenix3", "invalid cancelType : "+cancelType);
					secureElement.deselect();
					DebugLog.d("zalbenix3", "[initCancelPurchase] fail result : -62");
					endCommand("initCancelPurchase");
					return -62L;
				}
				
				DebugLog.i("zalbenix3", "initialize cancel purchase");
				result = secureElement.transmit(command.getBytes(), tempData);
				DebugLog.d("zalbenix3", "initialize cancel purchase result : "+result);
				
				if(result >= 0){
					resData = new String(tempData);
					SW =  new String(resData.substring((int)result-4, (int)result));
					// The status word is stored before the check, even when it is not 9000.
					cancelData.setStatusWord(SW);

					if(SW.equalsIgnoreCase("9000")){
						// Reply layout: AlgEp 0 to 2, VkEp 2 to 4, BalEp 4 to 12, IdCenter 12 to
						// 14, IdEp 14 to 30, NtEp 30 to 38, OldIdSam 38 to 54, OldM 54 to 62,
						// OldNtEp 62 to 70, Sign1 70 to 78.
						String AlgEp = resData.substring(0, 2);
						String VkEp = resData.substring(2, 4);
						String BalEp = resData.substring(4, 12);
						String IdCenter = resData.substring(12, 14);
						String IdEp = resData.substring(14, 30);
						String NtEp = resData.substring(30, 38);
						String OldIdSam = resData.substring(38, 54);
						String OldM = resData.substring(54, 62);
						String OldNtEp = resData.substring(62, 70);
						String Sign1 = resData.substring(70, 78);
						DebugLog.i("zalbenix3", "initialize cancel purchase sw == 9000");
						DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
						DebugLog.i("zalbenix3", "VkEp     : "+VkEp);
						DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
						DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
						DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
						DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
						DebugLog.i("zalbenix3", "OldIdSam : "+OldIdSam);
						DebugLog.i("zalbenix3", "OldM     : "+OldM);
						DebugLog.i("zalbenix3", "OldNtEp  : "+OldNtEp);
						DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
						cancelData.setAlgEp(AlgEp);
						cancelData.setVkEp(VkEp);
						cancelData.setBalEp(BalEp);
						cancelData.setIdCenter(IdCenter);
						cancelData.setIdEp(IdEp);
						cancelData.setNtEp(NtEp);
						cancelData.setOldIdSam(OldIdSam);
						cancelData.setOldM(OldM);
						cancelData.setOldNtEp(OldNtEp);
						cancelData.setSign1(Sign1);
						
						// Only type 0 can get here, because the first switch returned for any
						// other value, so this default branch is never taken.
						switch (cancelType) {
						case 0:
							mSelected = 10;
							
							break;

						default:
							break;
						}

						result = 0L;
					}
					else{
						DebugLog.i("zalbenix3", "initialize cancel purchase sw != 9000");

						// A rejected init leaves mSelected as it was before the call.
						result = -34L;
					}
				}
				else if(result != -103L){
					result = -34L;
				}
			}
			else{
				DebugLog.i("zalbenix3", "applet select sw != 9000");

				result = -10L;
			}
		}
		else if(result != -103L){
			result = -10L;
		}
		
		// Deselect only on failure; on success the applet stays selected for cancelPurchase.
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[initCancelPurchase] result : "+result);
		
        endCommand("initCancelPurchase");
        return result;
    }
	
	
	
	
    /**
     * Selects the applet and sends a fixed init command for a parameter update; on 9000 it stores
     * eight fields and sets mSelected to 13, the state jeonjuUpdateParameter requires. Codes: -10
     * for select, -40 for the init command, -103 passed through.
     */
    public long initCardForParaUpdate(JeonjuUpdateData updateData) {
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initCardForParaUpdate");
        DebugLog.d("zalbenix3", "[Initialize Card for UpdateParameter]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
		DebugLog.d("zalbenix3", "applet select result : "+result);
		
		if(result >= 0){
			String resData = new String(tempData);
			String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			
			if(SW.equalsIgnoreCase("9000")){
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				Arrays.fill(tempData,(byte)0);

				//2. 파라미터 갱신용 카드 초기화 
				DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter");
				// initUpdate2 sends the same command text but sets state 7 instead of 13.
				result = secureElement.transmit("900604001F".getBytes(), tempData);
				DebugLog.d("zalbenix3", "Initialize Card for UpdateParameter result : "+result);
				
				if(result >= 0){
					resData = new String(tempData);
					int index = 0;
					// A reply shorter than four characters gets an empty status word, which fails
					// the 9000 check and gives -40 instead of a substring exception.
					SW = result >= 4 ? new String(resData.substring((int)result-4, (int)result)) : "";

					updateData.setStatusWord(SW);

					if(SW.equalsIgnoreCase("9000")){
						// index advances by each field's width, so the fields are read in reply
						// order: 2, 2, 2, 16, 8, 8, 16 and 8 characters.
						String AlgEp = resData.substring(index, (index += 2));	
						String VkEp = resData.substring(index, (index += 2));
						String IdCenter = resData.substring(index, (index += 2));
						String IdEp = resData.substring(index, (index += 16));
						String BalEp = resData.substring(index, (index += 8));
						String NtEp = resData.substring(index, (index += 8));
						String rEp = resData.substring(index, (index += 16));
						// After Sign1, index is 62, so a 9000 reply is 66 characters including the
						// status word.
						String Sign1 = resData.substring(index, (index += 8));

						DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter sw == 9000");
						DebugLog.i("zalbenix3", "AlgEp : "+AlgEp);
						DebugLog.i("zalbenix3", "VkEp : "+VkEp);
						DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
						DebugLog.i("zalbenix3", "IdEp : "+IdEp);
						DebugLog.i("zalbenix3", "BalEp : "+BalEp);
						DebugLog.i("zalbenix3", "NtEp : "+NtEp);
						DebugLog.i("zalbenix3", "rEp : "+rEp);
						DebugLog.i("zalbenix3", "Sign1 : "+Sign1);
						updateData.setAlgEp(AlgEp);
						updateData.setVkEp(VkEp);
						updateData.setIdCenter(IdCenter);
						updateData.setIdEp(IdEp);
						updateData.setBalEp(BalEp);
						updateData.setNtEp(NtEp);
						updateData.setrEp(rEp);
						updateData.setSign1(Sign1);
						// 13 is set only here, and only jeonjuUpdateParameter accepts it.
						mSelected = 13;
						result = 0L;
					}
					else{
						DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter sw != 9000");

						// -40 is also what a transport failure other than -103 becomes.
						result = -40L;
					}
				}
				else if(result != -103L){
					result = -40L;
				}
			}
			else{
				DebugLog.i("zalbenix3", "applet select sw != 9000");

				result = -10L;
			}
		}
		else if(result != -103L){
			result = -10L;
		}
		
		// Deselect only on failure; on success the applet stays selected for the update step.
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[Initialize Card for UpdateParameter] result : "+result);
		
        endCommand("initCardForParaUpdate");
        return result;
    }
	
	
	
	
    /**
     * Sends a challenge request without a select of its own, so it goes to whatever applet the
     * element has selected at that moment. On 9000 it stores Crn and sets mSelected to 8, the
     * state secondIssue and secondIssueCard require. Returns 0, -12 or -103.
     */
    @Override
    public long initGetChallenge(ManageData manageData) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initGetChallenge");
        DebugLog.d("zalbenix3", "[initGetChallenge]");

		//get challenge
		command = "0084000008";
		DebugLog.i("zalbenix3", "get challenge result");
		// The reply is 16 hex characters of challenge plus the status word.
		result = secureElement.transmit(command.getBytes(), tempData);
		DebugLog.d("zalbenix3", "get challenge result : "+result);

		if(result >= 0){
			String resData = new String(tempData);
			String SW =  new String(resData.substring((int)result-4, (int)result));
			// The status word is stored in manageData on every reply that arrives.
			manageData.setStatusWord(SW);
			
			if(SW.equalsIgnoreCase("9000")){
				String Crn = resData.substring(0, 16);
				DebugLog.i("zalbenix3", "get challenge sw == 9000");
				DebugLog.i("zalbenix3", "Crn      : "+Crn);
				manageData.setCrn(Crn);
				// 8 is also set by initSecondIssue, so either method can prepare the second issue
				// steps.
				mSelected = 8;

				result = 0L;
			}
			else{
				DebugLog.i("zalbenix3", "get challenge sw != 9000");

				result = -12L;
			}
		}
		else if(result != -103L){
			result = -12L;
		}
			
		// Deselect only on failure; on success the current selection is kept.
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[initGetChallenge] result : "+result);
		
	    endCommand("initGetChallenge");
	      return result;
	
    }
	
	
	
	
    /**
     * Selects the applet and starts a load of amt; on 9000 it stores seven reply fields and sets
     * mSelected to 1 for load. Codes: -20 for a non-positive amount or a failed init command, -10
     * for select, -103 passed through.
     */
    @Override
    public long initLoad(int amt, LoadUnloadData loadObj) {
        long result = 0L;
        String command = "";
        byte[] tempData = new byte[256];
        
        beginCommand("initLoad");
        DebugLog.d("zalbenix3", "[initLoad]");
        
        // A zero or negative amount is rejected before any select: the result is -20, the stored
        // status word is 9101, and mSelected is left unchanged.
        if(amt <= 0){
            result = -20L;
            // 9101 is written by this code, not read from the card.
            loadObj.setStatusWord("9101");
            // Deselect runs on this path even though nothing was selected by this call.
            secureElement.deselect();
        }
        else{
            //1. 애플릿 선택
            DebugLog.i("zalbenix3", "applet select");
            result = secureElement.select(appletAid, appletParam, tempData);
            DebugLog.d("zalbenix3", "applet select result : "+result);

            if(result >= 0){
                String resData = new String(tempData);
                String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

                if(SW.equalsIgnoreCase("9000")){
                    DebugLog.i("zalbenix3", "applet select sw == 9000");
                    Arrays.fill(tempData,(byte)0);

                    //2. 선불충전 초기화 
                    command = "9040000004"+SEUtil.transNum8b(amt)+"1E";
                    DebugLog.i("zalbenix3", "initialize load");
                    // The amount fills the four data bytes after SEUtil.transNum8b;
                    // Integer.MAX_VALUE is the largest amount that the int parameter can carry.
                    result = secureElement.transmit(command.getBytes(), tempData);
                    DebugLog.d("zalbenix3", "initialize load result : "+result);

                    if(result >= 0){	
                        resData = new String(tempData);
                        SW =  new String(resData.substring((int)result-4, (int)result));

                        loadObj.setStatusWord(SW);

                        if(SW.equalsIgnoreCase("9000")){
                            // Reply layout: AlgEp 0 to 2, BalEp 2 to 10, IdCenter 10 to 12, IdEp
                            // 12 to 28, NtEp 28 to 36, rEp 36 to 52, Sign1 52 to 60.
                            String AlgEp = resData.substring(0, 2);
                            String BalEp = resData.substring(2, 10);
                            String IdCenter = resData.substring(10, 12);
                            String IdEp = resData.substring(12, 28);
                            String NtEp = resData.substring(28, 36);
                            String rEp = resData.substring(36, 52);
                            String Sign1 = resData.substring(52, 60);

                            DebugLog.i("zalbenix3", "initialize load sw == 9000");
                            DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                            DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                            DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                            DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                            DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                            DebugLog.i("zalbenix3", "rEp      : "+rEp);
                            DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
                            loadObj.setAlgEp(AlgEp);
                            loadObj.setBalEp(BalEp);
                            loadObj.setIdCenter(IdCenter);
                            loadObj.setIdEp(IdEp);
                            loadObj.setNtEp(NtEp);
                            loadObj.setrEp(rEp);
                            loadObj.setSign1(Sign1);
                            // load checks for 1 and sends its command without a new select.
                            mSelected = 1;
                            result = 0L;
                        }
                        else{
                            DebugLog.i("zalbenix3", "initialize load sw != 9000");

                            result = -20L;
                        }
                    }
                    else if(result != -103L){
                        result = -20L;
                    }
                }
                else{
                    DebugLog.i("zalbenix3", "applet select sw != 9000");

                    result = -10L;
                }
            }
            else if(result != -103L){
                result = -10L;
            }

            // Deselect only on failure, so the applet stays selected for load.
            if(result < 0){
                secureElement.deselect();
            }
            DebugLog.d("zalbenix3", "[initLoad] result : "+result);
        }                          

        endCommand("initLoad");
        return result;
    }
	
	
	
	
    /**
     * Selects the applet and starts an online cancel load for txRound; on 9000 it stores ten reply
     * fields and sets mSelected to 5 for onlineCancelLoad. Codes: -10 for select, -24 for the init
     * command, -103 passed through.
     */
    public long initOnlineCancelLoad(int txRound, CancelLoadData cancelLoadObj) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initOnlineCancelLoad");
        DebugLog.d("zalbenix3", "[initOnlineCancelLoad]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
        DebugLog.d("zalbenix3", "applet select result : "+result);

        if(result >= 0){
            String resData = new String(tempData);
            String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

            if(SW.equalsIgnoreCase("9000")){
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(tempData,(byte)0);

                //2. 온라인 충전취소 초기화 
                command = "9040020104"+SEUtil.transNum8b(txRound)+"2E";
                DebugLog.i("zalbenix3", "initialize online cancelload");
                // Same reply layout as initCancelLoad but without OldIdSam coming first in a
                // different place: AlgEp, BalEp, IdCenter, IdEp, NtEp and rEp, then OldIdSam 52 to
                // 68, OldM 68 to 76, OldNtEp 76 to 84, Sign1 84 to 92.
                result = secureElement.transmit(command.getBytes(), tempData);
                DebugLog.d("zalbenix3", "initialize online cancelload result : "+result);

                if(result >= 0){
                    resData = new String(tempData);
                    SW =  new String(resData.substring((int)result-4, (int)result));

                    cancelLoadObj.setStatusWord(SW);

                    if(SW.equalsIgnoreCase("9000")){
                        // The fields are stored only on 9000; the status word is stored before the
                        // check.
                        String AlgEp = resData.substring(0,2);
                        String BalEp = resData.substring(2,10);
                        String IdCenter = resData.substring(10,12);
                        String IdEp = resData.substring(12,28);
                        String NtEp = resData.substring(28,36);
                        String rEp = resData.substring(36,52);
                        String OldIdSam = resData.substring(52,68);
                        String OldM = resData.substring(68,76);
                        String OldNtEp = resData.substring(76,84);
                        String Sign1 = resData.substring(84,92);
                        DebugLog.i("zalbenix3", "initialize online cancelload sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                        DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                        DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                        DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                        DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                        DebugLog.i("zalbenix3", "rEp      : "+rEp);													
                        DebugLog.i("zalbenix3", "OldIdSam : "+OldIdSam);
                        DebugLog.i("zalbenix3", "OldM     : "+OldM);
                        DebugLog.i("zalbenix3", "OldNtEp  : "+OldNtEp);
                        DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
                        cancelLoadObj.setAlgEp(AlgEp);
                        cancelLoadObj.setBalEp(BalEp);
                        cancelLoadObj.setIdCenter(IdCenter);
                        cancelLoadObj.setIdEp(IdEp);
                        cancelLoadObj.setNtEp(NtEp);
                        cancelLoadObj.setrEp(rEp);
                        cancelLoadObj.setOldIdSam(OldIdSam);
                        cancelLoadObj.setOldM(OldM);
                        cancelLoadObj.setOldNtEp(OldNtEp);
                        cancelLoadObj.setSign1(Sign1);

                        // Only onlineCancelLoad accepts 5.
                        mSelected = 5;
                        result = 0L;
                    }
                    else{
                        DebugLog.i("zalbenix3", "initialize online cancelload sw != 9000");

                        result = -24L;
                    }
                }
                else if(result != -103L){
                    result = -24L;
                }
            }
            else{
                DebugLog.i("zalbenix3", "applet select sw != 9000");

                result = -10L;
            }
        }
        else if(result != -103L){
            result = -10L;
        }

        if(result < 0)
        {
            secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initOnlineCancelLoad] result : "+result);
        
        endCommand("initOnlineCancelLoad");
        return result;
    }
	
	
	
	
    /**
     * Selects the applet, records alternateMode from the select reply, and starts an online load
     * of amt; on 9000 it stores seven fields and sets mSelected to 2 for onlineload. Unlike
     * initLoad, amt is not checked to be positive. Codes: -10 for select, -20 for the init
     * command, -103 passed through.
     */
    public long initOnlineLoad(int amt, LoadUnloadData loadObj) {	
        long result = 0L;
        String command = "";
        byte[] tempData = new byte[256];
        
        beginCommand("initOnlineLoad");
        DebugLog.d("zalbenix3", "[initOnlineLoad]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
        DebugLog.d("zalbenix3", "applet select result : "+result);

        if(result >= 0){
            String resData = new String(tempData);
            String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

            if(SW.equalsIgnoreCase("9000")){
                DebugLog.i("zalbenix3", "applet select sw == 9000");	

                // Character 9 of the select reply is the second hex digit of the CardType byte at
                // 8 to 10: CardType 20 gives true, 21 gives false. onlineload then sends P2 00 for
                // true and 01 for false.
                if(resData.substring(8, 10).substring(1).equals("0"))	{					
                    // alternateMode changes only when the select status word is 9000; a failed
                    // select keeps the previous value.
                    alternateMode = true;
                }
                else{
                    alternateMode = false;	
                }
                Arrays.fill(tempData,(byte)0);

                //2. 온라인 선불충전 초기화 
                command = "9040000104"+SEUtil.transNum8b(amt)+"1E";
                DebugLog.i("zalbenix3", "initialize online load");
                // The command differs from initLoad's only in P2, 01 here against 00 there, with
                // the same reply layout.
                result = secureElement.transmit(command.getBytes(), tempData);
                DebugLog.d("zalbenix3", "initialize online load result : "+result);

                if(result >= 0){	
                    resData = new String(tempData);
                    SW =  new String(resData.substring((int)result-4, (int)result));

                    loadObj.setStatusWord(SW);

                    if(SW.equalsIgnoreCase("9000")){
                        String AlgEp = resData.substring(0,2);
                        String BalEp = resData.substring(2,10);
                        String IdCenter = resData.substring(10,12);
                        String IdEp = resData.substring(12,28);
                        String NtEp = resData.substring(28,36);
                        String rEp = resData.substring(36,52);
                        String Sign1 = resData.substring(52,60);

                        DebugLog.i("zalbenix3", "initialize online load sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                        DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                        DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                        DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                        DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                        DebugLog.i("zalbenix3", "rEp      : "+rEp);
                        DebugLog.i("zalbenix3", "Sign1    : "+Sign1);

                        loadObj.setAlgEp(AlgEp);
                        loadObj.setBalEp(BalEp);
                        loadObj.setIdCenter(IdCenter);
                        loadObj.setIdEp(IdEp);
                        loadObj.setNtEp(NtEp);
                        loadObj.setrEp(rEp);
                        loadObj.setSign1(Sign1);
                        // 2 is accepted only by onlineload.
                        mSelected = 2;
                        result = 0L;
                    }
                    else{
                        DebugLog.i("zalbenix3", "initialize online load sw != 9000");

                        result = -20L;
                    }
                }
                else if(result != -103L){
                    result = -20L;
                }
            }
            else{
                DebugLog.i("zalbenix3", "applet select sw != 9000");

                result = -10L;
            }
        }
        else if(result != -103L){
            result = -10L;
        }

        // Deselect only on failure, so onlineload finds the applet still selected.
        if(result < 0){
            secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initOnlineLoad] result : "+result);
        
        endCommand("initOnlineLoad");
        return result;
    }


    /**
     * Selects the applet and starts a purchase of price for purseNum 0; on 9000 it stores seven
     * fields and sets mSelected to 6 for purchase. Codes: -61 for another purseNum, -10 for
     * select, -30 for the init command, -103 passed through.
     */
    @Override
    public long initPurchase(int purseNum, int price, PurchaseData data) {
        beginCommand("initPurchase");
        long transmit;
        DebugLog.d("zalbenix3", "[initPurchase]");
        byte[] outputBuffer = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, outputBuffer);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            // The select reply is a byte count, so the status word ends at twice the result.
            if (new String(new String(outputBuffer).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0x00);
                // purseNum is checked only after a successful select; a non-zero value deselects
                // and returns -61 without sending the init command.
                if (purseNum != 0) {
                    transmit = -61;
                    DebugLog.i("zalbenix3", "invalid purchaseType : " + purseNum);
                    this.secureElement.deselect();
                    DebugLog.d("zalbenix3", "[initPurchase] result : " + transmit);
                    endCommand("initPurchase");
                    return transmit;
                }
                // price fills the four data bytes through SEUtil.transNum8b.
                String command = "9040030004" +
                        SEUtil.transNum8b(price) +
                        "17";
                DebugLog.i("zalbenix3", "initialize purchase");
                transmit = this.secureElement.transmit(command.getBytes(), outputBuffer);
                DebugLog.i("zalbenix3", "initialize purchase result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(outputBuffer);
                    String statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    data.setStatusWord(statusWord);
                    if (statusWord.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "initialize purchase sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i("zalbenix3", "VkEp     : " + response.substring(2, 4));
                        DebugLog.i("zalbenix3", "BalEp    : " + response.substring(4, 12));
                        DebugLog.i("zalbenix3", "IdCenter : " + response.substring(12, 14));
                        DebugLog.i("zalbenix3", "IdEp     : " + response.substring(14, 30));
                        DebugLog.i("zalbenix3", "NtEp     : " + response.substring(30, 38));
                        DebugLog.i("zalbenix3", "Sign1    : " + response.substring(38, 46));
                        // Reply layout: AlgEp 0 to 2, VkEp 2 to 4, BalEp 4 to 12, IdCenter 12 to
                        // 14, IdEp 14 to 30, NtEp 30 to 38, Sign1 38 to 46.
                        data.setAlgEp(response.substring(0, 2));
                        data.setVkEp(response.substring(2, 4));
                        data.setBalEp(response.substring(4, 12));
                        data.setIdCenter(response.substring(12, 14));
                        data.setIdEp(response.substring(14, 30));
                        data.setNtEp(response.substring(30, 38));
                        data.setSign1(response.substring(38, 46));
                        // purseNum is already known to be 0 here, so this test always passes.
                        if (purseNum == 0) {
                            this.mSelected = 6;
                        }
                        transmit = 0;
                    } else {
                        transmit = -30;
                        DebugLog.i("zalbenix3", "initialize purchase sw != 9000");
                    }
                } else if (transmit != -103) {
                    transmit = -30;
                }
            } else {
                transmit = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if (transmit != -103) {
            transmit = -10;
        }
        // Deselect only on failure, so purchase finds the applet still selected.
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initPurchase] result : " + transmit);
        endCommand("initPurchase");
        return transmit;
    }

    /**
     * Selects the applet and starts a repurchase of price; on 9000 it stores ten reply fields and
     * sets mSelected to 9 for repurchase. Codes: -10 for select, -32 for the init command, -103
     * passed through.
     */
    public long initRepurchase(int price, RepurCancelData data) {
        beginCommand("initRepurchase");
        long transmit;
        DebugLog.d("zalbenix3", "[initRepurchase]");
        byte[] outputBuffer = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, outputBuffer);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(outputBuffer).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0x00);
                // Same length bytes as initCancelPurchase's command (04 in, 27 out) with P1 04
                // instead of 05, and price in the data.
                String command = "9040040004" +
                        SEUtil.transNum8b(price) +
                        "27";
                DebugLog.i("zalbenix3", "initialize repurchase");
                transmit = this.secureElement.transmit(command.getBytes(), outputBuffer);
                DebugLog.i("zalbenix3", "initialize repurchase result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(outputBuffer);
                    String statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    data.setStatusWord(statusWord);
                    if (statusWord.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "initialize repurchase sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i("zalbenix3", "VkEp     : " + response.substring(2, 4));
                        DebugLog.i("zalbenix3", "BalEp    : " + response.substring(4, 12));
                        DebugLog.i("zalbenix3", "IdCenter : " + response.substring(12, 14));
                        DebugLog.i("zalbenix3", "IdEp     : " + response.substring(14, 30));
                        DebugLog.i("zalbenix3", "NtEp     : " + response.substring(30, 38));
                        DebugLog.i("zalbenix3", "OldIdSam : " + response.substring(38, 54));
                        DebugLog.i("zalbenix3", "OldM     : " + response.substring(54, 62));
                        DebugLog.i("zalbenix3", "OldNtEp  : " + response.substring(62, 70));
                        DebugLog.i("zalbenix3", "Sign1    : " + response.substring(70, 78));
                        // Reply layout matches initCancelPurchase: AlgEp, VkEp, BalEp, IdCenter,
                        // IdEp and NtEp up to 38, then OldIdSam, OldM, OldNtEp and Sign1 up to 78.
                        data.setAlgEp(response.substring(0, 2));
                        data.setVkEp(response.substring(2, 4));
                        data.setBalEp(response.substring(4, 12));
                        data.setIdCenter(response.substring(12, 14));
                        data.setIdEp(response.substring(14, 30));
                        data.setNtEp(response.substring(30, 38));
                        data.setOldIdSam(response.substring(38, 54));
                        data.setOldM(response.substring(54, 62));
                        data.setOldNtEp(response.substring(62, 70));
                        data.setSign1(response.substring(70, 78));
                        // Only repurchase accepts 9.
                        this.mSelected = 9;
                        transmit = 0;
                    } else {
                        transmit = -32;
                        DebugLog.i("zalbenix3", "initialize repurchase sw != 9000");
                    }
                } else if (transmit != -103) {
                    transmit = -32;
                }
            } else {
                transmit = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if (transmit != -103) {
            transmit = -10;
        }
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initRepurchase] result : " + transmit);
        endCommand("initRepurchase");
        return transmit;
    }

    /**
     * Selects the applet, reads a 16-character CSN, then requests a challenge; on 9000 for both it
     * stores Csn and Crn and sets mSelected to 8. Codes: -10 for select, -11 for the CSN read, -12
     * for the challenge, -103 passed through.
     */
    @Override
    public long initSecondIssue(ManageData data) {
        beginCommand("initSecondIssue");
        long transmit;
        DebugLog.d("zalbenix3", "[initSecondIssue]");
        byte[] outputBuffer = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, outputBuffer);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(outputBuffer).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0x00);
                DebugLog.i("zalbenix3", "get data");
                // The CSN read's status word is not stored in data; only the challenge's status
                // word reaches it.
                transmit = this.secureElement.transmit("00CA010108".getBytes(), outputBuffer);
                DebugLog.i("zalbenix3", "get data result : " + transmit);
                if (transmit >= 0) {
                    String dataResponse = new String(outputBuffer);
                    String dataStatusWord = new String(dataResponse.substring(((int) transmit) - 4, (int) transmit));
                    // A non-9000 here stops before the challenge, so Crn and mSelected are left
                    // unchanged.
                    if (dataStatusWord.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        DebugLog.i("zalbenix3", "Csn      : " + dataResponse.substring(0, 16));
                        data.setCsn(dataResponse.substring(0, 16));
                        Arrays.fill(outputBuffer, (byte) 0x00);
                        DebugLog.i("zalbenix3", "get challenge");
                        // The buffer was cleared just before, so the challenge reply is not mixed
                        // with the CSN reply.
                        transmit = this.secureElement.transmit("0084000008".getBytes(), outputBuffer);
                        DebugLog.i("zalbenix3", "get challenge result : " + transmit);
                        if (transmit >= 0) {
                            String response = new String(outputBuffer);
                            String statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                            // data's status word is the challenge's, written before the 9000
                            // check.
                            data.setStatusWord(statusWord);
                            if (statusWord.equalsIgnoreCase("9000")) {
                                DebugLog.i("zalbenix3", "get challenge sw == 9000");
                                DebugLog.i("zalbenix3", "Crn      : " + response.substring(0, 16));
                                data.setCrn(response.substring(0, 16));
                                // The same state initGetChallenge sets, which is what secondIssue
                                // and secondIssueCard check.
                                this.mSelected = 8;
                                transmit = 0;
                            } else {
                                transmit = -12;
                                DebugLog.i("zalbenix3", "get challenge sw != 9000");
                            }
                        } else if (transmit != -103) {
                            transmit = -12;
                        }
                    } else {
                        DebugLog.i("zalbenix3", "get data sw != 9000");
                        // -11 also covers a transport failure of the CSN read other than -103.
                        transmit = -11;
                    }
                } else if (transmit != -103) {
                    transmit = -11;
                }
            } else {
                transmit = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if (transmit != -103) {
            transmit = -10;
        }
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initSecondIssue] result : " + transmit);
        endCommand("initSecondIssue");
        return transmit;
    }

    /**
     * Selects the applet and starts an unload of the whole purse with a fixed command; on 9000 it
     * stores seven fields and sets mSelected to 3 for unload. Codes: -10 for select, -22 for the
     * init command, -103 passed through.
     */
    @Override
    public long initUnload(LoadUnloadData data) {
        beginCommand("initUnload");
        long transmit;
        DebugLog.d("zalbenix3", "[initUnload]");
        byte[] outputBuffer = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, outputBuffer);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(outputBuffer).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0x00);
                DebugLog.i("zalbenix3", "initialize unload");
                // The command carries no amount, unlike initLoad's.
                transmit = this.secureElement.transmit("904001001E".getBytes(), outputBuffer);
                DebugLog.i("zalbenix3", "initialize unload result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(outputBuffer);
                    String statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    data.setStatusWord(statusWord);
                    if (statusWord.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "initialize unload sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i("zalbenix3", "BalEp    : " + response.substring(2, 10));
                        DebugLog.i("zalbenix3", "IdCenter : " + response.substring(10, 12));
                        DebugLog.i("zalbenix3", "IdEp     : " + response.substring(12, 28));
                        DebugLog.i("zalbenix3", "NtEp     : " + response.substring(28, 36));
                        DebugLog.i("zalbenix3", "rEp      : " + response.substring(36, 52));
                        DebugLog.i("zalbenix3", "Sign1    : " + response.substring(52, 60));
                        // Same reply layout as initLoad: AlgEp, BalEp, IdCenter, IdEp, NtEp, rEp
                        // and Sign1 up to character 60.
                        data.setAlgEp(response.substring(0, 2));
                        data.setBalEp(response.substring(2, 10));
                        data.setIdCenter(response.substring(10, 12));
                        data.setIdEp(response.substring(12, 28));
                        data.setNtEp(response.substring(28, 36));
                        data.setrEp(response.substring(36, 52));
                        data.setSign1(response.substring(52, 60));
                        // unload accepts 3 and sends its command without a new select; deselect
                        // below runs only on failure.
                        this.mSelected = 3;
                        transmit = 0;
                    } else {
                        transmit = -22;
                        DebugLog.i("zalbenix3", "initialize unload sw != 9000");
                    }
                } else if (transmit != -103) {
                    transmit = -22;
                }
            } else {
                transmit = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if (transmit != -103) {
            transmit = -10;
        }
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initUnload] result : " + transmit);
        endCommand("initUnload");
        return transmit;
    }

    /**
     * Selects the applet and prepares an update, setting mSelected to 7 on success. With
     * updatetype 2 it keeps the select reply as the purse info and requests a challenge; otherwise
     * it sends the init update command and stores eight fields. Codes: -10 for select, -12 for the
     * challenge, -40 for the init command, -103 passed through.
     */
    @Override
    public long initUpdate(int updatetype, UpdateData data) {
        beginCommand("initUpdate");
        long transmit;
        DebugLog.d("zalbenix3", "[initUpdate]");
        byte[] outputBuffer = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, outputBuffer);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            String response = new String(outputBuffer);
            String statusWord = new String(response.substring((int) (transmit * 2) - 4, (int) (transmit * 2)));
            if (statusWord.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                DebugLog.i("zalbenix3", "appletVersion : " + updatetype);
                // updatetype 2 goes with update(2, ...), which rebuilds the purse record from the
                // text stored here.
                if (updatetype == 2) {
                    // The stored purse info is the select reply without its status word: a 53-byte
                    // reply gives 106 characters, and 102 of them are kept. update reads
                    // characters up to 102 of it.
                    data.setPurseInfo(response.substring(0, (int) (transmit * 2) - 4));
                    DebugLog.i("zalbenix3", "setPurseInfo : " + response.substring(0, (int) (transmit * 2) - 4));
                    Arrays.fill(outputBuffer, (byte) 0x00);
                    DebugLog.i("zalbenix3", "get challenge");
                    // The challenge reply's first 16 characters become Crn.
                    transmit = this.secureElement.transmit("0084000008".getBytes(), outputBuffer);
                    DebugLog.i("zalbenix3", "get challenge result : " + transmit);
                    if (transmit >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                        data.setStatusWord(statusWord);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i("zalbenix3", "get challenge sw == 9000");
                            DebugLog.i("zalbenix3", "Crn      : " + response.substring(0, 16));
                            data.setCrn(response.substring(0, 16));
                            // The same state 7 is set by both branches, so update cannot tell
                            // which branch ran except through the version argument its caller
                            // passes.
                            this.mSelected = 7;
                            transmit = 0;
                        } else {
                            transmit = -12;
                            DebugLog.i("zalbenix3", "get challenge sw != 9000");
                        }
                    } else if (transmit != -103) {
                        transmit = -12;
                    }
                } else {
                    Arrays.fill(outputBuffer, (byte) 0x00);
                    DebugLog.i("zalbenix3", "initialize update parameter");
                    // This command and reply differ from initUpdate2's: here BalEp is at 4 to 12
                    // and IdCenter at 12 to 14, while initUpdate2 reads IdCenter at 4 to 6 and
                    // BalEp at 22 to 30.
                    transmit = this.secureElement.transmit("904006001F".getBytes(), outputBuffer);
                    DebugLog.i("zalbenix3", "initialize update parameter : " + transmit);
                    if (transmit >= 0) {
                        response = new String(outputBuffer);
                        statusWord = new String(response.substring(((int) transmit) - 4, (int) transmit));
                        data.setStatusWord(statusWord);
                        if (statusWord.equalsIgnoreCase("9000")) {
                            DebugLog.i("zalbenix3", "initialize update parameter sw == 9000");
                            DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                            DebugLog.i("zalbenix3", "VkEp     : " + response.substring(2, 4));
                            DebugLog.i("zalbenix3", "BalEp    : " + response.substring(4, 12));
                            DebugLog.i("zalbenix3", "IdCenter : " + response.substring(12, 14));
                            DebugLog.i("zalbenix3", "IdEp     : " + response.substring(14, 30));
                            DebugLog.i("zalbenix3", "NtEp     : " + response.substring(30, 38));
                            DebugLog.i("zalbenix3", "rEp      : " + response.substring(38, 54));
                            DebugLog.i("zalbenix3", "Sign1    : " + response.substring(54, 62));
                            // Fields are stored only on 9000; the status word is stored first in
                            // both branches.
                            data.setAlgEp(response.substring(0, 2));
                            data.setVkEp(response.substring(2, 4));
                            data.setBalEp(response.substring(4, 12));
                            data.setIdCenter(response.substring(12, 14));
                            data.setIdEp(response.substring(14, 30));
                            data.setNtEp(response.substring(30, 38));
                            data.setrEp(response.substring(38, 54));
                            data.setSign1(response.substring(54, 62));
                            // Deselect below runs only on failure, keeping the applet selected for
                            // update.
                            this.mSelected = 7;
                            transmit = 0;
                        } else {
                            transmit = -40;
                            DebugLog.i("zalbenix3", "initialize update parameter sw != 9000");
                        }
                    } else if (transmit != -103) {
                        transmit = -40;
                    }
                }
            } else {
                transmit = -10;
                DebugLog.i("zalbenix3", "applet select sw != 9000");
            }
        } else if (transmit != -103) {
            transmit = -10;
        }
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initUpdate] result : " + transmit);
        endCommand("initUpdate");
        return transmit;
    }



    /**
     * Selects the applet and sends the same init command as initCardForParaUpdate, storing the
     * same eight fields into UpdateData but setting mSelected to 7 for update2 rather than 13.
     * Codes: -10 for select, -40 for the init command, -103 passed through.
     */
    public long initUpdate2(int appletVersion, UpdateData updateData) {
        final String methodName = "initUpdate2";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status;
        byte[] responseBuffer = new byte[256];

        DebugLog.i(TAG, "applet select");
        status = secureElement.select(appletAid, appletParam, responseBuffer);
        DebugLog.i(TAG, "applet select result : " + status);

        if (status >= 0) {
            String response = new String(responseBuffer);
            // select reports a byte count; the response holds two hex characters per byte
            int responseEnd = (int) (status * 2);
            String sw = new String(response.substring(responseEnd - 4, responseEnd));

            if (sw.equalsIgnoreCase("9000")) {
                DebugLog.i(TAG, "applet select sw == 9000");

                // appletVersion is only logged; the command does not depend on it.
                DebugLog.i(TAG, "appletVersion : " + appletVersion);
                Arrays.fill(responseBuffer, (byte) 0);

                // The same text as in initCardForParaUpdate, so both methods get the same reply
                // layout.
                String apdu = "900604001F";
                DebugLog.i(TAG, "initialize update parameter");
                status = secureElement.transmit(apdu.getBytes(), responseBuffer);
                DebugLog.i(TAG, "initialize update parameter : " + status);

                if (status >= 0) {
                    response = new String(responseBuffer);
                    sw = new String(response.substring((int) (status - 4), (int) status));
                    updateData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        DebugLog.i(TAG, "initialize update parameter sw == 9000");
                        DebugLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i(TAG, "VkEp     : " + response.substring(2, 4));
                        DebugLog.i(TAG, "IdCenter : " + response.substring(4, 6));
                        DebugLog.i(TAG, "IdEp     : " + response.substring(6, 22));
                        DebugLog.i(TAG, "BalEp    : " + response.substring(22, 30));
                        DebugLog.i(TAG, "NtEp     : " + response.substring(30, 38));
                        DebugLog.i(TAG, "rEp      : " + response.substring(38, 54));
                        DebugLog.i(TAG, "Sign1    : " + response.substring(54, 62));

                        // Layout: AlgEp 0 to 2, VkEp 2 to 4, IdCenter 4 to 6, IdEp 6 to 22, BalEp
                        // 22 to 30, NtEp 30 to 38, rEp 38 to 54, Sign1 54 to 62.
                        updateData.setAlgEp(response.substring(0, 2));
                        updateData.setVkEp(response.substring(2, 4));
                        updateData.setIdCenter(response.substring(4, 6));
                        updateData.setIdEp(response.substring(6, 22));
                        updateData.setBalEp(response.substring(22, 30));
                        updateData.setNtEp(response.substring(30, 38));
                        updateData.setrEp(response.substring(38, 54));
                        updateData.setSign1(response.substring(54, 62));
                        // update2, update and updateEFinfo all accept 7.
                        mSelected = 7;
                        status = 0;
                    } else {
                        DebugLog.i(TAG, "initialize update parameter sw != 9000");
                        status = -40;
                    }
                } else if (status != -103) {
                    status = -40;
                }
            } else {
                DebugLog.i(TAG, "applet select sw != 9000");
                status = -10;
            }
        } else if (status != -103) {
            status = -10;
        }

        if (status < 0) {
            secureElement.deselect();
        }

        DebugLog.d(TAG, "[" + methodName + "] result : " + status);
        endCommand(methodName);

        return status;
    }

    /**
     * Requires state 13 from initCardForParaUpdate and sends the parameter update built from six
     * caller fields. On 9000 it stores nine reply fields, resets mSelected and clears purseInfo's
     * template. Codes: -76 for the wrong state, -41 for a rejected or failed command, -103 passed
     * through.
     */
    public long jeonjuUpdateParameter(JeonjuUpdateData data) {
        final String methodName = "jeonjuUpdateParameter";
        beginCommand(methodName);
        final String tag = "[jeonju " + "update parameter" + "]";
        DebugLog.d(TAG, tag);


        byte[] responseBuffer = new byte[256];
        // -41 is the default: a non-9000 reply and a transport failure other than -103 both leave
        // it in place.
        long status = -41;
        String apdu;

        // Any state other than 13 returns -76 without sending anything, but deselect still runs.
        if(mSelected == 13) {
            // The six getters are appended unchecked; a null one would be appended as the text
            // "null", which is how StringBuilder.append handles null.
            StringBuilder sb = new StringBuilder();
            sb.append("9016");
            sb.append("00");
            sb.append("00");
            sb.append("1F");
            sb.append(data.getIDSAMCENTER());
            sb.append(data.getIDSAM());
            sb.append(data.getPAR());
            sb.append(data.getC());
            sb.append(data.getRSAM());
            sb.append(data.getS2());
            // The trailing 21 is the expected reply length byte, and it comes after the data.
            sb.append("21");

            apdu = sb.toString();

            DebugLog.i(TAG, "jeonju update parameter");
            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "jeonju update parameter result : " + transmitResult);

            // Sent without a select, so it relies on the applet initCardForParaUpdate left
            // selected.
            if(transmitResult >= 0) {
                String response = new String(responseBuffer);
                String sw = new String(response.substring((int)(transmitResult - 4), (int)(transmitResult)));
                data.setStatusWord(sw);

                if(sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "jeonju " + "update parameter" + " sw == 9000");
                    DebugLog.i(TAG, "TRT         : " + response.substring(0, 2));
                    DebugLog.i(TAG, "IdCenter    : " + response.substring(2, 4));
                    DebugLog.i(TAG, "idEp        : " + response.substring(4, 20));
                    DebugLog.i(TAG, "NtEp        : " + response.substring(20, 28));
                    DebugLog.i(TAG, "IdSamCenter : " + response.substring(28, 30));
                    DebugLog.i(TAG, "IdSam       : " + response.substring(30, 46));
                    DebugLog.i(TAG, "Par         : " + response.substring(46, 50));
                    DebugLog.i(TAG, "PVold       : " + response.substring(50, 58));
                    DebugLog.i(TAG, "PVnew       : " + response.substring(58, 66));

                    // Reply layout: TRT 0 to 2, IdCenter 2 to 4, IdEp 4 to 20, NtEp 20 to 28,
                    // IdSamCenter 28 to 30, IdSam 30 to 46, Par 46 to 50, PVold 50 to 58, PVnew 58
                    // to 66. IdSamCenter, IdSam and Par overwrite the values that were sent.
                    data.setTRT(response.substring(0, 2));
                    data.setIdCenter(response.substring(2, 4));
                    data.setIdEp(response.substring(4, 20));
                    data.setNtEp(response.substring(20, 28));
                    data.setIDSAMCENTER(response.substring(28, 30));
                    data.setIDSAM(response.substring(30, 46));
                    data.setPAR(response.substring(46, 50));
                    data.setPVold(response.substring(50, 58));
                    data.setPVnew(response.substring(58, 66));
                    // After this reset, a second call fails with -76 until initCardForParaUpdate
                    // runs again.
                    mSelected = 0;
                    status = 0;
                }
                else{
                    // mSelected stays 13 on a rejected reply.
                    DebugLog.i(TAG, "update parameter sw != 9000");
                }
            }
            else if(transmitResult == -103) {
                // Only -103 replaces the default; other transport failures stay -41.
                status = transmitResult;
            }
        }
        else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            status = -76;
        }

        // The template is cleared only after success, as in update and update2; this method does
        // not set mLastTxTimestamp.
        if(status == 0) {
            purseInfo.setTemplate(null);
        }

        // Deselect runs on every path.
        secureElement.deselect();
        DebugLog.d(TAG, "[" + "jeonju update paramter" + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Logs the intent action before handing the intent to SecureElementInterface; intent must not
     * be null, since getAction is called on it first.
     */
    @Override
    public void onNewIntent(Intent intent) {
        DebugLog.i(TAG, "onNewIntent : " + intent.getAction());
        super.onNewIntent(intent);
    }

    /**
     * Requires state 5 from initOnlineCancelLoad and always sends the long form of the command. On
     * 9000 it stores BalEp and Sign3, resets mSelected and sets mLastTxTimestamp. Codes: -72 for
     * the wrong state, -25 for a rejected or failed command, -103 passed through.
     */
    public long onlineCancelLoad(CancelLoadData data) {
        final String methodName = "onlineCancelLoad";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        // -25 stays when the reply is not 9000 or the transport fails with anything other than
        // -103.
        long status = -25;
        String apdu;
        byte[] responseBuffer = new byte[256];


        // Wrong state gives -72 without any command, though deselect still runs.
        if (mSelected == 5) {
            Arrays.fill(responseBuffer, (byte) 0);
            String CLA = "90";
            String INS = "36";
            String P1 = "00";
            String P2 = "00";
            String LC = "18";
            String IDLSAM = data.getIdLsam();
            String NTLSAM = data.getNtLsam();
            String sign2 = data.getSign2();
            String datetime = data.getDatetime();
            String type = data.getType();
            String LE = "08";

            // Lc is fixed at 0x18, so the caller has to set datetime and type; a null in either
            // would be concatenated as the text "null".
            apdu = CLA + INS + P1 + P2 + LC +
                    IDLSAM + NTLSAM + sign2 + datetime + type +
                    LE;

            DebugLog.i(TAG, "online cancelload");
            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "online cancelload result : " + transmitResult);

            if (transmitResult >= 0) {
                String response = new String(responseBuffer);
                String sw = new String(response.substring((int) (transmitResult - 4), (int) transmitResult));
                data.setStatusWord(sw);

                if (sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "online cancelload sw == 9000");
                    DebugLog.i(TAG, "BalEp    : " + response.substring(0, 8));
                    DebugLog.i(TAG, "Sign3    : " + response.substring(8, 16));

                    // The reply layout matches cancelLoad's: BalEp at 0 to 8, Sign3 at 8 to 16.
                    data.setBalEp(response.substring(0, 8));
                    data.setSign3(response.substring(8, 16));
                    mSelected = 0;
                    status = 0;
                } else {
                    // mSelected stays 5 on a rejected reply.
                    DebugLog.i(TAG, "online cancelload sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            status = -72;
        }

        // The timestamp is set only on success.
        if(status == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Requires state 2 from initOnlineLoad and sends the long form with P2 chosen from
     * alternateMode. On 9000 it stores BalEp and Sign3, resets mSelected and sets
     * mLastTxTimestamp. Codes: -70 for the wrong state, -21 for a rejected or failed command, -103
     * passed through.
     */
    public long onlineload(LoadUnloadData data) {
        final String methodName = "onlineload";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        // -21 stays for a non-9000 reply and for transport failures other than -103.
        long status = -21;
        String apdu;
        byte[] responseBuffer = new byte[256];

        // Only the state left by initOnlineLoad is accepted.
        if (mSelected == 2) {
            String CLA = "90";
            String INS = "08";
            String P1 = "00";
            // alternateMode true gives P2 00, false gives 01; the value was taken from CardType in
            // initOnlineLoad's select reply.
            String P2 = alternateMode ? "00" : "01";
            String LC = "18";
            String IDLSAM = data.getIdLsam();
            String NTLSAM = data.getNtLsam();
            String sign2 = data.getSign2();
            String datetime = data.getDatetime();
            String type = data.getType();
            String LE = "08";

            apdu = CLA + INS + P1 + P2 + LC +
                    IDLSAM + NTLSAM + sign2 + datetime + type +
                    LE;

            DebugLog.i(TAG, "online load");
            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "online load result : " + transmitResult);

            if (transmitResult >= 0) {
                String response = new String(responseBuffer);
                String sw = new String(response.substring((int) (transmitResult - 4), (int) transmitResult));
                data.setStatusWord(sw);

                if (sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "online load sw == 9000");
                    DebugLog.i(TAG, "BalEp    : " + response.substring(0, 8));
                    DebugLog.i(TAG, "Sign3    : " + response.substring(8, 16));

                    // BalEp is characters 0 to 8 and Sign3 8 to 16.
                    data.setBalEp(response.substring(0, 8));
                    data.setSign3(response.substring(8, 16));
                    mSelected = 0;
                    status = 0;
                } else {
                    DebugLog.i(TAG, "online load sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            // -70 is the same wrong-state code that load uses.
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            status = -70;
        }

        if(status == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Requires state 1 from initLoad and sends either the long or the short form. On a 9000 reply
     * that carries data it stores BalEp and Sign3, resets mSelected and sets mLastTxTimestamp.
     * Codes: -70 for the wrong state, -21 for a rejected or failed command, or for a 9000 with no
     * data, -103 passed through.
     */
    @Override
    public long load(LoadUnloadData data) {
        final String methodName = "load";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        // -21 is the default; it is what a non-9000 reply, a transport failure other than -103, or
        // a bare 9000 leaves.
        long status = -21;
        String apdu;
        byte[] responseBuffer = new byte[256];

        // Any other state gives -70 without a command.
        if (mSelected == 1) {
            Arrays.fill(responseBuffer, (byte) 0);

            // Both datetime and type must be set for the long form with Lc 0x18 and P2 01;
            // otherwise the short form with Lc 0x10 and P2 00 is sent.
            if (data.getDatetime() != null && data.getType() != null) {
                String LC = "18";
                String IDLSAM = data.getIdLsam();
                String NTLSAM = data.getNtLsam();
                String sign2 = data.getSign2();
                String datetime = data.getDatetime();
                String type = data.getType();
                String CLA = "90";
                String INS = "42";
                String P1 = "00";
                String P2 = "01";
                String LE = "08";
                apdu = CLA + INS + P1 + P2 + LC +
                        IDLSAM + NTLSAM + sign2 + datetime + type +
                        LE;
            } else {
                // The short form leaves out datetime and type, 8 bytes less than the long form.
                String LC = "10";
                String IDLSAM = data.getIdLsam();
                String NTLSAM = data.getNtLsam();
                String sign2 = data.getSign2();
                String CLA = "90";
                String INS = "42";
                String P1 = "00";
                String P2 = "00";
                String LE = "08";
                apdu = CLA + INS + P1 + P2 + LC +
                        IDLSAM + NTLSAM + sign2 + LE;
            }
            DebugLog.i(TAG, "load");
            String response;

            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "load result : " + transmitResult);
            if (transmitResult >= 0) {
                response = new String(responseBuffer);
                String sw = new String(response.substring((int) (transmitResult - 4), (int) transmitResult));
                data.setStatusWord(sw);

                // A result of 4 means the reply was the four-character status word alone. It
                // returns -21 with mSelected still 1 and no timestamp, after deselecting.
                if (transmitResult == 0x04 && sw.equalsIgnoreCase("9000")) {
                    // only a status word came back, without balance and signature
                    DebugLog.i(TAG, "load command response error : none response, but status word = 9000");
                    secureElement.deselect();
                    DebugLog.d(TAG, "[" + methodName + "] result : " + status);

                    endCommand(methodName);
                    // This return skips the timestamp and the common exit, but deselects and
                    // releases the queue itself.
                    return status;
                } else if (sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "load sw == 9000");
                    DebugLog.i(TAG, "BalEp    : " + response.substring(0, 8));
                    DebugLog.i(TAG, "Sign3    : " + response.substring(8, 16));

                    // A full reply is 20 characters: BalEp 0 to 8, Sign3 8 to 16, status word 16
                    // to 20.
                    data.setBalEp(response.substring(0, 8));
                    data.setSign3(response.substring(8, 16));
                    mSelected = 0;
                    status = 0;

                } else {
                    // mSelected stays 1 on a rejected reply.
                    DebugLog.i(TAG, "load sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            // The wrong-state path still runs the deselect below.
            status = -70;
        }

        if(status == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Requires state 6 from initPurchase, sends the long or short purchase command, and on 9000
     * stores Sign3, resets mSelected and sets mLastTxTimestamp. Codes: -73 for the wrong state,
     * -31 for a rejected or failed command, -103 passed through.
     */
    @Override
    public long purchase(PurchaseData data) {
        final String methodName = "purchase";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        // status carries the transmit result first and is then replaced by the method's code.
        long status;
        String apdu;
        byte[] responseBuffer = new byte[256];

        // Any other state takes the early return with -73.
        if (mSelected == 6) {
            // Long form Lc 0x1A with P2 01 when both datetime and type are set; short form Lc 0x12
            // with P2 00 otherwise, 8 bytes less.
            if(data.getDatetime() != null && data.getType() != null) {
                String CLA = "90";
                String INS = "46";
                String P1 = "00";
                String P2 = "01";
                String LC = "1A";
                String IDSAM = data.getIdSam();
                String NTSAM = data.getNtSam();
                String SCSAM = data.getScSam();
                String sign2 = data.getSign2();
                String datetime = data.getDatetime();
                String type = data.getType();
                String LE = "04";
                apdu = CLA + INS + P1 + P2 + LC +
                        IDSAM + NTSAM + SCSAM + sign2 + datetime + type +
                        LE;
            }
            else {
                // The short form leaves out datetime and type.
                String CLA = "90";
                String INS = "46";
                String P1 = "00";
                String P2 = "00";
                String LC = "12";
                String IDSAM = data.getIdSam();
                String NTSAM = data.getNtSam();
                String SCSAM = data.getScSam();
                String sign2 = data.getSign2();
                String LE = "04";
                apdu = CLA + INS + P1 + P2 + LC +
                        IDSAM + NTSAM + SCSAM + sign2 +
                        LE;
            }

            // Clears leftover data before the send; no select happens, so the applet from
            // initPurchase is used.
            Arrays.fill(responseBuffer, (byte) 0);
            DebugLog.i(TAG, "purchase");
            status = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "purchase result : " + status);

            if (status >= 0) {
                String response = new String(responseBuffer);
                String sw = new String(response.substring((int) (status - 4), (int) status));
                data.setStatusWord(sw);

                if(sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "purchase sw == 9000");
                    DebugLog.i(TAG, "Sign3    : " + response.substring(0, 8));

                    // The reply is only Sign3, characters 0 to 8, before the status word; no
                    // balance comes back.
                    data.setSign3(response.substring(0, 8));
                    mSelected = 0;
                    status = 0;
                }
                else {
                    DebugLog.i(TAG, "purchase sw != 9000");
                    // mSelected stays 6 on a rejected purchase.
                    status = -31;
                }
            }
            else if(status != -103) {
                status = -31;
            }
        }
        else {
            // The wrong-state path deselects, logs and releases the queue itself before returning.
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            secureElement.deselect();
            status = -73;
            DebugLog.d(TAG, "[" + methodName + "] result : " + status);

            endCommand(methodName);
            return status;
        }

        // Only a completed purchase updates the timestamp.
        if(status == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Requires state 9 from initRepurchase, always sends the short form, and on 9000 stores Sign3,
     * resets mSelected and sets mLastTxTimestamp. Codes: -74 for the wrong state, -33 for a
     * rejected or failed command, -103 passed through.
     */
    public long repurchase(RepurCancelData data) {
        final String methodName = "repurchase";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        // -33 stays for a non-9000 reply and for transport failures other than -103.
        long status = -33;
        String apdu;
        byte[] responseBuffer = new byte[256];

        // Any other state gives -74 without a command, but deselect still runs.
        if (mSelected == 9) {
            String CLA = "90";
            String INS = "48";
            String P1 = "00";
            String P2 = "00";
            String LC = "12";
            String IDSAM = data.getIdSam();
            String NTSAM = data.getNtSam();
            String SCSAM = data.getScSam();
            String sign2 = data.getSign2();
            String LE = "04";
            // Only the short form exists here: Lc 0x12 with IdSam, NtSam, ScSam and Sign2, with no
            // datetime or type.
            apdu = CLA + INS + P1 + P2 + LC +
                    IDSAM + NTSAM + SCSAM + sign2 +
                    LE;

            DebugLog.i(TAG, "repurchase");
            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "repurchase result : " + transmitResult);

            if (transmitResult >= 0) {
                String response = new String(responseBuffer);
                String sw = new String(response.substring((int) (transmitResult - 4), (int) transmitResult));
                data.setStatusWord(sw);

                if (sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "repurchase sw == 9000");
                    DebugLog.i(TAG, "Sign3    : " + response.substring(0, 8));

                    // The reply carries only Sign3, characters 0 to 8.
                    data.setSign3(response.substring(0, 8));
                    mSelected = 0;
                    status = 0;
                } else {
                    // mSelected stays 9 on a rejected reply.
                    DebugLog.i(TAG, "repurchase sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            // -74 is this method's wrong-state code.
            status = -74;
        }

        if(status == 0) {
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }


	/**
	 * Requires state 8 from initGetChallenge or initSecondIssue and runs up to six steps in order:
	 * seven put key commands, external authentication, the purse info record update, the member
	 * and info binary updates, and the life cycle change. Each step runs only if its command text
	 * in manageData is set, and the first failing step ends the method with its own code. Codes:
	 * -77 wrong state, -53 put key, -50 authentication, -51 purse record, -52 either binary
	 * update, -55 life cycle, -103 passed through.
	 */
	@Override
	public long secondIssue(PurseInfoData purseInfoData, ManageData manageData)
	{
		long result = 0;

		beginCommand("secondIssue");
		DebugLog.d("zalbenix3", "[secondIssue]");
		byte[] chipResponse = new byte[256];

		Arrays.fill(chipResponse, (byte) 0);

		// Any other state skips every step and falls to -77.
		if (mSelected == 8)
		{
			DebugLog.d("zalbenix3", "[ SECOND ISSUE START ]");

			// PUT KEY
			if (manageData.getPUTKEY_PREMASTER() != null
					&& manageData.getPUTKEY_MASTER() != null
					&& manageData.getPUTKEY_TRANS() != null
					&& manageData.getPUTKEY_PURCHASE() != null
					&& manageData.getPUTKEY_LOAD() != null
					&& manageData.getPUTKEY_UPDATE() != null
					&& manageData.getPUTKEY_AUTOLOAD() != null)
			{
				// The put key block runs only when all seven key commands are set; if any is null,
				// the whole block is skipped with result 0 and the later steps still run.
				result = 0;

				// The keys are sent in this order: pre-master, master, trans, purchase, load,
				// update, autoload.
				for (int i = 0; i < 7; ++i)
				{
					String putKey = null;
					// i picks the command and, below, the RMAC field that receives the reply, so
					// both chains must keep the same order.
					if (i == 0)
						putKey = manageData.getPUTKEY_PREMASTER();
					else if (i == 1)
						putKey = manageData.getPUTKEY_MASTER();
					else if (i == 2)
						putKey = manageData.getPUTKEY_TRANS();
					else if (i == 3)
						putKey = manageData.getPUTKEY_PURCHASE();
					else if (i == 4)
						putKey = manageData.getPUTKEY_LOAD();
					else if (i == 5)
						putKey = manageData.getPUTKEY_UPDATE();
					else if (i == 6)
						putKey = manageData.getPUTKEY_AUTOLOAD();

					DebugLog.i("zalbenix3", "put key [" + i + "]");

					// Each key command is sent exactly as manageData holds it; no select or header
					// is added.
					long length = secureElement.transmit(putKey.getBytes(), chipResponse);

					DebugLog.i("zalbenix3", "put key [" + i + "] result : " + length);

					if (length >= 0)
					{
						// parse rmac & chip status word
						String response = new String(chipResponse);
						// transmit returns a character count, so the status word is the last four
						// characters of the reply.
						String sw = new String(response.substring((int) length - 4, (int) length));
						// The status word is stored for each key, so after a failure it holds the
						// failing key's word.
						manageData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000") == false)
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
							// A rejected key stops the loop, and the keys already sent keep their
							// RMAC values.
							result = -53;
							break;
						}
						else
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

							// The RMAC of each key is the first 8 characters of its reply.
							if (i == 0)
								manageData.setRMAC_PREMASTER(response.substring(0, 8));
							else if (i == 1)
								manageData.setRMAC_MASTER(response.substring(0, 8));
							else if (i == 2)
								manageData.setRMAC_TRANS(response.substring(0, 8));
							else if (i == 3)
								manageData.setRMAC_PURCHASE(response.substring(0, 8));
							else if (i == 4)
								manageData.setRMAC_LOAD(response.substring(0, 8));
							else if (i == 5)
								manageData.setRMAC_UPDATE(response.substring(0, 8));
							else if (i == 6)
								manageData.setRMAC_AUTOLOAD(response.substring(0, 8));

							continue;
						}
					}
					else if (length == -103)
					{
						// -103 stops the loop and is returned as it is.
						result = -103;
						break;
					}
					else
					{
						result = -53;
						break;
					}
				}

				// mSelected is reset once the put key loop has run, whether or not it succeeded,
				// so a retry needs a new challenge first.
				mSelected = 0;
			}

			// This is the only early return in the method that deselects before leaving.
			if (result < 0)
			{
				secureElement.deselect();
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : PUT KEY ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			// The result is reset between steps, so each step's check sees only its own outcome.
			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_EXTERAUTH
			if (manageData.getISSUE_EXTERAUTH() != null)
			{
				// The authentication command also comes complete from manageData.
				String externauth = null;
				externauth = manageData.getISSUE_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");

				// transmit
				long transmitLength = secureElement.transmit(externauth.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "external authentication result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					// A rejected authentication gives -50 and returns below without deselecting.
					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -50;
			}

			// From here on, the early returns end the command without calling deselect.
			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_RECORD_PURSE_INFO
			if (manageData.getUPDATE_RECORD_PURSE_INFO() != null)
			{
				String updateRecord = null;
				updateRecord = manageData.getUPDATE_RECORD_PURSE_INFO();

				DebugLog.i("zalbenix3", "update record purseinfo");

				// transmit
				long transmitLength = secureElement.transmit(updateRecord.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update record purseinfo result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update record purseinfo sw != 9000");
						// -51 is used only for the purse info record update.
						result = -51;
					}
					else
					{
						DebugLog.i("zalbenix3", "update record purseinfo sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -51;
			}

			// The same early-return pattern: log, release the queue, return the code.
			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_BINARY_MEMBERS
			if (manageData.getUPDATE_BINARY_MEMBERS() != null)
			{
				String updateBinary = null;
				updateBinary = manageData.getUPDATE_BINARY_MEMBERS();

				DebugLog.i("zalbenix3", "update binary members");

				// transmit
				long transmitLength = secureElement.transmit(updateBinary.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update binary members result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update binary members sw != 9000");
						// The member update and the info update below share -52, so the code alone
						// does not say which of them failed.
						result = -52;
					}
					else
					{
						DebugLog.i("zalbenix3", "update binary members sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -52;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_BINARY_INFO
			if (manageData.getUPDATE_BINARY_INFO() != null)
			{
				String binaryInfo = null;
				binaryInfo = manageData.getUPDATE_BINARY_INFO();

				DebugLog.i("zalbenix3", "update binary info");

				// transmit
				long transmitLength = secureElement.transmit(binaryInfo.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update binary info result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update binary info sw != 9000");
						// Same code as the member update.
						result = -52;
					}
					else
					{
						DebugLog.i("zalbenix3", "update binary info sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -52;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			// The life cycle step is the last one and the only one whose success deselects.
			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// SET_LIFE_CYCLE
			if (manageData.getSET_LIFE_CYCLE() != null)
			{
				String setLifeCycle = null;
				setLifeCycle = manageData.getSET_LIFE_CYCLE();

				DebugLog.i("zalbenix3", "set lifecycle");

				// transmit
				long transmitLength = secureElement.transmit(setLifeCycle.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "set lifecycle result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "set lifecycle sw != 9000");
						result = -55;
					}
					else
					{
						DebugLog.i("zalbenix3", "set lifecycle sw == 9000");
						// On success the applet is deselected here, and the final block is skipped
						// because result is 0.
						secureElement.deselect();
						DebugLog.d("zalbenix3", "[ SECOND ISSUE SUCCESS ]");
						DebugLog.d("zalbenix3", "[secondIssue] result : " + transmitLength);

						// If the put key block was skipped, this is where mSelected goes back to
						// 0; with no life cycle command, it stays 8.
						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -55;
			}
		}
		else
		{
			// -77 is set without any command being sent.
			DebugLog.i("zalbenix3", "invalid mSelected : " + mSelected);
			result = -77;
		}

		// Reached with a negative result only from the life cycle step or the wrong state; both
		// deselect here.
		if (result < 0)
		{
			secureElement.deselect();
			DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
			DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
		}

		// Without a life cycle command, the method returns 0 here without any deselect.
		endCommand("secondIssue");

		return result;
	}

	/**
	 * Requires state 8 and runs up to seven steps in order: three put key commands, external
	 * authentication, purse, member and info issue commands, and the life cycle change. Each step
	 * runs only if its command is set in manageData. Codes: -77 wrong state, -53 put key, -50
	 * authentication, -54 any of the three issue commands, -55 life cycle, -103 passed through.
	 */
	@Override
	public long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData)
	{
		long result = 0;

		// The early returns below release the queue with the secondIssue label; the label only
		// affects the log, so the queue still advances correctly.
		beginCommand("secondIssueCard");
		DebugLog.d("zalbenix3", "[secondIssueCard]");
		byte[] chipResponse = new byte[256];

		DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD START ]");

		// PUT KEY
		if (mSelected == 8)
		{
			// The three key commands run only if all three are set; otherwise the block is skipped
			// with result 0.
			if (manageData.getPUTKEY_PREMASTER() != null
					&& manageData.getPUTKEY_MASTER() != null
					&& manageData.getISSUE_PUTKEY() != null)
			{
				result = 0;

				// Order: pre-master, master, then the issue key.
				for (int i = 0; i < 3; ++i)
				{
					String putKey = null;
					if (i == 0)
						putKey = manageData.getPUTKEY_PREMASTER();
					else if (i == 1)
						putKey = manageData.getPUTKEY_MASTER();
					else if (i == 2)
						putKey = manageData.getISSUE_PUTKEY();

					DebugLog.i("zalbenix3", "put key [" + i + "]");

					// Each command is sent as manageData holds it, without a select.
					long len = secureElement.transmit(putKey.getBytes(), chipResponse);

					DebugLog.i("zalbenix3", "put key [" + i + "] result : " + len);

					if (len >= 0)
					{
						// parse rmac & chip status word
						String response = new String(chipResponse);
						// Unlike secondIssue, the put key status words are not stored in
						// manageData.
						String sw = new String(response.substring((int) len - 4, (int) len));

						if (sw.equalsIgnoreCase("9000") == false)
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
							result = -53;
							break;
						}
						else
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

							// Each RMAC is the first 8 characters of that key's reply.
							if (i == 0)
								manageData.setRMAC_PREMASTER(response.substring(0, 8));
							else if (i == 1)
								manageData.setRMAC_MASTER(response.substring(0, 8));
							else if (i == 2)
								manageData.setRMAC_ISSUE_KEY(response.substring(0, 8));

							continue;
						}
					}
					else if (len == -103)
					{
						result = -103;
						break;
					}
					else
					{
						result = -53;
						break;
					}
				}
			}

			// A put key failure is the only early return here that deselects.
			if (result < 0)
			{
				secureElement.deselect();
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				// mSelected is not reset after the key loop, unlike in secondIssue; it stays 8
				// until the info or life cycle step succeeds.
				endCommand("secondIssue");
				return result;
			}

			// Each step starts from 0 so its own outcome decides the check that follows.
			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_EXTERAUTH
			if (manageData.getISSUE_EXTERAUTH() != null)
			{
				String externauth = null;
				externauth = manageData.getISSUE_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");

				// transmit
				long transmitLength = secureElement.transmit(externauth.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "external authentication result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					// A rejected authentication returns -50 below without a deselect.
					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -50;
			}

			// From here the early returns log, release the queue and return without deselecting.
			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_PURSE
			if (manageData.getISSUE_PURSE() != null)
			{
				String purse = null;
				purse = manageData.getISSUE_PURSE();

				DebugLog.i("zalbenix3", "issue card purseinfo");

				// transmit
				long transmitLength = secureElement.transmit(purse.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card purseinfo result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					// The purse issue step, like the member and info steps, reports -54.
					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card purseinfo sw != 9000");
						// Same code as the member and info issue steps.
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card purseinfo sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_MEMBER
			if (manageData.getISSUE_MEMBER() != null)
			{
				String member = null;
				member = manageData.getISSUE_MEMBER();

				DebugLog.i("zalbenix3", "issue card member");

				// transmit
				long transmitLength = secureElement.transmit(member.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card member result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card member sw != 9000");
						// -54 again, so the code does not say which issue step failed.
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card member sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_INFO
			if (manageData.getISSUE_INFO() != null)
			{
				String info = null;
				info = manageData.getISSUE_INFO();

				DebugLog.i("zalbenix3", "issue card info");

				// transmit
				long transmitLength = secureElement.transmit(info.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card info result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card info sw != 9000");
						// A failure here skips the life cycle step and goes straight to the final
						// check.
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card info sw == 9000");

						// A successful info step already resets the state, before the life cycle
						// step.
						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			// This step runs only when issue info succeeded or was skipped. A failure there keeps
			// its code and goes on to the final check.
			Arrays.fill(chipResponse, (byte) 0);
			// SET_LIFE_CYCLE
			if (result == 0 && manageData.getSET_LIFE_CYCLE() != null)
			{
				// Runs only if every earlier step succeeded or was skipped.
				String setLifeCycle = null;
				setLifeCycle = manageData.getSET_LIFE_CYCLE();

				DebugLog.i("zalbenix3", "set lifecycle");

				// transmit
				long transmitLength = secureElement.transmit(setLifeCycle.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "set lifecycle result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "set lifecycle sw != 9000");
						result = -55;
					}
					else
					{
						DebugLog.i("zalbenix3", "set lifecycle sw == 9000");
						// Success deselects here; the other successful endings return 0 without a
						// deselect.
						secureElement.deselect();
						DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD SUCCESS ]");
						DebugLog.d("zalbenix3", "[secondIssueCard] result : " + transmitLength);

						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -55;
			}
		}
		else
		{
			// The wrong state sends nothing and gives -77.
			DebugLog.i("zalbenix3", "invalid mSelected : " + mSelected);
			result = -77;
		}

		// Failures reaching here are not deselected, unlike in secondIssue's final block.
		if (result < 0)
		{
			DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
			DebugLog.d("zalbenix3", "[secondIssueCard] fail result : " + result);
		}

		// Released with the secondIssueCard label, while the early returns above use secondIssue.
		endCommand("secondIssueCard");

		return result;
	}

    /**
     * Drives the Zalbenix applet through the secure element, one command sequence per method. Each
     * method returns 0 on success or a negative code. -103 is passed through unchanged, and any other
     * transport failure becomes that method's own code. mSelected must hold the state a method expects
     * (3 for unload, 7 for the update methods), or it fails without sending anything.
     */

	/**
	 * Selects the Zalbenix applet and fills the purse information from the select response.
	 *
	 * @param outPurseInfo receives the status word and the parsed purse fields
	 * @return 0 on success, -10 on a bad status word, or the negative select result
	 */
	public long selectAid(PurseInfoData outPurseInfo) {
		// Any negative select result, including -103, is returned unchanged, without being mapped
		// to -10.
		beginCommand("selectAid");
		byte[] rsp = new byte[256];

		// The select reply is a byte count: a full 53-byte reply gives 106 characters, and the
		// fields take characters 0 to 102.
		long result = secureElement.select(appletAid, appletParam, rsp);
		DebugLog.d("JEH", "applet select result : " + result);

		if (result >= 0) {
			// the response is hex text; the status word is its last four characters
			String resData = new String(rsp);
			String sw = new String(resData.substring((int) (result * 2) - 4, (int) (result * 2)));
			outPurseInfo.setStatusWord(sw);

			if (sw.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				DebugLog.i("zalbenix3", "Template    : " + resData.substring(0, 2));
				DebugLog.i("zalbenix3", "length      : " + resData.substring(2, 4));
				DebugLog.i("zalbenix3", "Tag         : " + resData.substring(4, 6));
				DebugLog.i("zalbenix3", "length      : " + resData.substring(6, 8));
				DebugLog.i("zalbenix3", "CardType    : " + resData.substring(8, 10));
				DebugLog.i("zalbenix3", "ALG         : " + resData.substring(10, 12));
				DebugLog.i("zalbenix3", "VK          : " + resData.substring(12, 14));
				DebugLog.i("zalbenix3", "IDcenter    : " + resData.substring(14, 16));
				DebugLog.i("zalbenix3", "IDep        : " + resData.substring(16, 32));
				DebugLog.i("zalbenix3", "IDtr        : " + resData.substring(32, 42));
				DebugLog.i("zalbenix3", "DISS        : " + resData.substring(42, 50));
				DebugLog.i("zalbenix3", "DEXP        : " + resData.substring(50, 58));
				DebugLog.i("zalbenix3", "UserCode    : " + resData.substring(58, 60));
				DebugLog.i("zalbenix3", "DisRate     : " + resData.substring(60, 62));
				DebugLog.i("zalbenix3", "BALmax      : " + resData.substring(62, 70));
				DebugLog.i("zalbenix3", "BRA         : " + resData.substring(70, 74));
				DebugLog.i("zalbenix3", "Deposit     : " + resData.substring(74, 82));
				DebugLog.i("zalbenix3", "Anniversary : " + resData.substring(82, 86));
				DebugLog.i("zalbenix3", "Birthday    : " + resData.substring(86, 94));
				DebugLog.i("zalbenix3", "RFU         : " + resData.substring(94, 102));

				// The fields are stored only on 9000, with the same offsets as in getPurseInfo.
				outPurseInfo.setTemplate(resData.substring(0, 2));
				outPurseInfo.setTotalLength(resData.substring(2, 4));
				outPurseInfo.setTag(resData.substring(4, 6));
				outPurseInfo.setUnitLength(resData.substring(6, 8));
				outPurseInfo.setCardType(resData.substring(8, 10));
				outPurseInfo.setAlg(resData.substring(10, 12));
				outPurseInfo.setVk(resData.substring(12, 14));
				outPurseInfo.setIdCenter(resData.substring(14, 16));
				outPurseInfo.setIdEp(resData.substring(16, 32));
				outPurseInfo.setIdTr(resData.substring(32, 42));
				outPurseInfo.setDiss(resData.substring(42, 50));
				outPurseInfo.setDexp(resData.substring(50, 58));
				outPurseInfo.setUserCode(resData.substring(58, 60));
				outPurseInfo.setDisRate(resData.substring(60, 62));
				outPurseInfo.setBalMax(resData.substring(62, 70));
				outPurseInfo.setBra(resData.substring(70, 74));
				outPurseInfo.setDeposit(resData.substring(74, 82));
				outPurseInfo.setAnniversary(resData.substring(82, 86));
				outPurseInfo.setBirthday(resData.substring(86, 94));
				outPurseInfo.setrfuPurse(resData.substring(94, 102));

				result = 0;
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				result = -10;
			}
		}

		// The queue turn is released before deselect, the same order as in getPurseInfo.
		endCommand("selectAid");
		secureElement.deselect();

		return result;
	}

	/**
	 * Selects the configuration DF.
	 *
	 * @return 0 on success, -103 if the card is gone, otherwise -10
	 */
	public long selectConfigDF()
	{
		// Does not touch mSelected and stores no reply data; only the result says whether the
		// select worked.
		beginCommand("selectConfigDF");
		DebugLog.d("zalbenix3", "[selectConfigDF]");

		long result;
		byte[] rsp = new byte[256];

		DebugLog.i("zalbenix3", "applet select");
		// A fixed identifier is selected instead of appletAid, but appletParam is reused for it.
		result = secureElement.select("A0000004520001", appletParam, rsp);
		DebugLog.i("zalbenix3", "applet select result : "+result);
		if( result>=0 )
		{
			String resData = new String(rsp);
			String sw = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			if( sw.equalsIgnoreCase("9000") )
			{
				result = 0;
			}
			else
			{
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				result = -10;
			}
		}
		else
		{
			// -103 is kept; other negative results become -10.
			if( result!=-103 )
				result = -10;
		}

		// Deselect runs whatever the outcome.
		secureElement.deselect();
		DebugLog.i("zalbenix3", "[selectConfigDF] result : "+result);

		endCommand("selectConfigDF");
		return result;
	}

	/**
	 * Authenticates to the applet and changes its life cycle state.
	 *
	 * @param outPurseInfo purse information
	 * @param manageData commands for external authentication and the life cycle change
	 * @return error code
	 */
	@Override
	public long setAppletLifeCycle(PurseInfoData outPurseInfo, ManageData manageData)
	{
		// Sends the external authentication and then the life cycle command exactly as manageData
		// holds them, with no select and no mSelected check. On 9000 for both it resets mSelected
		// to 0. Codes: -80 for a missing command, -50 authentication, -55 life cycle, -103 passed
		// through.
		beginCommand("setAppletLifeCycle");
		DebugLog.d("zalbenix3", "[setAppletLifeCycle]");

		long result;
		byte[] rsp = new byte[256];

		// The buffer is new and already zero; the fill makes no difference to the first reply.
		Arrays.fill(rsp, (byte)0x00);
		// Without an authentication command nothing is sent and the result is -80.
		if(manageData.getISSUE_EXTERAUTH()!=null)
		{
			String ISSUE_EXTERAUTH = manageData.getISSUE_EXTERAUTH();

			DebugLog.i("zalbenix3", "externalAuth");
			// Sent without a select, so it reaches whatever applet is selected when this is
			// called.
			result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
			DebugLog.i("zalbenix3", "externalAuth result : "+result);

			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));

				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "externalAuth sw == 9000");

					Arrays.fill(rsp, (byte)0x00);
					// A missing life cycle command after a successful authentication also gives
					// -80, but the authentication has already been sent.
					if(manageData.getSET_LIFE_CYCLE()!=null)
					{
						String SET_LIFE_CYCLE = manageData.getSET_LIFE_CYCLE();

						DebugLog.i("zalbenix3", "set life cycle");
						result = secureElement.transmit(SET_LIFE_CYCLE.getBytes(), rsp);
						DebugLog.i("zalbenix3", "set life cycle result : "+result);
						if( result>=0 )
						{
							resData = new String(rsp);
							sw = new String(resData.substring((int)(result)-4, (int)(result)));

							if( sw.equalsIgnoreCase("9000") )
							{
								DebugLog.i("zalbenix3", "set life cycle sw == 9000");

								// The state is reset even though this method never checks it.
								mSelected = 0;
								result = 0;
							}
							else
							{
								DebugLog.i("zalbenix3", "set life cycle sw != 9000");
								result = -55;
							}
						}
						else
						{
							if(result!=-103)
								result = -55;
						}
					}
					else
					{
						DebugLog.i("zalbenix3", "getSET_LIFE_CYCLE() is null");
						// -80 is shared with the missing authentication case.
						result = -80;
					}

				}
				else
				{
					DebugLog.i("zalbenix3", "externalAuth sw != 9000");
					result = -50;
				}
			}
			else
			{
				// -103 is kept; other transport failures become -50.
				if(result!=-103)
					result = -50;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "getISSUE_EXTERAUTH() is null");
			// -80 is also returned when the life cycle command is present but the authentication
			// command is not.
			result = -80;
		}

		// Deselect only on failure; success keeps the applet selected.
		if( result<0 )
		{
			secureElement.deselect();
		}

		DebugLog.i("zalbenix3", "[setAppletLifeCycle] result : "+result);

		endCommand("setAppletLifeCycle");
		return result;
	}

	/**
	 * Requires state 3 from initUnload, sends the long or short unload command, and on 9000 stores
	 * BalEp and Sign3, resets mSelected and sets mLastTxTimestamp. Codes: -71 for the wrong state,
	 * -23 for a rejected or failed command, -103 passed through.
	 */
	@Override
	public long unload(LoadUnloadData paramData)
	{
		beginCommand("unload");
		DebugLog.d("zalbenix3", "[unload]");

		long result;
		byte[] rsp = new byte[256];

		// Any other state gives -71 without sending anything.
		if(mSelected==3)
		{

			String command = null;
			// Long form Lc 0x18 with P2 01 when both datetime and type are set; short form Lc 0x10
			// with P2 00 otherwise.
			if(paramData.getDatetime()!=null && paramData.getType()!=null)
			{
				command = "9044000118" + paramData.getIdLsam()+paramData.getNtLsam()+paramData.getSign2()+paramData.getDatetime()+paramData.getType()+"08";
			}
			else
			{
				command = "9044000010" + paramData.getIdLsam()+paramData.getNtLsam()+paramData.getSign2()+"08";
			}

			DebugLog.i("zalbenix3", "unload");
			result = secureElement.transmit(command.getBytes(), rsp);
			DebugLog.i("zalbenix3", "unload result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				paramData.setStatusWord(sw);
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "unload sw == 9000");
					DebugLog.i("zalbenix3", "BalEp    : "+resData.substring(0, 8));
					DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(8, 16));
					// The reply layout matches load's: BalEp 0 to 8, Sign3 8 to 16.
					paramData.setBalEp(resData.substring(0, 8));
					paramData.setSign3(resData.substring(8, 16));
					// After this reset, another unload needs initUnload first.
					mSelected= 0;
					result = 0;
				}
				else
				{
					DebugLog.i("zalbenix3", "unload sw != 9000");
					// mSelected stays 3 on a rejected reply.
					result = -23;
				}
			}
			else
			{
				if( result!=-103 )
					result = -23;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			// -71 is this method's wrong-state code.
			result = -71;
		}

		// Only a completed unload sets the timestamp.
		if( result==0 )
			mLastTxTimestamp = System.currentTimeMillis();

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[unload] result : "+result);
		endCommand("unload");
		return result;
	}

	/**
	 * Requires state 7. With gwPrepaidAppletVersion 2 it authenticates and rewrites the purse
	 * record with a new user code; otherwise it sends the update parameter command and stores
	 * Sign3. Success resets mSelected and clears purseInfo's template. Codes: -76 for the wrong
	 * state, -50 authentication, -51 record update, -41 update parameter, -103 passed through.
	 */
	@Override
	public long update(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		beginCommand("update");
		DebugLog.d("zalbenix3", "[update]");

		long result;
		byte[] rsp = new byte[256];

		// Any other state gives -76 without a command.
		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);
			// The version picks the path here, not the branch initUpdate took, so the caller has
			// to pass the same value that it gave as updatetype there.
			if( gwPrepaidAppletVersion==2 )
			{
				// getMAC_EXTERAUTH is appended unchecked after a fixed header.
				String ISSUE_EXTERAUTH = "0082000004" + paramData.getMAC_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");
				result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
				DebugLog.i("zalbenix3", "external authentication result : "+result);
				if( result>=0 )
				{
					String resData = new String(rsp);
					String sw = new String(resData.substring((int)(result)-4, (int)(result)));
					if( sw.equalsIgnoreCase("9000") )
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");

						Arrays.fill(rsp, (byte)0x00);
						// purse record with the user code replaced
						String Response_Card_Data = paramData.getPurseInfo().substring(0, 58) + paramData.getUserCode() + paramData.getPurseInfo().substring(60, 102);
						// The record data is characters 0 to 58 of the stored purse info, then
						// getUserCode, then characters 60 to 102: 58 + 2 + 42 = 102 characters, or
						// 51 bytes, which is the 0x33 in the header. getUserCode must be exactly 2
						// characters for that to hold, and getPurseInfo must be at least 102
						// characters, as initUpdate with updatetype 2 stores.
						String Charging_Resp_Card_Command = "00DC011433";
						String commandData = Charging_Resp_Card_Command + Response_Card_Data;

						DebugLog.i("zalbenix3", "update record");
						result = secureElement.transmit(commandData.getBytes(), rsp);
						DebugLog.i("zalbenix3", "update record result : "+result);
						if( result>=0 )
						{
							resData = new String(rsp);
							sw = new String(resData.substring((int)(result)-4, (int)(result)));
							if( sw.equalsIgnoreCase("9000") )
							{
								DebugLog.i("zalbenix3", "update record sw == 9000");

								// This path stores no status word or Sign3 in paramData.
								mSelected= 0;
								result = 0;
							}
							else
							{
								DebugLog.i("zalbenix3", "update record sw != 9000");
								result = -51;
							}
						}
						else
						{
							if( result!=-103 )
								result = -51;
						}
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
				}
				else
				{
					if( result!=-103 )
						result = -50;
				}
			}
			else
			{
				// The non-2 path matches initUpdate's other branch.
				String command = null;
				if(paramData.getDatetime()!=null && paramData.getType()!=null)
				{
					// Long form Lc 0x20 against short Lc 0x18: 32 against 24 bytes, the 8 extra
					// ones being datetime and type, with P2 01 against 00.
					command = "9052000120" + paramData.getIdSam()+paramData.getNtSam()+paramData.getEv()+paramData.getSign2()+paramData.getDatetime()+paramData.getType()+"04";
				}
				else
				{
					// Used when datetime or type is null.
					command = "9052000018" + paramData.getIdSam()+paramData.getNtSam()+paramData.getEv()+paramData.getSign2()+"04";
				}

				DebugLog.i("zalbenix3", "update parameter");
				result = secureElement.transmit(command.getBytes(), rsp);
				DebugLog.i("zalbenix3", "update parameter result : "+result);
				if( result>=0 )
				{
					String resData = new String(rsp);
					String sw = new String(resData.substring((int)(result)-4, (int)(result)));
					paramData.setStatusWord(sw);
					if( sw.equalsIgnoreCase("9000") )
					{
						DebugLog.i("zalbenix3", "update parameter sw == 9000");
						DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(0, 8));
						// Sign3 is the first 8 characters of the reply.
						paramData.setSign3(resData.substring(0, 8));
						mSelected= 0;
						result = 0;
					}
					else
					{
						DebugLog.i("zalbenix3", "update parameter sw != 9000");
						result = -41;
					}
				}
				else
				{
					if( result!=-103 )
						result = -41;
				}
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			// -76 is the wrong-state code shared with update2, updateEFinfo and
			// jeonjuUpdateParameter.
			result = -76;
		}

		// The template is cleared only on success, on either path.
		if( result==0 )
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		DebugLog.i("zalbenix3", "[update] result : "+result);
		endCommand("update");
		return result;
	}

	/**
	 * Requires state 7, sends a single update command built from six UpdateData fields, and on
	 * 9000 stores Sign3, resets mSelected and clears purseInfo's template. Codes: -76 for the
	 * wrong state, -41 for a rejected or failed command, -103 passed through.
	 */
	public long update2(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		beginCommand("update2");
		DebugLog.d("zalbenix3", "[update2]");

		long result;
		byte[] rsp = new byte[256];

		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);
			// gwPrepaidAppletVersion is only logged. The six fields are appended unchecked; a null
			// one becomes the text "null" in the command.
			String command = "901600001F" + paramData.getIdSamCenter() + paramData.getIdSam()+paramData.getParaId()+paramData.getEv()+paramData.getrSam()+paramData.getSign2()+"21";

			DebugLog.i("zalbenix3", "update parameter");
			result = secureElement.transmit(command.getBytes(), rsp);
			DebugLog.i("zalbenix3", "update parameter result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				paramData.setStatusWord(sw);
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "update parameter sw == 9000");
					DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(0, 8));
					// Sign3 is characters 0 to 8; the status word is stored whether or not it is
					// 9000.
					paramData.setSign3(resData.substring(0, 8));
					mSelected= 0;
					result = 0;
				}
				else
				{
					DebugLog.i("zalbenix3", "update parameter sw != 9000");
					result = -41;
				}
			}
			else
			{
				if( result!=-103 )
					result = -41;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			// Wrong state sends nothing, but deselect still runs.
			result = -76;
		}

		// Same template clearing as update, done only on success.
		if( result==0 )
		{
			purseInfo.setTemplate(null);
		}

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[update2] result : "+result);
		endCommand("update2");
		return result;
	}

	/**
	 * Requires state 7, authenticates with the MAC from paramData, then writes a fixed data block
	 * that does not come from paramData. Success resets mSelected. Codes: -76 for the wrong state,
	 * -50 authentication, -51 for the write, -103 passed through.
	 */
	public long updateEFinfo(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		// Queued and logged under the update label, so the log does not distinguish this method
		// from update.
		beginCommand("update");
		DebugLog.d("zalbenix3", "[update]");

		long result;
		byte[] rsp = new byte[256];

		// gwPrepaidAppletVersion is only logged; both commands are the same for every value.
		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);

			// Same authentication command as update's version 2 path.
			String ISSUE_EXTERAUTH = "0082000004" + paramData.getMAC_EXTERAUTH();

			DebugLog.i("zalbenix3", "external authentication");
			result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
			DebugLog.i("zalbenix3", "external authentication result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "external authentication sw == 9000");

					Arrays.fill(rsp, (byte)0x00);
					// The header uses the same P1 and length bytes, 93 and 15, as getInfo's read
					// binary command.
					String commandData = "00D6930015000000000000000000000000000000000000000000";

					DebugLog.i("zalbenix3", "update record");
					result = secureElement.transmit(commandData.getBytes(), rsp);
					DebugLog.i("zalbenix3", "update record result : "+result);
					if( result>=0 )
					{
						resData = new String(rsp);
						sw = new String(resData.substring((int)(result)-4, (int)(result)));
						if( sw.equalsIgnoreCase("9000") )
						{
							DebugLog.i("zalbenix3", "update record sw == 9000");

							// Unlike update and update2, success does not clear purseInfo's
							// template, and no status word is stored in paramData.
							mSelected= 0;
							result = 0;
						}
						else
						{
							DebugLog.i("zalbenix3", "update record sw != 9000");
							result = -51;
						}
					}
					else
					{
						if( result!=-103 )
							result = -51;
					}
				}
				else
				{
					DebugLog.i("zalbenix3", "external authentication sw != 9000");
					result = -50;
				}
			}
			else
			{
				if( result!=-103 )
					result = -50;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			result = -76;
		}

		// Deselect runs on every path.
		secureElement.deselect();
		DebugLog.i("zalbenix3", "[update] result : "+result);
		endCommand("update");
		return result;
	}

	/**
	 * Passes the activity and pending intent to SecureElementInterface unchanged.
	 */
	@Override
	public void enableForegroundDispatch(Activity activity, PendingIntent pendingIntent)
	{
		super.enableForegroundDispatch(activity, pendingIntent);
	}

	/**
	 * Passes flagData through unchanged; the two-argument enableReaderMode above leaves out that
	 * value.
	 */
	@Override
	public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int flagData)
	{
		super.enableReaderMode(activity, callback, flagData);
	}

	
	/**
	 * Sets the state fields, prepares the inherited secure element with params0, and points both
	 * sets of element and applet fields at this object and the two parameters. The object argument
	 * is only passed on to setSecureElementInterface.
	 */
	public ChipManager(Context context, Object object,
					   String params0, String params1){
		super();

		// -1 matches no state that a completing method accepts, so load, purchase, update and the
		// others fail with their wrong-state codes until an init method succeeds.
		mSelected = -1;
		// Starts true, so onlineload sends P2 00 until initOnlineLoad reads a CardType.
		alternateMode = true;
		mLastTxTimestamp = 0;
		// An empty PurseInfoData, so the template clearing in update, update2 and
		// jeonjuUpdateParameter has an object to work on.
		purseInfo = new PurseInfoData();

		// params0 is used here as well as for appletAid below.
		setSecureElementInterface(context, object, params0);
		
		// The class sends its commands through its own inherited implementation.
		secureElement = this;
		// params0 and params1 become the applet identifier and parameter that every select of the
		// applet sends.
		appletAid = params0;
		appletParam = params1;
		// The methods written against ce, appId and appParam use the same element and applet.
		ce = secureElement;
		appId = appletAid;
		appParam = appletParam;
		// The queue comes from ChipManagerQueue.getInstance(); ChipManager objects that get the
		// same instance there take their turns in one sequence.
		commandQueue = ChipManagerQueue.getInstance();
	}
	
	// Takes the next queue slot and waits until it is this command's turn
	public final void beginCommand(String command) {
		// beginCommand and endCommand have to be called in pairs: each call here takes a number,
		// and only endCommand advances queueCurSeq to the next one.
		int queueLastIndex;
		// Reading and then bumping queueLastSeq hands this caller the current number and the next
		// caller the one after it.
		queueLastIndex = commandQueue.queueLastSeq;
		commandQueue.queueLastSeq = queueLastIndex + 1;
		
		// Both counters wrap at 10. With queueLastSeq at 9, this caller gets 9 and queueLastSeq
		// becomes 0.
		queueLastIndex = queueLastIndex % 10;
		commandQueue.queueLastSeq = commandQueue.queueLastSeq % 10;
		
		// Polls every 10 ms with no timeout, so a turn that is never released by endCommand blocks
		// every later caller here.
		while (queueLastIndex != commandQueue.queueCurSeq) {
			try {
				// An interrupt during the sleep is caught and ignored, and the loop keeps waiting.
				Thread.sleep(10);
			} catch (Exception e) {
			}
		}
		
		// Logged once the turn has been granted, not when the wait begins.
		DebugLog.d("JEH", "ChipManager " + command + " [START] ");
	}

	@Override
	public void disableForegroundDispatch(Activity activity) {
		super.disableForegroundDispatch(activity);
	}

	@Override
	public void disableReaderMode(Activity activity) {
		super.disableReaderMode(activity);
	}

	@Override
	public void onTagDiscovered(Tag tag) {
		super.onTagDiscovered(tag);
	}
	
	/**
	 * Selects the applet, takes the card number from the select reply, and reads purse records 1,
	 * 2, 3 and so on until a non-9000 status word, a transport failure, or limit records. The card
	 * number, count and array go into output. Codes: -10 for select, -15 for a read, -103 passed
	 * through.
	 */
	public long getPurseRecordList(JSONObject output, int limit) {
		beginCommand("getPurseRecordList");
		long result;

		DebugLog.d (logTag, "[getPurseRecordList]");

		byte[] receiveBuffer = new byte[256];

		DebugLog.i (logTag, "applet select");
		result = secureElement.select(appletAid, appletParam, receiveBuffer);
		DebugLog.i (logTag, "applet select result : " + result);

		if (result >= 0) {

			String res = new String (receiveBuffer);
			// The select result is a byte count, so the status word ends at twice it.
			res = res.substring((int) (result*2 - 4), (int) (result*2));

			res = new String(res);
			if (res.equalsIgnoreCase("9000")) {
				// Characters 16 to 32 of the select reply, the same slice getPurseInfo stores as
				// IdEp.
				String purseNo = new String(new String(receiveBuffer));
				purseNo = purseNo.substring(8*2, 16*2);

				DebugLog.i (logTag, "applet select sw == 9000");

				JSONArray arr = new JSONArray();
				JSONObject tmp;

				// index counts the next record to read, so index - 1 is the number read when the
				// loop stops.
				int index = 1;
				// 9000 정상 , 6A82,6A83 까지 루프
				boolean loopflag = true;
				// The loop ends through loopflag for the limit or a non-9000 word, and through
				// result for a transport failure.
				while (result >= 0 && loopflag) {
					Arrays.fill(receiveBuffer, (byte)0); // buffer clear

					String indexStr = SEUtil.transNum2b(index);
					// The length byte 0x1A is 26 bytes, or 52 characters, matching the fields that
					// end at 52.
					String command = "00B2" + indexStr + "241A";
					DebugLog.i (logTag, "read record [" + indexStr + "]");

					result = secureElement.transmit(command.getBytes(), receiveBuffer);
					DebugLog.i (logTag, "read record [" + indexStr + "] result : " + result);

					if (result >= 0) {
						res = new String (receiveBuffer);
						// The status word is the four characters ending at the character count
						// that transmit returned.
						String _res = res.substring((int) (result - 4), (int) (result));
						PurseData purseData = new PurseData();
						purseData.statusWord = String.valueOf(_res);
						if (purseData.statusWord.equalsIgnoreCase("9000")) {
							DebugLog.i (logTag, "read record [" + indexStr + "] sw == 9000");

							DebugLog.i (logTag, "Tag   : " + res.substring(0, 2));
							DebugLog.i (logTag, "Length: " + res.substring(2, 4));
							DebugLog.i (logTag, "BalEp : " + res.substring(4, 12));
							DebugLog.i (logTag, "NtEp  : " + res.substring(12, 20));
							DebugLog.i (logTag, "M     : " + res.substring(20, 28));
							DebugLog.i (logTag, "IdSam : " + res.substring(28, 44));
							DebugLog.i (logTag, "NtSam : " + res.substring(44, 52));

							purseData.tag = String.valueOf(res.substring(0, 2));
							purseData.length = String.valueOf(res.substring(2, 4));
							// BalEp and the other fields stay hex text; nothing is converted to a
							// number here.
							purseData.balEp = String.valueOf(res.substring(4, 12));

							purseData.ntEp = String.valueOf(res.substring(12, 20));
							purseData.m = String.valueOf(res.substring(20, 28));
							purseData.idSam = String.valueOf(res.substring(28, 44));

							purseData.ntSam = String.valueOf(res.substring(44, 52));

							// data is the record with the NtEp chars 12 to 20 left out.
							purseData.data = String.valueOf(res.substring(0, 12)) + String.valueOf(res.substring(20, 52));

							// 보낼 jsonArray에 적재
							tmp = purseData.getJson();
							arr.put(tmp);
							// index is raised before the limit check, so with limit 20 the 20th
							// record makes index 21 and stops the loop with a count of 20.
							index = index + 1;
							// A limit of 0 or less still reads record 1, since the check runs only
							// after a record; the count is then 1.
							if (index > limit) {
								loopflag = false;
								result = 0;
							}
						}
						// 또는 loop종료
						else {
							DebugLog.i (logTag, "read record [" + indexStr + "] sw != 9000");
							// 6A82 and 6A83 mean no more records and give 0; any other word gives
							// -15.
							loopflag = false;
							if (_res.equalsIgnoreCase("6A82") || _res.equalsIgnoreCase("6A83")){
								result = 0;
							} else {
								result = -15;
							}
						}
					} else {
						// A transport failure ends the loop; -103 is kept and other values become
						// -15.
						loopflag = false;
						if (result == -103) {
						} else
							result = -15;
					}
				}

				// The card number, count and array are written even when the loop ended with -15,
				// so they hold the records read before the failure.
				try {
					output.put("카드번호", purseNo);
					output.put("최근내역개수", index - 1 );
					output.put("최근내역", arr);
				} catch (JSONException e) {
				}

			} else {
				DebugLog.i(logTag, "applet select sw != 9000");
				result = -10;
			}
		} else {
			if (result != -103) {
				result = -10;
			}
		}

		DebugLog.i (logTag, "[getPurseRecordList] result : " + result);

		// Deselect runs on every path, after the result is logged.
		secureElement.deselect();

		endCommand("getPurseRecordList");

		return result;
	}

	/**
	 * Selects the applet and reads the balance. balance[0] and the balance field receive it on
	 * 9000, and statusWord[0] and [1] receive the two status bytes of every balance reply. Codes:
	 * -10 for select, -13 for the balance read, -103 passed through.
	 */
	@Override
	public long getBalance(int[] balance, byte[] statusWord) {
		beginCommand("getBalance");
		long result;
	
		DebugLog.d (logTag, "[getBalance]");
	
		byte[] receiveBuffer = new byte[256];
	
		// This select is not logged, unlike in the other methods.
		result	=	secureElement.select(appletAid, appletParam, receiveBuffer);
	
		if (result >= 0) {
			
			String res = new String (receiveBuffer);
			res = res.substring((int) (result*2 - 4), (int) (result*2));

			/* Get the status word of the command and compare with 9000 */
			res =	new String (res);
	
			if (res.equalsIgnoreCase("9000")) {
				
				DebugLog.i (logTag, "applet select sw == 9000");

				/* Read the Balance */
				Arrays.fill(receiveBuffer, (byte)0);
				DebugLog.i (logTag, "read balance");
				result = secureElement.transmit("904C000004".getBytes(), receiveBuffer);
				DebugLog.i (logTag, "read balance result : " + result);
				if (result >= 0) {
					res = new String (receiveBuffer);
					// The status word is the last four characters; on 9000 the reply is 12
					// characters with the balance in the first 8.
					res = res.substring((int) (result - 4), (int) (result));

					/* Get Status Word of the command and compare */

					int sw1 = Integer.parseInt(res.substring(0, 2), 16);
					// The status word is split into two bytes, so 6A82 gives 0x6A and 0x82.
					// statusWord needs at least two elements, or Java throws
					// ArrayIndexOutOfBoundsException.
					int sw2 = Integer.parseInt(res.substring(2, 4), 16);

					// The bytes are stored for every reply that arrives, including failures; a
					// failed select or transport leaves the array untouched.
					statusWord[0] = (byte) sw1;
					statusWord[1] = (byte) sw2;

					res = new String (res);
					if(res.equalsIgnoreCase("9000")) {
						// The reply is re-read from the buffer because res now holds only the
						// status word.
						String balAmt = new String (receiveBuffer);

						balAmt = balAmt.substring(0, 8);

						// Base 16: 00002710 gives 10000. A value above 7FFFFFFF makes parseInt
						// throw NumberFormatException, which nothing here catches.
						balance[0] = Integer.parseInt(balAmt, 16);
						// The field keeps the last balance read successfully; failures do not
						// reset it.
						this.balance = balance[0];

						result = 0;
					} else {
						DebugLog.i (logTag, "read balance sw != 9000");
						result = -13;
					}
				} else {
					if (result == -103) {
					}else
						result = -13;
				}
			}
			else {
				// A bad select status word leaves both arrays untouched.
				DebugLog.i (logTag, "applet select sw != 9000");
				result = -10;
			}
		} else {
			if (result != -103) {
				result = -10;
			}
		}

		DebugLog.i (logTag, "[getBalance] result : " + result);

		secureElement.deselect();

		endCommand("getBalance");

		return result;
	}

	// Releases the queue slot so the next waiting command can run
	public final void endCommand(String command) {
		// The command name only labels the log; any value releases the turn the same way.
		DebugLog.i (logTag, "ChipManager " + command + " [END] ");
		DebugLog.i (logTag, "ChipManager " + command + " queueCurSeq : " + commandQueue.queueCurSeq);
		// Advances the turn to the next number, wrapping at 10 as beginCommand does: 9 becomes 0.
		commandQueue.queueCurSeq = (commandQueue.queueCurSeq + 1) % 10;
	}

	/**
	 * For version 3, selects the applet and reads mobile purse records 1, 2, 3 and so on until a
	 * non-9000 word, a transport failure, or dataCount records, storing the count and array in
	 * output. Other versions write 6A81 and return -60. Codes: -10 for select, -15 for a read,
	 * -103 passed through.
	 */
	public long getPurseMobileRecordList(int version, JSONObject output, int dataCount){
		beginCommand("getPurseMobileRecordList");
		long result;

		DebugLog.d (logTag, "[getPurseMobileRecordList]");
		DebugLog.i(logTag, "appletVersion : " + version);

		// Any other version skips the card and the deselect entirely.
		if (version == 3) {
			byte[] receiveBuffer = new byte[256];

			DebugLog.i(logTag, "applet select");
			result = secureElement.select(appletAid, appletParam, receiveBuffer);
			DebugLog.i(logTag, "applet select result : " + result);

			if (result >= 0) {

				String res = new String (receiveBuffer);
				res = res.substring((int) (result*2 - 4), (int) (result*2));

				res = new String(res);

				if (res.equalsIgnoreCase("9000")) {
					DebugLog.i(logTag, "applet select sw == 9000");

					JSONArray arr = new JSONArray();
					JSONObject tmp;

					// index - 1 is the number of records read when the loop ends.
					int index = 1;
					boolean loopflag = true;

					while (result >= 0 && loopflag) {
						Arrays.fill(receiveBuffer, (byte)0); // buffer clear

						String indexStr = SEUtil.transNum2b(index);
						// The length byte 0x1F is 31 bytes, or 62 characters, which is where Type
						// ends.
						String command = "00B2" + indexStr + "8C1F";
						DebugLog.i(logTag, "read record [" + indexStr + "]");

						result = secureElement.transmit(command.getBytes(), receiveBuffer);
						DebugLog.i(logTag, "read record [" + indexStr + "] result : " + result);

						if (result >= 0) {
							res = new String (receiveBuffer);
							String _res = res.substring((int) (result - 4), (int) (result));

							// The status word is set on each PurseMobileData, but only 9000
							// records are added to the array.
							PurseMobileData purseData = new PurseMobileData();
							purseData.statusWord = String.valueOf(_res);

							if (purseData.statusWord.equalsIgnoreCase("9000")) {
								DebugLog.i(logTag, "read record [" + indexStr + "] sw == 9000");

								DebugLog.i(logTag, "Tag      : " + res.substring(0, 2));
								DebugLog.i(logTag, "Length   : " + res.substring(2, 4));
								DebugLog.i(logTag, "BalEp    : " + res.substring(4, 12));
								DebugLog.i(logTag, "NtEp     : " + res.substring(12, 20));
								DebugLog.i(logTag, "M        : " + res.substring(20, 28));
								DebugLog.i(logTag, "BalEpPre : " + res.substring(28, 36));
								DebugLog.i(logTag, "BalEpPost: " + res.substring(36, 44));
								DebugLog.i(logTag, "Status   : " + res.substring(44, 46));
								DebugLog.i(logTag, "Datetime : " + res.substring(46, 60));
								DebugLog.i(logTag, "Type     : " + res.substring(60, 62));

								purseData.tag = String.valueOf(res.substring(0, 2));
								purseData.length = String.valueOf(res.substring(2, 4));

								purseData.balEp = String.valueOf(res.substring(4, 12));
								purseData.ntEp = String.valueOf(res.substring(12, 20));
								purseData.m = String.valueOf(res.substring(20, 28));
								// BalEpPre is characters 28 to 36 and BalEpPost 36 to 44, both
								// kept as hex text.
								purseData.balEpPre = String.valueOf(res.substring(28, 36));

								purseData.balEpPost = String.valueOf(res.substring(36, 44));
								purseData.status = String.valueOf(res.substring(44, 46));
								purseData.datetime = String.valueOf(res.substring(46, 60));

								purseData.type = String.valueOf(res.substring(60, 62));

								// 보낼 jsonArray에 적재
								tmp = purseData.getJson();
								arr.put(tmp);
								index = index + 1;
								// As in getPurseRecordList, dataCount 20 stops after the 20th
								// record, and a dataCount of 0 or less still reads record 1.
								if (index > dataCount) {
									loopflag = false;
									result = 0;
								}
							}
							else {
								DebugLog.i (logTag, "read record [" + indexStr + "] sw != 9000");
								loopflag = false;
								// A non-9000 word ends the loop; the result is 0 for 6A82 or 6A83
								// and -15 for anything else.
								result = 0;
								// Same end-of-records rule as the other record lists.
								if (!_res.equalsIgnoreCase("6A82") && !_res.equalsIgnoreCase("6A83")){
									result = -15;
								}
							}
						} else {
							loopflag = false;
							if (result == -103) {
							} else
								result = -15;
						}
					}

					try {
						// No card number key is written, unlike in getPurseRecordList.
						output.put("최근내역개수", index - 1 );
						output.put("최근내역", arr);
					} catch (JSONException e) {
					}

				}
				else {
					DebugLog.i(logTag, "applet select sw != 9000");
					result	=	-10;
				}
			} else {
				if (result == -103) {
				}
				else
					result	=	-10;
			}

			// Deselect covers every path of version 3.
			secureElement.deselect();
		} else {
			try {
				// Same version-mismatch marker as getBalanceAll and getLogRecordList.
				output.put("상태코드", "6A81");
			} catch (JSONException e) {
			}
			result = -60;
		}

		DebugLog.i (logTag, "[getPurseMobileRecordList] result : " + result);

		endCommand("getPurseMobileRecordList");

		return result;
	}

	/**
	 * Returns -255 at once, with no queue turn, no card access and no change to outJson.
	 */
	public long block(boolean outBool, BlockUnblockData outJson) {
		return -255;
	}

	/**
	 * Same as block: -255 with no queue turn and no card access.
	 */
	public long initBlockUnblock(BlockUnblockData outJson) {
		return -255;
	}

	/**
	 * Deselects without taking a queue turn, so it can run while another command holds the turn.
	 */
	@Override
	public void release() {
		DebugLog.d (logTag, "[release]");
		// The constructor sets secureElement to this; the check matters only if the public field
		// is later set to null.
		if (secureElement != null) {
			secureElement.deselect();
		}
	}

	/**
	 * Closes the inherited element only while secureElement is set; otherwise it does nothing.
	 */
	@Override
	public void closeSE() {
		if (secureElement != null) {
			super.closeSE();
		}
	}

	/**
	 * Reports false, not closed, when secureElement is null, without asking the inherited
	 * implementation.
	 */
	@Override
	public boolean isClosed() {
		if (secureElement != null) {
			return super.isClosed();
		}
		return false;
	}

	/**
	 * This method and the three that follow return 0 without touching the card, the queue or their
	 * arguments.
	 */
	@Override
	public int getMainCardSetting() {
		return 0x00;
	}

	@Override
	public int getMainInfo(PurseInfoData outJson, JSONObject jsonObj, int[] status) {
		return 0x00;
	}

	@Override
	public int setMainCardSetting() {
		return 0x00;
	}

	@Override
	public int getIssueStatus() {
		return 0x00;
	}
}
