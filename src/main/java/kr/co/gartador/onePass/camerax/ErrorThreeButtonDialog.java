/*
 * Dialog that the user cannot cancel, built from sdialog_error_three. It joins the non-empty info
 * lines into one text block, shows the decoded face image, and wires three buttons through bind,
 * which picks the listener by index at click time.
 */
package kr.co.gartador.onePass.camerax;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.gartador.onePass.R;

/**
 * Three-way choice after a failed read: done (go on, e.g. enter the passport by hand), cancel and retry.
 * The face image read so far and up to four lines of what was read are shown when given. Each button
 * closes the dialog, then runs its listener when one is set.
 */
public class ErrorThreeButtonDialog extends Dialog {
    public View.OnClickListener doneListener;
    public View.OnClickListener canclelListener;
    public View.OnClickListener retryListener;

    public ErrorThreeButtonDialog(Context context, String info1, String info2, String info3, String info4, byte[] faceImage,
                                  String title, String message, String doneText, String cancelText, String retryText) {
        super(context);
        setContentView(R.layout.sdialog_error_three);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.title_txt)).setText(title);
        ((TextView) findViewById(R.id.msg_txt)).setText(message);

        // Null or empty lines are skipped, and a newline is added only between kept lines; for
        // example, the lines A, null, C and an empty string give A, a newline, then C.
        StringBuilder info = new StringBuilder();
        for (String line : new String[]{info1, info2, info3, info4}) {
            if (line != null && !line.isEmpty()) {
                info.append(info.length() > 0 ? "\n" : "").append(line);
            }
        }
        TextView infoTxt = findViewById(R.id.info_txt);
        infoTxt.setText(info);
        // When every line was skipped, the text view is removed from the layout rather than left
        // as empty space.
        infoTxt.setVisibility(info.length() > 0 ? View.VISIBLE : View.GONE);

        // decodeByteArray returns null for bytes it cannot decode, so a bad image, like a null or
        // empty array, leaves the image view as the layout set it.
        Bitmap face = faceImage != null && faceImage.length > 0 ? BitmapFactory.decodeByteArray(faceImage, 0, faceImage.length) : null;
        ImageView faceIv = findViewById(R.id.face_iv);
        if (face != null) {
            faceIv.setImageBitmap(face);
            faceIv.setVisibility(View.VISIBLE);
        }

        bind(R.id.done_bt, doneText, 0);
        bind(R.id.cancel_bt, cancelText, 1);
        bind(R.id.retry_bt, retryText, 2);
    }

    /**
     * which selects the listener: 0 for done, 1 for cancel, and any other value for retry. The
     * field is read when the button is clicked, so listeners assigned after the constructor still
     * run.
     */
    public final void bind(int id, String text, int which) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            View.OnClickListener listener = which == 0 ? doneListener : which == 1 ? canclelListener : retryListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
