/*
 * Stand-in for ML Kit's TextRecognizer (com.google.mlkit:text-recognition, not served by the registry).
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    /**
     * Does nothing in this stub, while ML Kit's close releases the recognizer's resources.
     */
    default void close() {
    }
}
