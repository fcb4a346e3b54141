/*
 * Fetches the list of terms documents and turns the server reply into TermsData objects. startApi
 * wraps the caller's TermsListListener in an ApiListener. The raw reply is parsed through
 * MyParsing.getJson and checked for a retCode, and each entry of retData becomes one TermsData in
 * server order. Transport failures pass their code through unchanged, while parse and content
 * failures found here are reported as "0002" and "0003".
 */
package kr.co.gartador.onePass.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyApi;
import kr.co.gartador.onePass.ApiService.MyParsing;
import kr.co.gartador.onePass.model.TermsData;

import retrofit2.Response;

public class GetTermsList extends MyParsing {

    public GetTermsList(String _authString, String _companyID, String _userid, String _sdkver,
                        String _userdevice, String _terminalID,
                        TermsListListener listener) {
        ApiHeaderData apiHeaderData = new ApiHeaderData(_userdevice, _authString, _companyID, _userid,
                _sdkver, _terminalID, 0, 60);

        startApi(apiHeaderData, listener);
    }

    public final void startApi(ApiHeaderData apiHeaderData, TermsListListener listener) {
        MyApi myApi = new MyApi();
        myApi.getTerms(apiHeaderData, new ApiListener() {
            @Override
            public void OnSuccess(Response<String> result) {
                try {
                    String jsonString = result.body();
                    // A null result from getJson is reported as "0003", the same code as a
                    // rejected retCode.
                    JsonElement jsonElement = getJson(jsonString, apiHeaderData);
                    if (jsonElement != null) {
                        JsonObject body = jsonElement.getAsJsonObject().getAsJsonObject("body");

                        String returnCode = body.get("retCode").getAsString();
                        // A retCode of "-1" stops here without reading retData; any other value
                        // continues to parsing.
                        if (returnCode.equals("-1")) {
                            listener.OnFail("0003");
                            return;
                        }

                        ArrayList<TermsData> arrayList = new ArrayList<TermsData>();
                        JsonArray array = body.getAsJsonArray("retData");
                        // An empty retData yields an empty list passed to OnSuccess; a missing
                        // array or a missing field in any entry throws and becomes "0002".
                        for(int i = 0; i < array.size(); i++) {
                            JsonObject o = array.get(i).getAsJsonObject();
                            TermsData data = new TermsData(o.get("terms_type").getAsString(),
                                    o.get("title").getAsString(), o.get("use_type").getAsString(),
                                    o.get("url").getAsString());
                            arrayList.add(data);
                        }

                        listener.OnSuccess(arrayList);
                    } else {
                        listener.OnFail("0003");
                    }
                } catch (Exception e) {
                    listener.OnFail("0002");
                }
            }

            @Override
            public void OnFail(String code) {
                listener.OnFail(code);
            }
        });
    }
}
