/*
 * Stand-in for the app's backend (stubs/): the Trip PAY and tax-refund requests of the main envelope.
 *   530    QR type check     CheckType 0 the QR is a store's, 2 its store fields, 1 its fixed price
 *   310311 store detail      CheckType 1 CEO and TaxNo, 5 the product (ItemName, itemCode)
 *   339001 MPM payment       pays payPrice from the gift vouchers (cardNo "" all, else that voucher);
 *                            fails above what they hold; records the trade
 *   520    payment QR        a code to show at the counter (QrType 1 QR, 2 with a barcode), see cpmPayment
 *   (140 passport QR is ChargeCommands'; the refund server finds the member by it)
 *   29     exchange info     won per unit (per 100 for JPY and VND) of currency_name
 *   601    tax refund list   the member's purchases in [fromDate, toDate] of refundType, with totals
 *   602    tax refund detail one purchase by IDX
 *   603    export confirm    at a departure point (3001 if not), of the refunds awaiting export (3002 if none)
 *   604    register slip     takes an issued 13-digit slip into the member's list
 * It also registers the refund server (RefundCommands) and the card, LiquidPay and settle servers
 * (CardCommands). Payments made with a shown code (BC OTC QR or 520) are approved by cpmPayment, the store's side, which
 * lowers the balance and tells the app by push 1002 through the Firebase stand-in.
 */
