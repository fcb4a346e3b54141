/*
 * Mutable holder of one OCR result: six text fields set by the constructors, and two image arrays
 * that can come with them or be set later.
 */
package kr.co.gartador.onePass.data;

/**
 * What the OCR read from the passport page, carried as JSON from MyTextRecognition to the camera screen
 * (the field names are that JSON's keys), plus the face cut from the page and the page image.
 * tMRZ2 is a 44-character second line that failed its checks; nameVerify is "true" when the MRZ names were
 * also found elsewhere on the page, "false" when accepted without that.
 */
public class OcrData {
    public String issueDate;
    public String hangulName;
    public String MRZ1;
    public String MRZ2;
    public String tMRZ2;
    public String nameVerify;
    public byte[] facebyteArray;
    public byte[] passportbyteArray;

    /**
     * This shorter constructor leaves both image arrays null until setFacebyteArray and
     * setPassportbyteArray fill them.
     */
    public OcrData(String issueDate, String hangulName, String MRZ1, String MRZ2, String tMRZ2, String nameVerify) {
        this.issueDate = issueDate;
        this.hangulName = hangulName;
        this.MRZ1 = MRZ1;
        this.MRZ2 = MRZ2;
        this.tMRZ2 = tMRZ2;
        this.nameVerify = nameVerify;
    }

    public OcrData(String issueDate, String hangulName, String MRZ1, String MRZ2, String tMRZ2, String nameVerify,
                   byte[] facebyteArray, byte[] passportbyteArray) {
        // Chains to the text constructor so that both paths set the six strings the same way; the
        // arrays are stored as given, not copied.
        this(issueDate, hangulName, MRZ1, MRZ2, tMRZ2, nameVerify);
        this.facebyteArray = facebyteArray;
        this.passportbyteArray = passportbyteArray;
    }

    public void setFacebyteArray(byte[] facebyteArray) {
        this.facebyteArray = facebyteArray;
    }

    public void setPassportbyteArray(byte[] passportbyteArray) {
        this.passportbyteArray = passportbyteArray;
    }
}
