/*
 * Builds a message header. Four values come from an ApiHeaderData and five from the constructor's
 * arguments, and Gson writes each public field out under its SerializedName key.
 */
package kr.co.gartador.onePass.model;

import com.google.gson.annotations.SerializedName;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;

public class Header {

    @SerializedName("sessionKey")
    public String sessionKey = "";

    @SerializedName("UUID")
    public String UUID = "";

    @SerializedName("APIID")
    public String APIID = "";

    @SerializedName("apkType")
    public String apkType = "";

    @SerializedName("countryCode")
    public String countryCode = "";

    @SerializedName("socketCMD")
    public String socketCMD = "";

    @SerializedName("queryCMD")
    public String queryCMD = "";

    @SerializedName("queryRetType")
    public String queryRetType = "";

    @SerializedName("TimeStemp")
    public String TimeStemp = "";

    /**
     * The empty-string defaults are always replaced here, so a null argument leaves its field
     * null, and apiHeaderData must not be null. PartnerID fills APIID and ApkTypeCode fills
     * apkType.
     */
    public Header(ApiHeaderData apiHeaderData, String countryCode, String socketCMD, String queryCMD, String queryRetType, String TimeStemp) {
        this.sessionKey = apiHeaderData.SessionKey;
        this.UUID = apiHeaderData.UUID;
        this.APIID = apiHeaderData.PartnerID;
        this.apkType = apiHeaderData.ApkTypeCode;
        this.countryCode = countryCode;
        this.socketCMD = socketCMD;
        this.queryCMD = queryCMD;
        this.queryRetType = queryRetType;
        this.TimeStemp = TimeStemp;
    }
}
