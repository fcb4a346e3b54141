/*
 * Sends one passport verification request as soon as the object is constructed. The constructor
 * builds the request header, copies the passport fields, then calls startApi. startApi reads those
 * fields and passes them with the fixed "KOR" argument to MyApi.get_PassportCert. The outcome
 * reaches the caller only through the listener handed to MyApi.
 */
package kr.co.gartador.onePass.api;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyApi;
import kr.co.gartador.onePass.ApiService.MyParsing;

public class CheckPassport extends MyParsing {
    public String countryCode = "";
    public String passportNo = "";
    public String passportName = "";
    public String birthDate = "";
    public String issueDate = "";
    public String expireDate = "";

    public CheckPassport(String _authString, String _companyID, String _userid,String _sdkver,
                            String _userdevice, String _terminalID,
                            String _countryCode, String _passportNo,
                            String _passportName, String _birthday,
                            String _issueDate, String _expireDate,
                            ApiListener listener) {
        ApiHeaderData apiHeaderData = new ApiHeaderData(_userdevice, _authString, _companyID, _userid,
                _sdkver, _terminalID, 0, 60);

        // These fields must be assigned before startApi runs, because startApi reads them rather
        // than the constructor arguments.
        this.countryCode = _countryCode;
        this.passportNo = _passportNo;
        this.passportName = _passportName;
        this.birthDate = _birthday;
        this.issueDate = _issueDate;
        this.expireDate = _expireDate;

        startApi(apiHeaderData, listener);
    }

    public final void startApi(ApiHeaderData apiHeaderData, ApiListener listener) {
        MyApi myApi = new MyApi();
        myApi.get_PassportCert(apiHeaderData, "KOR", countryCode, passportNo, passportName,
                birthDate, issueDate, expireDate, listener);
    }

}
