/*
 * Stand-in for the app's backend (stubs/): one decrypted main-envelope request as a command sees it,
 * its header and body as the app's builders write them, the session it carries, and helpers for the
 * checks most commands share (member and password). A failed check throws Fail, which the envelope
 * turns into a reply with that retCode and retMsg.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Call {

    /** Codes of the failures the commands share. */
    public static final String NO_MEMBER = "1";
    public static final String WRONG_PASSWORD = "2";
    public static final String BAD_REQUEST = "4";

    public final BackendServer server;
    public final State state;
    public final JsonObject header;
    public final JsonObject body;
    /** The session named by header.sessionKey, null for "request" on an open command. */
    public final State.Session session;

    Call(BackendServer server, JsonObject header, JsonObject body, State.Session session) {
        this.server = server;
        this.state = server.state();
        this.header = header;
        this.body = body;
        this.session = session;
    }

    /** A failed request: the reply carries retCode and retMsg. */
    public static final class Fail extends RuntimeException {
        public final String retCode;

        public Fail(String retCode, String retMsg) {
            super(retMsg);
            this.retCode = retCode;
        }
    }

    /** A body field as text, "" when absent or null. */
    public String str(String key) {
        return text(body, key);
    }

    public String head(String key) {
        return text(header, key);
    }

    static String text(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field that must be present and not blank. */
    public String need(String key) {
        String v = str(key).trim();
        if (v.isEmpty()) throw new Fail(BAD_REQUEST, "Required information is missing: " + key);
        return v;
    }

    /** The member named by body.userID whose password is body.passNo. */
    public State.Member member() {
        return member("userID", "passNo");
    }

    /** The member named by body[idKey] whose password is body[passKey]. */
    public State.Member member(String idKey, String passKey) {
        State.Member m = state.member(str(idKey).trim());
        if (m == null) throw new Fail(NO_MEMBER, "No member was found with this ID.");
        if (!m.password.equals(str(passKey))) throw new Fail(WRONG_PASSWORD, "The password is incorrect.");
        return m;
    }

    /** An address on this server for a path such as image/Passport/Face/x.jpg ("" for ""). */
    public String url(String path) {
        return path == null || path.isEmpty() ? "" : server.baseUrl() + path;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The time as trade records write it: yyyy-MM-ddTHH:mm:ss.SSS */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    /** Only the digits of s (dates and phone numbers are compared this way). */
    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
