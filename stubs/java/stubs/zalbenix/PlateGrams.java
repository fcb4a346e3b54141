/*
 * Stand-in for the transit-card service's physical-card server (stubs/): the inf-mb-* gram ids that
 * the card SDK's NFC path (ZalbenixNfc with the chip manager) reaches to charge and refund a card held
 * to the phone. The server acts as the charge SAM: it checks the card's sign1 from INITIALIZE LOAD /
 * UNLOAD, gives the sign2 the card's LOAD / UNLOAD needs and checks the card's sign3 when the phone
 * reports the write. A charge goes approved (01-0207), authorised (01-0401), written (01-0402) or
 * cancelled (01-0403); 99-0804 tells the phone where the card's last charge stands.
 */
package stubs.zalbenix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer;
import stubs.zalbenix.CardServer.Card;
import stubs.zalbenix.CardServer.Charge;
import stubs.zalbenix.CardServer.Entry;
import stubs.zalbenix.CardServer.Refusal;
import stubs.zalbenix.CardServer.Req;

final class PlateGrams {

    /** The charge SAM's id, and what one physical card may be charged a day. */
    static final String SAM_ID = "1040FF0000000001";
    static final int DAILY_LIMIT = 200_000;

    private final CardServer cards;
    private int samSeq;

    private PlateGrams(CardServer cards) {
        this.cards = cards;
    }

    static void register(CardServer cards, BackendServer server) {
        PlateGrams p = new PlateGrams(cards);
        cards.hce(server, "inf-mb-01-0207", p::charge);
        cards.hce(server, "inf-mb-01-0401", p::authorise);
        cards.hce(server, "inf-mb-01-0402", p::written);
        cards.hce(server, "inf-mb-01-0403", p::cancel);
        cards.hce(server, "inf-mb-99-0804", p::incomplete);
        cards.hce(server, "inf-mb-99-0400", cards::rsaKey);
        cards.hce(server, "inf-mb-03-0201", p::refund);
        cards.hce(server, "inf-mb-03-0202", p::refunded);
        cards.hce(server, "inf-mb-99-0500", r -> {
            cards.apduLogs.add(r.body.toString());
            return new JsonObject();
        });
    }

    /** The physical card the request names (known to the server from its number). */
    Card card(Req r) {
        String no = r.str("cshbCrdno");
        if (!no.matches("[0-9A-Fa-f]{16}")) throw new Refusal("MB99000001", "No such card.");
        return cards.cards.computeIfAbsent(no, k -> {
            Card c = new Card();
            c.no = k;
            return c;
        });
    }

    JsonElement charge(Req r) {
        Card c = card(r);
        int amount = r.num("chargRqstAmt"), before = r.num("trBfBam");
        if (!CardServer.PLATE_MCHT.equals(r.str("mchtNo"))) throw new Refusal("MB01020702", "Unknown charge merchant.");
        if (amount <= 0) throw new Refusal("MB01020703", "The amount must be positive.");
        if (before + amount > CardServer.BAL_MAX) throw new Refusal("CBMBB10004", "The card may hold at most 500,000 won.");
        int today = 0;
        for (Charge ch : c.charges.values()) {
            if (!"cancelled".equals(ch.state) && ch.trNo.startsWith(CardServer.today())) today += ch.amount;
        }
        if (today + amount > DAILY_LIMIT) throw new Refusal("CBMBB10005", "The daily charge limit of this card is exceeded.");
        Charge ch = new Charge();
        ch.trNo = CardServer.today() + String.format("%08d", cards.nextSerial());
        ch.amount = amount;
        ch.fee = r.num("chargFeeAmt");
        ch.mcht = r.str("mchtNo");
        ch.before = before;
        c.charges.put(ch.trNo, ch);
        return CardServer.obj("chargRqstAmt", String.valueOf(amount), "chargMobTrNo", ch.trNo, "cshbCrdno", c.no);
    }

    Charge pending(Card c, Req r, String state) {
        Charge ch = c.charges.get(r.str("chargMobTrNo"));
        if (ch == null) throw new Refusal("MB01040101", "No such charge.");
        if (!state.equals(ch.state)) throw new Refusal("MB01040102", "The charge is " + ch.state + ".");
        return ch;
    }

    /** The card's INITIALIZE LOAD checked; the SAM's sign2 for its LOAD. */
    JsonElement authorise(Req r) {
        Card c = card(r);
        Charge ch = pending(c, r, "approved");
        int before = r.num("trBfBam");
        ch.ntEp = TransitKeys.hex(Long.parseLong(r.str("crdTrseq")), 8);
        ch.rEp = r.str("crdnoCrtRnnoVl");
        String key = TransitCard.loadKey(cards.masterKey, c.no, ch.ntEp, ch.rEp);
        String amount = TransitKeys.hex(ch.amount, 8);
        if (!TransitKeys.sign(TransitKeys.hex(before, 8) + "01" + c.no + amount, key).equalsIgnoreCase(r.str("trApvlStgCd1"))) {
            throw new Refusal("MB01040103", "The card's sign does not verify.");
        }
        ch.before = before;
        ch.samId = SAM_ID;
        ch.samSeq = ++samSeq;
        ch.state = "authorised";
        ch.mcht = ch.mcht + "|" + r.str("preTrNtSam");
        String sign2 = TransitKeys.sign(SAM_ID + TransitKeys.hex(ch.samSeq, 8) + TransitKeys.hex(before + ch.amount, 8) + amount, key);
        return CardServer.obj("samId2", SAM_ID, "cntrLsamCrdSeq2", String.valueOf(ch.samSeq), "trApvlStgCd2", sign2,
                "samSeq2", String.valueOf(ch.samSeq), "rsltRcvDtti2", CardServer.now(), "chargMobTrNo", ch.trNo);
    }

