/*
 * Stand-in for the app's backend (stubs/): the main request envelope, as the app's builders in
 * network/api/MyApi write it. A form POST whose field parmData is Base64(AES/CBC/PKCS5(JSON
 * {header, body})) with hex key and IV, the cipher of kr.co.gartador.onePass.Encrypt.Encryptor.
 * The request is decrypted with the settings pair first, then with the literal pairs that some
 * builders hold in the code. It is dispatched on a header field (queryCMD for trippassNewSocket.php)
 * to the command registered for that code. The reply is plain JSON {header, body}, which the app's
 * getXml reads as is because it starts with '{'.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Envelope implements HttpHandler {

    /** What a request code does: reads the call, changes the state, answers. */
    public interface Command {
        Reply handle(Call call);
    }

    public static final String SESSION_INVALID = "-99";
    public static final String UNKNOWN_COMMAND = "-98";

    private final BackendServer server;
    private final String dispatchKey;
    private final Map<String, Command> commands = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    public Envelope(BackendServer server, String dispatchKey) {
        this.server = server;
        this.dispatchKey = dispatchKey;
    }

    /** Registers the command for a code; it answers only requests carrying a session issued by 100000. */
    public void command(String code, Command command) {
        commands.put(code, command);
        open.remove(code);
    }

    /** Registers a command that answers without a valid session too (sessionKey "request" or a stale one). */
    public void openCommand(String code, Command command) {
        commands.put(code, command);
        open.add(code);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String parm = BackendServer.formField(text, "parmData");
        JsonObject request = parm == null ? null : open(parm, server.keys());
        JsonObject reply = new JsonObject();
        if (request == null) {
            reply.add("header", new JsonObject());
            reply.add("body", Reply.fail(Call.BAD_REQUEST, "The request could not be read.").body);
        } else {
            JsonObject header = request.has("header") && request.get("header").isJsonObject()
                    ? request.getAsJsonObject("header") : new JsonObject();
            JsonObject body = request.has("body") && request.get("body").isJsonObject()
                    ? request.getAsJsonObject("body") : new JsonObject();
            reply.add("header", header);
            synchronized (server.state()) {
                Reply r = dispatch(header, body);
                reply.add("body", r.body);
                for (String key : r.top.keySet()) reply.add(key, r.top.get(key));
            }
        }
        BackendServer.send(ex, 200, "application/json; charset=UTF-8", reply.toString());
    }

    private Reply dispatch(JsonObject header, JsonObject body) {
        String code = Call.text(header, dispatchKey);
        Command command = commands.get(code);
        if (command == null) return Reply.fail(UNKNOWN_COMMAND, "This request is not supported: " + code);
        String key = Call.text(header, "sessionKey");
        State.Session session = server.state().sessions.get(key);
        if (session == null && !open.contains(code)) {
            return Reply.fail(SESSION_INVALID, "Your session has expired. Please start the app again.");
        }
        try {
            return command.handle(new Call(server, header, body, session));
        } catch (Call.Fail f) {
            return Reply.fail(f.retCode, f.getMessage());
        }
    }

    /** Decrypts parmData with the first key pair that yields a JSON object; null if none does. */
    static JsonObject open(String parmData, List<String[]> keys) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(parmData);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (String[] pair : keys) {
            try {
                String json = new String(cipher(Cipher.DECRYPT_MODE, pair, data), StandardCharsets.UTF_8).trim();
                if (json.startsWith("{")) return JsonParser.parseString(json).getAsJsonObject();
            } catch (Exception wrongKey) {
                // the next pair
            }
        }
        return null;
    }

    /** Base64 of AES/CBC/PKCS5 of text, as the app's Encryptor.encrypt writes it (for callers and checks). */
    public static String seal(String text, String keyHex, String ivHex) {
        try {
            return Base64.getMimeEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE, new String[]{keyHex, ivHex}, text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] cipher(int mode, String[] pair, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(hex(pair[0]), "AES"), new IvParameterSpec(hex(pair[1])));
        return c.doFinal(data);
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
