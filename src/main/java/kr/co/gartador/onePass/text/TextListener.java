/*
 * OnSuccess hands over the JSON body as text; OnFail carries no detail about why.
 */
package kr.co.gartador.onePass.text;

/**
 * Receives the result of one MyTextRecognition.start call: the OcrData JSON of what was read so far, or a
 * failed frame.
 */
public interface TextListener {
    void OnSuccess(String body);

    void OnFail();
}
