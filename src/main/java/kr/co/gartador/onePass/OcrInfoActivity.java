/*
 * Instruction screen shown before the OCR camera, built like the chip-read screen: localized
 * texts, a next button that replaces this screen with OcrActivity, and a back press that reports
 * failure 17 when a listener is set.
 */
package kr.co.gartador.onePass;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.detailocr.OcrActivity;

/**
 * Tells the user how to hold the passport, then opens the OCR camera (OcrActivity) with the "lang" extra.
 * Going back ends the flow with OnFail(false, 17).
 */
public class OcrInfoActivity extends AppCompatActivity {
    public TextView top_title_txt, info_txt, done_bt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaninfo);
        top_title_txt = findViewById(R.id.top_title_txt);
        info_txt = findViewById(R.id.info_txt);
        done_bt = findViewById(R.id.done_bt);

        // The singleton's language is both the index into the three string arrays and the fallback
        // for the forwarded lang extra; an index outside the arrays throws.
        int lang = PassportScanning.getInstance().language;
        top_title_txt.setText(getResources().getStringArray(R.array.ocrinfotitle_txt)[lang]);
        info_txt.setText(getResources().getStringArray(R.array.ocrinfo_txt)[lang]);
        done_bt.setText(getResources().getStringArray(R.array.next_txt)[lang]);
        done_bt.setOnClickListener(v -> {
            Intent intent = new Intent(this, OcrActivity.class);
            intent.putExtra("lang", getIntent().getIntExtra("lang", lang));
            startActivity(intent);
            finishAfterTransition();
        });
    }

    @Override
    public void onBackPressed() {
        // The failure is reported before super.onBackPressed finishes the activity; when no
        // listener is set, the screen simply closes.
        if (PassportScanning.getInstance().scanningListener != null) {
            PassportScanning.getInstance().scanningListener.OnFail(false, 17);
        }
        super.onBackPressed();
    }
}
