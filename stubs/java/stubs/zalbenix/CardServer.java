/*
 * Stand-in for the transit-card service's servers (stubs/), which can't be had: a small working
 * replacement written from the card SDK's calls (com.mideren.zalbenix.cardservice). It answers the gram
 * ids the app's transit jobs reach, on the backend replacement's in-process server (route per gram id;
 * Common.serverBase() is trippass.url.zalbenix, which BackendServer.start() points at itself), and
 * keeps the cards' state: members and their terms, the mobile card issued to a device, its balance,
 * transaction numbers and session keys, charges, refunds and rides; the physical cards registered for
 * charge and refund (their purse lives on the card itself, stubs.zalbenix.TransitCard).
 *   inf-hce-*  the mobile (HCE) card: JSON body, device named by the mobUsrUiccNo header
 *   inf-mb-*   physical cards through the NFC reader: form body
 * Every reply is {rspCd, rspMsg, rspDtti, data}; rspCd 0000000000 is success.
 *
 *   CardServer cards = CardServer.of(backend);           // made by BackendServer's constructor
 *   cards.card("1040...").balance                         // state, for checks
 *   CardServer.sessionKey(cardNo, ntep)                   // what a fare terminal's SAM derives
 */
package stubs.zalbenix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import stubs.backend.BackendServer;

public final class CardServer {

    public static final String OK = "0000000000";
    /** Terms the card service asks for: id:title:version:mandatory. */
    static final String TERMS = "01:Terms of use:1:Y,02:Personal information:1:Y,03:Marketing:1:N";
    /** The most a card may hold, and the session keys a device keeps ready. */
    public static final int BAL_MAX = 500_000;
    static final int SESSION_MAX = 5;
    /** The refund fee of a mobile card, in won. */
    static final int REFUND_FEE = 500;
    /** The merchant (and its key) that charges the card from a partner's points, fee in won. */
    static final String CHARGE_MCHT = "1022100049";
    /** The merchant that charges physical cards held to the phone. */
    static final String PLATE_MCHT = "1022100050";
    static final String CHARGE_FEE = "0";

    private static final Map<BackendServer, CardServer> SERVERS = new WeakHashMap<>();
    private static volatile CardServer current;

    /** The issuer's master key (a SAM holds it): card and session keys come from it. */
    final String masterKey = TransitKeys.random(16);
    /** Members by their member id (mbrId). */
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** Cards by number: mobile cards and the physical cards the server has seen. */
    public final Map<String, Card> cards = new LinkedHashMap<>();
    /** RSA key pairs by the pubNum handed out with them. */
    private final Map<String, KeyPair> rsaKeys = new LinkedHashMap<>();
    /** Terminal logs the devices sent (inf-hce-00-0202). */
    public final List<String> apduLogs = new ArrayList<>();
    /** How many requests each gram id got. */
    public final Map<String, Integer> calls = new LinkedHashMap<>();
    private long serial = 1000;

    public static final class Member {
        public String mbrId = "";
        public String ciNo = "";
        public String uicc = "";
        public String crdSrlNo = "";
        public String celno = "";
        /** The agreed terms as the card service writes them (id:title:version:mandatory:agreed,...). */
        public String stpl = "";
        public boolean ownership;
        public Card card;
    }

    /** A card. For a mobile card the server holds the purse; a physical card holds its own. */
    public static final class Card {
        public String no = "";
        public boolean mobile;
        public String userCode = "01";
        public String crdSrlNo = "";
        public String issued = "";
        public String dexp = "";
        public int balance;
        /** The highest transaction number used or given out as a session key. */
        public int ntep;
        public final List<Session> sessions = new ArrayList<>();
        /** Charges, uses, refunds, newest last. */
        public final List<Entry> history = new ArrayList<>();
        /** Physical cards: the member who registered it and charges not yet written to the card. */
        public String owner = "";
        public final Map<String, Charge> charges = new LinkedHashMap<>();
    }

    public static final class Session {
        public String ntep = "";
        public String tag = "01";
        public String key = "";
        public String rnd = "";
        public boolean used;
        public boolean voided;
    }

