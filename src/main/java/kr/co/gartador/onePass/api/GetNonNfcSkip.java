/*
 * Requests the NFC-skip setting once, at construction, by passing a header and an NfcSkipListener
 * to MyApi.get_NfcSkip.
 */
package kr.co.gartador.onePass.api;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.MyApi;

public class GetNonNfcSkip {
    public NfcSkipListener listener;
    public ApiHeaderData apiHeaderData;

    public GetNonNfcSkip(String _authString, String _companyID, String _userid, String _sdkver,
                         String _userdevice, NfcSkipListener nfcSkipListener) {
        // The literal "KOR" goes in the position where other request classes pass a terminal ID.
        this.apiHeaderData = new ApiHeaderData(_userdevice, _authString, _companyID, _userid,
                _sdkver, "KOR", 0, 60);
        this.listener = nfcSkipListener;

        startApi();
    }

    public final void startApi() {
        MyApi myApi = new MyApi();
        myApi.get_NfcSkip(apiHeaderData, listener);
    }

}
