package com.zalbenix.chipmanager2;

import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LogData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 캐시비 칩매니저2 클래스
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    /**
     * Results are 0 on success or a negative code. The codes are -10 for select failure, -11 for
     * get data, -12 for get challenge, -13 for balance reads, -14 for read binary, -15 for record
     * reads and -60 for an unsupported applet version. -103 from the secure element is returned
     * unchanged.
     */
    private static final String TAG = "zalbenix3";
    /**
     * Set to 14 only when getChallenge succeeds.
     */
    public byte selected;
    /**
     * 응용프로그램 AID
     */
    public String appletAid;
    /**
     * 응용프로그램 Select 명령 파라미터
     */
    public String appletParam;
    /**
     * 보안소자 인터페이스
     */
    public SecureElementInterface secureElement;

    /**
     * Reads the total balance, then the prepaid and postpaid balances, into json under Korean
     * keys. The status code key holds the last status word checked.
     */
    @Override
    public long getBalanceAll(int appletVersion, JSONObject json) {

        beginCommand("getBalanceAll");
        long result = 0;
        DebugLog.d(TAG, "[getBalanceAll]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            String response = "";
            String str = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                str = new String(outputBuffer);
                // The select result is used as a byte count, and the reply sits in outputBuffer as
                // hex text, two characters per byte. So the status word is the last four
                // characters before result * 2. For example, a 12-byte reply ends at character 24,
                // and its status word is at characters 20 to 24.
                str = new String(str.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (str.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    // This clears the select reply so that none of its text is left in the buffer
                    // for the next command's reply.
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "read balance");
                    // Commands are sent as ASCII hex text, not raw bytes. The reply comes back as
                    // hex text too.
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
                    DebugLog.i(TAG, "read balance result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        // Unlike select, the transmit result is used directly as a character
                        // length of the hex reply. The status word is the four characters just
                        // before it.
                        str = new String(response.substring((int) result - 4, (int) result));
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read balance sw == 9000");
                            // The first 8 hex characters (4 bytes) are the balance as unsigned
                            // hex. For example, "00002710" gives 10000.
                            balance = Integer.parseInt(response.substring(0, 8), 16);
                            DebugLog.i(TAG, "Balance : " + balance);
                        } else {
                            DebugLog.i(TAG, "read balance sw != 9000");
                            result = -13;
                        }
                    } else {
                        // -103 is passed through unchanged. Every other negative transmit result
                        // becomes this step's own code, -13.
                        if (result == -103)
                            ;
                        else
                            result = -13;
                    }
                    // A failed first read returns at once. It still deselects and ends the
                    // command, as every other exit path does.
                    if (result < 0) {
                        DebugLog.i(TAG, "[getBalanceAll] result : " + result);
                        secureElement.deselect();
                        endCommand("getBalanceAll");
                        return result;
                    }
                    DebugLog.i(TAG, "read balance all");
                    command = "904C030008".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "read balance all result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        str = new String(response.substring((int) result - 4, (int) result));
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read balance all sw == 9000");
                            // The reply holds two 4-byte values back to back: the prepaid balance
                            // in characters 0 to 8 and the postpaid balance in characters 8 to 16.
                            prepayBalance = Integer.parseInt(response.substring(0, 8), 16);
                            DebugLog.i(TAG, "Prepay Balance : " + prepayBalance);
                            postpaidBalance = Integer.parseInt(response.substring(8, 16), 16);
                            DebugLog.i(TAG, "Postpaid Balance : " + postpaidBalance);
                            result = 0;
                        } else if (str.equalsIgnoreCase("6A86")) {
                            DebugLog.i(TAG, "read balance all sw == 6A86");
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
                    // The JSON is filled even when the second read failed. The -1 values show
                    // which balances were not read.
                    try {
                        json.put("잔액", balance);
                        json.put("선불잔액", prepayBalance);
                        json.put("후불잔액", postpaidBalance);
                        json.put("상태코드", str);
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
            // The applet is deselected on every path that ran a select, whether it succeeded or
            // not.
            secureElement.deselect();
        } else {
            // Only applet version 3 is handled. Any other version gets status 6A81 and result -60,
            // and no select is sent.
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
     * Reads an 8-byte challenge into data. Unlike the other commands, it does not check the applet
     * version.
     */
    public long getChallenge(JeonjuUpdateData data) {

        beginCommand("getChallenge");
        long result = 0;
        DebugLog.d(TAG, "[getChallenge]");

        byte[] outputBuffer = new byte[256];
        byte[] command = null;
        String response = "";
        String str = "";

        DebugLog.i(TAG, "applet select");
        result = secureElement.select(appletAid, appletParam, outputBuffer);
        DebugLog.i(TAG, "applet select result : " + result);
        if (result >= 0) {
            str = new String(outputBuffer);
            str = new String(str.substring((int) (result * 2) - 4, (int) (result * 2)));
            if (str.equalsIgnoreCase("9000")) {
                DebugLog.i(TAG, "applet select sw == 9000");
                Arrays.fill(outputBuffer, (byte) 0);
                DebugLog.i(TAG, "get challenge");
                command = "0084000008".getBytes();
                result = secureElement.transmit(command, outputBuffer);
                DebugLog.i(TAG, "get challenge result : " + result);
                if (result >= 0) {
                    response = new String(outputBuffer);
                    str = new String(response.substring((int) result - 4, (int) result));
                    // The status word is stored before checking it, so callers see it even when
                    // the step fails.
                    data.setStatusWord(str);
                    if (str.equalsIgnoreCase("9000")) {
                        DebugLog.i(TAG, "get challenge sw == 9000");

                        DebugLog.i(TAG, "Crn      : " + response.substring(0, 16));

                        // The first 16 hex characters (8 bytes) of the reply are stored as Crn.
                        data.setCrn(response.substring(0, 16));
                        selected = 14;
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
        // Only failures deselect here. On success the applet stays selected and selected is set to
        // 14, unlike the other commands, which always deselect.
        if (result < 0) {
            secureElement.deselect();
        }
        DebugLog.i(TAG, "[getChallenge] result : " + result);
        endCommand("getChallenge");

        return result;
    }

    /**
     * Reads PayType and UsimType from one binary read into data, along with the status word.
     */
    public long getInfo(int appletVersion, PurseInfoData data) {

        beginCommand("getInfo");
        long result = 0;
        DebugLog.d(TAG, "[getInfo]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            String response = "";
            String str = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                str = new String(outputBuffer);
                str = new String(str.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (str.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "read binary");
                    command = "00B0930015".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "read binary result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        str = new String(response.substring((int) result - 4, (int) result));
                        data.setStatusWord(str);
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "read binary sw == 9000");

                            DebugLog.i(TAG, "PayType  : " + response.substring(0, 2));
                            DebugLog.i(TAG, "UsimType : " + response.substring(2, 42));

                            // The reply is 42 hex characters (21 bytes): 1 byte of PayType, then
                            // 20 bytes of UsimType.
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
            secureElement.deselect();
        } else {
            // For an unsupported version, 6A81 is stored as the status word. Nothing is sent to
            // the secure element.
            data.setStatusWord("6A81");
            result = -60;
        }
        DebugLog.i(TAG, "[getInfo] result : " + result);
        endCommand("getInfo");

        return result;
    }

    /**
     * Reads all log records into a JSON array, together with their count.
     */
    public long getLogRecordList(int appletVersion, JSONObject json) {

        beginCommand("getLogRecordList");
        long result = 0;
        DebugLog.d(TAG, "[getLogRecordList]");
        DebugLog.i(TAG, "appletVersion : " + appletVersion);

        if (appletVersion == 3) {
            byte[] outputBuffer = new byte[256];
            byte[] command = null;
            int recNo = 1;
            String recNoHex = "";
            String response = "";
            String str = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                str = new String(outputBuffer);
                str = new String(str.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (str.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    JSONArray logArr = new JSONArray();

                    // Records are read from number 1 upward until the card answers 6A82 or 6A83.
                    // That ends the list with result 0. Any other status word stops the loop with
                    // -15.
                    while (result >= 0) {
                        Arrays.fill(outputBuffer, (byte) 0);
                        recNoHex = SEUtil.transNum2b(recNo);
                        // recNo goes into the command as hex text from SEUtil.transNum2b. The rest
                        // of the command is fixed.
                        command = ("00B2" + recNoHex + "AC20").getBytes();
                        DebugLog.i(TAG, "read record [" + recNoHex + "]");
                        result = secureElement.transmit(command, outputBuffer);
                        DebugLog.i(TAG, "read record [" + recNoHex + "] result : " + result);
                        if (result >= 0) {
                            response = new String(outputBuffer);
                            str = new String(response.substring((int) result - 4, (int) result));
                            LogData log = new LogData();
                            log.statusWord = str; // SW.
                            if (str.equalsIgnoreCase("9000")) {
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

                                // Each record is 64 hex characters (32 bytes), cut at fixed
                                // offsets. A shorter reply would make these substring calls throw.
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
                                // 6A82 and 6A83 mean no more records, so the list read so far is a
                                // normal result.
                                if (str.equalsIgnoreCase("6A82") || str.equalsIgnoreCase("6A83")) {
                                    result = 0; // 더 이상 없음
                                    break;
                                } else {
                                    // 실패.
                                    result = -15;
                                    break;
                                }
                            }

                            // Only records with status 9000 reach this point. recNo therefore
                            // always runs one past the last record added.
                            logArr.put(log.getJson());
                            recNo++;
                        } else {
                            // -103 stops the loop and is returned unchanged. Other negative
                            // results stop it with -15.
                            if (result == -103)
                                break;
                            else
                                result = -15;
                            break;
                        }
                    }

                    try {
                        // The count is recNo - 1. For example, if records 1 to 3 are read and
                        // record 4 answers 6A83, recNo is 4 and the count is 3. The JSON is
                        // written even after a failure part way through, so it holds the records
                        // read before the failure.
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
     * Reads only PayType with a get data command.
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
            String str = "";

            DebugLog.i(TAG, "applet select");
            result = secureElement.select(appletAid, appletParam, outputBuffer);
            DebugLog.i(TAG, "applet select result : " + result);
            if (result >= 0) {
                str = new String(outputBuffer);
                str = new String(str.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (str.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "applet select sw == 9000");
                    Arrays.fill(outputBuffer, (byte) 0);
                    DebugLog.i(TAG, "get data");
                    command = "00CA010201".getBytes();
                    result = secureElement.transmit(command, outputBuffer);
                    DebugLog.i(TAG, "get data result : " + result);
                    if (result >= 0) {
                        response = new String(outputBuffer);
                        str = new String(response.substring((int) result - 4, (int) result));
                        data.setStatusWord(str);
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i(TAG, "get data sw == 9000");

                            DebugLog.i(TAG, "PayType : " + response.substring(0, 2));

                            // PayType is the single reply byte, as 2 hex characters.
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

}
