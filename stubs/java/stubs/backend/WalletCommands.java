/*
 * Stand-in for the app's backend (stubs/): wallet requests of the main envelope.
 *   200 my wallet     balance (cardbalance) and gift vouchers (giftCount, giftTotalPrice)
 *   171 recent trades the member's newest trades first, as HomeFragment lists them
 * Both need userID + passNo; a failure of 200 makes the app close its screens (force_finish).
 * Balance and history change only through the requests that move money; those record a trade with
 * trade() after changing the balance.
 */
package stubs.backend;

import java.util.function.Function;

final class WalletCommands {

    /** How many trades 171 lists (the home screen shows the first three). */
    static final int RECENT = 10;

    private WalletCommands() {
    }

    static void register(BackendServer s) {
        s.command("200", WalletCommands::myWallet);
        s.command("171", WalletCommands::recentTrades);
    }

    static Reply myWallet(Call c) {
        State.Wallet w = c.member().wallet;
        long total = 0;
        for (State.Gift g : w.gifts) total += g.cost;
        return Reply.ok(Reply.row("cardbalance", w.balance, "giftCount", w.gifts.size(), "giftTotalPrice", total));
    }

    static Reply recentTrades(Call c) {
        State.Wallet w = c.member().wallet;
        Reply r = Reply.ok();
        for (int i = w.trades.size() - 1; i >= 0 && i >= w.trades.size() - RECENT; i--) {
            State.Trade t = w.trades.get(i);
            r.row(Reply.row("rIDX", t.rIDX, "IDX", t.IDX, "rgDate", t.rgDate, "transType", t.transType,
                    "transTypeName", t.transTypeName, "CardNo", t.CardNo, "cardname", t.cardname,
                    "transMoney", t.transMoney, "payChk", t.payChk, "approvalNo", t.approvalNo,
                    "retType", t.retType, "payMessage", t.payMessage, "cardBalance", t.cardBalance,
                    "SysDate", t.SysDate, "StopChk", t.StopChk, "storeName", t.storeName, "saleType", t.saleType));
        }
        return r;
    }

    /**
     * Appends a trade to the member's history with a new IDX and approval number, today's dates and
     * the balance after it (change the balance first). Returns it for the caller to fill further.
     */
    static State.Trade trade(State state, State.Member m, String transType, String transTypeName, long money) {
        State.Trade t = new State.Trade();
        t.IDX = String.valueOf(state.next("trade", highest(state, x -> x.IDX)));
        t.rIDX = t.IDX;
        t.approvalNo = String.format("%08d", state.next("approval", highest(state, x -> x.approvalNo)));
        t.transType = transType;
        t.transTypeName = transTypeName;
        t.transMoney = money;
        t.cardBalance = m.wallet.balance;
        t.SysDate = Call.now();
        t.rgDate = t.SysDate.substring(0, 10);
        m.wallet.trades.add(t);
        return t;
    }

    /** The highest number a field holds over every member's trades (numbers continue after it). */
    private static long highest(State state, Function<State.Trade, String> field) {
        long max = 0;
        for (State.Member m : state.members.values()) {
            for (State.Trade t : m.wallet.trades) {
                String d = Call.digits(field.apply(t));
                if (!d.isEmpty() && d.length() < 18) max = Math.max(max, Long.parseLong(d));
            }
        }
        return max;
    }
}
