/*
 * Plain result holder with two shapes: the full constructor fills every passport field and both
 * flags, while the one-argument form carries only a key.
 */
package kr.co.gartador.onePass.data;

/**
 * What a scan hands to the host's ScanningListener: the passport as read (dates DDMMMYYYY, both MRZ lines,
 * face and page JPEGs), whether the server certified it (isCert) - or, after a registration, only the PIKEY
 * the server issued (isPassport false).
 */
public class PassportResult {
    public String issueDate;
    public String hangulName;
    public String MRZ1;
    public String MRZ2;
    public String birthDate;
    public String expireDate;
    public String nameVerify;
    public byte[] facebyteArray;
    public byte[] passportbyteArray;
    public boolean isCert;
    public boolean isPassport;
    public String pikey;

    /**
     * The arrays are stored as given, not copied, so later changes made by the caller show
     * through.
     */
    public PassportResult(String issueDate, String hangulName, String MRZ1, String MRZ2, String birthDate, String expireDate,
                          String nameVerify, byte[] facebyteArray, byte[] passportbyteArray, boolean isCert, boolean isPassport) {
        this.issueDate = issueDate;
        this.hangulName = hangulName;
        this.MRZ1 = MRZ1;
        this.MRZ2 = MRZ2;
        this.birthDate = birthDate;
        this.expireDate = expireDate;
        this.nameVerify = nameVerify;
        this.facebyteArray = facebyteArray;
        this.passportbyteArray = passportbyteArray;
        this.isCert = isCert;
        this.isPassport = isPassport;
    }

    /**
     * Every other field keeps its default, with strings and arrays null and isCert false;
     * isPassport is set false explicitly so that callers can tell the two shapes apart.
     */
    public PassportResult(String pikey) {
        this.pikey = pikey;
        this.isPassport = false;
    }
}
