/*
 * Stand-in for the app's backend (stubs/): the transit-card requests of the main envelope. The money moves
 * between the member's wallet and the card company: a charge is paid from the wallet before the card SDK
 * writes it, a refund paid into the wallet after the card company takes the balance; each has an approval
 * that the app cancels when the SDK step fails.
 *   3800    regist card      the member's mobile card (IDX)
 *   3801    transit info     subway map address, one charge's limit and what today's charges may still bring
 *   380201  charge           pays a charge of a registered card from the wallet (approvalNo, approvalDate)
 *   3803    cancel charge    gives the charge's money back to the wallet
 *   3804    refund info      the fees of refunding a balance and the account the card company pays into
 *   3805    refund           pays a mobile card's refunded balance, less the fees, into the wallet
 *   3806    cancel refund    takes that money back
 *   3807    registed IC card whether a physical card is the member's
 *   380801  refund IC        pays a physical card's balance, less the card company's fee, into the wallet
 *   9043    SDK log          keeps the card SDK's call log
 * All but 3801, 3803, 3806 and 9043 need userID + passNo.
 */
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TransitCommands {

    static final String UNREGISTERED = "11";
    static final String OVER_LIMIT = "9";
    static final String SHORT = "8";
    static final String NO_APPROVAL = "12";

    private TransitCommands() {
    }

    static void register(BackendServer s) {
        s.command("3800", TransitCommands::registCard);
        s.command("3801", TransitCommands::info);
        s.command("380201", TransitCommands::charge);
        s.command("3803", TransitCommands::cancelCharge);
        s.command("3804", TransitCommands::refundInfo);
        s.command("3805", TransitCommands::refund);
        s.command("3806", TransitCommands::cancelRefund);
        s.command("3807", TransitCommands::registedIcCard);
        s.command("380801", TransitCommands::refundIc);
        s.command("9043", TransitCommands::sdkLog);
        TransitState t = s.state().transit;
        s.state().pages.putIfAbsent(t.rules.refundTermsPage, "<html><body><h3>Transit card refund</h3><p>A refund pays the card's "
                + "balance, less " + t.rules.refundRate + "% and the card company's fee of " + t.rules.cardRefundFee
                + " won, into your wallet.</p></body></html>");
    }

    /** A member named by userID alone (the requests that send no password). */
    static State.Member named(Call c) {
        State.Member m = c.state.member(c.str("userID").trim());
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found with this ID.");
        return m;
    }

    static Reply registCard(Call c) {
        State.Member m = c.member();
        String no = c.need("traficCardNo");
        TransitState t = c.state.transit;
        TransitState.Card card = t.card(m.userID, no);
        if (card == null) {
            card = new TransitState.Card();
            card.cardNo = no;
            card.kind = "mobile";
            card.IDX = String.valueOf(c.state.next("transitCard", 0));
            card.rgDate = Call.today();
            t.cards(m.userID).add(card);
        }
        return Reply.ok(Reply.row("IDX", card.IDX));
    }

    static Reply info(Call c) {
        State.Member m = named(c);
        TransitState.Rules r = c.state.transit.rules;
        long left = Math.max(0, r.dayChargeLimit - chargedToday(c.state.transit, m.userID));
        return Reply.ok(Reply.row("subwayInfoURL", r.subwayInfoURL, "traficCardOneChargeLimitValue", r.oneChargeLimit,
                "traficCardMaxChargeLimitValue", left));
    }

    /** Today's charges of the member's cards that were not cancelled. */
    static long chargedToday(TransitState t, String userID) {
        long sum = 0;
        String today = day();
        for (TransitState.Approval a : t.approvals) {
            if (a.userID.equals(userID) && "charge".equals(a.kind) && !a.cancelled && a.approvalDate.startsWith(today)) sum += a.amount;
        }
        return sum;
    }

    static Reply charge(Call c) {
        State.Member m = c.member();
        TransitState t = c.state.transit;
        String no = c.need("traficCardNo");
        if (t.card(m.userID, no) == null) throw new Call.Fail(UNREGISTERED, "미등록 교통카드 번호");
        long amount = amount(c, "chargeValue");
        if (amount > t.rules.oneChargeLimit) throw new Call.Fail(OVER_LIMIT, "One charge may be at most " + t.rules.oneChargeLimit + " won.");
        if (chargedToday(t, m.userID) + amount > t.rules.dayChargeLimit) {
            throw new Call.Fail(OVER_LIMIT, "Today's transit card charges may be at most " + t.rules.dayChargeLimit + " won.");
        }
        if (m.wallet.balance < amount) throw new Call.Fail(SHORT, "The wallet balance is not enough.");
        m.wallet.balance -= amount;
        State.Trade trade = WalletCommands.trade(c.state, m, "3", "Transit card charge", amount);
        trade.CardNo = no;
        trade.storeName = "Transit card";
        TransitState.Approval a = approval(c, m, "charge", no, amount, -amount);
        return Reply.ok(Reply.row("approvalNo", a.approvalNo, "approvalDate", a.approvalDate));
    }

    static Reply cancelCharge(Call c) {
        State.Member m = named(c);
        TransitState.Approval a = approvalOf(c, m, "charge");
        a.cancelled = true;
        m.wallet.balance += a.amount;
        WalletCommands.trade(c.state, m, "40", "Transit card charge cancel", a.amount).CardNo = a.cardNo;
        return Reply.ok();
    }

    static Reply refundInfo(Call c) {
        c.member();
        TransitState.Rules r = c.state.transit.rules;
        long balance = amountOrZero(c, "cardBalance");
        long fee = balance * r.refundRate / 100;
        long price = Math.max(0, balance - fee - r.cardRefundFee);
        return Reply.ok(Reply.row("refundRate", r.refundRate + "%", "refundFee", fee, "miderenRefundFee", r.cardRefundFee,
                "refundPrice", price, "refundTermsURL", c.url(r.refundTermsPage), "refundBankCode", r.refundBankCode,
                "refundAccountNo", r.refundAccountNo, "refundAccountName", r.refundAccountName));
    }

    static Reply refund(Call c) {
        State.Member m = c.member();
        TransitState t = c.state.transit;
        String no = c.need("cardNo");
        if (t.card(m.userID, no) == null) throw new Call.Fail(UNREGISTERED, "미등록 교통카드 번호");
        long balance = amount(c, "cardBalance");
        long pay = Math.max(0, balance - balance * t.rules.refundRate / 100 - t.rules.cardRefundFee);
        if (amountOrZero(c, "refundPayment") != pay) throw new Call.Fail(Call.BAD_REQUEST, "The refund amount does not match its fees.");
        m.wallet.balance += pay;
        WalletCommands.trade(c.state, m, "40", "Transit card refund", pay).CardNo = no;
        TransitState.Approval a = approval(c, m, "refund", no, balance, pay);
        return Reply.ok(Reply.row("refundAmount", balance, "paymentAmount", pay, "approvalNo", a.approvalNo,
                "approvalDate", a.approvalDate));
    }

    static Reply cancelRefund(Call c) {
        State.Member m = named(c);
        TransitState.Approval a = approvalOf(c, m, null);
        if ("charge".equals(a.kind)) throw new Call.Fail(NO_APPROVAL, "No such refund.");
        a.cancelled = true;
        m.wallet.balance -= a.wallet;
        WalletCommands.trade(c.state, m, "3", "Transit card refund cancel", a.wallet).CardNo = a.cardNo;
        return Reply.ok();
    }

    static Reply registedIcCard(Call c) {
        State.Member m = c.member();
        TransitState.Card card = c.state.transit.card(m.userID, c.need("traficCardNo"));
        if (card == null || !"ic".equals(card.kind)) throw new Call.Fail(UNREGISTERED, "미등록 교통카드 번호");
        return Reply.ok();
    }

    static Reply refundIc(Call c) {
        State.Member m = c.member();
        TransitState t = c.state.transit;
        String no = c.need("traficCardNo");
        TransitState.Card card = t.card(m.userID, no);
        if (card == null || !"ic".equals(card.kind)) throw new Call.Fail(UNREGISTERED, "미등록 교통카드 번호");
        long balance = amount(c, "cardBalance");
        long pay = Math.max(0, balance - t.rules.cardRefundFee);
        m.wallet.balance += pay;
        WalletCommands.trade(c.state, m, "40", "Transit card balance transfer", pay).CardNo = no;
        TransitState.Approval a = approval(c, m, "refundIc", no, balance, pay);
        return Reply.ok(Reply.row("approvalNo", a.approvalNo, "approvalDate", a.approvalDate));
    }

    static Reply sdkLog(Call c) {
        c.state.transit.sdkLogs.add(new String[]{c.str("userID"), c.str("api_code"), c.str("call_data"), c.str("return_data")});
        return Reply.ok();
    }

    static TransitState.Approval approval(Call c, State.Member m, String kind, String cardNo, long amount, long wallet) {
        TransitState.Approval a = new TransitState.Approval();
        a.approvalNo = String.format("%08d", c.state.next("transitApproval", 0));
        a.approvalDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        a.userID = m.userID;
        a.kind = kind;
        a.cardNo = cardNo;
        a.amount = amount;
        a.wallet = wallet;
        c.state.transit.approvals.add(a);
        return a;
    }

    /** The member's approval named by orgApprovalNo and orgApprovalDate, not yet cancelled (kind null: any). */
    static TransitState.Approval approvalOf(Call c, State.Member m, String kind) {
        for (TransitState.Approval a : c.state.transit.approvals) {
            if (a.userID.equals(m.userID) && a.approvalNo.equals(c.str("orgApprovalNo")) && a.approvalDate.equals(c.str("orgApprovalDate"))
                    && (kind == null || kind.equals(a.kind)) && !a.cancelled) return a;
        }
        throw new Call.Fail(NO_APPROVAL, "No such approval.");
    }

    static long amount(Call c, String key) {
        long v = amountOrZero(c, key);
        if (v <= 0) throw new Call.Fail(Call.BAD_REQUEST, "The amount is not valid.");
        return v;
    }

    static long amountOrZero(Call c, String key) {
        String d = c.str(key).trim();
        return d.matches("[0-9]{1,12}") ? Long.parseLong(d) : 0;
    }

    static String day() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
