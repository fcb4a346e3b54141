/*
 * Stand-in for the payment services and shop the app's web screens open (stubs/), served on the "web" and
 * "storeCharge" families. Plain pages whose forms complete the payment and whose script posts the result back
 * to the JS bridge the screen added:
 *   DANAL/DANALpayment_tripPAY.php, Eximbay_New/payment_tripPAY.php  card payment page for the parmData
 *       envelope (460010) the app posts; its form (approve.php: moid, cardNo) charges the wallet and the result
 *       page calls Android.JSPevent("<moid>@<code>|<message>"), code 0000 on success
 *   WireTransfer/order  real-time transfer for the JSON the app posts (pikey, userid, amount); its form (approve:
 *       moid, bank, account) charges the amount less the transfer fee and calls AndroidBridge.showMessage(JSON)
 *   trippay/card/sale.php  the card shop for the JSON {pikey, id}: buttons call Android.buy/charge/regist/chat/close,
 *       and buyComplete(code) shows how the purchase (4010) ended
 *   gmt/barcode  JSON {itemInfo, piKey, amt}: issues a store barcode for cash, {"code":"0000","barcode":<sealed>}
 *       sealed with the settings key and the app's IV; gmt/pay (barcode, amount) is the store's notice of the cash
 *   bank/deposit (ChargeCommands) is the bank's notice of a virtual-account deposit.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class PaymentPages {

    static final String CARD_DECLINED = "8101";
    static final String REFUSED = "9001";
    /** The IV the app's store-barcode decrypter holds. */
    static final String BARCODE_IV = "l234567890123456";

    private PaymentPages() {
    }

    static void register(BackendServer s) {
        for (String[] pg : new String[][]{{"DANAL/DANALpayment_tripPAY.php", "DANAL/approve.php", "DANAL"},
                {"Eximbay_New/payment_tripPAY.php", "Eximbay_New/approve.php", "EXIMBAY"}}) {
            s.route(pg[0], handler(s, "text/html", body -> cardOrder(s, form(body).get("parmData"), pg[2])));
            s.route(pg[1], handler(s, "text/html", body -> cardApprove(s, form(body))));
        }
        s.route("WireTransfer/order", handler(s, "text/html", body -> transferOrder(s, json(body))));
        s.route("WireTransfer/approve", handler(s, "text/html", body -> transferApprove(s, form(body))));
        s.route("trippay/card/sale.php", handler(s, "text/html", body -> salePage(s, json(body))));
        s.route("gmt/barcode", handler(s, "application/json", body -> barcode(s, json(body))));
        s.route("gmt/pay", handler(s, "text/plain", body -> storePaid(s, form(body))));
    }

    /** A POST handler answering f(request body) with the state held, in the given content type. */
    static HttpHandler handler(BackendServer s, String type, Function<String, String> f) {
        return ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply;
            synchronized (s.state()) {
                reply = f.apply(body);
            }
            BackendServer.send(ex, 200, type + "; charset=UTF-8", reply);
        };
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(pair.substring(0, eq), BackendServer.formField(pair, pair.substring(0, eq)));
        }
        return m;
    }

    static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The card page for a charge envelope: checks member, amounts, terminal and limit, then opens an order. */
    static String cardOrder(BackendServer s, String parmData, String vanName) {
        JsonObject request = parmData == null ? null : Envelope.open(parmData, s.keys());
        if (request == null) return cardResult("", Call.BAD_REQUEST, "The payment request could not be read.");
        JsonObject header = request.getAsJsonObject("header");
        JsonObject body = request.getAsJsonObject("body");
        State.Session session = s.state().sessions.get(Call.text(header, "sessionKey"));
        if (session == null || !"460010".equals(Call.text(header, "queryCMD"))) {
            return cardResult("", Envelope.SESSION_INVALID, "Your session has expired.");
        }
        Call c = new Call(s, header, body, session);
        try {
            State.Member m = c.member();
            long payCard = Long.parseLong("0" + Call.digits(c.str("payCard")));
            long fee = Long.parseLong("0" + Call.digits(c.str("payRate")));
            long total = Long.parseLong("0" + Call.digits(c.str("totPayment")));
            if (total != payCard + fee) throw new Call.Fail(Call.BAD_REQUEST, "The total differs from the charge and its fee.");
            JsonObject van = body.has("vanInfo") ? body.getAsJsonObject("vanInfo") : new JsonObject();
            ChargeState.Van terminal = null;
            for (ChargeState.Van v : s.state().charging.vans) if (v.VANname.equalsIgnoreCase(vanName)) terminal = v;
            if (terminal == null || !terminal.CatID.equals(Call.text(van, "catID")) || !terminal.trsKey.equals(Call.text(van, "PGAUTHKEY"))) {
                throw new Call.Fail(REFUSED, "This payment terminal is not registered.");
            }
            ChargeCommands.checkLimit(s.state(), m, payCard);
            ChargeState.Order o = new ChargeState.Order();
            o.moid = "TP" + String.format("%010d", s.state().next("cardOrder", 0));
            o.userID = m.userID;
            o.vanName = terminal.VANname;
            o.payCard = payCard;
            o.fee = fee;
            o.total = total;
            o.currency = c.str("currency").isEmpty() ? "KRW" : c.str("currency");
            s.state().charging.cardOrders.put(o.moid, o);
            return "<html><body><h3>" + o.vanName + " card payment</h3><p>Trip PAY charge " + won(payCard) + " + fee "
                    + won(fee) + " = " + won(total) + "</p><form method=\"post\" action=\"approve.php\">"
                    + "<input type=\"hidden\" name=\"moid\" value=\"" + o.moid + "\"/>"
                    + "<p>Card number <input name=\"cardNo\" inputmode=\"numeric\"/></p>"
                    + "<button type=\"submit\">Pay " + won(total) + "</button></form></body></html>";
        } catch (Call.Fail f) {
            return cardResult("", f.retCode, f.getMessage());
        }
    }

    /** The card form's submit: a valid card number pays the order and charges the wallet. */
    static String cardApprove(BackendServer s, Map<String, String> form) {
        ChargeState.Order o = s.state().charging.cardOrders.get(String.valueOf(form.get("moid")));
        if (o == null || o.done) return cardResult(String.valueOf(form.get("moid")), REFUSED, "This payment is not open.");
        String card = Call.digits(form.get("cardNo"));
        // Here any 15- or 16-digit number that passes the Luhn check is approved. A real card
        // payment is also authorised by the card's issuer, so declines for expiry, funds or a
        // blocked card never happen in this stub.
        if (!luhn(card)) return cardResult(o.moid, CARD_DECLINED, "The card number is not valid.");
        State.Member m = s.state().member(o.userID);
        try {
            ChargeCommands.checkLimit(s.state(), m, o.payCard);
        } catch (Call.Fail f) {
            return cardResult(o.moid, f.retCode, f.getMessage());
        }
        o.done = true;
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "card";
        p.vanName = o.vanName;
        p.cardCo = o.vanName.equals("DANAL") ? "Korean card" : "Foreign card";
        p.cardNo = "*".repeat(card.length() - 4) + card.substring(card.length() - 4);
        p.tid = o.vanName + String.format("%012d", s.state().next("tid", 0));
        p.moid = o.moid;
        p.appNo = String.format("%08d", s.state().next("cardApproval", 30000000));
        p.currency = o.currency;
        p.fee = o.fee;
        p.total = o.total;
        p.remark = "TripPAY충전-" + o.vanName + "카드";
        ChargeCommands.charge(s.state(), m, o.payCard, p.cardCo, p);
        return cardResult(o.moid, "0000", "Approved " + won(o.total) + " (" + p.appNo + ")");
    }

    static String cardResult(String moid, String code, String message) {
        String text = (moid + "@" + code + "|" + message).replace("\\", "").replace("\"", "'");
        return "<html><body><p>" + message + "</p><script>Android.JSPevent(\"" + text + "\");</script></body></html>";
    }

    static boolean luhn(String digits) {
        if (digits.length() < 15 || digits.length() > 16) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The transfer page for the JSON DanalBankActivity posts: the member (id and PIKEY) and the amount. */
    static String transferOrder(BackendServer s, JsonObject body) {
        State.Member m = s.state().member(Call.text(body, "userid"));
        if (m == null || !m.pikey.equals(Call.text(body, "pikey"))) {
            return transferResult("", Call.NO_MEMBER, "No member was found for this transfer.");
        }
        long amount = Long.parseLong("0" + Call.digits(Call.text(body, "amount")));
        try {
            ChargeCommands.checkLimit(s.state(), m, amount);
        } catch (Call.Fail f) {
            return transferResult("", f.retCode, f.getMessage());
        }
        ChargeState.Order o = new ChargeState.Order();
        o.moid = "WT" + String.format("%010d", s.state().next("transferOrder", 0));
        o.userID = m.userID;
        o.vanName = "DANAL";
        o.total = amount;
        o.fee = Math.max(198, (long) (amount * 0.015 * 1.1));
        o.payCard = amount - o.fee;
        s.state().charging.cardOrders.put(o.moid, o);
        return "<html><body><h3>Account transfer</h3><p>" + Call.text(body, "itemname") + " " + won(amount)
                + " (fee " + won(o.fee) + ")</p><form method=\"post\" action=\"approve\">"
                + "<input type=\"hidden\" name=\"moid\" value=\"" + o.moid + "\"/>"
                + "<p>Bank <input name=\"bank\"/></p><p>Account <input name=\"account\" inputmode=\"numeric\"/></p>"
                + "<button type=\"submit\">Transfer " + won(amount) + "</button></form></body></html>";
    }

    static String transferApprove(BackendServer s, Map<String, String> form) {
        ChargeState.Order o = s.state().charging.cardOrders.get(String.valueOf(form.get("moid")));
        if (o == null || o.done) return transferResult("", REFUSED, "This transfer is not open.");
        // Any non-blank bank name and any account of at least eight digits complete the transfer;
        // nothing is debited from that account. A real bank transfer moves money from the named
        // account and fails when it cannot.
        if (Call.digits(form.get("account")).length() < 8 || String.valueOf(form.get("bank")).isBlank()) {
            return transferResult("", CARD_DECLINED, "Enter the bank and the account to transfer from.");
        }
        o.done = true;
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "bankPay";
        p.vanName = "DANAL";
        p.tid = "WT" + String.format("%012d", s.state().next("tid", 0));
        p.moid = o.moid;
        p.fee = o.fee;
        p.total = o.total;
        p.remark = "TripPAY충전-DANAL계좌이체";
        State.Trade t = ChargeCommands.charge(s.state(), s.state().member(o.userID), o.payCard, "Account transfer", p);
        return transferResult(t.approvalNo, "0000", "The transfer is complete.", p.tid);
    }

    static String transferResult(String approvalNo, String code, String message, String... tid) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", code);
        r.addProperty("resultMsg", message);
        r.addProperty("approvalNumber", approvalNo);
        r.addProperty("tid", tid.length > 0 ? tid[0] : "");
        return "<html><body><p>" + message + "</p><script>AndroidBridge.showMessage('"
                + r.toString().replace("'", "") + "');</script></body></html>";
    }

    /** The card shop: one Buy button a card, Charge, Sign up (for a visitor), Ask and Close. */
    static String salePage(BackendServer s, JsonObject body) {
        StringBuilder page = new StringBuilder("<html><body><h3>Trip card</h3>");
        for (Map.Entry<String, Long> card : s.state().charging.rules.cards.entrySet()) {
            page.append("<p>").append(card.getKey()).append(" ").append(won(card.getValue()))
                    .append(" <button onclick=\"Android.buy('").append(card.getKey()).append("','").append(card.getValue())
                    .append("')\">Buy</button></p>");
        }
        if (Call.text(body, "id").isEmpty() || s.state().member(Call.text(body, "id")) == null) {
            page.append("<button onclick=\"Android.regist()\">Sign up</button>");
        }
        return page.append("<button onclick=\"Android.charge('0')\">Charge</button>")
                .append("<button onclick=\"Android.chat()\">Ask</button><button onclick=\"Android.close()\">Close</button>")
                .append("<p id=\"result\"></p><script>function buyComplete(code){document.getElementById('result')")
                .append(".innerText = code == 0 ? 'Your card is ordered.' : 'The purchase failed (' + code + ').';}</script>")
                .append("</body></html>").toString();
    }

    /** A barcode the store scans to take cash for a charge, for the member with the PIKEY. */
    static String barcode(BackendServer s, JsonObject body) {
        JsonObject r = new JsonObject();
        State.Member m = s.state().memberByPikey(Call.text(body, "piKey"));
        long amount = body.has("amt") ? body.get("amt").getAsLong() : 0;
        ChargeState.Rules rules = s.state().charging.rules;
        try {
            if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found for this key.");
            if (amount <= rules.storeFee || amount > rules.storeMax) {
                throw new Call.Fail(Call.BAD_REQUEST, "A store charge is from " + won(rules.storeFee + 1) + " to " + won(rules.storeMax) + ".");
            }
            ChargeCommands.checkLimit(s.state(), m, amount - rules.storeFee);
        } catch (Call.Fail f) {
            r.addProperty("code", f.retCode);
            r.addProperty("message", f.getMessage());
            return r.toString();
        }
        ChargeState.Order o = new ChargeState.Order();
        o.moid = String.format("98%016d", s.state().next("storeBarcode", 0));
        o.userID = m.userID;
        o.total = amount;
        o.fee = rules.storeFee;
        o.payCard = amount - rules.storeFee;
        o.expires = System.currentTimeMillis() + rules.barcodeSeconds * 1000L;
        s.state().charging.barcodes.put(o.moid, o);
        r.addProperty("code", "0000");
        r.addProperty("barcode", sealBarcode(s, o.moid));
        return r.toString();
    }

    /** The store's notice that the cash for a barcode was taken: the amount less the store fee is charged. */
    static String storePaid(BackendServer s, Map<String, String> form) {
        ChargeState.Order o = s.state().charging.barcodes.get(String.valueOf(form.get("barcode")));
        if (o == null || o.done || o.expires < System.currentTimeMillis()) return "no such barcode";
        if (Long.parseLong("0" + Call.digits(form.get("amount"))) != o.total) return "the amount differs from the barcode";
        o.done = true;
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "convenienceStore";
        p.moid = o.moid;
        p.fee = o.fee;
        p.total = o.total;
        p.remark = "TripPAY충전-GMT현금입금";
        ChargeCommands.charge(s.state(), s.state().member(o.userID), o.payCard, "Store cash", p);
        return "ok";
    }

    /** AES/CBC/PKCS5 of the barcode with the settings key and the app's IV, Base64 (what decryptForGalaxy opens). */
    static String sealBarcode(BackendServer s, String barcode) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Envelope.hex(s.keyHex()), "AES"),
                    new IvParameterSpec(BARCODE_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(barcode.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String won(long money) {
        return new DecimalFormat("#,##0").format(money) + " won";
    }
}
