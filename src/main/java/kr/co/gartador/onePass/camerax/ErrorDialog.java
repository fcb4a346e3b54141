/*
 * Dialog that the user cannot cancel, built from the sdialog_error layout, with a title, a message
 * and one button whose action comes from the public listener field.
 */
package kr.co.gartador.onePass.camerax;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import kr.co.gartador.onePass.R;

/**
 * One-button notice of the scanning screens. The button closes it, then runs listener when one is set.
 */
public class ErrorDialog extends Dialog {
    public View.OnClickListener listener;

    public ErrorDialog(Context context, String title, String message, String buttonText) {
        super(context);
        setContentView(R.layout.sdialog_error);
        // With cancelling turned off, back presses and outside touches do nothing, so the button
        // is the only way out.
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.title_txt)).setText(title);
        ((TextView) findViewById(R.id.msg_txt)).setText(message);
        TextView done = findViewById(R.id.done_bt);
        done.setText(buttonText);
        done.setOnClickListener(v -> {
            // Dismissing first lets the listener open another dialog or finish the activity. The
            // listener field is read at click time, so it may be assigned after construction.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