    /** One line of a card's history: trt 01 use, 02 charge, 03 refund, 04 charge cancel. */
    public static final class Entry {
        public String trt = "";
        public int amount;
        public int balance;
        public String ntep = "";
        public String dtti = "";
        public String idSam = "";
        public String ntSam = "";
        /** A ride's record (station, in/out) when the terminal wrote one. */
        public String trans = "";
        /** A refund's bank and account number (bank:account). */
        public String account = "";
    }

    /** A physical card charge: approved (01-0207), authorised for the card (01-0401), written (01-0402). */
    public static final class Charge {
        public String trNo = "";
        public int amount;
        public int fee;
        public String mcht = "";
        public String state = "approved";
        public int before;
        public String ntEp = "";
        public String rEp = "";
        public String samId = "";
        public int samSeq;
    }

    /** A refused request: its rspCd and message. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Gram {
        JsonElement answer(Req r);
    }

    /** One request: the gram id, its headers and body, and the device's member. */
    final class Req {
        final String gram;
        final JsonObject body;
        final String uicc;
        final String celno;

        Req(String gram, JsonObject body, String uicc, String celno) {
            this.gram = gram;
            this.body = body;
            this.uicc = uicc == null ? "" : uicc;
            this.celno = celno == null ? "" : celno;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key) {
            String s = str(key).trim();
            if (!s.matches("-?[0-9]+")) throw new Refusal("CBMAA10001", "Invalid value: " + key);
            return Integer.parseInt(s);
        }

        Member member() {
            for (Member m : members.values()) if (!uicc.isEmpty() && uicc.equals(m.uicc)) return m;
            throw new Refusal("CBMAA10019", "No member is registered for this device.");
        }

        /** The card named by cshbCrdno. */
        Card card() {
            Card c = cards.get(str("cshbCrdno"));
            if (c == null) throw new Refusal("CBMKK10001", "No such card.");
            return c;
        }
    }

    private CardServer(BackendServer server) {
        hce(server, "inf-hce-00-0400", this::alternativeCi);
        hce(server, "inf-hce-05-0210", this::simpleUserReg);
        hce(server, "inf-hce-05-0100", this::provision);
        hce(server, "inf-hce-05-0110", this::agreeTerms);
        hce(server, "inf-hce-04-0110", this::issue);
        hce(server, "inf-hce-99-0101", this::userInfo);
        hce(server, "inf-hce-99-0601", this::ownership);
        hce(server, "inf-hce-00-0001", this::serverStatus);
        hce(server, "inf-hce-00-0103", r -> obj("sesKeyCnt", String.valueOf(SESSION_MAX)));
        hce(server, "inf-hce-00-0102", this::sessionKeys);
        hce(server, "inf-hce-00-0101", this::purseSync);
        hce(server, "inf-hce-00-0202", this::apduLog);
        hce(server, "inf-hce-99-0132", this::useList);
        hce(server, "inf-hce-99-0133", this::rideList);
        hce(server, "inf-hce-99-0300", this::feeInfo);
        hce(server, "inf-hce-01-0207", this::charge);
        hce(server, "inf-hce-01-0101", r -> obj("mobPdpmCd", "N", "autoSttStgupYn", "N"));
        hce(server, "inf-hce-99-0400", this::rsaKey);
        hce(server, "inf-hce-03-0203", this::refundHistory);
        hce(server, "inf-hce-03-0206", this::refundFee);
        hce(server, "inf-hce-03-0201", this::refund);
        hce(server, "inf-hce-04-0210", this::changeTypeStep1);
        hce(server, "inf-hce-04-0220", r -> obj("crdDscTypCd", r.str("crdDscTypCd"), "cshbCrdno", r.str("cshbCrdno")));
        hce(server, "inf-hce-00-0060", this::seasonExpiry);
        PlateGrams.register(this, server);
    }

    /** Attaches a card server to a backend replacement (BackendServer's constructor calls this). */
    public static synchronized CardServer register(BackendServer server) {
        CardServer s = new CardServer(server);
        SERVERS.put(server, s);
        current = s;
        return s;
    }

    public static synchronized CardServer of(BackendServer server) {
        return SERVERS.get(server);
    }

    /** The card server last attached (the one a fare terminal's SAM talks to). */
    public static CardServer current() {
        return current;
    }

