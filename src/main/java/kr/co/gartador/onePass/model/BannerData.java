/*
 * Holds one banner's image file name, image, video and link addresses and supply type, all set
 * together by the constructor and read through public fields.
 */
package kr.co.gartador.onePass.model;

public class BannerData {
    public String imageFileName;
    public String imageURL;
    public String vodURL;
    public String linkURL;
    public String itemSupplyType;

    public BannerData(String imageFileName, String imageURL, String vodURL, String linkURL, String itemSupplyType){
        this.imageFileName = imageFileName;
        this.imageURL = imageURL;
        this.vodURL = vodURL;
        this.linkURL = linkURL;
        this.itemSupplyType = itemSupplyType;
    }
}
