package com.zalbenix.chipmanager2;

import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.RepurCancelData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

/**
 * Each init method selects the applet and sends one or more APDUs as hex text, each checked
 * against status word 9000. It copies fixed-offset hex fields from the response into the data
 * object. On success it returns 0, leaves the applet selected and records a stage in selected for
 * the next command; on failure it deselects.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
    // state of the last successful initialization command, checked by the following command
    public byte selected;
    /**
     * Must be set, along with appletAid and appletParam, before any init method runs; every card
     * exchange goes through it.
     */
    public SecureElementInterface secureElement;
    public String appletAid;
    public String appletParam;

    @Override
    public long initPurchase(int purseNum, int price, PurchaseData data) {
        beginCommand("initPurchase");
        long transmit;
        DebugLog.d("zalbenix3", "[initPurchase]");
        // Responses arrive as hex text, two characters per byte, so this buffer holds at most 128
        // response bytes including the status word.
        byte[] bArr = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        // select returns a byte count, unlike transmit, so its status word is found at transmit *
        // 2.
        transmit = this.secureElement.select(this.appletAid, this.appletParam, bArr);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            // The status word is the last four hex characters; a select returning 2 bytes has it
            // at chars 0..4. A non-negative result must cover at least those 4 characters or
            // substring throws.
            if (new String(new String(bArr).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                // Cleared so the next response is not mixed with leftover select bytes.
                Arrays.fill(bArr, (byte) 0x00);
                // Only purse 0 is accepted; any other value returns -61 without sending a command,
                // but still deselects and calls endCommand.
                if (purseNum != 0) {
                    transmit = -61;
                    DebugLog.i("zalbenix3", "invalid purchaseType : " + purseNum);
                    this.secureElement.deselect();
                    DebugLog.d("zalbenix3", "[initPurchase] result : " + transmit);
                    endCommand("initPurchase");
                    return transmit;
                }
                // ISO 7816 header CLA 90, INS 40, P1 03, P2 00, Lc 04, then the encoded price,
                // then Le 0x17. That expects 23 bytes, which is 46 hex chars, exactly where Sign1
                // ends.
                String command = "9040030004" +
                        SEUtil.transNum8b(price) +
                        "17";
                DebugLog.i("zalbenix3", "initialize purchase");
                // transmit returns a character count, so the status word sits at transmit - 4, not
                // transmit * 2 - 4.
                transmit = this.secureElement.transmit(command.getBytes(), bArr);
                DebugLog.i("zalbenix3", "initialize purchase result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(bArr);
                    String str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    // Stored before the check so the caller sees the card's status word even when
                    // it is not 9000.
                    data.setStatusWord(str);
                    if (str.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "initialize purchase sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i("zalbenix3", "VkEp     : " + response.substring(2, 4));
                        // BalEp spans chars 4..12, that is 4 bytes of balance.
                        DebugLog.i("zalbenix3", "BalEp    : " + response.substring(4, 12));
                        DebugLog.i("zalbenix3", "IdCenter : " + response.substring(12, 14));
                        DebugLog.i("zalbenix3", "IdEp     : " + response.substring(14, 30));
                        DebugLog.i("zalbenix3", "NtEp     : " + response.substring(30, 38));
                        DebugLog.i("zalbenix3", "Sign1    : " + response.substring(38, 46));
                        data.setAlgEp(response.substring(0, 2));
                        data.setVkEp(response.substring(2, 4));
                        data.setBalEp(response.substring(4, 12));
                        data.setIdCenter(response.substring(12, 14));
                        data.setIdEp(response.substring(14, 30));
                        data.setNtEp(response.substring(30, 38));
                        data.setSign1(response.substring(38, 46));
                        if (purseNum == 0) {
                            // Stage 6 marks a purchase as initialized.
                            this.selected = 6;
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
        // Every failure path ends here and deselects; success keeps the applet selected for the
        // follow-up command.
        if (transmit < 0) {
            this.secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initPurchase] result : " + transmit);
        endCommand("initPurchase");
        return transmit;
    }

    public long initRepurchase(int price, RepurCancelData data) {
        beginCommand("initRepurchase");
        long transmit;
        DebugLog.d("zalbenix3", "[initRepurchase]");
        byte[] bArr = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, bArr);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(bArr).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(bArr, (byte) 0x00);
                // Le 0x27 expects 39 bytes, or 78 hex chars, which is where Sign1 ends.
                String command = "9040040004" +
                        SEUtil.transNum8b(price) +
                        "27";
                DebugLog.i("zalbenix3", "initialize repurchase");
                transmit = this.secureElement.transmit(command.getBytes(), bArr);
                DebugLog.i("zalbenix3", "initialize repurchase result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(bArr);
                    String str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    data.setStatusWord(str);
                    if (str.equalsIgnoreCase("9000")) {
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
                        // Stage 9 marks a repurchase as initialized.
                        this.selected = 9;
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

    @Override
    public long initSecondIssue(ManageData data) {
        beginCommand("initSecondIssue");
        long transmit;
        DebugLog.d("zalbenix3", "[initSecondIssue]");
        byte[] bArr = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, bArr);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(bArr).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(bArr, (byte) 0x00);
                DebugLog.i("zalbenix3", "get data");
                // Le 08 returns 8 bytes, which gives the 16-char Csn. This status word is not
                // stored in data; only the challenge's status word is.
                transmit = this.secureElement.transmit("00CA010108".getBytes(), bArr);
                DebugLog.i("zalbenix3", "get data result : " + transmit);
                if (transmit >= 0) {
                    String response2 = new String(bArr);
                    String str2 = new String(response2.substring(((int) transmit) - 4, (int) transmit));
                    if (str2.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "get data sw == 9000");
                        DebugLog.i("zalbenix3", "Csn      : " + response2.substring(0, 16));
                        data.setCsn(response2.substring(0, 16));
                        Arrays.fill(bArr, (byte) 0x00);
                        DebugLog.i("zalbenix3", "get challenge");
                        // Requests an 8-byte challenge, which gives the 16-char Crn.
                        transmit = this.secureElement.transmit("0084000008".getBytes(), bArr);
                        DebugLog.i("zalbenix3", "get challenge result : " + transmit);
                        if (transmit >= 0) {
                            String response = new String(bArr);
                            String str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                            data.setStatusWord(str);
                            if (str.equalsIgnoreCase("9000")) {
                                DebugLog.i("zalbenix3", "get challenge sw == 9000");
                                DebugLog.i("zalbenix3", "Crn      : " + response.substring(0, 16));
                                data.setCrn(response.substring(0, 16));
                                // Stage 8 is set only after both get data and get challenge
                                // succeed.
                                this.selected = 8;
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

    @Override
    public long initUnload(LoadUnloadData data) {
        beginCommand("initUnload");
        long transmit;
        DebugLog.d("zalbenix3", "[initUnload]");
        byte[] bArr = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, bArr);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            if (new String(new String(bArr).substring((int) (transmit * 2) - 4, (int) (transmit * 2))).equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(bArr, (byte) 0x00);
                DebugLog.i("zalbenix3", "initialize unload");
                // Le 0x1E expects 30 bytes, or 60 chars. There is no VkEp field, so every later
                // offset is 2 chars earlier than in purchase.
                transmit = this.secureElement.transmit("904001001E".getBytes(), bArr);
                DebugLog.i("zalbenix3", "initialize unload result : " + transmit);
                if (transmit >= 0) {
                    String response = new String(bArr);
                    String str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                    data.setStatusWord(str);
                    if (str.equalsIgnoreCase("9000")) {
                        DebugLog.i("zalbenix3", "initialize unload sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                        DebugLog.i("zalbenix3", "BalEp    : " + response.substring(2, 10));
                        DebugLog.i("zalbenix3", "IdCenter : " + response.substring(10, 12));
                        DebugLog.i("zalbenix3", "IdEp     : " + response.substring(12, 28));
                        DebugLog.i("zalbenix3", "NtEp     : " + response.substring(28, 36));
                        DebugLog.i("zalbenix3", "rEp      : " + response.substring(36, 52));
                        DebugLog.i("zalbenix3", "Sign1    : " + response.substring(52, 60));
                        data.setAlgEp(response.substring(0, 2));
                        data.setBalEp(response.substring(2, 10));
                        data.setIdCenter(response.substring(10, 12));
                        data.setIdEp(response.substring(12, 28));
                        data.setNtEp(response.substring(28, 36));
                        data.setrEp(response.substring(36, 52));
                        data.setSign1(response.substring(52, 60));
                        // Stage 3 marks an unload as initialized.
                        this.selected = 3;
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

    @Override
    public long initUpdate(int updatetype, UpdateData data) {
        beginCommand("initUpdate");
        long transmit;
        DebugLog.d("zalbenix3", "[initUpdate]");
        byte[] bArr = new byte[256];
        DebugLog.i("zalbenix3", "applet select");
        transmit = this.secureElement.select(this.appletAid, this.appletParam, bArr);
        DebugLog.i("zalbenix3", "applet select result : " + transmit);
        if (transmit >= 0) {
            // Kept because updatetype 2 reads its purse info from the select response itself.
            String response = new String(bArr);
            String str = new String(response.substring((int) (transmit * 2) - 4, (int) (transmit * 2)));
            if (str.equalsIgnoreCase("9000")) {
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                DebugLog.i("zalbenix3", "appletVersion : " + updatetype);
                // Type 2 takes purse info from the select response and then a challenge. Any other
                // value sends initialize update parameter. Both branches end in stage 7.
                if (updatetype == 2) {
                    // Everything before the status word; a 10-byte select response gives purse
                    // info from chars 0..16.
                    data.setPurseInfo(response.substring(0, (int) (transmit * 2) - 4));
                    DebugLog.i("zalbenix3", "setPurseInfo : " + response.substring(0, (int) (transmit * 2) - 4));
                    // Cleared only after the purse info has been copied out of the response
                    // string.
                    Arrays.fill(bArr, (byte) 0x00);
                    DebugLog.i("zalbenix3", "get challenge");
                    transmit = this.secureElement.transmit("0084000008".getBytes(), bArr);
                    DebugLog.i("zalbenix3", "get challenge result : " + transmit);
                    if (transmit >= 0) {
                        response = new String(bArr);
                        str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                        data.setStatusWord(str);
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i("zalbenix3", "get challenge sw == 9000");
                            DebugLog.i("zalbenix3", "Crn      : " + response.substring(0, 16));
                            data.setCrn(response.substring(0, 16));
                            this.selected = 7;
                            transmit = 0;
                        } else {
                            transmit = -12;
                            DebugLog.i("zalbenix3", "get challenge sw != 9000");
                        }
                    } else if (transmit != -103) {
                        transmit = -12;
                    }
                } else {
                    Arrays.fill(bArr, (byte) 0x00);
                    DebugLog.i("zalbenix3", "initialize update parameter");
                    // Le 0x1F expects 31 bytes, or 62 chars, which is where Sign1 ends.
                    transmit = this.secureElement.transmit("904006001F".getBytes(), bArr);
                    DebugLog.i("zalbenix3", "initialize update parameter : " + transmit);
                    if (transmit >= 0) {
                        response = new String(bArr);
                        str = new String(response.substring(((int) transmit) - 4, (int) transmit));
                        data.setStatusWord(str);
                        if (str.equalsIgnoreCase("9000")) {
                            DebugLog.i("zalbenix3", "initialize update parameter sw == 9000");
                            DebugLog.i("zalbenix3", "AlgEp    : " + response.substring(0, 2));
                            DebugLog.i("zalbenix3", "VkEp     : " + response.substring(2, 4));
                            DebugLog.i("zalbenix3", "BalEp    : " + response.substring(4, 12));
                            DebugLog.i("zalbenix3", "IdCenter : " + response.substring(12, 14));
                            DebugLog.i("zalbenix3", "IdEp     : " + response.substring(14, 30));
                            DebugLog.i("zalbenix3", "NtEp     : " + response.substring(30, 38));
                            DebugLog.i("zalbenix3", "rEp      : " + response.substring(38, 54));
                            DebugLog.i("zalbenix3", "Sign1    : " + response.substring(54, 62));
                            data.setAlgEp(response.substring(0, 2));
                            data.setVkEp(response.substring(2, 4));
                            data.setBalEp(response.substring(4, 12));
                            data.setIdCenter(response.substring(12, 14));
                            data.setIdEp(response.substring(14, 30));
                            data.setNtEp(response.substring(30, 38));
                            data.setrEp(response.substring(38, 54));
                            data.setSign1(response.substring(54, 62));
                            // Same stage as the type 2 branch, so the next command does not depend
                            // on which branch ran.
                            this.selected = 7;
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

}
