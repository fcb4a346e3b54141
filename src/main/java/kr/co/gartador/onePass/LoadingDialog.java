/*
 * Progress dialog fragment that the user cannot cancel, built from the dialog_progressbar layout
 * on a transparent window, whose show call commits synchronously.
 */
package kr.co.gartador.onePass;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The library's busy indicator: a spinner that the user cannot cancel, shown while a request runs.
 * It is shown at once (showNow), so that a dismiss right after show finds it in place.
 */
public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_progressbar);
        // The window background is made transparent so that only the layout's own drawing shows,
        // not the default dialog frame; the null check covers a dialog with no window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Set on the fragment, this blocks dismissal by back press or outside touch, so the dialog
        // closes only when code dismisses it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showNow(manager, tag);
    }
}
