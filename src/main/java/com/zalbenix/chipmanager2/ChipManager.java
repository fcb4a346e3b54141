package com.zalbenix.chipmanager2;

import android.app.Activity;
import android.nfc.NfcAdapter;
import com.zalbenix.chipmanager2.entity.CancelLoadData;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.PurseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.RepurCancelData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

import org.json.JSONArray;

/**
 * Each command method brackets its work with beginCommand/endCommand and calls
 * secureElement.deselect() before returning, on every path. APDUs go to the secureElement field,
 * not through this class's own SecureElementInterface methods. Commands are passed as the
 * characters of a hex string (command.getBytes()), and responses are read back as hex text.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    public final String logTag;

    public ChipManagerQueue commandQueue;
    public SecureElementInterface secureElement;
    /**
     * Only cancelLoad (needs 4) and cancelPurchase (needs 10) check this state. A successful
     * cancel resets it to 0, so the same cancel cannot be run twice without re-entering that
     * state.
     */
    public byte selected;			// current transaction state, 0 : none
    public boolean runAsSwiper;

    public String appletParam;

    public PurseInfoData purseInfo;

    public String appletAid;
    /**
     * Set from System.currentTimeMillis() only after a successful cancelLoad or cancelPurchase.
     */
    public long lastTransactionTime; // ms

    public int balance;

    /**
     * The return value comes only from the final read record. The append's outcome is not
     * returned, and its status word left in info is overwritten by that read.
     */
    public long appendRecord(JeonjuUpdateData info) {
        beginCommand("AppendRecord");
        DebugLog.d("zalbenix3", "[AppendRecord]");

        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        DebugLog.i("zalbenix3", "get read record result");
        command = "00B201AC20";
        result = secureElement.transmit(command.getBytes(), response);
        DebugLog.i("zalbenix3", "get read record result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            length = (int)result;
            // transmit's result is a count of hex characters, so the status word is the last 4
            // characters. It must be at least 4, or substring throws
            // StringIndexOutOfBoundsException.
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

        // The first read's result is discarded here. The append is sent even when that read
        // failed.
        command = "04E200A824011E"+info.getDatetime()+"0000000000000000000000000000000000000000000000"+info.getMac();

        DebugLog.i("zalbenix3", "get append record result");
        result = secureElement.transmit(command.getBytes(), response);
        DebugLog.i("zalbenix3", "get append record result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            length = (int)result;
            swStr = new String(swStr.substring(length-4, length));
            info.setStatusWord(swStr);
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "get append record sw == 9000");
                DebugLog.i("zalbenix3", "result code      : " + new String(response));
            } else {
                DebugLog.i("zalbenix3", "get append record sw != 9000");
            }
        }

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

        secureElement.deselect();
        DebugLog.d("zalbenix3", "[AppendRecord] result : " + result);
        endCommand("AppendRecord");

        return result;
    }

    /**
     * Requires selected == 4. On success, BalEp and Sign3 are stored in info, selected is reset to
     * 0 and lastTransactionTime is updated.
     */
    public long cancelLoad(CancelLoadData info) {
        beginCommand("cancelLoad");
        DebugLog.d("zalbenix3", "[cancelLoad]");

        long result = 0;
        String command;
        byte[] response = new byte[256];
        String swStr;
        int length;

        if(this.selected == 4) {
            // If either datetime or type is null, the shorter command without both fields is sent;
            // both must be non-null for the long form.
            if(info.getDatetime() == null || info.getType() == null) {
                command = "9038000118"+info.getIdLsam()+info.getNtLsam()+info.getSign2()+"08";
            } else {
                command = "9038000010"+info.getIdLsam()+info.getNtLsam()+info.getSign2()
                        +info.getDatetime()+info.getType()+"08";
            }

            DebugLog.i("zalbenix3", "cancelload");

            result = secureElement.transmit(command.getBytes(), response);
            DebugLog.i("zalbenix3", "cancelload result : " + result);

            if(result >= 0) {
                swStr = new String(response);
                length = (int)result;
                swStr = new String(swStr.substring(length-4, length));
                info.setStatusWord(swStr);
                if(swStr.equalsIgnoreCase("9000")) {
                    DebugLog.i("zalbenix3", "cancelload sw == 9000");
                    // Response layout: hex characters 0-8 are BalEp, 8-16 are Sign3.
                    DebugLog.i("zalbenix3", "BalEp    : " + new String(response).substring(0, 8));
                    DebugLog.i("zalbenix3", "Sign3    : " + new String(response).substring(8, 16));
                    info.setBalEp(new String(response).substring(0, 8));
                    info.setSign3(new String(response).substring(8, 16));
                    result = 0;
                    selected = 0;
                } else {
                    result = -25;
                    DebugLog.i("zalbenix3", "cancelload sw != 9000");
                }
            } else if(result == -103) {
            } else {
                result = -25;
            }
        } else {
            DebugLog.i("zalbenix3", "invalid mSelected : " + selected);
            // Returned without sending anything; the card is still deselected below.
            result = -72;
        }

        if (result == 0) {
            lastTransactionTime = System.currentTimeMillis();
        }
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[cancelLoad] result : " + result);
        endCommand("cancelLoad");
        return result;

    }

    /**
     * Requires selected == 10. On success, selected is reset to 0 and lastTransactionTime is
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

        if(selected == 10) {

            // If either datetime or type is null, the shorter command without both fields is sent.
            if(info.getDatetime() == null || info.getType() == null) {
                command = "9050000012"+info.getIdSam()+info.getNtSam()+info.getScSam()+info.getSign2();
            } else {
                command = "905000011A"+info.getIdSam()+info.getNtSam()+info.getScSam()+info.getSign2()
                        +info.getDatetime()+info.getType();
            }

            DebugLog.i("zalbenix3", "cancel purchase");

            result = secureElement.transmit(command.getBytes(), response);
            DebugLog.i("zalbenix3", "cancel purchase result : " + result);

            if(result >= 0) {
                swStr = new String(response);
                length = (int)result;
                swStr = new String(swStr.substring(length-4, length));
                info.setStatusWord(swStr);
                if(swStr.equalsIgnoreCase("9000")) {
                    result = 0;
                    selected = 0;
                    DebugLog.i("zalbenix3", "cancel purchase sw == 9000");
                } else {
                    result = -35;
                    DebugLog.i("zalbenix3", "cancel purchase sw != 9000");
                }
            } else if(result == -103) {
            } else {
                result = -35;
            }
        } else {
            DebugLog.i("zalbenix3", "invalid mSelected : " + this.selected);
            secureElement.deselect();
            result = -75;
            DebugLog.d("zalbenix3", "[cancelPurchase] fail result : " + result);
            endCommand("cancelPurchase");
            return result;
        }

        if (result == 0) {
            lastTransactionTime = System.currentTimeMillis();
        }
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[cancelPurchase] result : " + result);
        endCommand("cancelPurchase");
        return result;
    }

    /**
     * Selects the applet, then sends a command built with ntSam inserted as-is. The caller must
     * pass it already hex-formatted.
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
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            // select's result counts bytes, unlike transmit. It is doubled to get hex characters,
            // e.g. 2 bytes -> 4 characters, so the status word is characters 0-4.
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                // Clears the select response so none of its bytes remain past the end of the next,
                // shorter response.
                Arrays.fill(response, (byte) 0x00);
                command = "907800" + ntSam + "00";
                DebugLog.i("zalbenix3", "clear NtSam");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "clear NtSam result : " + result);
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                    } else {
                        result = -81;
                        DebugLog.i("zalbenix3", "read binary sw != 9000");
                    }
                } else if(result == -103) {
                } else {
                    result = -81;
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
        DebugLog.d("zalbenix3", "[clearNtSam] result : " + result);
        endCommand("clearNtSam");
        return result;
    }

    @Override
    public void enableForegroundDispatch(Activity activity) {
        super.enableForegroundDispatch(activity);
    }

    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        super.enableReaderMode(activity, callback);
    }

    /**
     * On success, the first two hex characters of the response are stored as the applet life
     * cycle. appletLifeCycleFlag is used only in the log.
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
        result = secureElement.select(appletAid, appletParam, response);
        DebugLog.i("zalbenix3", "applet select result : " + result);

        if(result >= 0) {
            swStr = new String(response);
            length = (int)(result*2);
            swStr = new String(swStr.substring(length-4, length));
            if(swStr.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(response, (byte) 0x00);
                command = "00CA010401";
                DebugLog.i("zalbenix3", "get data");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "get data result : " + result);
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    info.setStatusWord(swStr);
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        DebugLog.i("zalbenix3", "AppLifeCycle : " + new String(response).substring(0, 2));
                        info.setAppletLifeCycle(new String(response).substring(0, 2));
                    } else {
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
     * On a read failure or any non-9000 status word, this still returns 0. It fills info with
     * fixed version values and forces the status word to "9000", so callers cannot tell a default
     * from a real read.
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
                command = "00CA010008";
                DebugLog.i("zalbenix3", "get data");
                result = secureElement.transmit(command.getBytes(), response);
                DebugLog.i("zalbenix3", "get data result : " + result);
                if(result >= 0) {
                    swStr = new String(response);
                    length = (int)result;
                    swStr = new String(swStr.substring(length-4, length));
                    info.setStatusWord(swStr);
                    if(swStr.equalsIgnoreCase("9000")) {
                        result = 0;
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        // Response layout: characters 0-2 CosType, 2-4 major, 4-6 minor, 6-16 RFU.
                        DebugLog.i("zalbenix3", "CosType      : " + new String(response).substring(0, 2));
                        DebugLog.i("zalbenix3", "MajorVersion : " + new String(response).substring(2, 4));
                        DebugLog.i("zalbenix3", "MinorVersion : " + new String(response).substring(4, 6));
                        DebugLog.i("zalbenix3", "RFU          : " + new String(response).substring(6, 16));
                        info.setCosType(new String(response).substring(0, 2));
                        info.setMajorVersion(new String(response).substring(2, 4));
                        info.setMinorVersion(new String(response).substring(4, 6));
                        info.setrfuApplet(new String(response).substring(6, 16));
                    } else if(swStr.equalsIgnoreCase("6A86") || swStr.equalsIgnoreCase("6C4C")) {
                        DebugLog.i("zalbenix3", "get data sw 6A86/6C4C : ver2.0 setting");
                        result = 0;
                        info.setCosType("4F");
                        info.setMajorVersion("02");
                        info.setMinorVersion("20");
                        info.setrfuApplet("E100000000");
                        info.setStatusWord("9000");
                    } else {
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
                    result = -11;
                }
            } else if(swStr.equalsIgnoreCase("6999")) {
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
        // Logs use the getPurseRecordList name although this returns only a balance. The internal
        // result code is never returned, so every failure shows up only as -1.
        beginCommand("getPurseRecordList");
        DebugLog.d("zalbenix3", "[getPurseRecordList]");
        long result;
        byte[] response = new byte[256];
        int length;
        String swStr;
        String recordNo;
        // Local variable; the balance field is not updated by this method.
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
                // Runs exactly once and reads only record 1.
                for(int i = 0; i < 1; i++) {
                    if(result >= 0) {
                        Arrays.fill(response, (byte)0x00);
                        // read record data
                        recordNo = SEUtil.transNum2b(1);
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
                                // Record layout in hex characters: Tag 0-2, Length 2-4, BalEp
                                // 4-12, NtEp 12-20, M 20-28, IdSam 28-44, NtSam 44-52.
                                DebugLog.i("zalbenix3", "Tag   : " + new String(response).substring(0, 2));
                                DebugLog.i("zalbenix3", "Length: " + new String(response).substring(2, 4));
                                DebugLog.i("zalbenix3", "BalEp : " + new String(response).substring(4, 12));
                                DebugLog.i("zalbenix3", "NtEp  : " + new String(response).substring(12, 20));
                                DebugLog.i("zalbenix3", "M     : " + new String(response).substring(20, 28));
                                DebugLog.i("zalbenix3", "IdSam : " + new String(response).substring(28, 44));
                                DebugLog.i("zalbenix3", "NtSam : " + new String(response).substring(44, 52));

                                // EP balance value
                                String balanceStr = new String(response).substring(4, 12);
                                // BalEp is 8 hex digits, e.g. "00002710" -> 10000. Values from
                                // "80000000" upward exceed int and make parseInt throw
                                // NumberFormatException.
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
                                // A missing record (6A82/6A83) ends the loop with result 0, but
                                // balance stays -1.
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
        secureElement.deselect();
        DebugLog.d("zalbenix3", "[getPurseRecordList] result : " + result);
        endCommand("getPurseRecordList");
        return balance;
    }

}
