/*
 * Gson writes it as a JSON object with the single field bytes.
 */
package com.gartador.nhn_face.api;

/** An image in a face server request: the JPEG bytes in Base64. */
public class ImageBytes {
    public String bytes;

    public ImageBytes(String bytes) {
        this.bytes = bytes;
    }
}
