package com.gartador.nhn_face;

/**
 * Camera for a face search (FaceScanning.callSearchCamera): like the compare camera, it waits for one face
 * held in view, saves that frame as capture.jpg in the app's files and returns RESULT_OK; the host then
 * searches the registered faces with it (FaceScanning.searchFace).
 */
public class SearchCameraActivity extends CompareCameraActivity {
}
