/*
 * Custom RelativeLayout that hosts an in-app message, swallows taps and intercepts the hardware
 * back key. Both dispatchKeyEvent and onKeyDown check the flag d.b.a.f. When it is set, the key
 * event goes to the default handling. When it is not, they call d.b.a.b with
 * o.KEY_DOWN_KEYCODE_BACK and report the key as consumed. A listener of type f can be attached and
 * read back.
 */
package io.selvedex.sdk.ui.inappmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import io.selvedex.sdk.domain.model.o;
import io.selvedex.sdk.q.d;
import io.selvedex.sdk.q.f;

import java.lang.ref.WeakReference;

public class InAppMessageView extends RelativeLayout {
    public WeakReference<f> listenerRef;
    /**
     * The setter fills both this strong field and listenerRef, so the weak reference stays
     * resolvable while the view holds the listener.
     */
    public f listener;

    public InAppMessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Setting any click listener marks the view clickable, so taps on the message area are
        // consumed here even though the callback does nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Make view not clickable (activity click 방지)
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In touch mode, key events skip the back-key interception and go straight to the default
        // dispatch.
        if (isInTouchMode()) {
            return super.dispatchKeyEvent(event);
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            d inAppManger = d.b.a;
            // Only when this flag is false is the back press redirected; returning true then stops
            // the event from reaching the host activity.
            if (inAppManger.f.get()) {
                return super.dispatchKeyEvent(event);
            }
            else {
                inAppManger.b(o.KEY_DOWN_KEYCODE_BACK);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-key branch of dispatchKeyEvent for key events delivered through
        // onKeyDown, including in touch mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            d inAppManger = d.b.a;
            if (inAppManger.f.get()) {
                return super.onKeyDown(keyCode, event);
            }
            else {
                inAppManger.b(o.KEY_DOWN_KEYCODE_BACK);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setInAppMessageViewListener(f listener) {
        this.listener = listener;
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Throws NullPointerException if setInAppMessageViewListener was never called, because
     * listenerRef is only created there.
     */
    public f getInAppMessageViewListener() {
        return listenerRef.get();
    }
}
