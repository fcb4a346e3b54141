/*
 * Receives the parsed terms list, or a failure code such as "0002".
 */
package kr.co.gartador.onePass.api;

import java.util.ArrayList;

import kr.co.gartador.onePass.model.TermsData;

public interface TermsListListener {
    void OnSuccess(ArrayList<TermsData> terms);

    void OnFail(String code);
}
