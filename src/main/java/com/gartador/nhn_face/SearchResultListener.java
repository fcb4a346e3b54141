/*
 * FlutterAct passes back the external image id from OnSuccess as piKey and treats OnFail as a
 * search without a match.
 */
package com.gartador.nhn_face;

import com.gartador.nhn_face.api.SearchResult;

import retrofit2.Response;

/**
 * Result of FaceScanning.searchFace: the server's reply and its best match (face id, the external image id
 * it was registered under, similarity), or no match.
 */
public interface SearchResultListener {
    void OnSuccess(Response<SearchResult> response, String faceId, String externalImageId, String similarity);

    void OnFail();
}
