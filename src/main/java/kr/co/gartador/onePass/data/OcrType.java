/*
 * The field is a final instance member, so reading it needs an OcrType object.
 */
package kr.co.gartador.onePass.data;

/**
 * The OCR types StartScanning takes; only NATIVE (the on-device reader) is supported.
 */
public class OcrType {
    public final int NATIVE = 0;
}
