/*
 * Stand-in for the app's backend (stubs/): member requests of the main envelope.
 *   14   login            userID + userPass; a TerminalNo that a later device replaced is refused
 *                         with the retMsg the app's password screen checks ("사용중지 단말기")
 *   106  login, new device userID + passNo + birthDate (+ registered PhoneNo when sent): issues a
 *                         new terminal number (the old one is retired), NewPhoneNo becomes the phone
 *   150  passport         the member's passport (userID + passNo); faceImageURL ends in "=" and the
 *                         stored file name, which the re-read takes apart (MyPageActivity.requestGetPassport)
 *   511  PIKEY            the personal key of a passport (country, number, birth date): the member's
 *                         when the passport is registered, else one issued and kept for it
 *   513  passport by PIKEY the member holding a PIKEY (face sign-in, find id / password)
 *   103  register         a new member with passport data; 104 re-register the passport of a member
 *   130  dispose passport the member's passport and its PIKEY are dropped (userID + passNo)
 *   9040 FCM token        kept on the member, or on the device when the id is no member's
 *   9042 FCM token, no login  kept on the device (the header's UUID) until a member logs in there
 *   330405 US armed forces  the member's box (USarmed "1" or "0"), kept on its passport
 * The password travels in passNo (userPass for 14). A wrong one fails with retCode 2.
 */
package stubs.backend;

import com.google.gson.JsonObject;

final class MemberCommands {

    static final String TERMINAL_STOPPED = "3";
    /** The retMsg of a retired terminal; CheckPasswordActivity compares it to close the app. */
    static final String TERMINAL_STOPPED_MSG = "사용중지 단말기";
    static final String SUSPENDED = "5";
    static final String MISMATCH = "6";
    static final String TAKEN = "8";

    private MemberCommands() {
    }

    static void register(BackendServer s) {
        s.openCommand("14", MemberCommands::login);
        s.command("106", MemberCommands::loginWithBirthday);
        s.command("150", MemberCommands::passport);
        s.command("511", MemberCommands::pikey);
        s.command("513", MemberCommands::passportFromPikey);
        s.command("103", MemberCommands::registPassport);
        s.command("104", MemberCommands::reRegistPassport);
        s.command("130", MemberCommands::disposePassport);
        s.command("9040", MemberCommands::fcmToken);
        s.command("9042", MemberCommands::fcmTokenNoLogin);
        s.command("330405", MemberCommands::usArmed);
    }

    static Reply login(Call c) {
        State.Member m = usable(c.member("userID", "userPass"));
        String terminal = c.str("TerminalNo");
        if (!terminal.isEmpty() && m.retiredTerminals.contains(terminal)) {
            throw new Call.Fail(TERMINAL_STOPPED, TERMINAL_STOPPED_MSG);
        }
        if (c.session != null) c.session.userID = m.userID;
        State.Passport p = m.passport;
        return Reply.ok(Reply.row("countryCode", p.countryCode, "countryFlag", flag(c, p.countryCode),
                "fullName", p.fullName, "faceImageURL", faceUrl(c, p), "pikey", m.pikey, "grade", m.grade));
    }

    static Reply loginWithBirthday(Call c) {
        State.Member m = usable(c.member());
        if (!Call.digits(c.str("birthDate")).equals(Call.digits(m.passport.birthDate))) {
            throw new Call.Fail(MISMATCH, "The date of birth does not match.");
        }
        String registered = Call.digits(c.str("PhoneNo"));
        if (!registered.isEmpty() && !registered.equals(Call.digits(m.phone))) {
            throw new Call.Fail(MISMATCH, "The registered phone number does not match.");
        }
        if (!c.str("NewPhoneNo").trim().isEmpty()) m.phone = c.str("NewPhoneNo").trim();
        newTerminal(c.state, m);
        return Reply.ok(Reply.row("TerminalNo", m.terminalNo, "QRcode", m.qrCode, "pikey", m.pikey));
    }

