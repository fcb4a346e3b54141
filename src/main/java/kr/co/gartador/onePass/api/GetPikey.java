/*
 * Submits scanned passport details to MyApi.get_Pikey as soon as the object is constructed. The
 * constructor stores the names, dates, sex, hangulName and both MRZ lines, then calls startApi to
 * send them. The passport image path, face image path and email that are sent come from the
 * PassportScanning singleton at call time. UploadImage must therefore have stored its server paths
 * there before this object is built if those values are to be current.
 */
package kr.co.gartador.onePass.api;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.MyApi;
import kr.co.gartador.onePass.ApiService.MyParsing;
import kr.co.gartador.onePass.ApiService.PikeyListener;
import kr.co.gartador.onePass.caller.PassportScanning;

public class GetPikey extends MyParsing {
    public String countryCode;
    public String passportNo;
    public String passportName;
    public String surName;
    public String givenName;
    public String birthDate;
    public String sex;
    public String issueDate;
    public String expireDate;
    public String hangulName;
    public String MRZ1;
    public String MRZ2;
    public String image_passport;
    public String image_face;
    public String email;

    public GetPikey(String _authString, String _companyID, String _userid, String _sdkver,
                    String _userdevice, String _terminalID,
                    String _countryCode, String _passportNo,
                    String _passportName, String _surName, String _givenName,
                    String _birthDate, String _sex, String _issueDate, String _expireDate, String _hangulName,
                    String _MRZ1, String _MRZ2, String _image_passport, String _image_face, String _email,
                    PikeyListener listener) {
        ApiHeaderData apiHeaderData = new ApiHeaderData(_userdevice, _authString, _companyID, _userid,
                _sdkver, _terminalID, 0, 60);

        this.countryCode = _countryCode;
        this.passportNo = _passportNo;
        this.passportName = _passportName;
        this.surName = _surName;
        this.givenName = _givenName;
        this.birthDate = _birthDate;
        this.sex = _sex;
        this.issueDate = _issueDate;
        this.expireDate = _expireDate;
        this.hangulName = _hangulName;
        this.MRZ1 = _MRZ1;
        this.MRZ2 = _MRZ2;
        this.image_passport = _image_passport;
        this.image_face = _image_face;
        this.email = _email;

        startApi(apiHeaderData, listener);
    }

    public final void startApi(ApiHeaderData apiHeaderData, PikeyListener listener) {
        MyApi myApi = new MyApi();
        // The argument order must match get_Pikey's parameter list; every value is a String, so a
        // swap would still compile.
        myApi.get_Pikey(apiHeaderData, countryCode, passportNo, passportName, surName,
                givenName, birthDate, sex, issueDate, expireDate, hangulName,
                MRZ1, MRZ2, PassportScanning.getInstance().orgimgPath, PassportScanning.getInstance().faceimgPath, PassportScanning.getInstance().email, listener);
    }

}
