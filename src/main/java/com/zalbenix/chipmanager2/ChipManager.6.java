package com.zalbenix.chipmanager2;

import android.content.Intent;
import com.zalbenix.chipmanager2.entity.CancelLoadData;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.RepurCancelData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

/**
 * Sends purse commands to the secure element as hex-text APDUs and parses hex-text replies.
 * mSelected records the last completed step, and each command runs only if it holds the value that
 * command requires. Every method returns 0 on success or a negative code.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
    private static final String TAG = "zalbenix3";

    public byte mSelected;
    public boolean alternateMode;
    public long mLastTxTimestamp;
    public PurseInfoData purseInfo;
    public SecureElementInterface secureElement;
    public String appletAid;
    public String appletParam;

    /**
     * Selects the applet and reads the update parameters into updateData. On success the applet is
     * left selected and mSelected becomes 7; on any failure it is deselected.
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
            // The status word is the last four hex characters. For example, a select result of 10
            // bytes gives a responseEnd of 20, so sw is characters 16 to 20.
            String sw = new String(response.substring(responseEnd - 4, responseEnd));

            if (sw.equalsIgnoreCase("9000")) {
                DebugLog.i(TAG, "applet select sw == 9000");

                DebugLog.i(TAG, "appletVersion : " + appletVersion);
                // The buffer is cleared so that bytes left over from the select reply cannot trail
                // behind the shorter parameter reply.
                Arrays.fill(responseBuffer, (byte) 0);

                // The APDU goes out as ten ASCII characters, not five binary bytes. Le 0x1F asks
                // for 31 bytes, which is 62 hex characters, matching the offsets 0 to 62 parsed
                // below.
                String apdu = "900604001F";
                DebugLog.i(TAG, "initialize update parameter");
                status = secureElement.transmit(apdu.getBytes(), responseBuffer);
                DebugLog.i(TAG, "initialize update parameter : " + status);

                if (status >= 0) {
                    response = new String(responseBuffer);
                    // Here the transmit result is used directly as a character count. A full
                    // 31-byte reply plus status word is 66 characters, so sw is characters 62 to
                    // 66.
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

                        updateData.setAlgEp(response.substring(0, 2));
                        updateData.setVkEp(response.substring(2, 4));
                        updateData.setIdCenter(response.substring(4, 6));
                        updateData.setIdEp(response.substring(6, 22));
                        updateData.setBalEp(response.substring(22, 30));
                        updateData.setNtEp(response.substring(30, 38));
                        updateData.setrEp(response.substring(38, 54));
                        updateData.setSign1(response.substring(54, 62));
                        // Later commands check this value before sending. Changing it breaks that
                        // sequencing.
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

        // On success the applet stays selected for the next command in the sequence, so
        // deselecting only belongs on the failure path.
        if (status < 0) {
            secureElement.deselect();
        }

        DebugLog.d(TAG, "[" + methodName + "] result : " + status);
        endCommand(methodName);

        return status;
    }

    /**
     * Requires mSelected 13 and returns -76 otherwise. It returns -41 when the card answers with a
     * status word other than 9000, or when transmit fails with a code other than -103. The applet
     * is deselected on every path.
     */
    public long jeonjuUpdateParameter(JeonjuUpdateData data) {
        final String methodName = "jeonjuUpdateParameter";
        beginCommand(methodName);
        final String tag = "[jeonju " + "update parameter" + "]";
        DebugLog.d(TAG, tag);


        byte[] responseBuffer = new byte[256];
        long status = -41;
        String apdu;

        if(mSelected == 13) {
            StringBuilder sb = new StringBuilder();
            sb.append("9016");
            sb.append("00");
            sb.append("00");
            // Lc 0x1F is 31 bytes, so the six appended fields must total 62 hex characters. Their
            // order is fixed, because the card reads them by position.
            sb.append("1F");
            sb.append(data.getIDSAMCENTER());
            sb.append(data.getIDSAM());
            sb.append(data.getPAR());
            sb.append(data.getC());
            sb.append(data.getRSAM());
            sb.append(data.getS2());
            // Le 0x21 asks for 33 bytes, which is 66 hex characters, matching the parsed offsets 0
            // to 66.
            sb.append("21");

            apdu = sb.toString();

            DebugLog.i(TAG, "jeonju update parameter");
            long transmitResult = secureElement.transmit(apdu.getBytes(), responseBuffer);
            DebugLog.i(TAG, "jeonju update parameter result : " + transmitResult);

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

                    data.setTRT(response.substring(0, 2));
                    data.setIdCenter(response.substring(2, 4));
                    data.setIdEp(response.substring(4, 20));
                    data.setNtEp(response.substring(20, 28));
                    data.setIDSAMCENTER(response.substring(28, 30));
                    data.setIDSAM(response.substring(30, 46));
                    data.setPAR(response.substring(46, 50));
                    data.setPVold(response.substring(50, 58));
                    data.setPVnew(response.substring(58, 66));
                    // mSelected is reset only on success. A failed attempt leaves it at 13, so the
                    // command can be retried without repeating the earlier step.
                    mSelected = 0;
                    status = 0;
                }
                else{
                    DebugLog.i(TAG, "update parameter sw != 9000");
                }
            }
            else if(transmitResult == -103) {
                status = transmitResult;
            }
        }
        else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            status = -76;
        }

        // Only a successful update clears the template held in purseInfo; on failure it is kept.
        if(status == 0) {
            purseInfo.setTemplate(null);
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + "jeonju update paramter" + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    @Override
    public void onNewIntent(Intent intent) {
        DebugLog.i(TAG, "onNewIntent : " + intent.getAction());
        super.onNewIntent(intent);
    }

    /**
     * Requires mSelected 5 and returns -72 otherwise. A rejected status word or a transmit failure
     * other than -103 returns -25.
     */
    public long onlineCancelLoad(CancelLoadData data) {
        final String methodName = "onlineCancelLoad";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status = -25;
        String apdu;
        byte[] responseBuffer = new byte[256];


        if (mSelected == 5) {
            Arrays.fill(responseBuffer, (byte) 0);
            String CLA = "90";
            String INS = "36";
            String P1 = "00";
            String P2 = "00";
            // Lc 0x18 is 24 bytes, so IDLSAM, NTLSAM, sign2, datetime and type must total 48 hex
            // characters.
            String LC = "18";
            String IDLSAM = data.getIdLsam();
            String NTLSAM = data.getNtLsam();
            String sign2 = data.getSign2();
            String datetime = data.getDatetime();
            String type = data.getType();
            // Le 0x08 asks for 8 bytes, which is 16 hex characters: BalEp in characters 0 to 8 and
            // Sign3 in characters 8 to 16.
            String LE = "08";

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

                    data.setBalEp(response.substring(0, 8));
                    data.setSign3(response.substring(8, 16));
                    mSelected = 0;
                    status = 0;
                } else {
                    DebugLog.i(TAG, "online cancelload sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            status = -72;
        }

        if(status == 0) {
            // The timestamp is updated only after a command the card accepted.
            mLastTxTimestamp = System.currentTimeMillis();
        }

        secureElement.deselect();
        DebugLog.d(TAG, "[" + methodName + "] result : " + status);

        endCommand(methodName);
        return status;
    }

    /**
     * Requires mSelected 2 and returns -70 otherwise. A rejected status word or a transmit failure
     * other than -103 returns -21.
     */
    public long onlineload(LoadUnloadData data) {
        final String methodName = "onlineload";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status = -21;
        String apdu;
        byte[] responseBuffer = new byte[256];

        if (mSelected == 2) {
            String CLA = "90";
            String INS = "08";
            String P1 = "00";
            // P2 is 00 in alternate mode and 01 otherwise, while the body keeps the same 24-byte
            // layout.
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

    @Override
    public long load(LoadUnloadData data) {
        final String methodName = "load";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status = -21;
        String apdu;
        byte[] responseBuffer = new byte[256];

        if (mSelected == 1) {
            Arrays.fill(responseBuffer, (byte) 0);

            // The long form is used only when both datetime and type are set. It differs from the
            // short form by P2 and by Lc: 0x18 is 24 bytes and 0x10 is 16 bytes, so datetime and
            // type together must be 8 bytes.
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

                if (transmitResult == 0x04 && sw.equalsIgnoreCase("9000")) {
                    // only a status word came back, without balance and signature
                    DebugLog.i(TAG, "load command response error : none response, but status word = 9000");
                    // status still holds -21 here and mSelected stays 1, so the caller sees a
                    // failed load. This early return must deselect and call endCommand itself,
                    // just like the common exit below.
                    secureElement.deselect();
                    DebugLog.d(TAG, "[" + methodName + "] result : " + status);

                    endCommand(methodName);
                    return status;
                } else if (sw.equalsIgnoreCase("9000")) {
                    DebugLog.i(TAG, "load sw == 9000");
                    DebugLog.i(TAG, "BalEp    : " + response.substring(0, 8));
                    DebugLog.i(TAG, "Sign3    : " + response.substring(8, 16));

                    data.setBalEp(response.substring(0, 8));
                    data.setSign3(response.substring(8, 16));
                    mSelected = 0;
                    status = 0;

                } else {
                    DebugLog.i(TAG, "load sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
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

    @Override
    public long purchase(PurchaseData data) {
        final String methodName = "purchase";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status;
        String apdu;
        byte[] responseBuffer = new byte[256];

        if (mSelected == 6) {
            if(data.getDatetime() != null && data.getType() != null) {
                String CLA = "90";
                String INS = "46";
                String P1 = "00";
                String P2 = "01";
                // Lc 0x1A is 26 bytes with datetime and type, and 0x12 is 18 bytes without them,
                // so those two fields together must be 8 bytes.
                String LC = "1A";
                String IDSAM = data.getIdSam();
                String NTSAM = data.getNtSam();
                String SCSAM = data.getScSam();
                String sign2 = data.getSign2();
                String datetime = data.getDatetime();
                String type = data.getType();
                // Le 0x04 asks for 4 bytes, which is 8 hex characters: only Sign3 comes back, with
                // no balance.
                String LE = "04";
                apdu = CLA + INS + P1 + P2 + LC +
                        IDSAM + NTSAM + SCSAM + sign2 + datetime + type +
                        LE;
            }
            else {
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

                    data.setSign3(response.substring(0, 8));
                    mSelected = 0;
                    status = 0;
                }
                else {
                    DebugLog.i(TAG, "purchase sw != 9000");
                    status = -31;
                }
            }
            else if(status != -103) {
                status = -31;
            }
        }
        else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
            // This path returns before the common exit, so it has to deselect and call endCommand
            // itself. The timestamp is never touched here.
            secureElement.deselect();
            status = -73;
            DebugLog.d(TAG, "[" + methodName + "] result : " + status);

            endCommand(methodName);
            return status;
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
     * Requires mSelected 9 and returns -74 otherwise. A rejected status word or a transmit failure
     * other than -103 returns -33. Its APDU has the same 18-byte body layout as the short purchase
     * form, under INS 48.
     */
    public long repurchase(RepurCancelData data) {
        final String methodName = "repurchase";
        beginCommand(methodName);
        final String tag = "[" + methodName + "]";
        DebugLog.d(TAG, tag);

        long status = -33;
        String apdu;
        byte[] responseBuffer = new byte[256];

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

                    // As in purchase, the reply carries only Sign3, in characters 0 to 8.
                    data.setSign3(response.substring(0, 8));
                    mSelected = 0;
                    status = 0;
                } else {
                    DebugLog.i(TAG, "repurchase sw != 9000");
                }
            } else if (transmitResult == -103) {
                status = transmitResult;
            }
        } else {
            DebugLog.i(TAG, "invalid mSelected : " + mSelected);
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
}