    static Reply passport(Call c) {
        State.Member m = c.member();
        State.Passport p = m.passport;
        State.Nation n = c.state.nation(p.countryCode);
        JsonObject row = Reply.row("IDX", p.IDX, "RgDate", p.RgDate, "IDNO", m.IDNO, "CountryCode", p.countryCode,
                "PassportNo", p.passportNo, "Surname", p.surname, "GivenName", p.givenName, "fullName", p.fullName,
                "birthDate", p.birthDate, "Sex", p.sex, "expireDate", p.expireDate, "PhoneNo", m.phone,
                "MRZdata_up", p.mrzUp, "MRZdata_down", p.mrzDown, "hangulName", p.hangulName,
                "issueDate", p.issueDate, "StopChk", m.stopChk, "StopDate", m.stopDate, "StopRemark", m.stopRemark,
                "UserID", m.userID, "unionID", p.unionID, "passportCert", p.passportCert,
                "faceRegKey", p.faceRegKey, "ePassport", p.ePassport, "usarmed", p.usArmed,
                "faceCertification", p.faceCertification, "NatNameK", n == null ? "" : n.NameK,
                "NatNameE", n == null ? "" : n.NameE, "StatusName", "1".equals(m.stopChk) ? "Suspended" : "Normal",
                "maskPassportNo", mask(p.passportNo), "faceImageURL", faceUrl(c, p),
                "countryFlagURL", flag(c, p.countryCode), "email", m.email);
        return Reply.ok(row);
    }

    static Reply pikey(Call c) {
        String country = c.need("countryCode");
        String number = c.need("passportNo");
        String birth = Call.digits(c.need("birthDate"));
        State.Member m = c.state.memberByPassport(country, number);
        if (m != null) {
            if (!birth.equals(Call.digits(m.passport.birthDate))) {
                throw new Call.Fail(MISMATCH, "The passport details do not match the registered passport.");
            }
            if (m.pikey.isEmpty()) m.pikey = pikeyFor(c.state, country, number, birth);
            return Reply.ok(Reply.row("PIKEY", m.pikey));
        }
        return Reply.ok(Reply.row("PIKEY", pikeyFor(c.state, country, number, birth)));
    }

    static Reply passportFromPikey(Call c) {
        State.Member m = c.state.memberByPikey(c.need("PIKEY"));
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member is registered with this face.");
        State.Passport p = m.passport;
        return Reply.ok(Reply.row("Surname", p.surname, "GivenName", p.givenName, "birthDate", p.birthDate,
                "Sex", p.sex, "UserID", m.userID, "fullName", p.fullName, "PhoneNo", m.phone));
    }

    static Reply registPassport(Call c) {
        String id = c.need("userID");
        String password = c.need("passNo");
        if (c.state.member(id) != null) throw new Call.Fail(TAKEN, "This ID is already in use.");
        State.Member m = new State.Member();
        m.userID = id;
        m.password = password;
        m.IDNO = String.valueOf(c.state.next("member", 100000 + c.state.members.size()));
        m.rgDate = Call.today();
        m.email = c.str("user_email");
        setPassport(c, m);
        c.state.members.put(id, m);
        newTerminal(c.state, m);
        return Reply.ok(Reply.row("TerminalNo", m.terminalNo));
    }

    static Reply reRegistPassport(Call c) {
        State.Member m = usable(c.member());
        setPassport(c, m);
        newTerminal(c.state, m);
        return Reply.ok(Reply.row("TerminalNo", m.terminalNo));
    }

    static Reply disposePassport(Call c) {
        State.Member m = c.member();
        m.passport = new State.Passport();
        m.pikey = "";
        return Reply.ok();
    }

    static Reply fcmToken(Call c) {
        String token = c.need("token");
        State.Member m = c.state.member(c.str("userID"));
        if (m != null) {
            m.fcmToken = token;
        } else {
            String device = c.str("userID").isEmpty() ? c.head("UUID") : c.str("userID");
            c.state.deviceTokens.put(device, token);
        }
        return Reply.ok();
    }

    static Reply fcmTokenNoLogin(Call c) {
        String token = c.need("token");
        String device = c.head("UUID");
        if (device.isEmpty()) throw new Call.Fail(Call.BAD_REQUEST, "The device has no UUID.");
        c.state.deviceTokens.put(device, token);
        return Reply.ok();
    }

    static Reply usArmed(Call c) {
        State.Member m = c.member();
        m.passport.usArmed = "1".equals(c.str("USarmed")) ? "1" : "0";
        return Reply.ok(Reply.row("USarmed", m.passport.usArmed));
    }

