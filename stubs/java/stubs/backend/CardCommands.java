/*
 * Stand-in for the card, overseas-payment and settle servers (stubs/): the REST families bc, liquid
 * and onlinePayment of the settings contract, on this server's address.
 *   bc      api/v1/card/list, name/update, pwd/change (PUT), pause, issue/regist, drop; api/v1/otc/qr/cpm;
 *           api/v1/upi/card/info, cpmqr/generate, mpmqr/info, payment/authorize
 *   liquid  api/v1/liquid/fx, customerAmount, mpm/queryqr, mpm/payments, cpm/qrcode
 *   onlinePayment  GET api/v1/settle/{code}/verify, GET api/v1/settle/{code} (the order's page),
 *           POST api/v1/settle/{code}/pay?token= (the page's pay step)
 * Bodies are AES(JSON) as the app's Encryptor writes them, answered with the key pair they came with;
 * a request without a body is answered with the pair its reader uses (the code's first literal pair for
 * the OTC QR, the settings pair otherwise). Card replies are {status, msg, body:{resCd, ...}}, LiquidPay
 * replies {resCd, resMsg, ...}. LiquidPay knows the member by its svcInfo header (piKey, terminalNo);
 * the card server, whose requests name nobody, serves the member who last logged in on a session.
 * Payments abroad are charged to the balance in won at the rate of State.exchangeRates.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;

final class CardCommands {

    /** What a card or LiquidPay request does with its decrypted body. */
    interface Rest {
        JsonObject handle(State state, State.Member m, JsonObject body);
    }

    static final String OK = "0000";

    private CardCommands() {
    }

    static void register(BackendServer s) {
        bc(s, "api/v1/card/list", CardCommands::cardList);
        bc(s, "api/v1/card/name/update", (st, m, b) -> card(m, b, c -> c.cardName = text(b, "cardName"), "00"));
        bc(s, "api/v1/card/pwd/change", CardCommands::changePassword);
        bc(s, "api/v1/card/pause", (st, m, b) -> card(m, b, c -> c.pause = text(b, "isPauseYn").equals("Y") ? "Y" : "N", OK));
        bc(s, "api/v1/card/issue/regist", CardCommands::regist);
        bc(s, "api/v1/card/drop", (st, m, b) -> card(m, b, c -> m.cards.remove(c), OK));
        bc(s, "api/v1/otc/qr/cpm", (st, m, b) -> res(OK, "OK").put("qrSttlData", TripPayCommands.issueCode(st, m.userID, "")).o);
        bc(s, "api/v1/upi/card/info", CardCommands::unionCard);
        bc(s, "api/v1/upi/cpmqr/generate", (st, m, b) -> res(OK, "OK").put("qrCode", "62" + TripPayCommands.issueCode(st, m.userID, "")).o);
        bc(s, "api/v1/upi/mpmqr/info", CardCommands::unionMerchant);
        bc(s, "api/v1/upi/payment/authorize", CardCommands::unionPay);
        liquid(s, "api/v1/liquid/fx", CardCommands::fx);
        liquid(s, "api/v1/liquid/customerAmount", CardCommands::customerAmount);
        liquid(s, "api/v1/liquid/mpm/queryqr", CardCommands::liquidMerchant);
        liquid(s, "api/v1/liquid/mpm/payments", CardCommands::liquidPay);
        liquid(s, "api/v1/liquid/cpm/qrcode", (st, m, b) -> res(OK, "OK").put("cpmQr", "LQ" + TripPayCommands.issueCode(st, m.userID, "")).o);
        s.route("api/v1/settle/*", ex -> settle(s, ex));
    }

    /** A reply body {resCd, resMsg} (with put() for more fields). */
    static Put res(String resCd, String resMsg) {
        Put p = new Put();
        p.o.addProperty("resCd", resCd);
        p.o.addProperty("resMsg", resMsg);
        return p;
    }

    static final class Put {
        final JsonObject o = new JsonObject();

        Put put(String key, Object value) {
            o.addProperty(key, String.valueOf(value));
            return this;
        }
    }

    static String text(JsonObject o, String key) {
        return Call.text(o, key);
    }

    /** A card-server route: decrypted body in, {status, msg, body} out. */
    static void bc(BackendServer s, String path, Rest rest) {
        s.route(path, ex -> exchange(s, ex, path, false, rest));
    }

    static void liquid(BackendServer s, String path, Rest rest) {
        s.route(path, ex -> exchange(s, ex, path, true, rest));
    }

    private static void exchange(BackendServer s, HttpExchange ex, String path, boolean liquid, Rest rest) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String[] pair = path.equals("api/v1/otc/qr/cpm") ? BackendServer.CODE_PAIRS[0] : new String[]{s.keyHex(), s.ivHex()};
        JsonObject body = new JsonObject();
        if (!text.isEmpty()) {
            pair = null;
            for (String[] p : s.keys()) {
                String json = open(text, p);
                if (json != null && json.startsWith("{")) {
                    body = JsonParser.parseString(json).getAsJsonObject();
                    pair = p;
                    break;
                }
            }
            if (pair == null) {
                BackendServer.send(ex, 400, "text/plain; charset=UTF-8", "The request could not be read.");
                return;
            }
        }
        JsonObject out;
        synchronized (s.state()) {
            State.Member m = liquid ? byServiceInfo(s, ex.getRequestHeaders().getFirst("svcInfo")) : lastLogin(s.state());
            if (m == null) {
                out = res("9999", "No member is signed in.").o;
            } else {
                try {
                    out = rest.handle(s.state(), m, body);
                } catch (Call.Fail f) {
                    out = res(f.retCode, f.getMessage()).o;
                }
            }
        }
        if (!liquid) {
            JsonObject wrap = new JsonObject();
            wrap.addProperty("status", "200");
            wrap.addProperty("msg", "OK");
            wrap.add("body", out);
            out = wrap;
        }
        BackendServer.send(ex, 200, "application/json; charset=UTF-8", Envelope.seal(out.toString(), pair[0], pair[1]));
    }

    static String open(String base64, String[] pair) {
        try {
            return new String(Envelope.cipher(Cipher.DECRYPT_MODE, pair, Base64.getMimeDecoder().decode(base64)),
                    StandardCharsets.UTF_8).trim();
        } catch (Exception wrongKey) {
            return null;
        }
    }

    /** The member who logged in last, on any session. */
    static State.Member lastLogin(State state) {
        State.Session last = null;
        for (State.Session x : state.sessions.values()) {
            if (!x.userID.isEmpty() && (last == null || x.created.compareTo(last.created) >= 0)) last = x;
        }
        return last == null ? null : state.member(last.userID);
    }

    /** The fields of an svcInfo header: AES of "key/value;key/value..." with one of the code's pairs. */
    static Map<String, String> serviceInfo(String svcInfo, String[] pair) {
        Map<String, String> info = new HashMap<>();
        String plain = svcInfo == null ? null : open(svcInfo, pair);
        if (plain == null) return info;
        for (String part : plain.split(";")) {
            int slash = part.indexOf('/');
            if (slash > 0) info.put(part.substring(0, slash), part.substring(slash + 1));
        }
        return info;
    }

    /** The member a LiquidPay svcInfo header names by piKey or terminal number. */
    static State.Member byServiceInfo(BackendServer s, String svcInfo) {
        Map<String, String> info = serviceInfo(svcInfo, BackendServer.CODE_PAIRS[1]);
        if (info.isEmpty()) return null;
        State.Member m = s.state().memberByPikey(URLDecoder.decode(info.getOrDefault("piKey", ""), StandardCharsets.UTF_8));
        if (m != null) return m;
        for (State.Member x : s.state().members.values()) {
            if (!x.terminalNo.isEmpty() && x.terminalNo.equals(info.get("terminalNo"))) return x;
        }
        return null;
    }

    static JsonObject cardList(State state, State.Member m, JsonObject b) {
        String cls = text(b, "cardCls");
        String type = text(b, "cardType");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (State.Card c : m.cards) {
            if (!c.cardCls.equals(cls) || !type.isEmpty() && !type.equals(c.CardType)) continue;
            list.add(Reply.row("CardType", c.CardType, "cardNo", c.cardNo, "cvc", c.cvc, "endDate", c.endDate, "pass", c.pass,
                    "regDate", c.regDate, "cardName", c.cardName, "stopType", c.pause.equals("Y") ? "1" : "0", "imagePath", ""));
        }
        JsonObject o = res(OK, "OK").o;
        o.add("cardList", list);
        return o;
    }

    interface CardChange {
        void apply(State.Card c);
    }

    /** Applies a change to the member's card named by cardNo, answering okCode. */
    static JsonObject card(State.Member m, JsonObject b, CardChange change, String okCode) {
        String no = Call.digits(text(b, "cardNo"));
        for (State.Card c : m.cards) {
            if (!c.cardNo.equals(no)) continue;
            change.apply(c);
            return res(okCode, "OK").o;
        }
        throw new Call.Fail("9001", "No card was found with this number.");
    }

    static JsonObject changePassword(State state, State.Member m, JsonObject b) {
        String pwd = text(b, "cardPwd");
        String no = Call.digits(text(b, "cardNo"));
        if (!pwd.matches("[0-9]{4,6}")) return res("-1", "The card password must be 4 to 6 digits.").o;
        boolean changed = false;
        for (State.Card c : m.cards) {
            if (c.cardCls.equals("MC") && (no.isEmpty() || c.cardNo.equals(no))) {
                c.pass = pwd;
                changed = true;
            }
        }
        return changed ? res("1", "OK").o : res("-1", "No card was found with this number.").o;
    }

    static JsonObject regist(State state, State.Member m, JsonObject b) {
        String no = Call.digits(text(b, "cardNo"));
        String expire = Call.digits(text(b, "cardExpire"));
        for (State.Member x : state.members.values()) {
            for (State.Card c : x.cards) if (c.cardNo.equals(no)) throw new Call.Fail("9002", "This card is already registered.");
        }
        for (Iterator<State.Card> it = state.issuedCards.iterator(); it.hasNext(); ) {
            State.Card c = it.next();
            // expiry as printed on the card, MM/YY, against endDate yyyyMMdd
            if (!c.cardNo.equals(no) || c.endDate.length() < 6 || !expire.equals(c.endDate.substring(4, 6) + c.endDate.substring(2, 4))) continue;
            it.remove();
            c.cardCls = "IC";
            c.regDate = Call.today();
            m.cards.add(c);
            return res(OK, "OK").o;
        }
        throw new Call.Fail("9003", "No card was sold with this number and expiry.");
    }

    static JsonObject unionCard(State state, State.Member m, JsonObject b) {
        for (State.Card c : m.cards) {
            if (c.cardCls.equals("MC") && c.CardType.equals("13")) return res(OK, "OK").put("cardNo", c.cardNo).o;
        }
        throw new Call.Fail("1001", "No UnionPay card is issued.");
    }

    static State.Merchant merchant(State state, String payload, String scheme) {
        for (State.Merchant x : state.merchants) if (x.scheme.equals(scheme) && x.qrPayload.equals(payload)) return x;
        throw new Call.Fail("1001", "This QR code is not a merchant's.");
    }

    /** Won per unit of a currency (the exchange board quotes JPY and VND per 100). */
    static double rate(State state, String currency) {
        String r = state.exchangeRates.get(currency);
        if (r == null) throw new Call.Fail("1003", "No exchange rate for " + currency + ".");
        double perUnit = Double.parseDouble(r);
        return currency.equals("JPY") || currency.equals("VND") ? perUnit / 100 : perUnit;
    }

    static long won(State state, String amount, String currency) {
        try {
            return (long) Math.ceil(Double.parseDouble(amount) * rate(state, currency));
        } catch (NumberFormatException e) {
            throw new Call.Fail("1004", "The amount is not valid.");
        }
    }

    /** Charges a payment abroad to the balance, recording the trade; refused above the balance. */
    static State.Trade charge(State state, State.Member m, long won, String merchantName) {
        if (won <= 0) throw new Call.Fail("1004", "The amount is not valid.");
        if (m.wallet.balance < won) throw new Call.Fail("1002", "The balance is not enough for this payment.");
        m.wallet.balance -= won;
        State.Trade t = WalletCommands.trade(state, m, "3", "Payment", won);
        t.storeName = merchantName;
        t.payChk = "1";
        return t;
    }

    static JsonObject unionMerchant(State state, State.Member m, JsonObject b) {
        State.Merchant x = merchant(state, text(b, "mpmQr"), "UPI");
        return res(OK, "OK").put("merchantName", x.merchantName).put("currency", x.currency).o;
    }

    static JsonObject unionPay(State state, State.Member m, JsonObject b) {
        State.Merchant x = merchant(state, text(b, "mpmQr"), "UPI");
        long won = won(state, text(b, "txnAmt"), x.currency);
        State.Trade t = charge(state, m, won, x.merchantName);
        return res(OK, "OK").put("orderNo", t.approvalNo).put("krwAmount", won).o;
    }

    static JsonObject fx(State state, State.Member m, JsonObject b) {
        return res(OK, "OK").put("rate", rate(state, text(b, "baseCurrencyCode"))).o;
    }

    static JsonObject customerAmount(State state, State.Member m, JsonObject b) {
        long won = won(state, text(b, "merchantAmount"), text(b, "merchantCurrencyCode"));
        return res(OK, "OK").put("customerAmount", won).put("rates", rate(state, text(b, "merchantCurrencyCode"))).o;
    }

    static JsonObject liquidMerchant(State state, State.Member m, JsonObject b) {
        State.Merchant x = merchant(state, text(b, "qrPayload"), "LIQUID");
        return res(OK, "OK").put("payee", x.payee).put("merchantName", x.merchantName)
                .put("merchantCurrencyCode", x.currency).put("serviceCode", x.serviceCode).o;
    }

    static JsonObject liquidPay(State state, State.Member m, JsonObject b) {
        String key = text(b, "idempotencyKey");
        for (State.Trade t : m.wallet.trades) {
            // a repeated request is answered with the payment it already made
            if (!key.isEmpty() && key.equals(t.retType)) return res(OK, "OK").put("orderId", t.approvalNo).put("customerAmount", t.transMoney).o;
        }
        State.Merchant x = null;
        for (State.Merchant y : state.merchants) if (y.scheme.equals("LIQUID") && y.payee.equals(text(b, "payee"))) x = y;
        if (x == null) throw new Call.Fail("1001", "No merchant was found for this payee.");
        long won = won(state, text(b, "merchantAmount"), x.currency);
        State.Trade t = charge(state, m, won, x.merchantName);
        t.retType = key;
        return res(OK, "OK").put("orderId", t.approvalNo).put("customerAmount", won).put("merchantName", x.merchantName).o;
    }

    /** api/v1/settle/{code}[/verify | /pay]: the settle server's order check, page and pay step. */
    static void settle(BackendServer s, HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().replaceFirst("^/+", "").split("/");
        String code = parts.length > 3 ? parts[3] : "";
        String step = parts.length > 4 ? parts[4] : "";
        String type = "application/json; charset=UTF-8";
        synchronized (s.state()) {
            State.Order order = null;
            for (State.Order o : s.state().orders) if (o.code.equals(code)) order = o;
            if (step.equals("verify")) {
                String result = order == null ? "1001" : !order.paid.isEmpty() ? "1002" : OK;
                BackendServer.send(ex, 200, type, "{\"result\":\"" + result + "\"}");
            } else if (order == null) {
                BackendServer.send(ex, 404, type, "{\"result\":\"1001\"}");
            } else if (step.equals("pay")) {
                String token = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery().replaceFirst("^token=", "");
                State.Member m = s.state().member(s.state().paymentCodes.remove(token));
                if (m == null || !order.paid.isEmpty()) {
                    BackendServer.send(ex, 200, type, "{\"result\":\"1003\"}");
                    return;
                }
                try {
                    State.Trade t = charge(s.state(), m, order.amount, order.storeName);
                    order.paid = t.approvalNo;
                    BackendServer.send(ex, 200, type, "{\"result\":\"0000\",\"approvalNo\":\"" + t.approvalNo + "\"}");
                } catch (Call.Fail f) {
                    BackendServer.send(ex, 200, type, "{\"result\":\"" + f.retCode + "\"}");
                }
            } else {
                State.Member m = payer(s, ex.getRequestHeaders().getFirst("svcInfo"));
                String token = m == null ? "" : TripPayCommands.issueCode(s.state(), m.userID, "S");
                BackendServer.send(ex, 200, "text/html; charset=UTF-8", "<html><body><h3>" + order.storeName + "</h3><p>"
                        + order.amount + " KRW</p><button onclick=\"Android.auth()\">Pay</button><script>function complete(){"
                        + "fetch('" + code + "/pay?token=" + token + "',{method:'POST'}).then(function(){Android.close()})}</script></body></html>");
            }
        }
    }

    /** The member whose userId and userPass the page's svcInfo header carries. */
    static State.Member payer(BackendServer s, String svcInfo) {
        Map<String, String> info = serviceInfo(svcInfo, BackendServer.CODE_PAIRS[0]);
        State.Member m = s.state().member(info.get("userId"));
        return m != null && m.password.equals(info.get("userPass")) ? m : null;
    }
}
