/*
 * Collects what a chip read yields about the holder, field by field through setters, before it is
 * passed on. Every field is public, so the getters and setters only mirror direct access and add
 * no checks. personalNumber, issuerAuthority and faceImageBase64 have setters but no getters, so
 * they are read through the fields. The face is kept twice, as a decoded Bitmap and as Base64
 * text, the same pair an Image from ImageUtil.getImage holds.
 */
package kr.co.gartador.onePass.nfc.model;

import android.graphics.Bitmap;

/**
 * The holder as the chip gives it: DG1's MRZ (both lines, 88 characters for a passport) and its fields
 * (dates DDMMMYYYY), and DG2's face image.
 */
public class PersonDetails {
    /**
     * Both MRZ lines as one string; nothing here splits them or checks the length.
     */
    public String MRZdata;
    public String name;
    public String surname;
    public String personalNumber;
    public String gender;
    public String birthDate;
    /**
     * Same DDMMMYYYY form as birthDate, the form DateUtil.convertFromMrzDate returns for a valid
     * YYMMDD.
     */
    public String expiryDate;
    public String serialNumber;
    public String nationality;
    public String issuerAuthority;
    public Bitmap faceImage;
    /**
     * Set independently of faceImage, so either may be null without the other.
     */
    public String faceImageBase64;

    public String getMRZdata() {
        return MRZdata;
    }

    public void setMRZdata(String MRZdata) {
        this.MRZdata = MRZdata;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIssuerAuthority(String issuerAuthority) {
        this.issuerAuthority = issuerAuthority;
    }

    public Bitmap getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(Bitmap faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceImageBase64(String faceImageBase64) {
        this.faceImageBase64 = faceImageBase64;
    }
}