    /** Fills the member's passport from a 103/104 body; the passport may be no other member's. */
    private static void setPassport(Call c, State.Member m) {
        String country = c.need("countryCode");
        String number = c.need("passportNo");
        String birth = c.need("birthDate");
        State.Member holder = c.state.memberByPassport(country, number);
        if (holder != null && holder != m) {
            throw new Call.Fail(TAKEN, "This passport is already registered to another member.");
        }
        State.Passport p = new State.Passport();
        p.IDX = String.valueOf(c.state.next("passport", 1000 + c.state.members.size()));
        p.RgDate = Call.today();
        p.countryCode = country.toUpperCase();
        p.passportNo = number.toUpperCase();
        p.surname = c.str("Surname");
        p.givenName = c.str("GivenName");
        p.fullName = c.str("fullName").isEmpty() ? (p.surname + " " + p.givenName).trim() : c.str("fullName");
        p.hangulName = c.str("HangulName");
        p.sex = c.str("Sex");
        p.birthDate = birth;
        p.issueDate = c.str("issueDate");
        p.expireDate = c.str("expireDate");
        p.mrzUp = c.str("MRZdata_up");
        p.mrzDown = c.str("MRZdata_down");
        p.ePassport = c.str("ePassport").isEmpty() ? "0" : c.str("ePassport");
        p.usArmed = c.str("USarmed").isEmpty() ? "0" : c.str("USarmed");
        p.passportCert = c.str("passportCert").isEmpty() ? m.passport.passportCert : c.str("passportCert");
        p.unionID = m.passport.unionID;
        p.passportImage = c.str("passportImage");
        p.faceImage = c.str("faceImage");
        p.faceCaptureImage = c.str("faceCaptureImage");
        m.passport = p;
        if (!c.str("PhoneNo").trim().isEmpty()) m.phone = c.str("PhoneNo").trim();
        String key = c.str("CIKEY").trim();
        m.pikey = key.isEmpty() ? pikeyFor(c.state, country, number, Call.digits(birth)) : key;
        c.state.pikeys.remove(identity(country, number, Call.digits(birth)));
    }

    /** The member, unless suspended. */
    private static State.Member usable(State.Member m) {
        if ("1".equals(m.stopChk)) throw new Call.Fail(SUSPENDED, "This member has been suspended. " + m.stopRemark);
        return m;
    }

    /** Issues the member's device a new terminal number and passport QR code; the old number is retired. */
    static void newTerminal(State state, State.Member m) {
        if (!m.terminalNo.isEmpty()) m.retiredTerminals.add(m.terminalNo);
        String no;
        do {
            no = String.format("151%09d", state.next("terminal", 0));
        } while (issued(state, no));
        m.terminalNo = no;
        m.qrCode = "TP" + BackendServer.randomHex();
    }

    private static boolean issued(State state, String terminalNo) {
        for (State.Member x : state.members.values()) {
            if (x.terminalNo.equals(terminalNo) || x.retiredTerminals.contains(terminalNo)) return true;
        }
        return false;
    }

    static String pikeyFor(State state, String country, String number, String birthDigits) {
        return state.pikeys.computeIfAbsent(identity(country, number, birthDigits), k -> BackendServer.randomHex());
    }

    private static String identity(String country, String number, String birthDigits) {
        return country.trim().toUpperCase() + "|" + number.trim().toUpperCase() + "|" + birthDigits;
    }

    private static String mask(String number) {
        int keep = Math.min(4, number.length());
        return number.substring(0, keep) + "*".repeat(number.length() - keep);
    }

    private static String flag(Call c, String countryCode) {
        return countryCode.isEmpty() ? "" : c.url("image/countryFlag/" + countryCode + ".png");
    }

    /** The address of the member's face image, a stored upload, with "?file=" and its name ("" when none). */
    private static String faceUrl(Call c, State.Passport p) {
        if (p.faceImage.isEmpty()) return "";
        return p.faceImage.contains("://") ? p.faceImage
                : c.url(p.faceImage.contains("/") ? p.faceImage : "image/Passport/Face/" + p.faceImage)
                + "?file=" + p.faceImage.substring(p.faceImage.lastIndexOf('/') + 1);
    }
}
