/*
 * Stand-in for PushDownAnim (com.github.thekhaeng:pushdown-anim-click, not served by the registry):
 * makes views shrink while pressed and spring back on release; setOnClickListener sets the click
 * listener of every view. setScale(MODE_SCALE, s) shrinks to the factor s, setScale(MODE_STATIC_DP, dp)
 * by dp on each side.
 */
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {
    public static final int MODE_SCALE = 0;
    public static final int MODE_STATIC_DP = 1;

    private final View[] views;
    private int mode = MODE_SCALE;
    private float scale = 0.97f;

    @SuppressLint("ClickableViewAccessibility")
    private PushDownAnim(View... views) {
        this.views = views;
        for (View view : views) {
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        animate(v, pressedScale(v));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        animate(v, 1f);
                        break;
                }
                return false;
            });
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) view.setOnClickListener(listener);
        return this;
    }

    private float pressedScale(View view) {
        if (mode == MODE_SCALE) return scale;
        float shrink = 2 * scale * view.getResources().getDisplayMetrics().density;
        return view.getWidth() > shrink ? (view.getWidth() - shrink) / view.getWidth() : 1f;
    }

    private static void animate(View view, float to) {
        view.animate().scaleX(to).scaleY(to).setDuration(50).start();
    }
}
