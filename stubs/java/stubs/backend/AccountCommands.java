/*
 * Stand-in for the app's backend (stubs/): account requests of the main envelope, by e-mail.
 *   165  e-mail code, sign-up   userID (the device's uuid) + email: mails a code; an address a member
 *                               already has is refused
 *   167  e-mail code, password  userID + email of a member: mails a code
 *   166  check the code         userID + email + auth_number, as the code was requested; marks it checked
 *   103  sign up by e-mail      userID + passNo + user_email with no passport: needs the address
 *                               checked for sign-up (a passport sign-up goes on to MemberCommands)
 *   163  find id               email: mails the ids registered with it
 *   153  reset password         userID + email + auth_number + password, with the code checked
 *   151  change password        userID + userPass (current) + newpassNo
 *   160  my e-mail and phone    userID + passNo;  161 change e-mail (email);  162 change phone (phone)
 * Codes are valid for VALID_MS (valid_time, milliseconds, as the app counts down). Mail the server
 * sends is kept in State.mails.
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class AccountCommands {

    static final long VALID_MS = 180_000;
    static final String EXPIRED = "7";
    static final String JOIN = "join";
    static final String PASSWORD = "password";

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCommands() {
    }

    static void register(BackendServer s) {
        s.command("165", AccountCommands::joinCode);
        s.command("167", AccountCommands::passwordCode);
        s.command("166", AccountCommands::checkCode);
        s.command("103", c -> c.str("passportNo").trim().isEmpty() && !c.str("user_email").trim().isEmpty()
                ? joinByEmail(c) : MemberCommands.registPassport(c));
        s.command("163", AccountCommands::findId);
        s.command("153", AccountCommands::resetPassword);
        s.command("151", AccountCommands::changePassword);
        s.command("160", AccountCommands::emailAndPhone);
        s.command("161", AccountCommands::changeEmail);
        s.command("162", AccountCommands::changePhone);
    }

    static Reply joinCode(Call c) {
        String email = address(c);
        if (!holders(c.state, email).isEmpty()) {
            throw new Call.Fail(MemberCommands.TAKEN, "This e-mail address is already registered.");
        }
        return sendCode(c, email, c.str("userID").trim(), JOIN);
    }

    static Reply passwordCode(Call c) {
        State.Member m = holder(c);
        return sendCode(c, m.email.toLowerCase(Locale.ROOT), m.userID, PASSWORD);
    }

    static Reply checkCode(Call c) {
        State.EmailCode code = code(c, address(c));
        if (!code.code.equals(c.str("auth_number").trim())) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The verification code is incorrect.");
        }
        code.verified = true;
        return Reply.ok();
    }

    static Reply joinByEmail(Call c) {
        String id = c.need("userID");
        String password = c.need("passNo");
        String email = address(c.need("user_email"));
        if (c.state.member(id) != null) throw new Call.Fail(MemberCommands.TAKEN, "This ID is already in use.");
        State.EmailCode code = c.state.emailCodes.get(email);
        if (code == null || !JOIN.equals(code.purpose) || !code.verified) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The e-mail address has not been verified.");
        }
        State.Member m = new State.Member();
        m.userID = id;
        m.password = password;
        m.IDNO = String.valueOf(c.state.next("member", 100000 + c.state.members.size()));
        m.rgDate = Call.today();
        m.email = email;
        c.state.members.put(id, m);
        c.state.emailCodes.remove(email);
        MemberCommands.newTerminal(c.state, m);
        return Reply.ok(Reply.row("TerminalNo", m.terminalNo));
    }

    static Reply findId(Call c) {
        String email = address(c);
        List<String> ids = holders(c.state, email);
        if (ids.isEmpty()) throw new Call.Fail(Call.NO_MEMBER, "No member is registered with this e-mail address.");
        mail(c.state, email, "Your Trip.PASS ID", "The IDs registered with this address: " + String.join(", ", ids));
        return Reply.ok();
    }

    static Reply resetPassword(Call c) {
        State.Member m = holder(c);
        State.EmailCode code = code(c, m.email.toLowerCase(Locale.ROOT));
        if (!PASSWORD.equals(code.purpose) || !code.verified || !code.code.equals(c.str("auth_number").trim())) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The e-mail address has not been verified.");
        }
        m.password = c.need("password");
        c.state.emailCodes.remove(code.email);
        return Reply.ok();
    }

    static Reply changePassword(Call c) {
        State.Member m = c.member("userID", "userPass");
        m.password = c.need("newpassNo");
        return Reply.ok();
    }

    static Reply emailAndPhone(Call c) {
        State.Member m = c.member();
        return Reply.ok(Reply.row("email", m.email, "phone", m.phone));
    }

    static Reply changeEmail(Call c) {
        State.Member m = c.member();
        m.email = address(c);
        return Reply.ok();
    }

    static Reply changePhone(Call c) {
        State.Member m = c.member();
        m.phone = c.need("phone");
        return Reply.ok();
    }

    /** body.email, lower case; refused unless it is an e-mail address. */
    private static String address(Call c) {
        return address(c.need("email"));
    }

    private static String address(String email) {
        String a = email.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(a).matches()) throw new Call.Fail(Call.BAD_REQUEST, "This is not a valid e-mail address.");
        return a;
    }

    /** The member body.userID names, whose e-mail address is body.email. */
    private static State.Member holder(Call c) {
        State.Member m = c.state.member(c.need("userID"));
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found with this ID.");
        if (!m.email.equalsIgnoreCase(address(c))) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The e-mail address does not match this ID.");
        }
        return m;
    }

    private static List<String> holders(State state, String email) {
        List<String> ids = new ArrayList<>();
        for (State.Member m : state.members.values()) if (m.email.equalsIgnoreCase(email)) ids.add(m.userID);
        return ids;
    }

    /** The code last mailed to the address, for the id that asked for it and still valid. */
    private static State.EmailCode code(Call c, String email) {
        State.EmailCode code = c.state.emailCodes.get(email);
        if (code == null || !code.userID.equals(c.str("userID").trim())) {
            throw new Call.Fail(EXPIRED, "Request a verification code first.");
        }
        if (System.currentTimeMillis() > code.expires) {
            throw new Call.Fail(EXPIRED, "The verification code has expired. Request a new one.");
        }
        return code;
    }

    private static Reply sendCode(Call c, String email, String userID, String purpose) {
        State.EmailCode code = new State.EmailCode();
        code.email = email;
        code.userID = userID;
        code.purpose = purpose;
        code.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        code.expires = System.currentTimeMillis() + VALID_MS;
        c.state.emailCodes.put(email, code);
        mail(c.state, email, "Your Trip.PASS verification code", "Your verification code is " + code.code + ".");
        return Reply.ok(Reply.row("valid_time", VALID_MS));
    }

    private static void mail(State state, String to, String subject, String text) {
        State.Mail mail = new State.Mail();
        mail.to = to;
        mail.subject = subject;
        mail.text = text;
        mail.sent = Call.now();
        state.mails.add(mail);
    }
}
