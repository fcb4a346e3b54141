/*
 * Stand-in for the app's backend (stubs/): money that leaves the wallet, requests of the main envelope.
 *   230   present receiver  members found by phone number, user id or passport QR (not the sender)
 *   23201 present           from the sender's wallet to a member's (trades 28 and 29)
 *   23301 present by text   to a phone number that is no member's: the money is held for that number
 *   20201 refund quote      the fee and what is paid out for a refund of unused balance
 *   20401 refund            takes the amount out of the wallet (trade 40)
 *   4010  buy a card        the physical card of the sale page, paid from the wallet (trade 61)
 * All need userID + passNo. A balance too small fails with the retMsg the app shows (the refund quote
 * with the exact text CardRefundActivity compares).
 */
package stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

final class PresentCommands {

    static final String SELF = "10";
    static final String NO_MONEY = "11";
    static final String NOT_ON_SALE = "14";
    /** The text CardRefundActivity shows its own pop-up for. */
    static final String REFUND_SHORT = "환불 가능한 잔액이 부족합니다.";

    private PresentCommands() {
    }

    static void register(BackendServer s) {
        s.command("230", PresentCommands::receiver);
        s.command("23201", PresentCommands::present);
        s.command("23301", PresentCommands::presentByText);
        s.command("20201", PresentCommands::refundQuote);
        s.command("20401", PresentCommands::refund);
        s.command("4010", PresentCommands::buyCard);
    }

    static Reply receiver(Call c) {
        State.Member sender = c.member();
        String type = c.str("receiverDataType");
        String data = c.str("receiverData").trim();
        List<State.Member> found;
        if (type.equals("passportQR")) {
            String qr = URLDecoder.decode(data, StandardCharsets.UTF_8);
            found = c.state.members.values().stream().filter(m -> !m.qrCode.isEmpty() && m.qrCode.equals(qr))
                    .collect(Collectors.toList());
        } else if (type.equals("phoneNo")) {
            found = c.state.members.values().stream()
                    .filter(m -> !Call.digits(data).isEmpty() && Call.digits(m.phone).equals(Call.digits(data)))
                    .collect(Collectors.toList());
        } else {
            State.Member m = c.state.member(data);
            found = m == null ? List.of() : List.of(m);
        }
        if (found.contains(sender)) throw new Call.Fail(SELF, "You can't send a present to yourself.");
        if (found.isEmpty()) throw new Call.Fail(Call.NO_MEMBER, "No member was found to receive the present.");
        Reply r = Reply.ok();
        for (State.Member m : found) {
            r.row(Reply.row("receiverID", m.userID, "receiverName", m.passport.fullName, "receiverPhoneNo", m.phone));
        }
        return r;
    }

    static Reply present(Call c) {
        State.Member sender = c.member();
        State.Member receiver = c.state.member(c.str("receiverUserID"));
        if (receiver == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found to receive the present.");
        if (receiver == sender) throw new Call.Fail(SELF, "You can't send a present to yourself.");
        long money = take(c, sender);
        if (receiver.wallet.balance + money > c.state.charging.rules.prepaidMaxChargeLimit) {
            throw new Call.Fail(ChargeCommands.OVER_LIMIT, "The receiver's wallet can't hold this present.");
        }
        sender.wallet.balance -= money;
        State.Trade sent = WalletCommands.trade(c.state, sender, "28", "Present", money);
        sent.presentPeer = receiver.userID;
        sent.presentMessage = c.str("message");
        receiver.wallet.balance += money;
        State.Trade got = WalletCommands.trade(c.state, receiver, "29", "Present", money);
        got.presentPeer = sender.userID;
        got.presentMessage = c.str("message");
        got.approvalNo = sent.approvalNo;
        return Reply.ok(Reply.row("approvalNo", sent.approvalNo));
    }

    static Reply presentByText(Call c) {
        State.Member sender = c.member();
        String phone = Call.digits(c.need("receiverPhone"));
        long money = take(c, sender);
        sender.wallet.balance -= money;
        State.Trade sent = WalletCommands.trade(c.state, sender, "28", "Present", money);
        sent.presentPhone = phone;
        sent.presentMessage = c.str("message");
        ChargeState.Order held = new ChargeState.Order();
        held.userID = sender.userID;
        held.accountNo = phone;
        held.payCard = money;
        held.approvalNo = sent.approvalNo;
        c.state.charging.heldPresents.add(held);
        return Reply.ok(Reply.row("approvalNo", sent.approvalNo));
    }

    /** The present's sendMoney, which the sender's balance must cover. */
    private static long take(Call c, State.Member sender) {
        long money = Long.parseLong("0" + Call.digits(c.str("sendMoney")));
        if (money <= 0) throw new Call.Fail(Call.BAD_REQUEST, "Enter the amount of the present.");
        if (sender.wallet.balance < money) throw new Call.Fail(NO_MONEY, "Your balance is not enough for this present.");
        return money;
    }

    static Reply refundQuote(Call c) {
        State.Member m = c.member();
        long price = refundable(c, m);
        long fee = fee(c.state, price);
        return Reply.ok(Reply.row("refundRate", c.state.charging.rules.refundRate, "refundFee", fee,
                "refundPrice", price - fee, "refundTermsURL", c.url(c.state.charging.rules.refundTermsPage)));
    }

    static Reply refund(Call c) {
        State.Member m = c.member();
        long price = refundable(c, m);
        if (price < c.state.charging.rules.refundMin) {
            throw new Call.Fail(Call.BAD_REQUEST, "Refunds start from " + c.state.charging.rules.refundMin + " won.");
        }
        m.wallet.balance -= price;
        State.Trade t = WalletCommands.trade(c.state, m, "40", "Refund", price);
        t.payMessage = c.str("Remark");
        t.cardname = String.valueOf(price - fee(c.state, price));
        return Reply.ok(Reply.row("approvalNo", t.approvalNo));
    }

    /** The refundPrice asked for, which the balance must cover. */
    private static long refundable(Call c, State.Member m) {
        long price = Long.parseLong("0" + Call.digits(c.str("refundPrice")));
        if (price <= 0) throw new Call.Fail(Call.BAD_REQUEST, "Enter the amount to refund.");
        if (price > m.wallet.balance) throw new Call.Fail(NO_MONEY, REFUND_SHORT);
        return price;
    }

    private static long fee(State state, long price) {
        return (long) (price * Double.parseDouble(state.charging.rules.refundRate) / 100);
    }

    static Reply buyCard(Call c) {
        State.Member m = c.member();
        Long price = c.state.charging.rules.cards.get(c.str("goods"));
        if (price == null || price != Long.parseLong("0" + Call.digits(c.str("amount")))) {
            throw new Call.Fail(NOT_ON_SALE, "This card is not on sale at this price.");
        }
        if (m.wallet.balance < price) throw new Call.Fail(NO_MONEY, "Your balance is not enough to buy this card.");
        m.wallet.balance -= price;
        State.Trade t = WalletCommands.trade(c.state, m, "61", "Payment", price);
        t.saleType = "1";
        t.storeName = c.str("goods");
        t.cardname = "TripPAY";
        return Reply.ok(Reply.row("user_balance", m.wallet.balance));
    }
}
