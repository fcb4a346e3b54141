/*
 * Callback the host app implements to receive the outcome of a scan: a PassportResult on success,
 * or an error flag and a code.
 */
package kr.co.gartador.onePass;

import kr.co.gartador.onePass.data.PassportResult;

/**
 * The host app's listener for one PassportScanning flow: the passport read (or, when registering, the
 * PIKEY), or a failure code with whether the passport itself was refused (expired).
 */
public interface ScanningListener {
    void OnSuccess(PassportResult result);

    void OnFail(boolean isPassportError, int code);
}
