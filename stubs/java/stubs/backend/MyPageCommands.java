/*
 * Stand-in for the app's backend (stubs/): the my-page requests of the main envelope, answered from the
 * member's wallet (trades, gifts) and point account (State.Member.point, PointState).
 *   4800102 trade list      the member's trades by category (selectType), date range and order
 *   476002  charge receipt  one trade by approvalNo;   48002 payment receipt, one trade by IDX
 *   476003  present receipt one present trade (28 sent, 29 received) by approvalNo, both parties
 *   201     my wallet list  the vouchers and rewards held;  4001 vouchers charged into the balance (up to its limit)
 *   33      auto charge     requestType "0" reads the settings, any other stores the amounts sent
 *   52003   point balance   the balance less what a waiting ATM withdrawal holds
 *   52001   point history   by selectType (전체 all, 충전 in, 사용 out), date range and order; 52002 one entry
 *   53001-3 ATM withdrawal  balance and fee; a withdrawal number for amount + fee (held); completion
 *   706-711 remittance      status, remittance password, banks, certification number, account
 *                           holder, the transfer (amount + fee leave the point account)
 * The password travels in passNo; requests that send only userID need the member the session logged in
 * as (or a session that logged in as nobody). Amounts the app checks (balance, fee, limits) are checked
 * here again.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class MyPageCommands {

    static final String NOT_FOUND = "3";
    static final String SHORT = "7";
    static final String REFUSED = "9";

    private static final SecureRandom RANDOM = new SecureRandom();

    private MyPageCommands() {
    }

    static void register(BackendServer s) {
        s.command("4800102", MyPageCommands::tradeList);
        s.command("476002", MyPageCommands::chargeReceipt);
        s.command("48002", MyPageCommands::paymentReceipt);
        s.command("476003", MyPageCommands::presentReceipt);
        s.command("201", MyPageCommands::walletList);
        s.command("4001", MyPageCommands::voucherToTripPay);
        s.command("33", MyPageCommands::autoCharge);
        s.command("52003", MyPageCommands::pointBalance);
        s.command("52001", MyPageCommands::pointList);
        s.command("52002", MyPageCommands::pointDetail);
        s.command("53001", MyPageCommands::atmBalance);
        s.command("53002", MyPageCommands::atmNumber);
        s.command("53003", MyPageCommands::atmComplete);
        s.command("706", MyPageCommands::remitStatus);
        s.command("707", MyPageCommands::remitPass);
        s.command("708", MyPageCommands::banks);
        s.command("709", MyPageCommands::certification);
        s.command("710", MyPageCommands::accountHolder);
        s.command("711", MyPageCommands::remit);
    }

    // ---- trades and receipts

    static Reply tradeList(Call c) {
        State.Member m = c.member();
        String type = c.str("selectType");
        String from = date(c.need("fromDate"));
        String to = date(c.need("toDate"));
        List<State.Trade> found = new ArrayList<>();
        for (State.Trade t : m.wallet.trades) {
            if (t.rgDate.compareTo(from) >= 0 && t.rgDate.compareTo(to) <= 0 && inCategory(t, type)) found.add(t);
        }
        found.sort(Comparator.comparing((State.Trade t) -> t.SysDate));
        if (!"0".equals(c.str("orderType"))) java.util.Collections.reverse(found);
        Reply r = Reply.ok();
        for (State.Trade t : found) r.row(tradeRow(t));
        return r;
    }

    /** The categories of the trade list: 전체 charge 충전, 충전취소, 결제, 결제취소, 선물, 환불. */
    private static boolean inCategory(State.Trade t, String type) {
        boolean payment = "61".equals(t.transType) || "3".equals(t.transType);
        switch (type) {
            case "전체": return true;
            case "충전": return "38".equals(t.transType) && "101".equals(t.saleType);
            case "충전취소": return "38".equals(t.transType) && !"101".equals(t.saleType);
            case "결제": return payment && "1".equals(t.saleType);
            case "결제취소": return payment && "3".equals(t.saleType);
            case "선물": return "28".equals(t.transType) || "29".equals(t.transType);
            case "환불": return "40".equals(t.transType);
            default: throw new Call.Fail(Call.BAD_REQUEST, "Unknown trade category: " + type);
        }
    }

    static JsonObject tradeRow(State.Trade t) {
        return Reply.row("rIDX", t.rIDX, "IDX", t.IDX, "rgDate", t.rgDate, "transType", t.transType,
                "transTypeName", t.transTypeName, "CardNo", t.CardNo, "cardname", t.cardname,
                "transMoney", t.transMoney, "payChk", t.payChk, "approvalNo", t.approvalNo,
                "retType", t.retType, "payMessage", t.payMessage, "cardBalance", t.cardBalance,
                "SysDate", t.SysDate, "StopChk", t.StopChk, "storeName", t.storeName, "saleType", t.saleType);
    }

    static Reply chargeReceipt(Call c) {
        State.Member m = sessionMember(c);
        State.Trade t = trade(m, "approvalNo", c.need("approvalNo"), "38");
        State.Store s = store(c.state, t.storeName);
        JsonObject header = Reply.row("memberTotal", t.transMoney, "PayCard", t.transMoney);
        storeInfo(header, s);
        JsonObject order = Reply.row("StopChk", t.StopChk, "apprDatetime", t.SysDate, "SalePayName", t.cardname,
                "Remark", t.transTypeName);
        JsonObject trans = Reply.row("taxRefund", 0, "DCprice", 0, "transMoney", t.transMoney,
                "cardValance", t.cardBalance, "RgDate", t.SysDate);
        trans.add("StopRemark", JsonNull.INSTANCE);
        return ChargeCommands.paidBy(receipt(header, order, trans), t);
    }

    static Reply paymentReceipt(Call c) {
        State.Member m = sessionMember(c);
        State.Trade t = trade(m, "IDX", c.need("IDX"), "61", "3", "1");
        JsonObject header = Reply.row("memberTotal", t.transMoney, "ApprovalNo", t.approvalNo);
        storeInfo(header, store(c.state, t.storeName));
        JsonObject order = Reply.row("StopChk", t.StopChk, "apprDatetime", t.SysDate);
        if (t.otcNumber.isEmpty()) order.add("otc_number", JsonNull.INSTANCE);
        else order.addProperty("otc_number", t.otcNumber);
        JsonObject trans = Reply.row("taxRefund", 0, "DCprice", 0, "Remark", t.storeName,
                "TransTypeName", t.transTypeName, "CardNo", t.CardNo);
        return receipt(header, order, trans);
    }

    /** The body of a receipt: one sale header, order and transaction, no card approval or bank deposit. */
    private static Reply receipt(JsonObject header, JsonObject order, JsonObject trans) {
        Reply r = Reply.ok();
        r.put("saleHeader", one(header));
        r.put("orderInfo", one(order));
        r.put("transacionInfo", one(trans));
        r.put("saleItemInfo", JsonNull.INSTANCE);
        r.put("cardApprovalInfo", JsonNull.INSTANCE);
        r.put("bankIpkumInfo", JsonNull.INSTANCE);
        return r;
    }

    private static void storeInfo(JsonObject header, State.Store s) {
        header.addProperty("taxStoreName", s == null ? "" : s.storeName);
        header.addProperty("taxStoreCEO", s == null ? "" : s.ceoName);
        header.addProperty("taxStoreTax", s == null ? "" : s.businessNo);
        header.addProperty("taxStoreAddress", s == null ? "" : s.address);
        header.addProperty("taxStorePhone", s == null ? "" : s.telNo);
    }

    static Reply presentReceipt(Call c) {
        State.Member m = sessionMember(c);
        String type = c.need("transType");
        State.Trade t = trade(m, "approvalNo", c.need("approvalNo"), type);
        if (!"28".equals(type) && !"29".equals(type)) throw new Call.Fail(NOT_FOUND, "This trade is no present.");
        State.Member peer = c.state.member(t.presentPeer);
        State.Member snd = "28".equals(type) ? m : peer;
        State.Member rcv = "28".equals(type) ? peer : m;
        String peerPhone = peer == null ? t.presentPhone : peer.phone;
        Reply r = Reply.ok();
        r.put("ApprovalNo", t.approvalNo).put("RgDate", t.rgDate).put("EndDate", "").put("GIftNo", t.CardNo)
                .put("BarCode", "").put("Cost", String.valueOf(t.transMoney)).put("ItemName", t.transTypeName)
                .put("message", t.presentMessage);
        party(r, "rcv", rcv, rcv == m ? m.phone : peerPhone);
        party(r, "snd", snd, snd == m ? m.phone : peerPhone);
        return r;
    }

    private static void party(Reply r, String prefix, State.Member who, String phone) {
        r.put(prefix + "IDNO", who == null ? "" : who.IDNO).put(prefix + "UserID", who == null ? "" : who.userID)
                .put(prefix + "UserName", who == null ? "" : who.passport.fullName).put(prefix + "UserPhone", phone);
    }

    // ---- wallet list and auto charge

    static Reply walletList(Call c) {
        State.Member m = c.member();
        String type = c.str("giftIssueType");
        Reply r = Reply.ok();
        for (State.Gift g : m.wallet.gifts) {
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(g.giftIssueType)) continue;
            r.row(Reply.row("IDX", g.IDX, "RgDate", g.rgDate, "EndDate", g.endDate, "GiftNo", g.giftNo,
                    "Cost", g.cost, "BarCode", g.barCode, "giftIssueType", g.giftIssueType, "giftBgURL", g.giftBgURL,
                    "ApprovalNo", g.approvalNo, "reward_type", g.rewardType, "reward_name", g.rewardName));
        }
        return r;
    }

    /** Charges the vouchers named in gift_number (comma-separated) into the balance; rewards are not charged. */
    static Reply voucherToTripPay(Call c) {
        State.Member m = c.member();
        List<State.Gift> gifts = new ArrayList<>();
        for (String no : c.need("gift_number").split(",")) {
            State.Gift found = null;
            for (State.Gift g : m.wallet.gifts) if (g.giftNo.equals(no.trim())) found = g;
            if (found == null || "95".equals(found.giftIssueType)) throw new Call.Fail(NOT_FOUND, "No such voucher: " + no);
            if (!found.endDate.isEmpty() && found.endDate.compareTo(Call.today()) < 0) {
                throw new Call.Fail(REFUSED, "The voucher has expired: " + no);
            }
            if (!gifts.contains(found)) gifts.add(found);
        }
        long sum = 0;
        for (State.Gift g : gifts) sum += g.cost;
        if (m.wallet.balance + sum > c.state.charging.rules.prepaidMaxChargeLimit) {
            throw new Call.Fail(ChargeCommands.OVER_LIMIT, "The vouchers would take your balance over its limit.");
        }
        m.wallet.gifts.removeAll(gifts);
        ChargeState.Payment p = new ChargeState.Payment();
        p.paymentType = "voucher";
        p.moid = c.str("gift_number");
        p.remark = "TripPAY충전-상품권";
        ChargeCommands.charge(c.state, m, sum, "Voucher", p);
        return Reply.ok(Reply.row("user_balance", m.wallet.balance, "charge_amount", sum));
    }

    static Reply autoCharge(Call c) {
        State.Member m = c.member();
        PointState.AutoCharge a = m.autoCharge;
        if (!"0".equals(c.str("requestType"))) {
            String wallet = c.str("walletAutoChargePrice").trim();
            String bank = c.str("bankAutoChargePrice").trim();
            if (!wallet.isEmpty()) a.walletAutoChargePrice = String.valueOf(amount(wallet));
            if (!bank.isEmpty()) a.bankAutoChargePrice = String.valueOf(amount(bank));
        }
        return Reply.ok(Reply.row("walletAutoChargePrice", a.walletAutoChargePrice,
                "bankAutoChargePrice", a.bankAutoChargePrice, "autoChargeHold", a.autoChargeHold));
    }

    // ---- point account

    static Reply pointBalance(Call c) {
        PointState.Account a = c.member().point;
        return Reply.ok(Reply.row("accountBalance", available(a), "holdBalance", held(a)));
    }

    static Reply pointList(Call c) {
        State.Member m = c.member();
        String type = c.str("selectType");
        String from = date(c.need("fromDate"));
        String to = date(c.need("toDate"));
        if (!"전체".equals(type) && !"충전".equals(type) && !"사용".equals(type)) {
            throw new Call.Fail(Call.BAD_REQUEST, "Unknown account category: " + type);
        }
        List<PointState.Entry> found = new ArrayList<>();
        for (PointState.Entry e : m.point.entries) {
            boolean kind = "전체".equals(type) || ("충전".equals(type) == "1".equals(e.calcType));
            if (kind && e.rgDate.compareTo(from) >= 0 && e.rgDate.compareTo(to) <= 0) found.add(e);
        }
        if (!"0".equals(c.str("orderType"))) java.util.Collections.reverse(found);
        Reply r = Reply.ok();
        for (PointState.Entry e : found) {
            r.row(Reply.row("rIDX", e.IDX, "IDX", e.IDX, "RgDate", e.rgDate, "transType", e.transType,
                    "TypeName", e.typeName, "calcType", e.calcType, "transMoney", e.transMoney,
                    "ipkumMoney", e.ipkumMoney, "payMoney", e.payMoney, "accountValance", e.balanceAfter,
                    "SysDate", e.sysDate));
        }
        return r;
    }

    static Reply pointDetail(Call c) {
        State.Member m = sessionMember(c);
        String idx = c.need("IDX");
        for (PointState.Entry e : m.point.entries) {
            if (!e.IDX.equals(idx)) continue;
            return Reply.ok(Reply.row("IDX", e.IDX, "RgDate", e.rgDate, "transType", e.transType,
                    "lordpayTitle", e.title, "manTitle", e.manTitle, "calcType", e.calcType,
                    "transMoney", e.transMoney, "ipkumMoney", e.ipkumMoney, "payMoney", e.payMoney,
                    "remitFee", e.remitFee, "AccountNo", e.accountNo, "BankNo", e.bankCode, "ReceptMan", e.holder,
                    "ApprovalNo", e.approvalNo, "retApprovalNo", e.retApprovalNo, "SysDate", e.sysDate,
                    "sendUserName", e.sendUserName, "sendUserPhone", e.sendUserPhone, "REMITMAN", e.holder,
                    "fbkName", e.bankName, "IN_ACCT_NO", e.accountNo, "trafficCardNo", e.trafficCardNo,
                    "trafficCardCost", e.trafficCardCost, "trafficPayFee", e.trafficPayFee,
                    "trafficEBFee", e.trafficEBFee, "trafficPayAccount", e.transMoney));
        }
        throw new Call.Fail(NOT_FOUND, "No such account entry: " + idx);
    }

    // ---- ATM withdrawal

    static Reply atmBalance(Call c) {
        PointState.Account a = c.member().point;
        return Reply.ok(Reply.row("accountBalance", available(a), "drawFee", c.state.banking.rules.atmFee));
    }

    /** Issues the number the ATM asks for; a new one replaces the one waiting. Amount and fee are held. */
    static Reply atmNumber(Call c) {
        State.Member m = c.member();
        PointState.Rules rules = c.state.banking.rules;
        long cost = amount(c.need("drawCost"));
        long fee = amount(c.need("drawFee"));
        m.point.draw = null;
        if (fee != rules.atmFee) throw new Call.Fail(REFUSED, "The ATM fee is " + rules.atmFee + " won.");
        if (cost <= 0 || cost % 10000 != 0) throw new Call.Fail(REFUSED, "ATMs pay out in steps of 10,000 won.");
        if (cost > rules.atmMaxOnce) throw new Call.Fail(REFUSED, "One withdrawal may take at most " + rules.atmMaxOnce + " won.");
        if (cost + fee > m.point.balance) throw new Call.Fail(SHORT, "The balance is too low for this amount and the fee.");
        PointState.Draw d = new PointState.Draw();
        d.cost = cost;
        d.fee = fee;
        d.drawDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        d.drawCertiNo = String.format("%08d", RANDOM.nextInt(100000000));
        d.expires = System.currentTimeMillis() + rules.codeSeconds * 1000L;
        m.point.draw = d;
        return Reply.ok(Reply.row("drawDate", d.drawDate, "drawCertiNo", d.drawCertiNo));
    }

    /** The ATM paid out the withdrawal with this number: amount and fee leave the point account. */
    static Reply atmComplete(Call c) {
        State.Member m = c.member();
        PointState.Draw d = m.point.draw;
        if (d == null || !d.drawCertiNo.equals(c.str("drawCertiNo")) || !d.drawDate.equals(c.str("drawDate"))) {
            throw new Call.Fail(NOT_FOUND, "No withdrawal is waiting with this number.");
        }
        if (System.currentTimeMillis() > d.expires) {
            m.point.draw = null;
            throw new Call.Fail(REFUSED, "The withdrawal number has expired.");
        }
        m.point.draw = null;
        PointState.Entry e = entry(c.state, m, "15", "ATM withdrawal", "2", d.cost + d.fee);
        e.remitFee = d.fee;
        e.payMoney = d.cost;
        e.title = "ATM";
        e.retApprovalNo = d.drawCertiNo;
        return Reply.ok();
    }

    // ---- remittance

    static Reply remitStatus(Call c) {
        PointState.Account a = c.member().point;
        return Reply.ok(Reply.row("remitStatus", a.remitStatus, "remitStatusRemark", a.remitStatusRemark,
                "remitHoldingTime", a.remitHoldingTime));
    }

    static Reply remitPass(Call c) {
        remitter(c);
        return Reply.ok();
    }

    static Reply banks(Call c) {
        String name = c.str("bankName").trim();
        Reply r = Reply.ok();
        for (PointState.Bank b : c.state.banking.banks) {
            if (!name.isEmpty() && !b.BankName.toLowerCase().contains(name.toLowerCase())) continue;
            r.row(Reply.row("UnitCode", b.UnitCode, "BankName", b.BankName, "iconURL", c.url(b.iconURL),
                    "localBankCode", b.localBankCode));
        }
        return r;
    }

    /** Issues the certification number of a remittance (sent to the member's phone; the app gets it too). */
    static Reply certification(Call c) {
        State.Member m = remitter(c);
        PointState.Certification cert = new PointState.Certification();
        cert.no = String.format("%06d", RANDOM.nextInt(1000000));
        cert.idx = String.valueOf(c.state.next("certification", 0));
        cert.expires = System.currentTimeMillis() + c.state.banking.rules.codeSeconds * 1000L;
        m.point.certification = cert;
        return Reply.ok(Reply.row("CertificationNo", cert.no, "CertificationIDX", cert.idx));
    }

    /** The holder of the account a remittance would go to; an unknown account is answered in ERROR_CD. */
    static Reply accountHolder(Call c) {
        State.Member m = remitter(c);
        certified(c, m);
        remittable(c, m, amount(c.need("remitValue")));
        PointState.BankAccount to = account(c);
        if (to == null) {
            return Reply.ok(Reply.row("ERROR_CD", "101", "ERR_MSG", "The account number does not exist at this bank.",
                    "ACCT_NM", "", "PROC_FLAG", "N"));
        }
        return Reply.ok(Reply.row("ERROR_CD", "000", "ERR_MSG", "", "ACCT_NM", to.holder, "PROC_FLAG", "Y"));
    }

    /** Sends remitValue to the account; remitValue and the fee leave the point account. */
    static Reply remit(Call c) {
        State.Member m = remitter(c);
        certified(c, m);
        long value = amount(c.need("remitValue"));
        long fee = c.state.banking.rules.remitFee;
        remittable(c, m, value);
        PointState.BankAccount to = account(c);
        if (to == null) throw new Call.Fail(NOT_FOUND, "The account number does not exist at this bank.");
        if (!to.holder.equals(c.str("accountMan").trim())) throw new Call.Fail(REFUSED, "The account holder does not match.");
        m.point.certification = null;
        to.received += value;
        PointState.Entry e = entry(c.state, m, "13", "Remittance", "2", value + fee);
        e.remitFee = fee;
        e.payMoney = value;
        e.title = "Remittance";
        e.bankCode = to.bankCode;
        e.bankName = c.state.banking.bank(to.bankCode).BankName;
        e.accountNo = to.accountNo;
        e.holder = to.holder;
        return Reply.ok();
    }

    /** The member whose password is passNo and whose remittance password is remitPassNo (the same PIN). */
    private static State.Member remitter(Call c) {
        State.Member m = c.member();
        if (!m.password.equals(c.str("remitPassNo"))) throw new Call.Fail(Call.WRONG_PASSWORD, "The remittance password is incorrect.");
        if (!"0".equals(m.point.remitStatus)) throw new Call.Fail(REFUSED, m.point.remitStatusRemark);
        return m;
    }

    private static void certified(Call c, State.Member m) {
        PointState.Certification cert = m.point.certification;
        if (cert == null || !cert.no.equals(c.str("CertificationNo")) || !cert.idx.equals(c.str("CertificationIDX"))) {
            throw new Call.Fail(REFUSED, "The certification number is incorrect.");
        }
        if (System.currentTimeMillis() > cert.expires) throw new Call.Fail(REFUSED, "The certification number has expired.");
    }

    private static void remittable(Call c, State.Member m, long value) {
        if (value <= 0) throw new Call.Fail(Call.BAD_REQUEST, "Enter the amount to send.");
        if (value + c.state.banking.rules.remitFee > available(m.point)) {
            throw new Call.Fail(SHORT, "The balance is too low for this amount and the fee.");
        }
    }

    private static PointState.BankAccount account(Call c) {
        String bank = c.need("bankCode");
        if (c.state.banking.bank(bank) == null) throw new Call.Fail(NOT_FOUND, "No such bank: " + bank);
        return c.state.banking.bankAccount(bank, c.need("accountNo"));
    }

    // ---- shared

    private static long held(PointState.Account a) {
        return a.draw == null || System.currentTimeMillis() > a.draw.expires ? 0 : a.draw.cost + a.draw.fee;
    }

    private static long available(PointState.Account a) {
        return a.balance - held(a);
    }

    /** Appends a movement of the point account after changing its balance by money (calcType 1 in, 2 out). */
    static PointState.Entry entry(State state, State.Member m, String transType, String typeName, String calcType, long money) {
        m.point.balance += "1".equals(calcType) ? money : -money;
        PointState.Entry e = new PointState.Entry();
        e.IDX = String.valueOf(state.next("point", 20000));
        e.transType = transType;
        e.typeName = typeName;
        e.calcType = calcType;
        e.transMoney = money;
        if ("1".equals(calcType)) e.ipkumMoney = money;
        e.balanceAfter = m.point.balance;
        e.sysDate = Call.now().substring(0, 19);
        e.rgDate = e.sysDate.substring(0, 10);
        e.approvalNo = String.format("%08d", state.next("pointApproval", 0));
        m.point.entries.add(e);
        return e;
    }

    /** The member named by userID, who must be the one the session logged in as, if it did. */
    private static State.Member sessionMember(Call c) {
        State.Member m = c.state.member(c.need("userID"));
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found with this ID.");
        if (c.session != null && !c.session.userID.isEmpty() && !c.session.userID.equals(m.userID)) {
            throw new Call.Fail(Call.NO_MEMBER, "This session belongs to another member.");
        }
        return m;
    }

    private static State.Trade trade(State.Member m, String key, String value, String... types) {
        for (State.Trade t : m.wallet.trades) {
            String v = "IDX".equals(key) ? t.IDX : t.approvalNo;
            if (!v.equals(value)) continue;
            for (String type : types) if (type.equals(t.transType)) return t;
        }
        throw new Call.Fail(NOT_FOUND, "No such trade: " + value);
    }

    private static State.Store store(State state, String name) {
        for (State.Store s : state.stores) if (!name.isEmpty() && s.storeName.equals(name)) return s;
        return null;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** A date as yyyy-MM-dd, from yyyy-MM-dd or yyyy.MM.dd. */
    private static String date(String s) {
        String d = Call.digits(s);
        if (d.length() != 8) throw new Call.Fail(Call.BAD_REQUEST, "Not a date: " + s);
        return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6);
    }

    private static long amount(String s) {
        try {
            long v = Long.parseLong(s.replace(",", "").trim());
            if (v < 0) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new Call.Fail(Call.BAD_REQUEST, "Not an amount: " + s);
        }
    }
}
