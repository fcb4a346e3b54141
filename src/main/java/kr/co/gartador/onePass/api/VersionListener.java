/*
 * Receives the version code and name, or a failure code.
 */
package kr.co.gartador.onePass.api;

public interface VersionListener {
    void OnSuccess(String versionCode, String versionName);

    void OnFail(String code);
}
