/*
 * Stand-in for the app's backend (stubs/): the state the replacement server keeps, in plain classes.
 * Members with their passport, terminal, PIKEY, FCM token and wallet; sessions; and the content the
 * app shows (notices, banners, pop-ups, terms, nations, stores, pages). It starts from seed.json and
 * changes only through the requests that change it. Field names follow the keys the app sends and reads.
 */
package stubs.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    /** A member: login id and password, device and key data, passport and wallet. */
    public static class Member {
        public String userID = "";
        public String password = "";
        public String IDNO = "";
        public String phone = "";
        public String email = "";
        public String grade = "1";
        public String rgDate = "";
        /** The terminal number issued to the member's current device ("" before any). */
        public String terminalNo = "";
        /** Terminal numbers replaced by a later device: logins from them are refused. */
        public List<String> retiredTerminals = new ArrayList<>();
        public String pikey = "";
        public String fcmToken = "";
        /** The passport QR code issued with the latest terminal. */
        public String qrCode = "";
        public String stopChk = "0";
        public String stopDate = "";
        public String stopRemark = "";
        public Passport passport = new Passport();
        public Wallet wallet = new Wallet();
        /** Cards on the card server: mobile cards (cardCls MC) and the plastic ones registered (IC). */
        public List<Card> cards = new ArrayList<>();
        /** Tax-free and tax-refund purchases (refund server) and the slips registered (604). */
        public List<TaxRefund> taxRefunds = new ArrayList<>();
        public PointState.Account point = new PointState.Account();
        public PointState.AutoCharge autoCharge = new PointState.AutoCharge();
    }

    /** A card: 16-digit number, CardType 10 BC or 13 UnionPay, endDate yyyyMMdd, pause Y/N. */
    public static class Card {
        public String cardNo = "";
        public String cardCls = "MC";
        public String CardType = "10";
        public String cvc = "";
        public String pass = "999999";
        public String endDate = "";
        public String regDate = "";
        public String cardName = "";
        public String pause = "N";
    }

    /**
     * A tax-free (TaxRefundType 즉시환급, refunded at the counter) or tax-refund purchase (사후환급,
     * refunded after export; state C once confirmed). UniqueNo is the 13-digit slip number.
     */
    public static class TaxRefund {
        public String IDX = "";
        public String TaxRefundType = "";
        public String storeName = "";
        public String itemName = "";
        public long salePrice;
        public long refundPrice;
        public String receptNo = "";
        public String UniqueNo = "";
        public String refundCompany = "";
        public String state = "";
        public String SysDate = "";
        public String purchsSn = "";
        public String approvalNo = "";
        public String approvalDate = "";
        public boolean cancelled;
    }

    /** An online order on the settle server, paid through its page (code: 8 digits). */
    public static class Order {
        public String code = "";
        public String storeName = "";
        public long amount;
        public String paid = "";
    }

    /** A merchant abroad: its QR payload (LiquidPay text, UnionPay URL), currency and payee. */
    public static class Merchant {
        public String qrPayload = "";
        public String merchantName = "";
        public String currency = "";
        public String payee = "";
        public String serviceCode = "";
        public String scheme = "";
    }

    /** The member's passport as registered (103/104). Dates are yyyy-MM-dd, sex M or F. */
    public static class Passport {
        public String IDX = "";
        public String RgDate = "";
        public String countryCode = "";
        public String passportNo = "";
        public String surname = "";
        public String givenName = "";
        public String fullName = "";
        public String hangulName = "";
        public String sex = "";
        public String birthDate = "";
        public String issueDate = "";
        public String expireDate = "";
        public String mrzUp = "";
        public String mrzDown = "";
        public String ePassport = "0";
        public String usArmed = "0";
        public String passportCert = "0";
        public String unionID = "";
        public String faceRegKey = "";
        public String faceCertification = "0";
        /** Stored file names (see fileUploadenc.php), "" when none. */
        public String passportImage = "";
        public String faceImage = "";
        public String faceCaptureImage = "";
    }

    /** Balance in won, gift vouchers held, and the trade history (oldest first). */
    public static class Wallet {
        public long balance;
        public List<Gift> gifts = new ArrayList<>();
        public List<Trade> trades = new ArrayList<>();
    }

    /** A voucher or (giftIssueType 95) reward the member holds; dates yyyy-MM-dd. */
    public static class Gift {
        public String giftNo = "";
        public long cost;
        public String IDX = "";
        public String rgDate = "";
        public String endDate = "";
        public String barCode = "";
        public String giftIssueType = "";
        public String giftBgURL = "";
        public String approvalNo = "";
        public String rewardType = "";
        public String rewardName = "";
    }

    /** One trade as the history lists it; transType 38 charge, 61/3 payment, 28/29 present, 40 refund. */
    public static class Trade {
        public String rIDX = "";
        public String IDX = "";
        public String rgDate = "";
        public String transType = "";
        public String transTypeName = "";
        public String CardNo = "";
        public String cardname = "";
        public long transMoney;
        public String payChk = "0";
        public String approvalNo = "";
        public String retType = "";
        public String payMessage = "";
        public long cardBalance;
        /** yyyy-MM-ddTHH:mm:ss.SSS */
        public String SysDate = "";
        public String StopChk = "0";
        public String storeName = "";
        public String saleType = "";
        /** How a charge was paid (null for other trades). */
        public ChargeState.Payment payment;
        /** The one-time card number of a card payment that can be cancelled ("" for none). */
        public String otcNumber = "";
        /** A present (28 sent, 29 received): the other member, or the phone of one who is none, and the message. */
        public String presentPeer = "";
        public String presentPhone = "";
        public String presentMessage = "";
    }

    public static class Session {
        public String key = "";
        public String uuid = "";
        public String created = "";
        /** The member who last logged in on this session, "" before. */
        public String userID = "";
    }

    public static class Notice {
        public String noticeIDX = "";
        public String noticeTitle = "";
        public String rgDate = "";
        public String noticeICON = "";
        public String noticeTypeName = "";
        public String textNotice = "";
        public String imageNotice = "";
        public String urlNotice = "";
    }

    /** A banner (adAreaType 3) or benefit (5); shown between startDate and endDate (yyyy-MM-dd, "" = open). */
    public static class Banner {
        public String adAreaType = "";
        public String imageFileName = "";
        public String vodURL = "";
        public String linkURL = "";
        public String itemSupplyType = "";
        public String startDate = "";
        public String endDate = "";
    }

    /** A start-up pop-up; natID "" shows it to every country. */
    public static class Popup {
        public String IDX = "";
        public String rgDate = "";
        public String natID = "";
        public String apkType = "";
        public String textMsg = "";
        public String imgURL = "";
        public String webURL = "";
        public String startDate = "";
        public String endDate = "";
    }

    /** A terms document; its text is the page at page (served by the server). */
    public static class Term {
        public String terms_type = "";
        public String title = "";
        public String use_type = "";
        public String page = "";
    }

    /** A nation with its embassy: hiKoreaID/NatName for sign-up, the rest for the embassy list. */
    public static class Nation {
        public String hiKoreaID = "";
        public String NatName = "";
        public String countryCode = "";
        public String NameK = "";
        public String NameE = "";
        public String TelNo = "";
    }

    public static class Store {
        public String StoreCode = "";
        public String storeName = "";
        public String StoreType = "";
        public String telNo = "";
        public String address = "";
        public String taxRefundStore = "0";
        public String ceoName = "";
        public String businessNo = "";
        /** The text of the store's QR code ("" = its StoreCode), what 530 reports, 310311's product. */
        public String qrCode = "";
        public String QrType = "1";
        public String payType = "lordpay";
        public String salePrice = "";
        public String itemName = "";
        public String itemCode = "";
    }

    public static class AppVersion {
        public String MinVerLv = "1";
        public String NewVerLv = "1";
    }

    /** An uploaded file: where it is kept and what it was sent as. */
    public static class StoredFile {
        public String path = "";
        public long size;
        public String uploaded = "";
    }

    /** A code mailed to check an e-mail address: for sign-up (165) or a password reset (167). */
    public static class EmailCode {
        public String email = "";
        /** The id the request named (the device's uuid on sign-up, the member's id on a reset). */
        public String userID = "";
        public String purpose = "";
        public String code = "";
        public long expires;
        public boolean verified;
    }

    /** A mail the server has sent. */
    public static class Mail {
        public String to = "";
        public String subject = "";
        public String text = "";
        public String sent = "";
    }

    public AppVersion version = new AppVersion();
    public Map<String, Member> members = new LinkedHashMap<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Popup> popups = new ArrayList<>();
    public List<Term> terms = new ArrayList<>();
    public List<Nation> nations = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    /** Won per unit of a currency (KRW per 1 JPY, ...), for exchange info and payments abroad. */
    public Map<String, String> exchangeRates = new LinkedHashMap<>();
    public List<Order> orders = new ArrayList<>();
    public List<Merchant> merchants = new ArrayList<>();
    /** Plastic cards sold and not yet registered (card/issue/regist takes them). */
    public List<Card> issuedCards = new ArrayList<>();
    /** Tax-refund slips issued at stores to a passport and not yet registered (604 takes them). */
    public Map<String, TaxRefund> slips = new LinkedHashMap<>();
    /** Pages and other text the server serves by path (terms, notices, banner pages). */
    public Map<String, String> pages = new LinkedHashMap<>();
    /** Charge rules, payment terminals, QR vouchers and the charge orders in progress. */
    public ChargeState charging = new ChargeState();
    /** Banks, bank accounts and the fees and limits of the point account. */
    public PointState banking = new PointState();
    /** Transit cards, their charge and refund approvals and the rules they follow. */
    public TransitState transit = new TransitState();
    /** The passport and face libraries' servers: partners, stays, registered passports, DIDs and faces (PassportCommands). */
    public PassportCommands.Registry passports = new PassportCommands.Registry();

    public transient Map<String, Session> sessions = new HashMap<>();
    /** PIKEYs issued for a passport (country|number|birth digits) not yet bound to a member. */
    public transient Map<String, String> pikeys = new HashMap<>();
    /** FCM tokens sent for a device (header UUID or id the app sent) that is no member. */
    public transient Map<String, String> deviceTokens = new HashMap<>();
    public transient Map<String, StoredFile> files = new LinkedHashMap<>();
    /** One-time passport QR codes (140) and payment codes shown at a counter (520, OTC): code to userID. */
    public transient Map<String, String> passportQrs = new HashMap<>();
    public transient Map<String, String> paymentCodes = new HashMap<>();
    /** The latest code mailed to each address (lower case), and the mail sent, oldest first. */
    public transient Map<String, EmailCode> emailCodes = new HashMap<>();
    public transient List<Mail> mails = new ArrayList<>();
    private transient Map<String, Long> counters = new HashMap<>();
    /** The folder of the seed file, whose image/ folder holds the images the seed names; null for a seed from the class path. */
    public transient Path folder;

    /** The next number of a named sequence, starting after start. */
    public long next(String name, long start) {
        long n = counters.getOrDefault(name, start) + 1;
        counters.put(name, n);
        return n;
    }

    public Member member(String userID) {
        return userID == null ? null : members.get(userID);
    }

    public Member memberByPikey(String pikey) {
        if (pikey == null || pikey.isEmpty()) return null;
        for (Member m : members.values()) if (pikey.equals(m.pikey)) return m;
        return null;
    }

    public Member memberByPassport(String countryCode, String passportNo) {
        for (Member m : members.values()) {
            if (m.passport.passportNo.equalsIgnoreCase(passportNo.trim())
                    && m.passport.countryCode.equalsIgnoreCase(countryCode.trim())) return m;
        }
        return null;
    }

    public Nation nation(String countryCode) {
        for (Nation n : nations) if (n.countryCode.equalsIgnoreCase(countryCode)) return n;
        return null;
    }

    /** Reads a seed file: the public fields above as JSON, members keyed by userID. */
    public static State load(Reader seed) {
        State s = new Gson().fromJson(seed, State.class);
        s.sessions = new HashMap<>();
        s.pikeys = new HashMap<>();
        s.deviceTokens = new HashMap<>();
        s.files = new LinkedHashMap<>();
        s.passportQrs = new HashMap<>();
        s.paymentCodes = new HashMap<>();
        s.counters = new HashMap<>();
        for (Map.Entry<String, Member> e : s.members.entrySet()) e.getValue().userID = e.getKey();
        return s;
    }

    /**
     * The seed the server starts from: system property trippass.backend.seed (a file path), else
     * stubs/java/stubs/backend/seed.json under Maven's basedir or the working directory or one of its
     * parents, else stubs/backend/seed.json on the class path.
     */
    public static State loadDefault() throws IOException {
        String given = System.getProperty("trippass.backend.seed");
        if (given != null && !given.isEmpty()) return loadFile(Paths.get(given));
        String rel = "stubs/java/stubs/backend/seed.json";
        String basedir = System.getProperty("basedir");
        if (basedir != null && Files.isRegularFile(Paths.get(basedir, rel))) return loadFile(Paths.get(basedir, rel));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve(rel))) return loadFile(dir.resolve(rel));
        }
        InputStream in = State.class.getClassLoader().getResourceAsStream("stubs/backend/seed.json");
        if (in == null) throw new IOException("seed.json not found: set -Dtrippass.backend.seed=<path>");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return load(r);
        }
    }

    public static State loadFile(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            State s = load(r);
            s.folder = file.toAbsolutePath().getParent();
            return s;
        }
    }
}
