/*
 * Holds a face image path, QR code and country code, and derives flag by inserting the country
 * code into a fixed GIF address.
 */
package kr.co.gartador.onePass.model;

public class MobilePassportData {
    public String facePath;
    public String qrCode;

    public String country_code;
    public String flag;


    public MobilePassportData(String facePath, String qrCode, String country_code) {
        this.facePath = facePath;
        this.qrCode = qrCode;
        this.country_code = country_code;
        flag = "https://www.app-vendor.example/image/countryFlag/" + country_code + ".gif";
    }
}
