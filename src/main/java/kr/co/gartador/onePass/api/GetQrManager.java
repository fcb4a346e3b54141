/*
 * Requests a QR code once, at construction. The constructor stores userId, passNo and json, and
 * startApi passes them with the fixed "KOR" argument to MyApi.get_QrCode.
 */
package kr.co.gartador.onePass.api;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyApi;
import kr.co.gartador.onePass.ApiService.MyParsing;

public class GetQrManager extends MyParsing {
    public String userId;
    public String passNo;
    public String json;

    public GetQrManager(String _authString, String _companyID, String _userid, String _sdkver,
                        String _userdevice, String _terminalID,
                        String _userId, String _passNo, String json,
                        ApiListener listener) {
        ApiHeaderData apiHeaderData = new ApiHeaderData(_userdevice, _authString, _companyID, _userid,
                _sdkver, _terminalID, 0, 60);

        // _userId is sent as request data and is separate from _userid, which goes into the
        // header.
        this.userId = _userId;
        this.passNo = _passNo;
        this.json = json;

        startApi(apiHeaderData, listener);
    }

    public final void startApi(ApiHeaderData apiHeaderData, ApiListener listener) {
        MyApi myApi = new MyApi();
        // The listener is handed straight to MyApi, so success or failure is reported only there.
        myApi.get_QrCode(apiHeaderData, "KOR", userId, passNo,
                json, listener);
    }
}
