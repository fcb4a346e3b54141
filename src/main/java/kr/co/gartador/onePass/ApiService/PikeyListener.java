/*
 * Callback for the PIKEY request: the issued key on success, the failure text otherwise.
 */
package kr.co.gartador.onePass.ApiService;

/**
 * Result of MyApi.get_Pikey: the PIKEY the server issued for the passport, or the failure message.
 */
public interface PikeyListener {
    void OnSuccess(String pikey);

    void OnFail(String result);
}
