/*
 * Pairs a Header and a Body, which Gson writes out as the header and body objects.
 */
package kr.co.gartador.onePass.model;

import com.google.gson.annotations.SerializedName;

public class ParamData {

    @SerializedName("header")
    public Header header;

    @SerializedName("body")
    public Body body;

    public ParamData(Header header, Body body) {
        this.header = header;
        this.body = body;
    }
}
