/*
 * Three values that classify a chip document: passport, ID card or other.
 */
package kr.co.gartador.onePass.nfc.model;

/** The kind of travel document the chip's DG1 names (document code "P" or "I"). */
public enum DocType {
    PASSPORT,
    ID_CARD,
    OTHER
}
