/*
 * Stand-in for the app's backend (stubs/): the wallet-charging part of the replacement's state (State.charging).
 * The rules the limits and fees come from, the payment services' terminals (VAN), the QR vouchers on sale, and
 * the orders in progress: virtual-account deposits awaited, card and transfer orders opened by a payment page,
 * store barcodes issued, presents sent to a phone that is no member's. Money is in won, rates in percent.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChargeState {

    /** The limits 21 and 235235 answer from and the fees the server charges. */
    public static class Rules {
        /** The most a wallet may hold. */
        public long prepaidMaxChargeLimit = 2000000;
        /** The most one charge, one day's and one month's charges may bring in. */
        public long cuponBuyLimit = 500000;
        public long cuponDayBuyLimit = 1000000;
        public long cuponMonthBuyLimit = 2000000;
        public long cuponOneCardBuyLimit = 500000;
        public String localCardChargeRate = "3";
        public String forignCardChargeRate = "3.5";
        /** The bank that issues virtual accounts and the account holder's name on them. */
        public String virtualBankCode = "088";
        public String virtualAccountMan = "TRIPPASS";
        /** Hours a virtual account waits for the deposit. */
        public int depositHours = 24;
        /** Cash charged at a store: the store's fee, the most one barcode takes, seconds a barcode lives. */
        public long storeFee = 880;
        public long storeMax = 500000;
        public int barcodeSeconds = 180;
        /** Refund of unused balance: the fee in percent and the least that is refunded. */
        public String refundRate = "10";
        public long refundMin = 1000;
        public String refundTermsPage = "page/terms_6.html";
        /** Days after which a card charge can no longer be cancelled (it is refunded instead). */
        public int cancelDays = 7;
        /** What the physical card of the sale page costs, by the name the page sends. */
        public Map<String, Long> cards = new LinkedHashMap<>();
    }

    /** A payment service's terminal as 97043 lists it (vankeyname "pg" for a payment page). */
    public static class Van {
        public String CatID = "";
        public String VANname = "";
        public String VanTypeName = "";
        public String vankeyname = "pg";
        public String trsKey = "";
        public String ApkName = "";
    }

    /** A QR voucher on sale: its number, value, end date (yyyyMMdd) and the member who registered it. */
    public static class Voucher {
        public String giftNo = "";
        public long balance;
        public String issueDate = "";
        public String endDate = "";
        public String registeredBy = "";

        /** The text of its QR code: the marker and, sealed with the code's own key pair, its fields. */
        public String qrText() {
            String[] pair = BackendServer.CODE_PAIRS[0];
            return "LORDPAY_QR" + Envelope.seal(giftNo + "\tTripPAY\t" + balance + "\t" + issueDate + "\t" + endDate,
                    pair[0], pair[1]).replace("\n", "").replace("\r", "");
        }
    }

    /** How a charge was paid, kept on its trade for the receipt and the cancel. */
    public static class Payment {
        /** card, account (virtual account), bankPay (real-time transfer), convenienceStore, voucher */
        public String paymentType = "";
        public String vanName = "";
        public String cardCo = "";
        /** The card number masked but for the last four digits. */
        public String cardNo = "";
        public String tid = "";
        public String moid = "";
        public String appNo = "";
        public String appDate = "";
        public String currency = "KRW";
        public long payCard;
        public long fee;
        public long total;
        public String remark = "";
        public String cancelDate = "";
    }

    /** An order a payment page or a virtual account waits on; member and amounts as the app sent them. */
    public static class Order {
        public String moid = "";
        public String userID = "";
        public String vanName = "";
        public long payCard;
        public long fee;
        public long total;
        public String currency = "KRW";
        public String accountNo = "";
        public String limitDate = "";
        public String approvalNo = "";
        public String IDX = "";
        public long expires;
        public boolean done;
    }

    public Rules rules = new Rules();
    public List<Van> vans = new ArrayList<>();
    public List<Voucher> vouchers = new ArrayList<>();

    /** Orders by moid (payment pages), by account number (virtual accounts), by barcode (stores). */
    public transient Map<String, Order> cardOrders = new LinkedHashMap<>();
    public transient Map<String, Order> deposits = new LinkedHashMap<>();
    public transient Map<String, Order> barcodes = new LinkedHashMap<>();
    /** Presents sent to a phone number that is no member's: the phone, and the money waiting for it. */
    public transient List<Order> heldPresents = new ArrayList<>();

    public Voucher voucher(String giftNo) {
        for (Voucher v : vouchers) if (v.giftNo.equalsIgnoreCase(giftNo.trim())) return v;
        return null;
    }
}
