/*
 * Dialog that the user cannot cancel, built from sdialog_error_two, with a title, a message and
 * two labelled buttons.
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
 * Two-button question of the scanning screens. Either button closes it, then runs its listener
 * (doneListener, canclelListener) when one is set.
 */
public class ErrorTwoButtonDialog extends Dialog {
    public View.OnClickListener doneListener;
    public View.OnClickListener canclelListener;

    public ErrorTwoButtonDialog(Context context, String title, String message, String doneText, String cancelText) {
        super(context);
        setContentView(R.layout.sdialog_error_two);
        // Cancelling is turned off, so back presses and outside touches leave the dialog open;
        // only the two buttons close it.
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.title_txt)).setText(title);
        ((TextView) findViewById(R.id.msg_txt)).setText(message);
        TextView done = findViewById(R.id.done_bt);
        done.setText(doneText);
        done.setOnClickListener(v -> {
            // Dismissing first lets the listener start a new screen or dialog. The field is read
            // at click time, so it may be set after the constructor returns.
            dismiss();
            if (doneListener != null) {
                doneListener.onClick(v);
            }
        });
        TextView cancel = findViewById(R.id.cancel_bt);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (canclelListener != null) {
                canclelListener.onClick(v);
            }
        });
    }
}
