/*
 * Stand-in for a device: a physical prepaid transit card (the national-standard purse applet), made by
 * the issuer (CardServer.newPhysicalCard). It answers the APDUs the chip manager sends through IsoDep
 * from its own purse: SELECT of the purse applet (its FCI), READ BINARY of the membership file, GET
 * DATA (applet version), READ BALANCE, READ RECORD of the purse log, INITIALIZE LOAD / LOAD and
 * INITIALIZE UNLOAD / UNLOAD (of the whole balance), whose signs use the session key of the transaction (TransitKeys, the key
 * the issuer's SAM derives too). A card is in the phone's field between bring() and take().
 */
package stubs.zalbenix;

import java.util.ArrayList;
import java.util.List;

public final class TransitCard {

    public static final String AID = "D4100000140001";
    private static volatile TransitCard inField;

    public final String no;
    private final String cardKey;
    private final String issued;
    public final String userCode;
    private int balance;
    private int ntep;
    /** The purse log, newest first: 26-byte records as hex. */
    private final List<String> records = new ArrayList<>();
    /** Answers given, to follow an exchange. */
    public final List<String> exchanges = new ArrayList<>();

    private boolean selected;
    /** The load or unload between INITIALIZE and its second command: P1, amount, number, random, key. */
    private int pendingP1 = -1;
    private int pendingAmount;
    private String pendingNtep = "";
    private String pendingKey = "";

    TransitCard(String no, String cardKey, int balance, String userCode, String issued) {
        this.no = no;
        this.cardKey = cardKey;
        this.balance = balance;
        this.userCode = userCode;
        this.issued = issued;
    }

    /** Holds the card to the phone; the chip manager's IsoDep reaches it until take(). */
    public TransitCard bring() {
        inField = this;
        return this;
    }

    public static void take() {
        inField = null;
    }

    public static TransitCard inField() {
        return inField;
    }

    public synchronized int balance() {
        return balance;
    }

    /** The FCI the applet answers SELECT with (51 bytes). */
    String fci() {
        String dexp = String.valueOf(Integer.parseInt(issued.substring(0, 4)) + 5) + issued.substring(4);
        return "6F31A0" + "0100" + "10" + "01" + "01" + no + "0000000000" + issued + dexp + userCode + "00"
                + TransitKeys.hex(CardServer.BAL_MAX, 8) + "0000" + "00000000" + "0000" + "00000000" + "00000000";
    }

    /** One APDU in, its response out. */
    public synchronized byte[] transceive(byte[] apdu) {
        String rsp = answer(TransitKeys.hex(apdu));
        exchanges.add(TransitKeys.hex(apdu) + " -> " + rsp);
        return TransitKeys.bytes(rsp);
    }

    private String answer(String c) {
        if (c.length() < 8) return "6700";
        String head = c.substring(0, 4);
        int p1 = Integer.parseInt(c.substring(4, 6), 16), p2 = Integer.parseInt(c.substring(6, 8), 16);
        String data = c.length() > 10 ? c.substring(10, Math.min(c.length(), 10 + 2 * Integer.parseInt(c.substring(8, 10), 16))) : "";
        if ("00A4".equals(head)) {
            selected = AID.equalsIgnoreCase(data);
            pendingP1 = -1;
            return selected ? fci() + "9000" : "6A82";
        }
        if (!selected) return "6985";
        switch (head) {
            case "00B0":
                return p1 == 0x8B ? "00" + "0000000000000000" + "0000" + "000000" + "00" + "0000" + "9000" : "6A82";
            case "00CA":
                // GET DATA here answers the same fixed bytes whatever tag P1 and P2 name, where an
                // ISO 7816-4 card returns the data object that tag names.
                return "4F" + "03" + "00" + "E100000000" + "9000";
            case "904C":
                return TransitKeys.hex(balance, 8) + "9000";
            case "00B2":
                if ((p2 >> 3) != 4) return "6A82";
                return p1 >= 1 && p1 <= records.size() ? records.get(p1 - 1) + "9000" : "6A83";
            case "9040":
                return initialize(p1, data);
            case "9042":
                return p1 == 0 ? finish(0, data) : "6A86";
            case "9044":
                return finish(1, data);
            default:
                return "6D00";
        }
    }

    /** INITIALIZE LOAD (P1 0) or UNLOAD (P1 1): the card's number, a random and sign1. */
    private String initialize(int p1, String data) {
        if (p1 > 1 || (p1 == 0 && data.length() != 8)) return "6A86";
        int amount = p1 == 1 ? balance : Integer.parseInt(data, 16);
        if (amount <= 0) return "9101";
        if (p1 == 0 && balance + amount > CardServer.BAL_MAX) return "9401";
        if (p1 == 1 && amount > balance) return "9401";
        pendingP1 = p1;
        pendingAmount = amount;
        pendingNtep = TransitKeys.hex(ntep + 1, 8);
        String rEp = TransitKeys.random(8);
        pendingKey = TransitKeys.sessionKey(cardKey, pendingNtep, rEp);
        String bal = TransitKeys.hex(balance, 8);
        String sign1 = TransitKeys.sign(bal + "01" + no + TransitKeys.hex(amount, 8), pendingKey);
        return "01" + bal + "01" + no + pendingNtep + rEp + sign1 + "9000";
    }

    /** LOAD / UNLOAD: checks the SAM's sign2, writes the purse and answers the new balance and sign3. */
    private String finish(int p1, String data) {
        if (pendingP1 != p1 || data.length() < 32) return "9103";
        String idSam = data.substring(0, 16), ntSam = data.substring(16, 24), sign2 = data.substring(24, 32);
        int after = p1 == 0 ? balance + pendingAmount : balance - pendingAmount;
        String afterHex = TransitKeys.hex(after, 8), amountHex = TransitKeys.hex(pendingAmount, 8);
        if (!TransitKeys.sign(idSam + ntSam + afterHex + amountHex, pendingKey).equalsIgnoreCase(sign2)) {
            pendingP1 = -1;
            return "910F";
        }
        balance = after;
        ntep++;
        records.add(0, (p1 == 0 ? "02" : "03") + "18" + afterHex + pendingNtep + amountHex + idSam + ntSam);
        pendingP1 = -1;
        return afterHex + TransitKeys.sign(afterHex + ntSam, pendingKey) + "9000";
    }

    /** The session key of the pending load or unload, as the issuer's SAM derives it from the card's random. */
    static String loadKey(String masterKey, String cardNo, String ntep, String rEp) {
        return TransitKeys.sessionKey(TransitKeys.cardKey(masterKey, cardNo), ntep, rEp);
    }
}