package stubs.backend;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TripPayCommands {

    static final String NOT_FOUND = "3";
    static final String SHORT = "5";
    static final String EXPORT_NOT_HERE = "3001";
    static final String EXPORT_NONE = "3002";
    static final String TAX_FREE = "즉시환급";
    static final String TAX_REFUND = "사후환급";
    static final String REFUNDED = "환급완료";

    /** Departure points where an export is confirmed: latitude, longitude, radius in metres. */
    static final double[][] DEPARTURES = {
            {37.423940430654724, 126.60486703848362, 300}, {35.117470665269565, 129.04735193848575, 300},
            {37.46881941362339, 126.41700990787623, 3000}, {37.55716848371201, 126.91983202107602, 100}};

    private static final SecureRandom RANDOM = new SecureRandom();

    private TripPayCommands() {
    }

    static void register(BackendServer s) {
        s.command("530", TripPayCommands::checkQrType);
        s.command("310311", TripPayCommands::storeDetail);
        s.command("339001", TripPayCommands::mpmPayment);
        s.command("520", TripPayCommands::paymentQr);
        s.command("29", TripPayCommands::exchangeInfo);
        s.command("601", TripPayCommands::taxRefundList);
        s.command("602", TripPayCommands::taxRefundDetail);
        s.command("603", TripPayCommands::taxRefundExport);
        s.command("604", TripPayCommands::registSlip);
        RefundCommands.register(s);
        CardCommands.register(s);
    }

    static State.Store storeByQr(State state, String qr) {
        for (State.Store st : state.stores) if (qr.equals(st.qrCode.isEmpty() ? st.StoreCode : st.qrCode)) return st;
        return null;
    }

    static State.Store store(State state, String code) {
        for (State.Store st : state.stores) if (st.StoreCode.equals(code)) return st;
        throw new Call.Fail(NOT_FOUND, "No store was found with this code.");
    }

    static Reply checkQrType(Call c) {
        State.Store st = storeByQr(c.state, c.need("QRcode"));
        if (st == null) throw new Call.Fail(NOT_FOUND, "This QR code is not a store's payment code.");
        if (c.str("CheckType").equals("2")) {
            return Reply.ok(Reply.row("QrStatus", "1", "StoreType", st.StoreType, "storeName", st.storeName, "telNo", st.telNo,
                    "taxRefundStore", st.taxRefundStore, "StoreCode", st.StoreCode, "QrType", st.QrType, "payType", st.payType));
        }
        return Reply.ok(Reply.row("QrStatus", "1", "salePrice", st.salePrice));
    }

    static Reply storeDetail(Call c) {
        c.member();
        State.Store st = store(c.state, c.need("StoreCode"));
        if (c.str("CheckType").equals("5")) return Reply.ok(Reply.row("ItemName", st.itemName, "itemCode", st.itemCode));
        return Reply.ok(Reply.row("CEO", st.ceoName, "TaxNo", st.businessNo, "storeName", st.storeName, "address", st.address));
    }

    static long amount(String text) {
        try {
            return Long.parseLong(Call.digits(text));
        } catch (NumberFormatException e) {
            throw new Call.Fail(Call.BAD_REQUEST, "The amount is not valid.");
        }
    }

    static Reply mpmPayment(Call c) {
        State.Member m = c.member();
        State.Store st = store(c.state, c.need("StoreCode"));
        long pay = amount(c.str("payPrice").isEmpty() ? c.need("salePrice") : c.str("payPrice"));
        if (pay <= 0) throw new Call.Fail(Call.BAD_REQUEST, "The amount is not valid.");
        String cardNo = c.str("cardNo");
        long held = 0;
        for (State.Gift g : m.wallet.gifts) if (cardNo.isEmpty() || g.giftNo.equals(cardNo)) held += g.cost;
        if (held < pay) throw new Call.Fail(SHORT, "Your balance is not enough for this payment.");
        long left = pay;
        int used = 0;
        for (Iterator<State.Gift> it = m.wallet.gifts.iterator(); it.hasNext() && left > 0; ) {
            State.Gift g = it.next();
            if (!cardNo.isEmpty() && !g.giftNo.equals(cardNo)) continue;
            long take = Math.min(left, g.cost);
            g.cost -= take;
            left -= take;
            used++;
            if (g.cost == 0) it.remove();
        }
        State.Trade t = WalletCommands.trade(c.state, m, "61", "Payment", pay);
        t.storeName = st.storeName;
        t.cardname = "QR";
        t.payChk = "1";
        t.saleType = "1";
        long holdBalance = 0;
        for (State.Gift g : m.wallet.gifts) holdBalance += g.cost;
        return Reply.ok(Reply.row("IDX", t.IDX, "StoreCode", st.StoreCode, "ApprovalNo", t.approvalNo, "ApprovalDate", t.SysDate,
                "salePrice", pay, "payCount", used, "giftHoldCount", m.wallet.gifts.size(), "giftHoldBalance", holdBalance));
    }

    /** A new code for the member to show at a counter; the store's terminal takes it in cpmPayment. */
    static String issueCode(State state, String userID, String prefix) {
        String code;
        do {
            code = prefix + String.format("%016d", Math.floorMod(RANDOM.nextLong(), 10_000_000_000_000_000L));
        } while (state.paymentCodes.containsKey(code));
        state.paymentCodes.put(code, userID);
        return code;
    }

    static Reply paymentQr(Call c) {
        State.Member m = c.member();
        String code = issueCode(c.state, m.userID, "");
        return Reply.ok(Reply.row("QrType", c.str("QrType"), "QRCODE", code, "BarCode", code));
    }

    /**
     * The store's side of a payment with a shown code: the terminal sends the code and the amount.
     * The member's balance pays it (refused above it), the trade is recorded and the app is told by
     * push 1002. Returns the approval number, or throws Call.Fail.
     */
    public static String cpmPayment(BackendServer server, String code, long amount, String storeName) {
        State.Member m;
        State.Trade t;
        synchronized (server.state()) {
            State state = server.state();
            String userID = state.paymentCodes.get(code);
            if (userID == null || state.member(userID) == null) throw new Call.Fail(NOT_FOUND, "This payment code is not valid.");
            m = state.member(userID);
            if (amount <= 0 || m.wallet.balance < amount) throw new Call.Fail(SHORT, "The balance is not enough for this payment.");
            state.paymentCodes.remove(code);
            m.wallet.balance -= amount;
            t = WalletCommands.trade(state, m, "3", "Payment", amount);
            t.storeName = storeName;
            t.cardname = "CPM";
            t.payChk = "1";
        }
        Map<String, String> push = new HashMap<>();
        push.put("title", "Payment");
        push.put("body", storeName + " " + amount);
        push.put("message", "151=Payment=1002|" + t.approvalNo);
        new Handler(Looper.getMainLooper()).post(() -> FirebaseMessaging.deliver(ActivityThread.currentApplication(), push));
        return t.approvalNo;
    }

    static Reply exchangeInfo(Call c) {
        String rate = c.state.exchangeRates.get(c.need("currency_name"));
        if (rate == null) throw new Call.Fail(NOT_FOUND, "No exchange rate for this currency.");
        return Reply.ok().put("currency", rate);
    }

    static State.Member memberById(Call c) {
        State.Member m = c.state.member(c.str("userID").trim());
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found with this ID.");
        return m;
    }

    /** The type a purchase shows: tax free, tax refund awaiting export, or refunded. */
    static String shownType(State.TaxRefund r) {
        return r.TaxRefundType.equals(TAX_REFUND) && r.state.equals("C") ? REFUNDED : r.TaxRefundType;
    }

    static Reply taxRefundList(Call c) {
        State.Member m = memberById(c);
        String from = Call.digits(c.str("fromDate"));
        String to = Call.digits(c.str("toDate"));
        String type = c.str("refundType");
        Reply r = Reply.ok();
        long refundable = 0;
        long refunded = 0;
        for (State.TaxRefund t : m.taxRefunds) {
            if (t.cancelled) continue;
            if (TAX_REFUND.equals(shownType(t))) refundable += t.refundPrice;
            else refunded += t.refundPrice;
            String day = Call.digits(t.SysDate).substring(0, 8);
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!type.isEmpty() && !type.equals("전체") && !type.equals(shownType(t))) continue;
            r.row(Reply.row("IDX", t.IDX, "RgDate", t.SysDate.substring(0, 10), "refundType", shownType(t),
                    "TaxRefundType", t.TaxRefundType, "salePrice", t.salePrice, "refundPrice", t.refundPrice, "receptNo", t.receptNo,
                    "iconURL", "", "storeName", t.storeName, "itemName", t.itemName, "SysDate", t.SysDate,
                    "purchaseAmount", t.salePrice, "taxRefundAmount", t.refundPrice, "refundCompany", t.refundCompany, "state", t.state));
        }
        return r.put("refundable_amount", String.valueOf(refundable)).put("refund_completed_amount", String.valueOf(refunded));
    }

    static Reply taxRefundDetail(Call c) {
        State.Member m = memberById(c);
        String idx = c.need("IDX");
        for (State.TaxRefund t : m.taxRefunds) {
            if (!t.IDX.equals(idx) || t.cancelled) continue;
            return Reply.ok(Reply.row("TaxRefundType", shownType(t), "receptNo", t.receptNo, "approvalDate", t.approvalDate,
                    "storeName", t.storeName, "salePrice", t.salePrice, "refundPrice", t.refundPrice, "itemName", t.itemName,
                    "UniqueNo", t.UniqueNo, "refundCompany", t.refundCompany));
        }
        throw new Call.Fail(NOT_FOUND, "No tax refund was found.");
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Reply taxRefundExport(Call c) {
        State.Member m = c.member();
        boolean here = false;
        try {
            double lat = Double.parseDouble(c.str("lat"));
            double lng = Double.parseDouble(c.str("lng"));
            for (double[] d : DEPARTURES) here |= metres(lat, lng, d[0], d[1]) < d[2];
        } catch (NumberFormatException noFix) {
            // no position: not at a departure point
        }
        if (!here) throw new Call.Fail(EXPORT_NOT_HERE, "The export can only be confirmed at a departure point.");
        int confirmed = 0;
        for (State.TaxRefund t : m.taxRefunds) {
            if (t.cancelled || !TAX_REFUND.equals(shownType(t))) continue;
            t.state = "C";
            confirmed++;
        }
        if (confirmed == 0) throw new Call.Fail(EXPORT_NONE, "No export record was found.");
        return Reply.ok(Reply.row("count", confirmed));
    }

    static Reply registSlip(Call c) {
        State.Member m = c.member();
        String slip = c.need("slip_number");
        if (!slip.matches("[0-9]{13}")) throw new Call.Fail(Call.BAD_REQUEST, "A slip number has 13 digits.");
        for (State.TaxRefund t : m.taxRefunds) {
            if (t.UniqueNo.equals(slip)) throw new Call.Fail("6", "This slip is already registered.");
        }
        State.TaxRefund t = c.state.slips.remove(slip);
        if (t == null) throw new Call.Fail(NOT_FOUND, "No slip was found with this number.");
        t.IDX = String.valueOf(c.state.next("taxRefund", highestRefund(c.state)));
        m.taxRefunds.add(t);
        return Reply.ok(Reply.row("IDX", t.IDX));
    }

    static long highestRefund(State state) {
        long max = 0;
        for (State.Member m : state.members.values()) {
            for (State.TaxRefund t : m.taxRefunds) if (!Call.digits(t.IDX).isEmpty()) max = Math.max(max, Long.parseLong(t.IDX));
        }
        return max;
    }

    /** The first item of a refund request's Items, "" when none. */
    static String itemName(JsonObject body) {
        if (!body.has("Items") || !body.get("Items").isJsonArray() || body.getAsJsonArray("Items").size() == 0) return "";
        return Call.text(body.getAsJsonArray("Items").get(0).getAsJsonObject(), "itemName");
    }
}
