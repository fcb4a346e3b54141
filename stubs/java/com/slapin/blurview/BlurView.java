/*
 * Stand-in for BlurView (com.slapin.blurview, not served by the registry): a frame that blurs what lies
 * behind it once set up. Nothing in the app sets one up, so it is a plain frame that shows its children.
 */
package com.slapin.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
