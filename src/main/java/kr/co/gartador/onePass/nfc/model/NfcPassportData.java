/*
 * Carries one read passport to the face check as a plain value object. The constructor fills all
 * ten public fields at once, and nothing later validates or converts them. Callers may still
 * reassign any field directly, since none is final.
 */
package kr.co.gartador.onePass.nfc.model;

import android.graphics.Bitmap;

/**
 * The passport as read from its chip, handed to the face check: dates yyyyMMdd, both MRZ lines and the
 * chip's face image.
 */
public class NfcPassportData {
    public String CountryCode;
    public String PassportNo;
    public String surName;
    public String givenName;
    public String birthDate;
    public String expireDate;
    public String Sex;
    public String MRZ1;
    public String MRZ2;
    public Bitmap img;

    /**
     * Stores each argument as given, nulls included; img is kept as the same Bitmap reference, not
     * a copy.
     */
    public NfcPassportData(String CountryCode, String PassportNo, String surName, String givenName, String birthDate,
                           String expireDate, String Sex, String MRZ1, String MRZ2, Bitmap img) {
        this.CountryCode = CountryCode;
        this.PassportNo = PassportNo;
        this.surName = surName;
        this.givenName = givenName;
        this.birthDate = birthDate;
        this.expireDate = expireDate;
        this.Sex = Sex;
        this.MRZ1 = MRZ1;
        this.MRZ2 = MRZ2;
        this.img = img;
    }
}
