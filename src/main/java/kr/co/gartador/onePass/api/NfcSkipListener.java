/*
 * Receives the NFC-skip result as a string list, or a failure code.
 */
package kr.co.gartador.onePass.api;

import java.util.ArrayList;

public interface NfcSkipListener {
    void OnSuccess(ArrayList<String> result);

    void OnFail(String code);
}
