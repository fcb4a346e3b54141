/*
 * All fields are strings, so success checks compare text rather than booleans or numbers.
 */
package com.gartador.nhn_face.api;

/** The header of every face server reply: isSuccessful "true" and resultCode "0" on success. */
public class ResultHeader {
    public String isSuccessful;
    public String resultCode;
    public String resultMessage;
}
