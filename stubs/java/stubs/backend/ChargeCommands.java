/*
 * Stand-in for the app's backend (stubs/): charging the wallet, requests of the main envelope.
 *   21       charge limits   the rules' limits and card fee rates
 *   235235   united limit    what may still be charged now (wallet limit, one charge, today, this month)
 *   23900101 virtual account issues an account awaiting the deposit (requestType 1 replaces a pending one)
 *   97043    payment VAN     the payment pages' terminals
 *   31/23401 QR voucher      looks a voucher up by its QR text or number, registers it into the wallet
 *   4610     cancel charge   cancels a card charge: its money leaves the wallet (reply keys at the top level)
 *   140      passport QR     issues the member's passport QR ("$." code another member scans for a present)
 * All need userID + passNo. The charges themselves come in through PaymentPages (card, transfer, store) and
 * deposit() (the bank's notice of a deposit); each records a charge trade (38, saleType 101) with its Payment.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

final class ChargeCommands {

    static final String OVER_LIMIT = "9";
    static final String ALREADY = "7";
    static final String VOUCHER = "12";

    private ChargeCommands() {
    }

    static void register(BackendServer s) {
        s.command("21", ChargeCommands::chargeLimit);
        s.command("235235", ChargeCommands::unitedLimit);
        s.command("23900101", ChargeCommands::virtualAccount);
        s.command("97043", ChargeCommands::vans);
        s.command("31", ChargeCommands::queryVoucher);
        s.command("23401", ChargeCommands::registVoucher);
        s.command("4610", ChargeCommands::cancelCharge);
        s.command("140", ChargeCommands::passportQr);
        PresentCommands.register(s);
        PaymentPages.register(s);
        s.route("bank/deposit", PaymentPages.handler(s, "text/plain", body -> deposit(s.state(),
                PaymentPages.form(body).get("accountNo"), Long.parseLong("0" + Call.digits(PaymentPages.form(body).get("amount"))))));
    }

    static Reply chargeLimit(Call c) {
        c.member();
        ChargeState.Rules r = c.state.charging.rules;
        return Reply.ok(Reply.row("BankCode", "", "BankNo", "", "BankMan", "",
                "cuponBuyLimit", r.cuponBuyLimit, "cuponDayBuyLimit", r.cuponDayBuyLimit,
                "cuponMonthBuyLimit", r.cuponMonthBuyLimit, "cuponOneCardBuyLimit", r.cuponOneCardBuyLimit,
                "prepaidMaxChargeLimit", r.prepaidMaxChargeLimit,
                "localCardChargeRate", r.localCardChargeRate, "forignCardChargeRate", r.forignCardChargeRate));
    }

    static Reply unitedLimit(Call c) {
        return Reply.ok(Reply.row("chargeLimitValue", new DecimalFormat("#,##0").format(remaining(c.state, c.member()))));
    }

    /** What the member may still charge: room in the wallet, one charge, and what today and this month allow. */
    static long remaining(State state, State.Member m) {
        ChargeState.Rules r = state.charging.rules;
        String today = Call.today();
        long day = 0, month = 0;
        for (State.Trade t : m.wallet.trades) {
            if (!"38".equals(t.transType) || !"101".equals(t.saleType) || "1".equals(t.StopChk)) continue;
            if (t.rgDate.equals(today)) day += t.transMoney;
            if (t.rgDate.startsWith(today.substring(0, 7))) month += t.transMoney;
        }
        long room = Math.min(r.prepaidMaxChargeLimit - m.wallet.balance, r.cuponBuyLimit);
        room = Math.min(room, Math.min(r.cuponDayBuyLimit - day, r.cuponMonthBuyLimit - month));
        return Math.max(room, 0);
    }

    /** Fails unless the member may charge money now. */
    static void checkLimit(State state, State.Member m, long money) {
        if (money <= 0) throw new Call.Fail(Call.BAD_REQUEST, "Enter the amount to charge.");
        if (money > remaining(state, m)) throw new Call.Fail(OVER_LIMIT, "The amount is over your charge limit.");
    }

    static Reply virtualAccount(Call c) {
        State.Member m = c.member();
        ChargeState cs = c.state.charging;
        long money = Long.parseLong("0" + Call.digits(c.str("buyPrice")));
        for (ChargeState.Order o : cs.deposits.values().toArray(new ChargeState.Order[0])) {
            if (o.done || !o.userID.equals(m.userID) || o.expires < System.currentTimeMillis()) continue;
            if (!"1".equals(c.str("requestType"))) throw new Call.Fail(ALREADY, "A virtual account is already waiting for your deposit.");
            cs.deposits.remove(o.accountNo);
        }
        checkLimit(c.state, m, money);
        ChargeState.Order o = new ChargeState.Order();
        o.userID = m.userID;
        o.payCard = money;
        o.total = money;
        o.accountNo = String.format("5629%010d", c.state.next("virtualAccount", 0));
        o.expires = System.currentTimeMillis() + cs.rules.depositHours * 3600_000L;
        o.limitDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.expires));
        o.IDX = String.valueOf(c.state.next("depositOrder", 0));
        o.approvalNo = String.format("V%07d", Long.parseLong(o.IDX));
        cs.deposits.put(o.accountNo, o);
        return Reply.ok(Reply.row("IDX", o.IDX, "ApprovalNo", o.approvalNo, "BankCode", cs.rules.virtualBankCode,
                "AccountNo", o.accountNo, "AccountMan", cs.rules.virtualAccountMan, "ipkumLimitDate", o.limitDate,
                "depositMoney", money));
    }

    /** The bank's notice that money reached a virtual account: the awaited amount is charged. */
    static String deposit(State state, String accountNo, long amount) {
        ChargeState.Order o = accountNo == null ? null : state.charging.deposits.get(accountNo);
        if (o == null || o.done || o.expires < System.currentTimeMillis()) return "no such account";
        if (amount != o.total) return "the amount differs from the request";
        o.done = true;
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "account";
        p.moid = accountNo;
        p.remark = "TripPAY충전-가상계좌";
        charge(state, state.member(o.userID), o.payCard, "Bank transfer", p);
        return "ok";
    }

    static Reply vans(Call c) {
        c.member();
        JsonArray list = new JsonArray();
        for (ChargeState.Van v : c.state.charging.vans) {
            list.add(Reply.row("CatID", v.CatID, "VANname", v.VANname, "VanTypeName", v.VanTypeName,
                    "vankeyname", v.vankeyname, "trsKey", v.trsKey, "ApkName", v.ApkName));
        }
        return Reply.ok().put("vanInfo", list);
    }

    static Reply queryVoucher(Call c) {
        c.member();
        ChargeState.Voucher v = usableVoucher(c, c.str("cardNo"));
        return Reply.ok(Reply.row("giftNo", v.giftNo, "endDate", dashed(v.endDate), "giftBalance", v.balance));
    }

    static Reply registVoucher(Call c) {
        State.Member m = c.member();
        ChargeState.Voucher v = usableVoucher(c, c.str("giftNo"));
        if (Long.parseLong("0" + Call.digits(c.str("giftBalance"))) != v.balance) {
            throw new Call.Fail(VOUCHER, "The amount differs from the voucher's value.");
        }
        if (m.wallet.balance + v.balance > c.state.charging.rules.prepaidMaxChargeLimit) {
            throw new Call.Fail(OVER_LIMIT, "The voucher would take your balance over its limit.");
        }
        v.registeredBy = m.userID;
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "voucher";
        p.moid = v.giftNo;
        p.remark = "TripPAY충전-QR상품권";
        return Reply.ok(Reply.row("approvalNo", charge(c.state, m, v.balance, "QR", p).approvalNo));
    }

    /** The voucher a QR text (or a typed number) names, unregistered, unexpired, with the end date given. */
    private static ChargeState.Voucher usableVoucher(Call c, String text) {
        ChargeState.Voucher v = c.state.charging.voucher(voucherNo(text));
        if (v == null) throw new Call.Fail(VOUCHER, "This QR voucher does not exist.");
        if (!Call.digits(c.str("endDate")).equals(v.endDate)) throw new Call.Fail(VOUCHER, "The expiry date does not match the voucher.");
        if (!v.registeredBy.isEmpty()) throw new Call.Fail(VOUCHER, "This QR voucher has already been registered.");
        if (v.endDate.compareTo(Call.digits(Call.today())) < 0) throw new Call.Fail(VOUCHER, "This QR voucher has expired.");
        return v;
    }

    private static String voucherNo(String text) {
        text = text.trim();
        if (!text.startsWith("LORDPAY_QR")) return text;
        try {
            byte[] data = Base64.getMimeDecoder().decode(text.substring(10).replace("\t", ""));
            return new String(Envelope.cipher(Cipher.DECRYPT_MODE, BackendServer.CODE_PAIRS[0], data),
                    StandardCharsets.UTF_8).split("\t")[0];
        } catch (Exception e) {
            return "";
        }
    }

    private static String dashed(String yyyymmdd) {
        return yyyymmdd.substring(0, 4) + "-" + yyyymmdd.substring(4, 6) + "-" + yyyymmdd.substring(6, 8);
    }

    /**
     * Cancels a card charge named by its TID (or approval number): refused with a result_cd other than 0000
     * when it is unknown, already cancelled, older than the cancel period, or its money has been spent.
     */
    static Reply cancelCharge(Call c) {
        State.Member m = c.member();
        JsonObject info = c.body.has("cancelInfo") ? c.body.getAsJsonObject("cancelInfo") : new JsonObject();
        String tid = Call.text(info, "TID");
        String approval = Call.text(info, "retApprovalNo");
        State.Trade charge = null;
        for (State.Trade t : m.wallet.trades) {
            if (t.payment != null && "card".equals(t.payment.paymentType)
                    && (!tid.isEmpty() && tid.equals(t.payment.tid) || !approval.isEmpty() && approval.equals(t.approvalNo))) charge = t;
        }
        String code = "0000", msg = "Cancelled";
        if (charge == null) {
            code = "8001"; msg = "No card approval was found for this charge.";
        } else if ("1".equals(charge.StopChk)) {
            code = "8002"; msg = "This charge has already been cancelled.";
        } else if (charge.rgDate.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()
                - c.state.charging.rules.cancelDays * 86400_000L))) < 0) {
            code = "8003"; msg = "The cancel period of this charge is over. Ask for a refund instead.";
        } else if (m.wallet.balance < charge.transMoney) {
            code = "8004"; msg = "The charged money has already been used and can't be cancelled.";
        }
        ChargeState.Payment p = charge == null ? new ChargeState.Payment() : charge.payment;
        State.Trade cancel = null;
        if (code.equals("0000")) {
            m.wallet.balance -= charge.transMoney;
            charge.StopChk = "1";
            p.cancelDate = Call.now();
            cancel = WalletCommands.trade(c.state, m, "38", "Charge cancel", charge.transMoney);
            cancel.saleType = "102";
            cancel.StopChk = "1";
            cancel.cardname = charge.cardname;
        }
        JsonObject card = Reply.row("result_cd", code, "result_msg", msg, "mid", c.str("approvalType"), "tid", p.tid,
                "paid_amt", charge == null ? "" : charge.transMoney, "moid", p.moid, "cancelDateTime", p.cancelDate);
        JsonObject saved = Reply.row("retCode", cancel == null ? "-1" : "0", "retMsg", msg,
                "IDX", cancel == null ? "" : cancel.IDX, "retApprovalNo", cancel == null ? "" : cancel.approvalNo);
        return Reply.ok().top("cardApprovaInfo", card).top("dbSaveInfo", saved);
    }

    static Reply passportQr(Call c) {
        State.Member m = c.member();
        m.qrCode = "$." + BackendServer.randomHex();
        c.state.passportQrs.put(m.qrCode, m.userID);
        State.Passport p = m.passport;
        return Reply.ok(Reply.row("QRcode", m.qrCode, "CountryCode", p.countryCode,
                "countryFlagURL", c.url("image/countryFlag/" + p.countryCode + ".png"),
                "faceImageURL", p.faceImage.isEmpty() ? "" : c.url("image/Passport/Face/" + p.faceImage),
                "certification", p.passportCert, "userID", m.userID, "PVCno", ""));
    }

    /**
     * A charge receipt (476002) with how the charge was paid: the card approval (its retDATA and reqDATA fields
     * where the app reads approval number, date, TID and order number; StopRemark "" while it stands), the
     * virtual-account deposit, or the remark that names a transfer or store charge.
     */
    static Reply paidBy(Reply r, State.Trade t) {
        ChargeState.Payment p = t.payment;
        if (p == null) return r;
        JsonObject order = r.body.getAsJsonArray("orderInfo").get(0).getAsJsonObject();
        JsonObject trans = r.body.getAsJsonArray("transacionInfo").get(0).getAsJsonObject();
        order.addProperty("Remark", p.remark);
        if (p.paymentType.equals("card")) {
            String[] ret = new String[26];
            java.util.Arrays.fill(ret, "");
            ret[0] = p.vanName;
            ret[1] = p.appNo;
            ret[2] = p.appDate.replace('T', ' ');
            ret[21] = p.tid;
            ret[24] = p.tid;
            ret[25] = p.currency + "|" + p.total;
            String[] req = new String[29];
            java.util.Arrays.fill(req, "");
            req[28] = p.moid;
            JsonArray card = new JsonArray();
            card.add(Reply.row("approvalCardCo", p.cardCo, "CardNo", p.cardNo, "RgDate", p.appDate, "vanName", p.vanName,
                    "retDATA", String.join("@", ret), "reqDATA", String.join("@", req), "retApprovalNo", t.approvalNo,
                    "OrderNo", p.moid));
            r.put("cardApprovalInfo", card);
            trans.addProperty("StopRemark", "1".equals(t.StopChk) ? "Cancelled " + p.cancelDate : "");
        } else if (p.paymentType.equals("account")) {
            JsonArray bank = new JsonArray();
            bank.add(Reply.row("BankName", "", "AccountNo", p.moid, "BankMoney", p.total, "BankMan", "", "ipkumCompleteDate", p.appDate));
            r.put("bankIpkumInfo", bank);
        }
        return r;
    }

    /** Puts money into the member's wallet and records the charge trade with how it was paid. */
    static State.Trade charge(State state, State.Member m, long money, String cardname, ChargeState.Payment p) {
        m.wallet.balance += money;
        State.Trade t = WalletCommands.trade(state, m, "38", "Charge", money);
        t.saleType = "101";
        t.cardname = cardname;
        t.payMessage = p.remark;
        p.payCard = money;
        if (p.total == 0) p.total = money;
        p.appDate = t.SysDate;
        t.payment = p;
        return t;
    }
}
