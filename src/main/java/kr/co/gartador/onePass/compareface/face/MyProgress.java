/*
 * Subclass of the face library's progress bar that only passes its constructor arguments through,
 * so layouts can name it in this package.
 */
package kr.co.gartador.onePass.compareface.face;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The face camera's progress line (sactivity_facecameraactivity); the same bar as the face library's.
 */
public class MyProgress extends com.gartador.nhn_face.MyProgress {
    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
