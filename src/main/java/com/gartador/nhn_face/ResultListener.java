/*
 * Success carries no data; only a failure carries text, its message.
 */
package com.gartador.nhn_face;

/** Result of FaceScanning.compareFace / deleteFace: done, or the reason it failed. */
public interface ResultListener {
    void OnSuccess();

    void OnFail(String message);
}