    /** The card's sign3 checked: the charge is on the card. */
    JsonElement written(Req r) {
        Card c = card(r);
        Charge ch = pending(c, r, "authorised");
        int after = ch.before + ch.amount;
        String key = TransitCard.loadKey(cards.masterKey, c.no, ch.ntEp, ch.rEp);
        if (!TransitKeys.sign(TransitKeys.hex(after, 8) + TransitKeys.hex(ch.samSeq, 8), key).equalsIgnoreCase(r.str("trApvlStgCd2"))) {
            throw new Refusal("MB01040201", "The card's sign3 does not verify.");
        }
        ch.state = "written";
        entry(c, "02", ch.amount, after, ch.ntEp, ch.samSeq);
        return CardServer.obj("chargMobTrNo", ch.trNo, "chargAprno", ch.trNo.substring(8), "trAfBam", String.valueOf(after));
    }

    JsonElement cancel(Req r) {
        Card c = card(r);
        Charge ch = c.charges.get(r.str("chargMobTrNo"));
        if (ch == null) throw new Refusal("MB01040101", "No such charge.");
        if ("written".equals(ch.state)) throw new Refusal("MB01040301", "The charge is already on the card.");
        ch.state = "cancelled";
        return CardServer.obj("chargMobTrNo", ch.trNo, "cnclYn", "Y");
    }

    /** The card's last charge: 220 authorised but not reported written, 230 written, 300 cancelled. */
    JsonElement incomplete(Req r) {
        Card c = card(r);
        Charge last = null;
        for (Charge ch : c.charges.values()) last = ch;
        if (last == null || "approved".equals(last.state)) {
            return CardServer.obj("mobTrStsCd", "000", "cshbCrdno", c.no, "msg", "There is no unfinished charge on this card.");
        }
        String code = "authorised".equals(last.state) ? "220" : "written".equals(last.state) ? "230" : "300";
        String[] m = last.mcht.split("\\|", 2);
        return CardServer.obj("mobTrStsCd", code, "cshbCrdno", c.no, "chargSttAmt", String.valueOf(last.amount),
                "mobSttMeanCd", "49", "mchtNo", m[0], "chargMobTrNo", last.trNo, "preTrNtSam", m.length > 1 ? m[1] : "",
                "recsRqstDvCd", "S", "msg", "The last charge is " + last.state + ".");
    }

    /** The card's INITIALIZE UNLOAD checked; the SAM's sign2 for its UNLOAD of the whole balance. */
    JsonElement refund(Req r) {
        Card c = card(r);
        int balance = r.num("trBfAmt");
        if (balance <= 0) throw new Refusal("MB03020101", "There is no balance to refund.");
        String account = "RSA".equals(r.str("encTypVl")) ? cards.unseal(r.str("comSeq"), r.str("acno")) : r.str("acno");
        if (!account.matches("[0-9-]{6,20}") || r.str("bnkCd").isEmpty()) throw new Refusal("MB03020102", "The bank account is not valid.");
        String ntEp = TransitKeys.hex(Long.parseLong(r.str("crdTrseq")), 8);
        String key = TransitCard.loadKey(cards.masterKey, c.no, ntEp, r.str("crdnoCrtRnnoVl"));
        String amount = TransitKeys.hex(balance, 8);
        if (!TransitKeys.sign(amount + "01" + c.no + amount, key).equalsIgnoreCase(r.str("trApvlStgCd1"))) {
            throw new Refusal("MB03020103", "The card's sign does not verify.");
        }
        int seq = ++samSeq;
        String sign2 = TransitKeys.sign(SAM_ID + TransitKeys.hex(seq, 8) + "00000000" + amount, key);
        return CardServer.obj("samId2", SAM_ID, "cntrLsamCrdSeq2", String.valueOf(seq), "trApvlStgCd2", sign2,
                "rpmMobTrNo", CardServer.today() + String.format("%08d", cards.nextSerial()), "algId", r.str("algId"),
                "trCmptDtti", CardServer.now());
    }

    /** The card's sign3 checked: the balance has left the card for the bank account. */
    JsonElement refunded(Req r) {
        Card c = card(r);
        int balance = r.num("trBfAmt");
        String ntEp = TransitKeys.hex(Long.parseLong(r.str("crdTrseq")), 8);
        String key = TransitCard.loadKey(cards.masterKey, c.no, ntEp, r.str("crdnoCrtRnnoVl"));
        int seq = Integer.parseInt(r.str("cntrLsamCrdSeq2"));
        if (!TransitKeys.sign("00000000" + TransitKeys.hex(seq, 8), key).equalsIgnoreCase(r.str("trApvlStgCd3"))) {
            throw new Refusal("MB03020201", "The card's sign3 does not verify.");
        }
        entry(c, "03", balance, 0, ntEp, seq);
        c.history.get(c.history.size() - 1).account = r.str("bnkCd") + ":"
                + (r.str("comSeq").isEmpty() ? r.str("acno") : cards.unseal(r.str("comSeq"), r.str("acno")));
        return CardServer.obj("rpmMobTrNo", r.str("rpmMobTrNo"), "rpmAmt", r.str("actlRpmAmt"), "bnkCd", r.str("bnkCd"),
                "cshbCrdno", c.no);
    }

    static void entry(Card c, String trt, int amount, int balance, String ntEp, int samSeq) {
        Entry e = new Entry();
        e.trt = trt;
        e.amount = amount;
        e.balance = balance;
        e.ntep = ntEp;
        e.dtti = CardServer.now();
        e.idSam = SAM_ID;
        e.ntSam = TransitKeys.hex(samSeq, 8);
        c.history.add(e);
        c.balance = balance;
    }
}
