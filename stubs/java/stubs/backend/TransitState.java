/*
 * Stand-in for the app's backend (stubs/): the transit-card part of the replacement's state (State.transit).
 * The rules the transit requests answer from (charge limits, refund fees and the account the card company
 * pays refunds into), the cards each member registered (mobile by 3800, physical ones the member holds),
 * the approvals given for charges and refunds with their cancels, and the SDK logs the app sent.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransitState {

    public static class Rules {
        /** The most one charge and one day's charges of a member's transit cards may bring in (won). */
        public long oneChargeLimit = 300000;
        public long dayChargeLimit = 500000;
        public String subwayInfoURL = "http://www.seoulmetro.co.kr/kr/cyberStation.do?menuIdx=538";
        /** The operator's refund fee in percent, and the card company's fee in won. */
        public long refundRate = 5;
        public long cardRefundFee = 500;
        /** The account the card company pays a refunded balance into (the operator's), and the terms page. */
        public String refundBankCode = "88";
        public String refundAccountNo = "100234567890";
        public String refundAccountName = "TRIPPASS";
        public String refundTermsPage = "transit/refund-terms.html";
    }

    /** A member's transit card: kind mobile (the phone's card) or ic (a physical card). */
    public static class Card {
        public String cardNo = "";
        public String kind = "";
        public String IDX = "";
        public String rgDate = "";
    }

    /** An approval: kind charge (wallet to card), refund or refundIc (card to wallet); cancelled by 3803/3806. */
    public static class Approval {
        public String approvalNo = "";
        public String approvalDate = "";
        public String userID = "";
        public String kind = "";
        public String cardNo = "";
        public long amount;
        /** What the wallet gave or got. */
        public long wallet;
        public boolean cancelled;
    }

    public Rules rules = new Rules();
    /** Cards by member (userID). */
    public Map<String, List<Card>> cards = new LinkedHashMap<>();
    public List<Approval> approvals = new ArrayList<>();
    /** SDK logs (9043): userID, api_code, call_data, return_data. */
    public transient List<String[]> sdkLogs = new ArrayList<>();

    public List<Card> cards(String userID) {
        return cards.computeIfAbsent(userID, k -> new ArrayList<>());
    }

    public Card card(String userID, String cardNo) {
        for (Card c : cards(userID)) if (c.cardNo.equals(cardNo)) return c;
        return null;
    }
}
