/*
 * Turns a raw server reply into a Gson tree. Plain JSON is parsed directly. Anything else is first
 * decrypted with the envelope key and IV, which are read fresh from system properties on every
 * call, and then parsed from its first brace. The two-argument overload simply delegates to the
 * one-argument form.
 */
package kr.co.gartador.onePass.ApiService;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kr.co.gartador.onePass.Encrypt.Encryptor;

/**
 * Reads the library server's replies, {"header": {...}, "body": {"retCode", "retMsg", "retData": [...]}}.
 * A reply that is not plain JSON is the envelope cipher's Base64 text: it is decrypted with the envelope
 * key and read from its first '{'. The key and IV are hex strings from the system properties
 * trippass.envelope.key / trippass.envelope.iv (see the settings contract); the code holds no key.
 */
public class MyParsing {

    public static String envelopeKey() {
        return System.getProperty("trippass.envelope.key", "");
    }

    public static String envelopeIv() {
        return System.getProperty("trippass.envelope.iv", "");
    }

    /**
     * The reply as JSON, or null when there is none or it does not decrypt to JSON.
     */
    public static JsonElement getJson(String reply) {
        if (reply == null) {
            return null;
        }
        // Whitespace is trimmed first, so a JSON reply with leading blanks or a trailing newline
        // is still taken as plain text rather than sent to the decryptor.
        String text = reply.trim();
        if (!text.startsWith("{")) {
            String plain = Encryptor.decrypt(envelopeKey(), envelopeIv(), text);
            // Anything before the first brace in the decrypted text is dropped; for example,
            // decrypted text xx{"a":1} gives start 2 and parses {"a":1}.
            int start = plain.indexOf('{');
            if (start < 0) {
                return null;
            }
            text = plain.substring(start);
        }
        return JsonParser.parseString(text);
    }

    /**
     * The reply to the request made with apiHeaderData, read as getJson(reply) reads it.
     */
    public static JsonElement getJson(String reply, ApiHeaderData apiHeaderData) {
        return getJson(reply);
    }
}
