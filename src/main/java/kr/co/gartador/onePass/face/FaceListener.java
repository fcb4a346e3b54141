/*
 * Callbacks that report a face scan's cropped JPEG bytes, or its failure.
 */
package kr.co.gartador.onePass.face;

public interface FaceListener {

    void OnSuccess(byte[] faceByteArray);
    void OnFail();
}
