/*
 * post hands every HTTP response to OnSuccess, error statuses included; OnFail gets only exception
 * text.
 */
package kr.co.gartador.onePass.ApiService;

import retrofit2.Response;

/**
 * Result of one MyApi call: the server's HTTP response as it came (callers check isSuccessful and read the
 * body with MyParsing.getJson), or the failure text when no response came.
 */
public interface ApiListener {
    void OnSuccess(Response<String> response);

    void OnFail(String error);
}
