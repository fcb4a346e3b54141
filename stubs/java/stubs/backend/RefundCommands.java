/*
 * Stand-in for the tax-refund server (stubs/), LORDRefundMaster_.php: the main envelope with the
 * command in header.socketCMD. The customer is named by a one-time passport QR code (140).
 *   1000 limit query   stdLmt (the yearly tax-free limit), befLmt (what is left of it), a new purchsSn
 *   2000 price query   taxRefundValue for Price: its VAT share, Price - Price / 1.1, rounded
 *   3000 tax free      refunded at the counter: recorded as 즉시환급, refused above the limit left
 *   4000 tax refund    refunded after export: recorded as 사후환급 with a 13-digit slip (UniqueNo)
 *   3100 / 4100        cancel the purchase of purchsSn and approvalNo
 * The body's fields are read at the top of the reply body; 3000/4000 add retData (an object) and
 * dbSaveData.retData[0] with the approval number and date.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class RefundCommands {

    static final long STD_LIMIT = 5_000_000;
    static final String OVER_LIMIT = "7";

    private RefundCommands() {
    }

    static void register(BackendServer s) {
        Envelope refund = new Envelope(s, "socketCMD");
        s.route("LORDRefundMaster_.php", refund);
        refund.command("1000", RefundCommands::limitQuery);
        refund.command("2000", RefundCommands::priceQuery);
        refund.command("3000", c -> purchase(c, TripPayCommands.TAX_FREE));
        refund.command("4000", c -> purchase(c, TripPayCommands.TAX_REFUND));
        refund.command("3100", c -> cancel(c, TripPayCommands.TAX_FREE));
        refund.command("4100", c -> cancel(c, TripPayCommands.TAX_REFUND));
    }

    static State.Member customer(Call c) {
        String userID = c.state.passportQrs.get(c.need("QRCODE"));
        State.Member m = c.state.member(userID);
        if (m == null) throw new Call.Fail(TripPayCommands.NOT_FOUND, "The passport QR code is not valid.");
        return m;
    }

    /** What is left of the yearly tax-free limit after the member's tax-free purchases. */
    static long limitLeft(State.Member m) {
        long used = 0;
        for (State.TaxRefund t : m.taxRefunds) if (!t.cancelled && t.TaxRefundType.equals(TripPayCommands.TAX_FREE)) used += t.salePrice;
        return Math.max(0, STD_LIMIT - used);
    }

    static String serial(State state) {
        return String.format("%012d", state.next("purchsSn", 0));
    }

    static Reply limitQuery(Call c) {
        State.Member m = customer(c);
        return Reply.ok().put("purchsSn", serial(c.state)).put("stdLmt", String.valueOf(STD_LIMIT))
                .put("befLmt", String.valueOf(limitLeft(m)));
    }

    static long vat(long price) {
        return Math.round(price - price / 1.1);
    }

    static Reply priceQuery(Call c) {
        State.Member m = customer(c);
        long price = TripPayCommands.amount(c.need("Price"));
        return Reply.ok().put("purchsSn", serial(c.state)).put("stdLmt", String.valueOf(STD_LIMIT))
                .put("befLmt", String.valueOf(limitLeft(m))).put("taxRefundValue", String.valueOf(vat(price)));
    }

    static Reply purchase(Call c, String type) {
        State.Member m = customer(c);
        if (!c.str("userID").isEmpty() && !c.str("userID").equals(m.userID)) {
            throw new Call.Fail(Call.NO_MEMBER, "The passport QR code belongs to another member.");
        }
        long price = TripPayCommands.amount(c.need("Price"));
        long before = limitLeft(m);
        if (type.equals(TripPayCommands.TAX_FREE) && price > before) {
            throw new Call.Fail(OVER_LIMIT, "This purchase is over the tax-free limit left.");
        }
        State.TaxRefund t = new State.TaxRefund();
        t.TaxRefundType = type;
        t.IDX = String.valueOf(c.state.next("taxRefund", TripPayCommands.highestRefund(c.state)));
        t.purchsSn = serial(c.state);
        t.salePrice = price;
        t.refundPrice = vat(price);
        t.itemName = TripPayCommands.itemName(c.body);
        t.storeName = storeName(c.state, c.str("TaxNo"));
        t.refundCompany = "Trip PAY Refund";
        t.receptNo = t.purchsSn;
        t.approvalNo = String.format("%08d", c.state.next("refundApproval", 0));
        t.SysDate = Call.now();
        t.approvalDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (type.equals(TripPayCommands.TAX_REFUND)) t.UniqueNo = String.format("9%012d", c.state.next("slip", 0));
        m.taxRefunds.add(t);
        State.Passport p = m.passport;
        JsonObject data = Reply.row("purchsSn", t.purchsSn, "tkoutConfNo", t.UniqueNo, "cusPassNo", p.passportNo,
                "maskPassNo", mask(p.passportNo), "cusNm", p.fullName, "cusNatn", p.countryCode, "memNo", m.IDNO,
                "saleDatm", Call.digits(t.SysDate).substring(0, 14), "totAmt", price, "stdLmt", STD_LIMIT, "befLmt", before,
                "aftLmt", limitLeft(m), "taxRefundValue", t.refundPrice, "locaCode", "", "kioskBsnmCode", "", "kioskCode", "",
                "cityRefundCnterCode", "", "afilYn", "Y");
        JsonObject saved = new JsonObject();
        saved.add("retData", Reply.ok(Reply.row("approvalNo", t.approvalNo, "approvalDate", t.approvalDate)).body.get("retData"));
        return Reply.ok().put("retData", data).put("dbSaveData", saved);
    }

    static String storeName(State state, String taxNo) {
        for (State.Store st : state.stores) if (!taxNo.isEmpty() && st.businessNo.equals(taxNo)) return st.storeName;
        return "";
    }

    static String mask(String passportNo) {
        return passportNo.length() <= 4 ? passportNo : passportNo.substring(0, 2) + "****" + passportNo.substring(passportNo.length() - 2);
    }

    static Reply cancel(Call c, String type) {
        String sn = c.need("purchsSn");
        String approvalNo = c.str("approvalNo");
        for (State.Member m : c.state.members.values()) {
            for (State.TaxRefund t : m.taxRefunds) {
                if (t.cancelled || !t.TaxRefundType.equals(type) || !t.purchsSn.equals(sn)) continue;
                if (!approvalNo.isEmpty() && !approvalNo.equals(t.approvalNo)) continue;
                t.cancelled = true;
                return Reply.ok();
            }
        }
        throw new Call.Fail(TripPayCommands.NOT_FOUND, "No purchase was found to cancel.");
    }
}