    /** The session key a SAM derives for a card's transaction (ntep as 8 hex digits). */
    public static String sessionKey(String cardNo, String ntep) {
        CardServer s = current;
        synchronized (s) {
            Card c = s.cards.get(cardNo);
            if (c != null) for (Session k : c.sessions) if (k.ntep.equalsIgnoreCase(ntep)) return k.key;
            return TransitKeys.sessionKey(TransitKeys.cardKey(s.masterKey, cardNo), ntep.toUpperCase(), "");
        }
    }

    public synchronized Card card(String no) {
        return cards.get(no);
    }

    /** A physical card made by the issuer with this number, balance and user code ("01" adult). */
    public synchronized TransitCard newPhysicalCard(String no, int balance, String userCode) {
        return new TransitCard(no, TransitKeys.cardKey(masterKey, no), balance, userCode, today());
    }

    void hce(BackendServer server, String gram, Gram g) {
        server.route(gram, ex -> serve(ex, gram, g));
    }

    void serve(HttpExchange ex, String gram, Gram g) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = new JsonObject();
        reply.addProperty("rspDtti", now());
        synchronized (this) {
            calls.merge(gram, 1, Integer::sum);
            try {
                JsonElement data = g.answer(new Req(gram, parse(raw), ex.getRequestHeaders().getFirst("mobUsrUiccNo"),
                        ex.getRequestHeaders().getFirst("celno")));
                reply.addProperty("rspCd", OK);
                reply.addProperty("rspMsg", "OK");
                reply.add("data", data == null ? new JsonObject() : data);
            } catch (Refusal e) {
                reply.addProperty("rspCd", e.code);
                reply.addProperty("rspMsg", e.getMessage());
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A JSON body, or a form body as an object of strings. */
    static JsonObject parse(String raw) {
        String t = raw.trim();
        if (t.startsWith("{")) return JsonParser.parseString(t).getAsJsonObject();
        JsonObject o = new JsonObject();
        for (String pair : t.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    // ---- members, terms and issue ----

    JsonElement alternativeCi(Req r) {
        if (r.str("mchtMbrId").isEmpty()) throw new Refusal("CBMAA10002", "The member id is missing.");
        if (r.celno.isEmpty()) throw new Refusal("CBMAA10003", "celno 필드 값이 누락되었습니다.");
        return obj("rplCiNo", Base64.getEncoder().encodeToString(sha256("ci|" + r.str("mchtNo") + "|" + r.str("mchtMbrId"))));
    }

    JsonElement simpleUserReg(Req r) {
        String id = r.str("mbrId");
        if (id.isEmpty()) throw new Refusal("CBMAA10002", "The member id is missing.");
        Member m = members.computeIfAbsent(id, k -> new Member());
        m.mbrId = id;
        if (!r.str("ciNo").isEmpty()) m.ciNo = r.str("ciNo");
        if (m.uicc.isEmpty()) m.uicc = "8982" + String.format("%015d", ++serial);
        if (m.crdSrlNo.isEmpty()) m.crdSrlNo = String.format("%010d", ++serial);
        m.celno = r.celno;
        return obj("isuStsYn", m.card == null ? "N" : "Y", "mobStsVersion", "1", "mobUsrUiccNo", m.uicc,
                "crdSrlNo", m.crdSrlNo, "celno", m.celno, "mbrId", m.mbrId);
    }

    JsonElement provision(Req r) {
        Member m = r.member();
        return obj("allStplAgYn", agreed(m) ? "Y" : "N", "mndtStplAgYn", agreed(m) ? "Y" : "N", "leaveReqYn", "N",
                "newStpl", TERMS, "usStplAgYnVl", m.stpl);
    }

    /** Every mandatory term agreed to, at its current version. */
    static boolean agreed(Member m) {
        for (String term : TERMS.split(",")) {
            String[] t = term.split(":");
            if (!"Y".equals(t[3])) continue;
            boolean ok = false;
            for (String a : m.stpl.split(",")) {
                String[] s = a.split(":");
                if (s.length >= 5 && s[0].equals(t[0]) && s[2].equals(t[2]) && "Y".equals(s[4])) ok = true;
            }
            if (!ok) return false;
        }
        return true;
    }

    JsonElement agreeTerms(Req r) {
        Member m = r.member();
        if (r.str("usStplAgYnVl").isEmpty()) throw new Refusal("CBMAA10004", "No terms were agreed to.");
        m.stpl = r.str("usStplAgYnVl");
        return obj("stplAgYn", agreed(m) ? "Y" : "N");
    }

    JsonElement issue(Req r) {
        Member m = r.member();
        if (!agreed(m)) throw new Refusal("CBMAA10005", "The terms must be agreed to first.");
        if (m.card == null) {
            Card c = new Card();
            c.no = "1040" + String.format("%012d", ++serial);
            c.mobile = true;
            c.crdSrlNo = m.crdSrlNo;
            c.issued = today();
            c.dexp = String.valueOf(Integer.parseInt(c.issued.substring(0, 4)) + 5) + c.issued.substring(4);
            m.card = c;
            cards.put(c.no, c);
        }
        Card c = m.card;
        JsonObject d = obj("endSts", "Y", "cshbCrdno", c.no, "crdSrlNo", c.crdSrlNo, "mobUsrUiccNo", m.uicc,
                "mobCrdPayType", "00", "mobCrdKeyTrans", TransitKeys.random(16), "mobStsVersion", "1",
                "mobCrdKeyUpdate", TransitKeys.random(16), "mobCrdFciInfo", fci(c),
                "mobCrdCfgInfo", "0101", "mobCrdDfHeader", "D4100000140001", "mobCrdEfHeader", "0001", "ltmbsCrdinfo", "");
        d.add("sesKeyList", newSessions(c, "01", SESSION_MAX));
        d.add("rfuList", new JsonArray());
        blFlags(d);
        return d;
    }

    /** The card's FCI as the card service stores it (51 bytes, 102 hex digits). */
    static String fci(Card c) {
        String s = "6F" + "31" + "A0" + "0100" + "10" + "01" + "01" + c.no + "0000000000" + c.issued + c.dexp
                + c.userCode + "00" + TransitKeys.hex(BAL_MAX, 8) + "0000" + "00000000" + "00" + "4511" + "00" + "00" + "00"
                + "000000" + "00";
        if (s.length() != 102) throw new IllegalStateException("FCI length " + s.length());
        return s;
    }

    static void blFlags(JsonObject d) {
        for (String k : new String[]{"isuBlokYn", "payTrBlokYn", "chargTrBlokYn", "otsdgTrBlokYn", "loadBlockYn",
                "unloadBlockYn", "ppmPayBlockYn", "dpmPayBlockYn", "appCtrBlockYn", "distTxyBlockYn"}) d.addProperty(k, "N");
        d.addProperty("blRegDvCd", "00");
    }

    JsonElement userInfo(Req r) {
        Member m = r.member();
        Card c = mobileCard(m, r.str("cshbCrdno"));
        JsonObject d = obj("pdpmDvCd", "N", "ospYn", m.ownership ? "Y" : "N", "ospMchtFrnmNm", m.ownership ? "Trip PAY" : "",
                "autoChargStgupYn", "N", "dpmCrdRegYn", "N", "smpSttUseYn", "N", "dscTypCd", c.userCode,
                "rpmProssYn", "N", "dscTypUptReqPsbYn", "Y", "ltmbsRegYn", "N", "indctReqStsCd", "00", "mobTrmlOwnDvCd", "01",
                "giftRcvYn", "N", "giftRqstRcvYn", "N", "stplAgYn", agreed(m) ? "Y" : "N", "lsRobSrvcYn", "N",
                "lsRobSrvcNtryPsbYn", "N", "lsRobRprtYn", "N", "ncmptTrExscYn", "N", "dpmLimitStdAmt", "0", "fciInfo", fci(c),
                "legRepAgYn", "N", "ciCltYn", m.ciNo.isEmpty() ? "N" : "Y");
        return d;
    }

    JsonElement ownership(Req r) {
        Member m = r.member();
        mobileCard(m, r.str("cshbCrdno"));
        m.ownership = "1".equals(r.str("mchtNoStgupYn"));
        return new JsonObject();
    }

    /** The member's mobile card, which must be the one the request names. */
    static Card mobileCard(Member m, String no) {
        if (m.card == null) throw new Refusal("CBMKK10002", "No card has been issued.");
        if (!no.isEmpty() && !no.equals(m.card.no)) throw new Refusal("CBMKK10003", "The card does not belong to this device.");
        return m.card;
    }

    // ---- sessions and purse synchronisation ----

    JsonElement serverStatus(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        JsonObject d = obj("mobTrNo", TransitKeys.hex(lastUsed(c), 8), "fciInfo", fci(c), "cshbCrdno", c.no);
        blFlags(d);
        return d;
    }

    /** The highest transaction number spent: by a synced use or a server-side transaction. */
    static int lastUsed(Card c) {
        int n = 0;
        for (Entry e : c.history) n = Math.max(n, Integer.parseInt(e.ntep, 16));
        return n;
    }

    JsonElement sessionKeys(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        JsonObject d = new JsonObject();
        d.add("sesKeyList", sessionList(c, r.str("mobTrDvCd"), r.str("sesKeyCnt")));
        return d;
    }

    /** Void sessions (for the device to drop), then count new ones of a kind (none for ""). */
    JsonArray sessionList(Card c, String tag, String count) {
        JsonArray list = new JsonArray();
        for (Session s : c.sessions) {
            if (s.voided) list.add(session(s));
        }
        c.sessions.removeIf(s -> s.voided);
        int n = count.matches("[0-9]+") ? Integer.parseInt(count) : 0;
        if (!tag.isEmpty() && n > 0) for (JsonElement e : newSessions(c, tag, n)) list.add(e);
        return list;
    }

    JsonArray newSessions(Card c, String tag, int n) {
        JsonArray list = new JsonArray();
        String cardKey = TransitKeys.cardKey(masterKey, c.no);
        for (int i = 0; i < n; i++) {
            Session s = new Session();
            s.ntep = TransitKeys.hex(++c.ntep, 8);
            s.tag = tag;
            s.rnd = "02".equals(tag) ? TransitKeys.random(8) : "";
            s.key = TransitKeys.sessionKey(cardKey, s.ntep, s.rnd);
            c.sessions.add(s);
            list.add(session(s));
        }
        return list;
    }

    static JsonObject session(Session s) {
        return obj("mobTrNo", s.ntep, "mobTrDvCd", s.tag, "mobCrdKeySes", s.key, "useYn", s.voided ? "Y" : "N",
                "syncYn", s.voided ? "Y" : "N", "crdnoCrtRnnoVl", s.rnd);
    }

    /**
     * The device's uses since its last sync: each purse record (tag 01) spends the session of its
     * transaction number; the ride record of the same number goes with it.
     */
    JsonElement purseSync(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        Map<Integer, String> rides = new LinkedHashMap<>();
        JsonElement tl = r.body.get("transList");
        if (tl != null && tl.isJsonArray()) for (JsonElement e : tl.getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            rides.put(Integer.parseInt(t.get("mobTrNo").getAsString()), t.get("mobLogTrans").getAsString());
        }
        JsonElement pl = r.body.get("purseInfoList");
        if (pl != null && pl.isJsonArray()) for (JsonElement e : pl.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            int no = Integer.parseInt(p.get("mobTrNo").getAsString());
            String ntep = TransitKeys.hex(no, 8);
            Session s = null;
            for (Session k : c.sessions) if (k.ntep.equals(ntep)) s = k;
            if (s == null || s.used) continue;
            String rec = p.get("mobLogPurchas").getAsString();
            if (rec.length() != 52 || !rec.substring(12, 20).equalsIgnoreCase(ntep)) continue;
            s.used = true;
            Entry en = new Entry();
            en.trt = rec.substring(0, 2);
            en.balance = Integer.parseInt(rec.substring(4, 12), 16);
            en.ntep = ntep;
            en.amount = Integer.parseInt(rec.substring(20, 28), 16);
            en.idSam = rec.substring(28, 44);
            en.ntSam = rec.substring(44, 52);
            en.dtti = p.has("crtDate") ? p.get("crtDate").getAsString() : now();
            en.trans = rides.getOrDefault(no, "");
            c.history.add(en);
            c.balance = en.balance;
        }
        c.sessions.removeIf(k -> k.used);
        JsonObject d = obj("mobStsVersion", "1");
        d.add("sesKeyList", sessionList(c, r.str("mobTrDvCd"), r.str("sesKeyCnt")));
        return d;
    }

    JsonElement apduLog(Req r) {
        JsonElement logs = r.body.get("mobErrLogList");
        apduLogs.add(logs == null ? r.body.toString() : logs.toString());
        return new JsonObject();
    }

    JsonElement useList(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        String from = r.str("trStrtDt"), to = r.str("trEndDt");
        int page = Math.max(1, r.num("inqPag")), size = Math.max(1, r.num("pagSz"));
        List<Entry> rows = new ArrayList<>();
        for (int i = c.history.size() - 1; i >= 0; i--) {
            Entry e = c.history.get(i);
            String day = e.dtti.substring(0, 8);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) rows.add(e);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            Entry e = rows.get(i);
            list.add(obj("trYn", "Y", "balPost", "0", "trAmt", String.valueOf(e.amount), "balPre", String.valueOf(e.balance),
                    "pdpmCd", "N", "trDtti", display(e.dtti), "trt", e.trt, "balEvt", "0", "gpsLati", "", "gpsLogi", "",
                    "ntEp", String.valueOf(Integer.parseInt(e.ntep, 16)), "trDvCd", e.trt));
        }
        JsonObject d = obj("totCnt", String.valueOf(rows.size()));
        d.add("purseInfoUseList", list);
        return d;
    }

    JsonElement rideList(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        JsonArray list = new JsonArray();
        for (int i = c.history.size() - 1; i >= 0; i--) {
            Entry e = c.history.get(i);
            if (e.trans.length() < 22) continue;
            list.add(obj("trDtti", display(e.dtti), "trAmt", String.valueOf(e.amount), "stnId", e.trans.substring(10, 18),
                    "inOutDvCd", e.trans.substring(4, 6)));
        }
        return list;
    }

    // ---- charge, refund, fare type ----

    JsonElement feeInfo(Req r) {
        JsonArray list = new JsonArray();
        list.add(obj("feeOcDvCd", "4102", "mchtNm", "Trip PAY", "mchtNo", CHARGE_MCHT, "cdcoKeyVl", CHARGE_MCHT + "0",
                "mobSttMeanCd", r.str("mobSttMeanCd"), "genlSttUseYn", "Y", "genlFeeInf", CHARGE_FEE, "genlFeeCalTypCd", "B",
                "dpmSttUseYn", "N"));
        list.add(obj("feeOcDvCd", "4102", "mchtNm", "Trip PAY NFC", "mchtNo", PLATE_MCHT, "cdcoKeyVl", PLATE_MCHT + "0",
                "mobSttMeanCd", r.str("mobSttMeanCd"), "genlSttUseYn", "Y", "genlFeeInf", CHARGE_FEE, "genlFeeCalTypCd", "B",
                "dpmSttUseYn", "N"));
        return list;
    }

    /** A charge paid by the partner (the app's Trip PAY approval): the card gains the amount at a new number. */
    JsonElement charge(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        int amount = r.num("chargRqstAmt");
        if (!CHARGE_MCHT.equals(r.str("mchtNo"))) throw new Refusal("CBMKK10010", "Unknown charge merchant.");
        if (amount <= 0) throw new Refusal("CBMKK10011", "The amount must be positive.");
        if (c.balance + amount > BAL_MAX) throw new Refusal("CBMKK10012", "The card may hold at most 500,000 won.");
        return serverTransaction(c, "02", amount, c.balance + amount);
    }

    /**
     * A transaction the server makes on a mobile card: a new number above every session given out
     * (those left unused are voided and dropped at the next sync), and the purse record the device stores.
     */
    JsonObject serverTransaction(Card c, String trt, int amount, int balance) {
        for (Session s : c.sessions) if (!s.used) s.voided = true;
        Entry e = new Entry();
        e.trt = trt;
        e.amount = amount;
        e.balance = balance;
        e.ntep = TransitKeys.hex(++c.ntep, 8);
        e.dtti = now();
        e.idSam = "0000" + CHARGE_MCHT + "00";
        e.ntSam = TransitKeys.hex(c.history.size() + 1, 8);
        c.history.add(e);
        c.balance = balance;
        String rec = trt + "18" + TransitKeys.hex(balance, 8) + e.ntep + TransitKeys.hex(amount, 8) + e.idSam + e.ntSam;
        return obj("mobTrDvCd", trt, "mobPdpmCd", "N", "mobLogPurchas", rec, "mobTrNo", e.ntep, "mobBalEvt", "00000000",
                "mobBalPre", TransitKeys.hex(balance, 8), "mobBalPost", "00000000", "crtDate", e.dtti, "gpsLati", "", "gpsLogi", "",
                "chargAprno", e.ntSam, "trAfAmt", String.valueOf(balance));
    }

    JsonElement rsaKey(Req r) {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KeyPair kp = g.generateKeyPair();
            String pubNum = String.valueOf(++serial);
            rsaKeys.put(pubNum, kp);
            RSAPublicKey pub = (RSAPublicKey) kp.getPublic();
            return obj("pubNum", pubNum, "modulus", pub.getModulus().toString(), "exponent", pub.getPublicExponent().toString(),
                    "publicKey", Base64.getEncoder().encodeToString(pub.getEncoded()));
        } catch (Exception e) {
            throw new Refusal("CBMAA19999", "No key: " + e);
        }
    }

    /** An account number the device sealed with a key from inf-*-99-0400. */
    String unseal(String pubNum, String hex) {
        KeyPair kp = rsaKeys.get(pubNum);
        if (kp == null) throw new Refusal("CBMKK10020", "Unknown key number.");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) kp.getPrivate());
            return new String(cipher.doFinal(TransitKeys.bytes(hex)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal("CBMKK10021", "The account number can't be read.");
        }
    }

    JsonElement refundHistory(Req r) {
        Card c = r.card();
        JsonArray list = new JsonArray();
        for (Entry e : c.history) {
            if ("03".equals(e.trt)) list.add(obj("rpmStsCd", "01", "trStrtDt", e.dtti.substring(0, 8), "rpmRqstAmt", String.valueOf(e.amount)));
        }
        JsonObject d = obj("rcdNo", String.valueOf(list.size()));
        d.add("list", list);
        return d;
    }

    JsonElement refundFee(Req r) {
        r.card();
        int bal = r.num("tcrdBam");
        return obj("rpmFeeAmt", String.valueOf(Math.min(REFUND_FEE, bal)), "rpmPsbYn", bal > 0 ? "Y" : "N");
    }

    /** The whole balance back to a bank account, less the fee; the card is left empty. */
    JsonElement refund(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        int before = c.balance;
        if (before <= 0) throw new Refusal("CBMKK10015", "There is no balance to refund.");
        if (r.str("bnkCd").isEmpty() || r.str("acno").isEmpty()) throw new Refusal("CBMKK10016", "The bank account is missing.");
        String account = "RSA".equals(r.str("encTypVl")) ? unseal(r.str("comSeq"), r.str("acno")) : r.str("acno");
        if (!account.matches("[0-9-]{6,20}")) throw new Refusal("CBMKK10017", "The bank account number is not valid.");
        JsonObject d = serverTransaction(c, "03", before, 0);
        c.history.get(c.history.size() - 1).account = r.str("bnkCd") + ":" + account;
        d.addProperty("rpmAmt", String.valueOf(before - Math.min(REFUND_FEE, before)));
        d.addProperty("bnkCd", r.str("bnkCd"));
        return d;
    }

    /** Fare type change, step 1: the new user code for the card's FCI. */
    JsonElement changeTypeStep1(Req r) {
        Card c = mobileCard(r.member(), r.str("cshbCrdno"));
        String code = r.str("pmtValue");
        if (!code.matches("0[1-4]")) throw new Refusal("CBMKK10030", "Unknown fare type.");
        c.userCode = code;
        return obj("par", "03", "par_var", code, "samMac", TransitKeys.sign(c.no + code, TransitKeys.cardKey(masterKey, c.no)),
                "updateParameterData", code);
    }

    JsonElement seasonExpiry(Req r) {
        Card c = r.card();
        String d = r.str("dExp");
        if (!d.matches("[0-9A-Fa-f]{8}")) throw new Refusal("CBMKK10040", "The expiry date is not valid.");
        c.dexp = d.toUpperCase();
        return obj("mobCrdFciInfo", fci(c), "cshbCrdno", c.no);
    }

    // ---- helpers ----

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** yyyyMMddHHmmss as the history shows it: yyyy.MM.dd HH:mm */
    static String display(String dtti) {
        return dtti.length() < 12 ? dtti : dtti.substring(0, 4) + "." + dtti.substring(4, 6) + "." + dtti.substring(6, 8)
                + " " + dtti.substring(8, 10) + ":" + dtti.substring(10, 12);
    }

    static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    long nextSerial() {
        return ++serial;
    }
}
