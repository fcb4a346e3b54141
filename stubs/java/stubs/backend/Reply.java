/*
 * Stand-in for the app's backend (stubs/): the body of a main-envelope reply,
 * {retCode, retMsg, retData:[...]} plus any further body keys a request's reader takes.
 * retCode "0" is success; any other code comes with the retMsg the app shows.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {

    public final JsonObject body = new JsonObject();
    /** Keys of the reply beside header and body (replies some readers take from the top level). */
    public final JsonObject top = new JsonObject();
    private final JsonArray retData = new JsonArray();

    private Reply(String retCode, String retMsg) {
        body.addProperty("retCode", retCode);
        body.addProperty("retMsg", retMsg);
        body.add("retData", retData);
    }

    /** Success with the given rows in retData. */
    public static Reply ok(JsonObject... rows) {
        Reply r = new Reply("0", "OK");
        for (JsonObject row : rows) r.row(row);
        return r;
    }

    public static Reply fail(String retCode, String retMsg) {
        return new Reply(retCode, retMsg);
    }

    public Reply row(JsonObject row) {
        retData.add(row);
        return this;
    }

    /** Sets a body key beside retData (objects some readers take from the body itself). */
    public Reply put(String key, JsonElement value) {
        body.add(key, value);
        return this;
    }

    public Reply put(String key, String value) {
        body.addProperty(key, value);
        return this;
    }

    /** Sets a key of the reply itself, beside header and body. */
    public Reply top(String key, JsonElement value) {
        top.add(key, value);
        return this;
    }

    /** A retData row from alternating keys and values; values are written as JSON strings. */
    public static JsonObject row(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.addProperty(String.valueOf(keysAndValues[i]), v == null ? "" : String.valueOf(v));
        }
        return o;
    }
}
