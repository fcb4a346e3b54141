/*
 * The constructor fills the request fields; header and data stay null until Gson fills them from
 * the reply, and Gson leaves those nulls out of the request JSON, so one object serves as request
 * and reply.
 */
package com.gartador.nhn_face.api;

import java.util.List;

/**
 * Face registration, request and reply. The request holds the image, the external image id (the member)
 * the face is kept under and how many faces of the image to register; the reply lists the faces added,
 * each with the id the server gave it.
 */
public class RegistFaceData {
    public int maxFaces;
    public String externalImageId;
    public ImageBytes image;

    public ResultHeader header;
    public Data data;

    public RegistFaceData(int maxFaces, String externalImageId, String image) {
        this.maxFaces = maxFaces;
        this.externalImageId = externalImageId;
        this.image = new ImageBytes(image);
    }

    public static class Data {
        public List<AddedFace> addedFaces;
    }

    public static class AddedFace {
        public String faceId;
    }
}
