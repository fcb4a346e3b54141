/*
 * Carries one request's header values from the caller to MyApi, which reads the timeouts and
 * server type to build the client and passes the whole object into each request header.
 */
package kr.co.gartador.onePass.ApiService;

/**
 * What every request of the library carries besides its body: which server (ServerType "real" or a test
 * server), the partner id (sent as header APIID), session key, device UUID, apk type, the country/language
 * code of the header, and the connect and read timeouts of the HTTP client in seconds (0 means none).
 */
public class ApiHeaderData {
    public String ServerType;
    public String PartnerID;
    public String SessionKey;
    public String UUID;
    public String ApkTypeCode;
    public String CountryCode;
    public int ConnectTimeout;
    public int ReadTimeout;

    public ApiHeaderData(String serverType, String partnerID, String sessionKey, String uuid, String apkTypeCode,
                         String countryCode, int connectTimeout, int readTimeout) {
        // Values are stored as passed, without checks, so a null stays null until MyApi uses it.
        this.ServerType = serverType;
        this.PartnerID = partnerID;
        this.SessionKey = sessionKey;
        this.UUID = uuid;
        this.ApkTypeCode = apkTypeCode;
        this.CountryCode = countryCode;
        this.ConnectTimeout = connectTimeout;
        this.ReadTimeout = readTimeout;
    }
}
