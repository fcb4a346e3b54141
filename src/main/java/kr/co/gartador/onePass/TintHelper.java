/*
 * Sets an EditText's background tint to one color parsed by Color.parseColor from a string such as
 * "#222222".
 */
package kr.co.gartador.onePass;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.EditText;

public final class TintHelper {
    private TintHelper() {}

    // set tint for editText
    public static void setTint(String colorAgb, EditText yourEdittext) {
        yourEdittext.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorAgb)));
    }

}
