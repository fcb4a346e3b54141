/*
 * One class serves both directions: the constructor fills image for the request, and Gson fills
 * header and data from the reply, omitting the still-null reply fields from the request JSON.
 */
package com.gartador.nhn_face.api;

import java.util.List;

/**
 * Face search, request and reply. The request holds the image; the reply the registered faces that match it
 * at the request's threshold (at most its limit), each with its similarity and the face it matched.
 */
public class SearchResult {
    public ImageBytes image;

    public ResultHeader header;
    public Data data;

    public SearchResult(String image) {
        this.image = new ImageBytes(image);
    }

    public static class Data {
        public int matchFaceCount;
        public List<MatchFace> matchFaces;
    }

    public static class MatchFace {
        /**
         * Similarity arrives as text here, unlike CompareData's number.
         */
        public String similarity;
        public FaceItem faceItem;
    }

    public static class FaceItem {
        public String faceId;
        public String externalImageId;
    }
}
