/*
 * Receives upload completion; UploadImage passes an empty string in both cases.
 */
package kr.co.gartador.onePass.api;

public interface UploadListener {
    void OnSuccess(String result);

    void OnFail(String code);
}
