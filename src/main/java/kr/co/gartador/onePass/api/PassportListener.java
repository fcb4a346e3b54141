/*
 * Receives a MobilePassportData result, or a failure code string.
 */
package kr.co.gartador.onePass.api;

import kr.co.gartador.onePass.model.MobilePassportData;

public interface PassportListener {
    void OnSuccess(MobilePassportData result);

    void OnFail(String code);
}
