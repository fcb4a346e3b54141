/*
 * One class serves both directions: the constructor fills the two images for the request, and Gson
 * fills header and data from the reply; Gson leaves the still-null reply fields out of the request
 * JSON.
 */
package com.gartador.nhn_face.api;

import java.util.List;

/**
 * Face comparison, request and reply. The request holds the two images (source: the document photo,
 * target: the camera capture); the reply holds header and data: the faces of the target that match the
 * source at the request's threshold, each with its similarity and what the server saw (mask, spoofing),
 * and the count of faces that did not match.
 */
public class CompareData {
    public ImageBytes sourceImage;
    public ImageBytes targetImage;

    public ResultHeader header;
    public Data data;

    public CompareData(String sourceImage, String targetImage) {
        this.sourceImage = new ImageBytes(sourceImage);
        this.targetImage = new ImageBytes(targetImage);
    }

    public static class Data {
        public List<MatchedFaceDetail> matchedFaceDetails;
        /**
         * Target faces below the threshold are only counted here, never listed.
         */
        public int unmatchedFaceDetailCount;
    }

    public static class MatchedFaceDetail {
        /**
         * Similarity is a number here, unlike the text in SearchResult.
         */
        public double similarity;
        public FaceDetail faceDetail;
    }

    public static class FaceDetail {
        public boolean mask;
        public boolean spoofing;
    }
}
