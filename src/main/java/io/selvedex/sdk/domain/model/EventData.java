/*
 * Read-only view over an event object and an info object: each getter returns one field of those
 * two or of objects nested in info. getEventName joins two event fields, and getParamJson also
 * flattens the parameter map to a JSON string. Nothing is null-checked except the map, so event,
 * info and any nested object a getter reaches must be non-null or it throws NullPointerException.
 */
package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.component.AbxLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventData {
    public c info;
    public j event;

    public EventData(j event, c info) {
        this.event = event;
        this.info = info;
    }

    public String getEventName() {
        // Joins the two parts with a colon, e.g. parts "a" and "b" give "a:b".
        return event.f + ":" + event.g;
    }

    public String getParamJson() {
        // A null map yields "{}". A put that throws JSONException is logged, and only that key is
        // skipped while the rest are still copied.
        JSONObject jsonObject = new JSONObject();
        if (event.h != null) {
            for (String key : event.h.keySet()) {
                try {
                    jsonObject.put(key, event.h.get(key));
                } catch (JSONException e) {
                    AbxLog.w(e, true);
                }
            }
        }
        return jsonObject.toString();
    }

    public String getEventDatetime() {
        return event.e;
    }

    public Map<String, Object> getParam() {
        // Returns the map itself, so changes made by the caller show in the event and in later
        // getParamJson output.
        return event.h;
    }

    public String getLogId() {
        return event.k;
    }

    public String getAppkey() {
        return info.e;
    }

    public String getPackageName() {
        return info.d;
    }

    public String getOs() {
        return info.c.a;
    }

    public String getVendor() {
        return info.c.c;
    }

    public String getModel() {
        return info.c.b;
    }

    public String getResolution() {
        return info.c.d;
    }

    public String getPlatform() {
        return info.c.e;
    }

    public String getCarrier() {
        return info.c.f;
    }

    public String getCountry() {
        return info.c.m;
    }

    public String getLanguage() {
        return info.c.l;
    }

    public String getNetwork() {
        return info.c.k;
    }

    public boolean isPortrait() {
        return info.c.j;
    }

    public String getIdfa() {
        return info.b.d;
    }

    public String getIdfv() {
        return info.b.e;
    }

    public String getAdid() {
        return info.b.a;
    }

    public boolean isAdIdOptOut() {
        return info.b.h;
    }

    public String getGaid() {
        return info.b.b;
    }

    public String getInstaller() {
        return info.h;
    }

    public String getAppVersion() {
        return info.i;
    }

    public String getBuildId() {
        return info.j;
    }

    public String getSdkVersion() {
        return info.g;
    }

    public String getApiVersion() {
        return info.f;
    }

    @Override
    public String toString() {
        // Prints only the name and datetime, not the parameters or info fields.
        return "EventData{" +
                "eventName='" + getEventName() + '\'' +
                ", eventDatetime='" + getEventDatetime() + '\'' +
                '}';
    }
}
