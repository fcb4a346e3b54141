/*
 * FlutterAct's sign-up flow returns its result from either of these callbacks.
 */
package com.gartador.nhn_face;

/** Result of FaceScanning.registFace: the face id the server gave the registered face, or a failure. */
public interface RegistResultListener {
    void OnSuccess(String faceId);

    void OnFail();
}
