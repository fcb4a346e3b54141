/*
 * Shows a form of passport fields filled from machine-readable zone lines passed in the launching
 * intent, so the user can check and correct them before the scan result is handed on. onCreate
 * reads the extras and the face image from the PassportScanning singleton, fills each field, locks
 * those whose check digit matches, and marks the rest red for editing; text watchers then retint
 * fields as the user types. The done button checks lengths and months in a fixed order, writes the
 * Korean name, issue date and any rebuilt MRZ lines back into the singleton's ocrData, then either
 * passes passport number, birth and expiry to goNfc or calls goBasic. goBasic saves the face and
 * passport images, then opens FaceInfoActivity or reports a PassportResult to the scanning
 * listener.
 */
package kr.co.gartador.onePass;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.camerax.ErrorDialog;
import kr.co.gartador.onePass.camerax.ErrorTwoButtonDialog;
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity;
import kr.co.gartador.onePass.data.PassportResult;

public class InputActivity extends AppCompatActivity {

    /**
     * Raw MRZ text from the intent. MRZ1 is read as the name line (issuing code at 2..4, names
     * from index 5); MRZ2 is parsed when exactly 44 characters long, otherwise tMRZ2 is parsed
     * with the same offsets.
     */
    public String MRZ1, MRZ2,tMRZ2;
    /**
     * True when the launching intent sets "isnfc"; it hides plus_input_lay and sends the done
     * button to goNfc instead of goBasic.
     */
    public boolean isnfc = false;
    /**
     * Compared with "cert" after the fields are filled; on a match, four fields are forced
     * editable and tinted red.
     */
    public String reson;
    /**
     * Issue date as passed in; convertDate2 reorders it into the YYMMDD text shown in issue_edt.
     */
    public String issueDate;
    public String koreaName;
    /**
     * JPEG bytes of the face picture shown in iv and decoded again in goBasic; stays null when
     * neither source provides one, and then no image is loaded.
     */
    public byte[] facebyteArray = null;
    public TextView info_txt;
    public ImageView topleftarrow, iv;
    public LinearLayout plus_input_lay, kor_input_lay;
    public EditText country_edt, passport_edt, birth_edt, expire_edt, kname_edt,issue_edt,gender_edt,serial_edt,sur_edt,given_edt;
    public TextView kname_txt,issue_txt, country_txt, passport_txt, birth_txt, expire_txt,gender_txt,serial_txt,sur_txt,given_txt;
    public TextView done_bt;
    /**
     * Accepted issuing codes, consulted only by the country watcher through a linear Arrays.asList
     * lookup; the watcher also accepts the single letter "D".
     */
    public String[] countryArr = {"KOR","JPN","TWN","HKG","MYS","IDN","VNM","MNG","PAK","UZB","USA","RUS","GBD","GBO","GBR","FRA","ITA","AUS","CHN","PHL","THA","SGP","IND","MMR","LKA","BGD","TUR","CAN","DEU","GBN","GBP","GBS","NLD","SWE","NZL","D<<","ABW","AGO","ALB","ANT","ARG","ASM","ATG","AZE","BEL","BFA","BHR","BIH","BLZ","BOL","BRB","BTN","BWA","CCK","CHL","CMR","COG","COL","CPV","CUB","CYM","CZE","DMA","DOM","ECU","ERI","ESP","ETH","FJI","FRO","FXX","GEO","GIB","GLP","GNB","GRC","GRL","GUF","GUY","HND","HTI","IRL","IRN","ISL","JAM","KAZ","KGZ","KIR","KWT","LBN","LBY","LIE","LTU","LVA","MCO","MDG","MEX","MLI","MLT","MOZ","MSR","MUS","MYT","NCL","NFK","NIC","NOR","NRU","OMN","PCN","PLW","POL","PRT","PRY","QAT","ROM","SAU","SEN","SHN","SLB","SLV","SOM","STP","SVK","SWZ","SYR","TCD","TJK","TKM","TON","TUN","TZA","UKR","UNA","URY","VEN","VGB","VIR","WSM","XXB","XXX","ZAF","ZMB","AFG","AIA","AND","ARE","ARM","ATA","AUT","BDI","BEN","BGR","BHS","BLR","BMU","BRA","BRN","BVT","CAF","CHE","CIV","COD","COK","COM","CRI","CXR","CYP","DJI","DNK","DZA","EGY","ESH","EST","FIN","FLK","FSM","GAB","GHA","GIN","GMB","GNQ","GRD","GTM","GUM","HMD","HRV","HUN","IOT","IRQ","ISR","JOR","KEN","KHM","KNA","LAO","LBR","LCA","LSO","LUX","MAR","MDA","MDV","MHL","MKD","MNP","MRT","MTQ","MWI","NAM","NER","NGA","NIU","NPL","NTZ","PAN","PER","PNG","PRI","PRK","PYF","REU","RWA","SDN","SGS","SJM","SLE","SMR","SPM","SUR","SVN","SYC","TCA","TGO","TKL","TMP","TTO","TUV","UGA","UMI","UNO","VAT","VCT","VUT","WLF","XXA","XXC","YEM","ZAR","ZWE"};
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        // The extras mrz1, mrz2 and reson must be present, because MRZ1.length(), MRZ2.length()
        // and reson.equals() below dereference them with no null check; tMRZ2 must be present
        // whenever MRZ2 is not 44 characters long.
        MRZ1 = getIntent().getStringExtra("mrz1");
        MRZ2 = getIntent().getStringExtra("mrz2");
        tMRZ2 = getIntent().getStringExtra("tmrz2");
        isnfc = getIntent().getBooleanExtra("isnfc", false);
        reson = getIntent().getStringExtra("reson");
        issueDate = getIntent().getStringExtra("issueDate");
        koreaName= getIntent().getStringExtra("koreaName");

        try{
            // Prefers the NFC image re-encoded as JPEG; any exception here, for example from a
            // null image, falls back to the face bytes captured by OCR.
            if(bitmapToByteArray(PassportScanning.getInstance().nfcPassportData.img) != null){
                facebyteArray = bitmapToByteArray(PassportScanning.getInstance().nfcPassportData.img);
            }else{
                facebyteArray = PassportScanning.getInstance().ocrData.facebyteArray;
            }
        }catch (Exception e ){
            facebyteArray = PassportScanning.getInstance().ocrData.facebyteArray;
        }

        // info_txt
        info_txt = findViewById(R.id.info_txt);

        // topleftarrow
        topleftarrow = findViewById(R.id.topleftarrow);
        // circleview
        iv = findViewById(R.id.iv);

        // 라인
        plus_input_lay = findViewById(R.id.plus_input_lay);
        kor_input_lay = findViewById(R.id.kor_input_lay);

        // edttexts
        country_edt = findViewById(R.id.country_edt);
        passport_edt = findViewById(R.id.passport_edt);
        birth_edt = findViewById(R.id.birth_edt);
        expire_edt = findViewById(R.id.expire_edt);
        kname_edt = findViewById(R.id.kname_edt);
        issue_edt = findViewById(R.id.issue_edt);
        gender_edt = findViewById(R.id.gender_edt);
        serial_edt = findViewById(R.id.serial_edt);
        sur_edt = findViewById(R.id.sur_edt);
        given_edt = findViewById(R.id.given_edt);

        // set hints
        info_txt.setText(getResources().getStringArray(R.array.input_info_txt)[PassportScanning.language]);
        country_edt.setHint(getResources().getStringArray(R.array.country_hint)[PassportScanning.language]);
        passport_edt.setHint(getResources().getStringArray(R.array.passport_hint)[PassportScanning.language]);
        birth_edt.setHint(getResources().getStringArray(R.array.birth_hint)[PassportScanning.language]);
        expire_edt.setHint(getResources().getStringArray(R.array.expire_hint)[PassportScanning.language]);
        issue_edt.setHint(getResources().getStringArray(R.array.issue_hint)[PassportScanning.language]);

        //txts
        kname_txt = findViewById(R.id.kname_txt);
        issue_txt = findViewById(R.id.issue_txt);
        country_txt = findViewById(R.id.country_txt);
        passport_txt = findViewById(R.id.passport_txt);
        birth_txt = findViewById(R.id.birth_txt);
        expire_txt = findViewById(R.id.expire_txt);
        gender_txt = findViewById(R.id.gender_txt);
        serial_txt = findViewById(R.id.serial_txt);
        sur_txt = findViewById(R.id.sur_txt);
        given_txt = findViewById(R.id.given_txt);

        // set texts
        kname_txt.setText(getResources().getStringArray(R.array.input_han)[PassportScanning.language]);
        issue_txt.setText(getResources().getStringArray(R.array.input_issue)[PassportScanning.language]);
        country_txt.setText(getResources().getStringArray(R.array.input_country)[PassportScanning.language]);
        passport_txt.setText(getResources().getStringArray(R.array.input_passport)[PassportScanning.language]);
        birth_txt.setText(getResources().getStringArray(R.array.input_birth)[PassportScanning.language]);
        expire_txt.setText(getResources().getStringArray(R.array.input_expire)[PassportScanning.language]);
        gender_txt.setText(getResources().getStringArray(R.array.input_gender)[PassportScanning.language]);
        serial_txt.setText(getResources().getStringArray(R.array.input_city)[PassportScanning.language]);
        sur_txt.setText(getResources().getStringArray(R.array.input_sur)[PassportScanning.language]);
        given_txt.setText(getResources().getStringArray(R.array.input_given)[PassportScanning.language]);

        // Converted before the fields are filled; an empty result means the issue date could not
        // be parsed and the user must type it.
        String YEAR = convertDate2(issueDate);
        // 필터
        setEditText();
        // input 들 초기값 채워주기
        kname_edt.setText(koreaName);
        // A parsed issue date is shown and locked; otherwise the field stays editable and its
        // label turns red to ask for input.
        if (YEAR.length() > 0) {
            // 값이 있어서 넣어줌
            issue_edt.setEnabled(false);
            // The dark "#222222" tint marks an accepted value throughout this screen; the watchers
            // use "#F27B30" for values that fail their checks.
            TintHelper.setTint("#222222", issue_edt);
            issue_edt.setText(YEAR);

        } else {
            // 값이 비어있어서입력하게끔해줌
            issue_edt.setEnabled(true);
            issue_txt.setTextColor(getColor(R.color.red));
            issue_edt.setHintTextColor(getColor(R.color.graytextcolor));
        }
        kname_txt.setHintTextColor(getColor(R.color.graytextcolor));

        // Glide decodes the byte array and crops it to a circle; skipped when no face image was
        // found.
        if(facebyteArray != null){
            Glide.with(InputActivity.this).load(facebyteArray).circleCrop().into(iv);
        }



        // Names start at index 5, after the type and issuing code. The surname runs to the first
        // "<<" and the given names run from there to the last "<<", with every '<' removed.
        // Example: "P<KORHONG<<GIL<DONG<<<<" gives surname "HONG" (5..9) and given "GILDONG"
        // (9..21). A non-empty MRZ1 must contain "<<" after index 5, or substring gets a -1 end
        // and throws.
        if (MRZ1.length() > 0) {
            // 성 설정
            String sur = MRZ1.substring(5, MRZ1.indexOf("<<", 5)).replaceAll("<", "");
            // 이름 설정
            String given = MRZ1.substring(MRZ1.indexOf("<<", 5), MRZ1.lastIndexOf("<<")).replaceAll("<", "");
            // 해당하는 텍스트뷰에 값 넣어즘
            sur_edt.setText(sur);
            given_edt.setText(given);
        }
        // 여권번호,생년월일,만료일자등 정보
        // 가로일때 : P<모회원코드+성+대쉬(<<)+이름 형태
        if (MRZ2.length() == 44) {
            // Offsets follow the 44-character layout: number 0..8 with check at 9, nationality
            // 10..12, birth 13..18 with check at 19, sex at 20, expiry 21..26 with check at 27,
            // personal number 28..41 with check at 42.
            gender_edt.setText(MRZ2.substring(20, 21));
            // The nationality is locked only when it equals the issuing code in MRZ1 at 2..4, so
            // two OCR readings that disagree send the country to manual entry.
            if (MRZ1.length() > 0 && MRZ2.substring(10, 13).equals(MRZ1.substring(2, 5))) {
                country_edt.setEnabled(false);
                TintHelper.setTint("#222222", country_edt);
                country_edt.setText(MRZ2.substring(10, 13));
            } else {
                country_edt.setEnabled(true);
                country_txt.setTextColor(getColor(R.color.red));
                country_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            //여권번호
            if (calculateChecksum(MRZ2.substring(0, 9)).equals(MRZ2.substring(9, 10))) {
                // Each field in this block follows one rule: if calculateChecksum of the field
                // equals the check digit that follows it, the value is shown and locked; otherwise
                // the field stays empty and editable and its label turns red.
                passport_edt.setEnabled(false);
                TintHelper.setTint("#222222", passport_edt);
                // Filler is removed before display, so "M1234567<" shows as "M1234567".
                passport_edt.setText(MRZ2.substring(0, 9).replace("<", ""));

            } else {
                passport_edt.setEnabled(true);
                passport_txt.setTextColor(getColor(R.color.red));
                passport_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            // 생년월일
            if (calculateChecksum(MRZ2.substring(13, 19)).equals(MRZ2.substring(19, 20))) {
                birth_edt.setEnabled(false);
                TintHelper.setTint("#222222", birth_edt);
                birth_edt.setText(MRZ2.substring(13, 19));

            } else {
                birth_edt.setEnabled(true);
                birth_txt.setTextColor(getColor(R.color.red));
                birth_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            // 만료일
            if (calculateChecksum(MRZ2.substring(21, 27)).equals(MRZ2.substring(27, 28))) {
                expire_edt.setEnabled(false);
                TintHelper.setTint("#222222", expire_edt);
                expire_edt.setText(MRZ2.substring(21, 27));

            } else {
                expire_edt.setEnabled(true);
                expire_txt.setTextColor(getColor(R.color.red));
                expire_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            //일련번호 serial_edt
            if (calculateChecksum(MRZ2.substring(28, 42)).equals(MRZ2.substring(42, 43))) {
                serial_edt.setEnabled(false);
                TintHelper.setTint("#222222", serial_edt);
                serial_edt.setText(MRZ2.substring(28, 42));
            } else {
                serial_edt.setEnabled(true);
                serial_txt.setTextColor(getColor(R.color.red));
                serial_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

        }

        // 세로일때 : tMRZ2 사용
        else {

            // tMRZ2 must be at least 43 characters long, because it is cut at the same offsets as
            // MRZ2 without a length check.
            gender_edt.setText(tMRZ2.substring(20, 21));
            if (MRZ1 != null) {
                // The country is locked only when MRZ1 is longer than 30 characters and its
                // issuing code at 2..4 matches the nationality in tMRZ2; every other case asks for
                // manual entry.
                if (MRZ1.length() > 30) {
                    if (tMRZ2.substring(10, 13).equals(MRZ1.substring(2, 5))) {
                        country_edt.setEnabled(false);
                        TintHelper.setTint("#222222", country_edt);
                        country_edt.setText(tMRZ2.substring(10, 13));
                    } else {
                        country_edt.setEnabled(true);
                        country_txt.setTextColor(getColor(R.color.red));
                        country_edt.setHintTextColor(getColor(R.color.graytextcolor));
                    }
                } else {
                    country_edt.setEnabled(true);
                    country_txt.setTextColor(getColor(R.color.red));
                    country_edt.setHintTextColor(getColor(R.color.graytextcolor));
                }

            } else {
                country_edt.setEnabled(true);
                country_txt.setTextColor(getColor(R.color.red));
                country_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            if (calculateChecksum(tMRZ2.substring(0, 9)).equals(tMRZ2.substring(9, 10))) {
                passport_edt.setEnabled(false);
                TintHelper.setTint("#222222", passport_edt);
                passport_edt.setText(tMRZ2.substring(0, 9).replace("<", ""));

            } else {
                passport_edt.setEnabled(true);
                passport_txt.setTextColor(getColor(R.color.red));
                passport_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }


            if (calculateChecksum(tMRZ2.substring(13, 19)).equals(tMRZ2.substring(19, 20))) {
                birth_edt.setEnabled(false);
                TintHelper.setTint("#222222", birth_edt);
                birth_edt.setText(tMRZ2.substring(13, 19));

            } else {
                birth_edt.setEnabled(true);
                birth_txt.setTextColor(getColor(R.color.red));
                birth_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }


            if (calculateChecksum(tMRZ2.substring(21, 27)).equals(tMRZ2.substring(27, 28))) {
                expire_edt.setEnabled(false);
                TintHelper.setTint("#222222", expire_edt);
                expire_edt.setText(tMRZ2.substring(21, 27));

            } else {
                expire_edt.setEnabled(true);
                expire_txt.setTextColor(getColor(R.color.red));
                expire_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

            if (calculateChecksum(tMRZ2.substring(28, 42)).equals(tMRZ2.substring(42, 43))) {
                serial_edt.setEnabled(false);
                TintHelper.setTint("#222222", serial_edt);
                serial_edt.setText(tMRZ2.substring(28, 42));
            } else {
                serial_edt.setEnabled(true);
                serial_txt.setTextColor(getColor(R.color.red));
                serial_edt.setHintTextColor(getColor(R.color.graytextcolor));
            }

        }

        // nfc 탐지 성공
        if (isnfc) {
            // The extra input rows are hidden when isnfc is set and shown otherwise.
            plus_input_lay.setVisibility(View.GONE);
        } else {
            plus_input_lay.setVisibility(View.VISIBLE);
        }

        // 국가코드 일치여부
        try {
            // The Korean-name row shows when the country text or its hint equals "KOR". If
            // getHint() returns null, the call throws inside this try, and the catch shows the
            // row.
            if (country_edt.getText().toString().equals("KOR") || country_edt.getHint().toString().equals("KOR")) {
                kor_input_lay.setVisibility(View.VISIBLE);
            } else {
                kor_input_lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            kor_input_lay.setVisibility(View.VISIBLE);
        }

        // 인증서임.
        if (reson.equals("cert")) {
            // For "cert", passport number, birth date, Korean name and issue date become editable
            // and red-tinted, even if a check digit locked them above; text colors are reset so
            // the values stay readable.
            passport_edt.setEnabled(true);
            passport_txt.setTextColor(getColor(R.color.red));
            passport_edt.setTextColor(getColor(R.color.textcolor));
            passport_edt.setHintTextColor(getColor(R.color.graytextcolor));
            TintHelper.setTint("#ff0000", passport_edt);
            // 생년월일 필수 입력값
            birth_edt.setEnabled(true);
            birth_txt.setTextColor(getColor(R.color.red));
            birth_edt.setTextColor(getColor(R.color.textcolor));
            birth_edt.setHintTextColor(getColor(R.color.graytextcolor));
            TintHelper.setTint("#ff0000", birth_edt);
            // 한국이름
            kname_edt.setEnabled(true);
            kname_txt.setTextColor(getColor(R.color.red));
            kname_edt.setTextColor(getColor(R.color.textcolor));
            kname_edt.setHintTextColor(getColor(R.color.graytextcolor));
            TintHelper.setTint("#ff0000", kname_edt);
            // 발급일자
            issue_edt.setEnabled(true);
            issue_txt.setTextColor(getColor(R.color.red));
            issue_edt.setTextColor(getColor(R.color.textcolor));
            issue_edt.setHintTextColor(getColor(R.color.graytextcolor));
            TintHelper.setTint("#ff0000", issue_edt);
        }

        // 국가코드 확인 TextWatcher 설정
        country_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The watchers are registered only after the fields are filled, so they react to later
            // edits and not to the values set above.
            @Override
            public void afterTextChanged(Editable editable) {
                // 국가코드 확인
                if (Arrays.asList(countryArr).contains(country_edt.getText().toString()) || country_edt.getText().toString().equals("D")) {
                    // Valid when the text is a listed code or exactly "D"; partial input such as
                    // "KO" is tinted orange until it completes a listed code.
                    TintHelper.setTint("#222222", country_edt);
                    country_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", country_edt);
                    country_txt.setTextColor(getColor(R.color.red));
                }
            }
        });
        passport_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 여권번호 길이 확인
                if (passport_edt.getText().toString().length() > 7) {
                    // Turns dark only at 8 or 9 characters, while the done button accepts 7 or
                    // more.
                    TintHelper.setTint("#222222", passport_edt);
                    passport_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", passport_edt);
                    passport_txt.setTextColor(getColor(R.color.red));
                }
            }
        });
        birth_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 생년월일 길이 확인
                if (birth_edt.getText().toString().length() == 6) {
                    // Birth and expiry turn dark at exactly 6 digits; the month is checked only
                    // when done is pressed.
                    TintHelper.setTint("#222222", birth_edt);
                    birth_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", birth_edt);
                    birth_txt.setTextColor(getColor(R.color.red));
                }
            }
        });
        expire_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 만료일 길이 확인
                if (expire_edt.getText().toString().length() == 6) {
                    TintHelper.setTint("#222222", expire_edt);
                    expire_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", expire_edt);
                    expire_txt.setTextColor(getColor(R.color.red));
                }
            }
        });
        // 한국이름
        kname_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 한국이름 길이 확인
                if (kname_edt.getText().toString().length() > 3) {
                    // Both the Korean name and issue date turn dark at 4 or more characters; the
                    // done button requires 2 for the name (only for KOR) and 6 for the issue date.
                    TintHelper.setTint("#222222", kname_edt);
                    kname_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", kname_edt);
                    kname_txt.setTextColor(getColor(R.color.red));
                }
            }
        });
        // 발급일자
        issue_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 발급일자 길이 확인
                if (issue_edt.getText().toString().length() > 3) {
                    TintHelper.setTint("#222222", issue_edt);
                    issue_txt.setTextColor(getColor(R.color.textcolor));
                } else {
                    TintHelper.setTint("#F27B30", issue_edt);
                    issue_txt.setTextColor(getColor(R.color.red));
                }
            }
        });


        // done_bt
        done_bt = findViewById(R.id.done_bt);
        done_bt.setText(getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
        PushDownAnim.setPushDownAnimTo(done_bt).setScale(0, 0.95f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //여권번호가 맞지 않는경우
                if (passport_edt.getText().toString().length() < 7) {
                    // Checks run in this order, and only the first failure shows a dialog with a
                    // no-op button; nothing is saved until every check passes. The || in the birth
                    // and expiry checks short-circuits, so invalidMonth only sees text of 6 digits
                    // and its substring is safe.
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.input_error_passport)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                } // 생년월일이 맞지 않는경우
                else if (birth_edt.getText().toString().length() < 6 || invalidMonth(birth_edt.getText().toString())) {
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.input_birth_passport)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                } // 만료일이 맞지 않는경우
                else if (expire_edt.getText().toString().length() < 6 || invalidMonth(expire_edt.getText().toString())) {
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.input_expire_passport)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                } // 국가코드가 맞지 않는경우
                else if (country_edt.getText().toString().length() < 3) {
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.input_country_passport)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                }
                // 한국인데 한국이름이 빈경우
                else if (country_edt.getText().toString().equals("KOR") && kname_edt.getText().toString().length() < 2) {
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.korname_input_error)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                } // 발급일자를 입력하지 않은 경우
                else if (issue_edt.getText().toString().length() < 6) {
                    ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.issudate_input_error)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
                    alert_err.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    alert_err.show();
                } else {
                    // success
                    // 상세정보값 모두 세팅~
                    PassportScanning.getInstance().ocrData.hangulName = kname_edt.getText().toString();
                    PassportScanning.getInstance().ocrData.issueDate = issue_edt.getText().toString();


                    // mrz1 2설정
                    if (PassportScanning.getInstance().ocrData.MRZ1.length() == 0) {
                        // MRZ lines are rebuilt from the fields only when the stored ones are
                        // empty; stored lines are kept even if the user edited the fields.
                        // ocrData.MRZ1 and MRZ2 must be non-null here.
                        PassportScanning.getInstance().ocrData.MRZ1 = replaceMRZ1(country_edt.getText().toString(), sur_edt.getText().toString(), given_edt.getText().toString());
                    }
                    if (PassportScanning.getInstance().ocrData.MRZ2.length() == 0) {
                        PassportScanning.getInstance().ocrData.MRZ2 = generateMRZ2(passport_edt.getText().toString().trim(), country_edt.getText().toString().trim(), birth_edt.getText().toString().trim(), gender_edt.getText().toString().trim(), expire_edt.getText().toString().trim(), serial_edt.getText().toString().trim());
                    }

                    if (isnfc) {
                        // nfc
                        // 몽고 여권일 경우 기본로직 실행.
                        if (country_edt.getText().toString().equals("MNG")) {
                            // For an "MNG" country, a two-button dialog lets the user go on to
                            // goNfc and close this screen, or cancel and use goBasic instead.
                            ErrorTwoButtonDialog btn_alert = new ErrorTwoButtonDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.mng_nfc_warnning)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.cancel_txt)[PassportScanning.getInstance().language]);
                            btn_alert.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // nfc 로직실행해준다.
                                    PassportScanning.getInstance().goNfc(InputActivity.this, passport_edt.getText().toString(), birth_edt.getText().toString(), expire_edt.getText().toString());
                                    finishAfterTransition();
                                }
                            };
                            btn_alert.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goBasic();
                                }
                            };
                            btn_alert.dismiss();
                            btn_alert.show();
                        } // 몽고여권이 아닌경우는 바로 실행
                        else {
                            // Any other country goes straight to goNfc with the typed passport
                            // number, birth and expiry, and this screen closes.
                            PassportScanning.getInstance().goNfc(InputActivity.this, passport_edt.getText().toString(), birth_edt.getText().toString(), expire_edt.getText().toString());
                            finishAfterTransition();
                        }
                    } else {
                        // success
                        goBasic();
                    }
                }
            }
        });


        // topleftclick
        PushDownAnim.setPushDownAnimTo(topleftarrow).setScale(0, 0.95f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, the arrow closes the screen without calling the scanning
                // listener's OnFail.
                finish();
            }
        });

    }

    /**
     * Both image arrays are decoded and saved as files first; if either decode gives null or
     * writing fails, an error dialog is shown instead. On success, registration mode opens
     * FaceInfoActivity, and otherwise a PassportResult goes to the listener; in both cases this
     * screen then closes.
     */
    public final void goBasic(){
        // nfc 생략하고 ocr 로직 실행
        if (faceBitmapSave(BitmapFactory.decodeByteArray(facebyteArray, 0, facebyteArray.length), BitmapFactory.decodeByteArray(PassportScanning.getInstance().ocrData.passportbyteArray, 0, PassportScanning.getInstance().ocrData.passportbyteArray.length))) {
            // face 이미지 따로저장 성공
            if (PassportScanning.getInstance().getIsRegist() == true) {
                // In registration mode no PassportResult is built here; the flow continues in
                // FaceInfoActivity.
                Intent goFace = new Intent(InputActivity.this, FaceInfoActivity.class);
                startActivity(goFace);
                finishAfterTransition();
            }
            else {
                String[] date = {"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
                String YYCHECK="";
                // 생년 앞 두자리(19/20) 판단
                int nowYear= 0;
                try{
                    // The century of the birth year is taken from the two digits stored in
                    // ocrData.MRZ2. With the current year 2024, "85" is greater than 24 and gives
                    // "19"; "10" gives "20". If those digits are not both numeric, YYCHECK stays
                    // empty and the birth year keeps two digits.
                    nowYear =Integer.parseInt( new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()).substring(2,4));
                    String birthCheck = stringFormatChecker( PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19).substring(0,2));
                    if(birthCheck.equals("NN")){
                        if(Integer.parseInt(PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19).substring(0,2)) > nowYear){
                            YYCHECK="19";
                        }else{
                            YYCHECK= "20";
                        }
                    }
                }catch (NullPointerException e){

                }
                // YYMMDD -> DDMMMYYYY
                String expireFinal = expire_edt.getText().toString().substring(4,6)+date[Integer.parseInt( (expire_edt.getText().toString().substring(2,4)))-1]+"20"+expire_edt.getText().toString().substring(0,2);
                // YYMMDD becomes DDMMMYYYY, with the month name taken from date[MM-1]. Expiry
                // always uses "20", so "301231" gives "31DEC2030"; birth "850315" with "19" gives
                // "15MAR1985". invalidMonth already rejected months outside 1..12, so the array
                // index is in range.
                String birthFinal = birth_edt.getText().toString().substring(4,6)+date[Integer.parseInt( (birth_edt.getText().toString().substring(2,4)))-1]+YYCHECK+birth_edt.getText().toString().substring(0,2);

                String issueFinal = issue_edt.getText().toString();

                String hangulName= kname_edt.getText().toString();

                // Both lines are rebuilt from the current field values on every call, independent
                // of the MRZ stored in ocrData.
                String ocrName = replaceMRZ1(country_edt.getText().toString(),sur_edt.getText().toString(),given_edt.getText().toString());
                String mrz2 = generateMRZ2(passport_edt.getText().toString(),country_edt.getText().toString(),birth_edt.getText().toString(),gender_edt.getText().toString(),expire_edt.getText().toString(),serial_edt.getText().toString());

                String nameCheck = PassportScanning.getInstance().ocrData.nameVerify ;
                byte [] faceImg = PassportScanning.getInstance().ocrData.facebyteArray;
                byte [] passImg = PassportScanning.getInstance().ocrData.passportbyteArray;

                PassportResult passportResult = new PassportResult(issueFinal,hangulName,ocrName,mrz2,birthFinal,expireFinal,nameCheck,faceImg,passImg,false,true);

                // With no listener set, the result is built but not delivered.
                if(PassportScanning.getInstance().scanningListener != null){
                    PassportScanning.getInstance().scanningListener.OnSuccess(passportResult);
                }
            }
            finishAfterTransition();
        } else {
            // face 등록 실패전 이미지 저장오류시
            ErrorDialog alert_err = new ErrorDialog(InputActivity.this, getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.facesave_error)[PassportScanning.getInstance().language], getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language]);
            // The error dialog's button reopens the OCR detail screen through goDetailOcr and
            // closes this one.
            alert_err.listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 다시 스캐닝결과로 이동한다.
                    PassportScanning.getInstance().goDetailOcr(InputActivity.this);
                    finishAfterTransition();
                }
            };
            alert_err.show();
        }
    }
    /**
     * Turns "DDMMMYY.." into YYMMDD by reading characters 7..8 as the year, 2..4 as the month name
     * and 0..1 as the day: "05JAN2021" gives "21"+"01"+"05" = "210105". Null or input shorter than
     * 9 characters throws inside the try and returns "".
     */
    public final String convertDate2(String date) {
        try{
            StringBuffer buffer = new StringBuffer();
            return buffer.append(date.substring(7, 9)).append(getmonth(date.substring(2, 5))).append(date.substring(0, 2)).toString();
        }catch (Exception e){
            return "";
        }

    }

    /**
     * Maps an upper-case English month abbreviation to a two-digit number; any other text,
     * including lower case, falls through to "12".
     */
    public final String getmonth(String month) {
        if (month.equals("JAN"))
            return "01";
        else if (month.equals("FEB"))
            return "02";
        else if (month.equals("MAR"))
            return "03";
        else if (month.equals("APR"))
            return "04";
        else if (month.equals("MAY"))
            return "05";
        else if (month.equals("JUN"))
            return "06";
        else if (month.equals("JUL"))
            return "07";
        else if (month.equals("AUG"))
            return "08";
        else if (month.equals("SEP"))
            return "09";
        else if (month.equals("OCT"))
            return "10";
        else if (month.equals("NOV"))
            return "11";
        else
            return "12";
    }

    /**
     * Reads characters 2..3 as the month: "850315" gives 3 and is valid, "851315" gives 13 and is
     * invalid. Text that is not a number there makes parseInt throw, so callers pass only 6-digit
     * filtered text.
     */
    private boolean invalidMonth(String yymmdd) {
        int month = Integer.parseInt(yymmdd.substring(2, 4));
        return month < 1 || month > 12;
    }

    /**
     * Appends '<' until the text reaches the given length ("M123" with 9 gives "M123<<<<<");
     * longer text is returned unchanged.
     */
    private String padFiller(String value, int length) {
        StringBuilder builder = new StringBuilder(value);
        while (builder.length() < length) {
            builder.append('<');
        }
        return builder.toString();
    }


    /**
     * Replaces any filters on each field with one that limits characters and length; kname_edt
     * gets none, so it accepts any text.
     */
    public final void setEditText() {

        country_edt.setFilters(new InputFilter[]{new UpperCaseInputFilter(3)});  // 대문자만 허용

        InputFilter[]filter1 = { new NumBerUpperCaseInputFilter(9) };  // 9자리만 허용 영문 숫자 다가능.
        passport_edt.setFilters(filter1);

        InputFilter[]filter2 = { new NumBerInputFilter(6) };  // 6자리만 허용 숫자만
        birth_edt.setFilters(filter2);
        expire_edt.setFilters(filter2);
        issue_edt.setFilters(filter2);

        gender_edt.setFilters(new InputFilter[]{new UpperCaseInputFilter(1)});  // 대문자 만 1개

        InputFilter[]filter3 = { new NumBerInputFilter(14) };  // 14자리만 허용 숫자만
        serial_edt.setFilters(filter3);

        sur_edt.setFilters(new InputFilter[]{new UpperCaseInputFilter(40)});  // 대문자 만 40개
        given_edt.setFilters(new InputFilter[]{new UpperCaseInputFilter(40)});  // 대문자 만 40개

    }


    // MRZ1 replace 후 리턴
    public final String replaceMRZ1(String country, String sur, String given) {
        StringBuffer sb = new StringBuffer();

        if(PassportScanning.getInstance().ocrData.MRZ1.length() == 0){
            // 맨첫글자 디폴트 설정.
            sb.append("P<");
        }
        else{
            // 국가코드에따라 다르게, 맨첫글자 변경 가능.
            sb.append(PassportScanning.getInstance().ocrData.MRZ1.substring(0,2));
        }

        // 국가코드 붙임
        sb.append(country);
        // sur 붙임 성에 공백있을 경우 < 보간
        sb.append(sur.replace(" " , "<"));
        // << 붙임
        sb.append("<<");
        // given 붙임 이름에 공백있을 경우 < 보간
        sb.append(given.replace(" " , "<"));


        // 44자리 될때까지 < 를 붙여준다.
        int orilen = sb.length();
        // orilen is read once before the loop, so the fill count does not shrink as characters are
        // appended.
        for(int i = 0; i < (44-orilen); i++){
            sb.append("<");
        }

        return sb.toString();
    }

    /**
     * Builds the second MRZ line: 9-character number and check, nationality, birth and check, sex,
     * expiry and check, 14-character personal number and check, then a composite check over
     * number, birth, expiry and personal number with their check digits; nationality and sex are
     * left out of the composite.
     */
    public String generateMRZ2(String passportNumber, String nationalityCode, String birthDate, String gender, String expirationDate, String personalCode) {
        if(nationalityCode.equals("MNG") && passportNumber.length() <9){
            // 여권번호 두번째 글자를 <로 바꿈 (검증번호는 입력된 여권번호로 계산)
            String moPaNum = passportNumber.substring(0,1)+"<"+ passportNumber.substring(2,passportNumber.length());

            // For "MNG" with fewer than 9 characters, the second character is replaced by '<'
            // ("A1234567" becomes "A<234567"). The check digits use the unaltered, unpadded
            // number, and the personal number is not padded, so this line can be shorter than 44.
            return moPaNum+
                    calculateChecksum(passportNumber)+
                    nationalityCode+
                    birthDate +calculateChecksum(birthDate)+
                    gender +
                    expirationDate +calculateChecksum(expirationDate)+
                    personalCode +calculateChecksum(personalCode)+
                    calculateChecksum(passportNumber+calculateChecksum(passportNumber)+
                                    birthDate +calculateChecksum(birthDate)+
                                    expirationDate +calculateChecksum(expirationDate)+
                                    personalCode +calculateChecksum(personalCode))
                    ;
        }
        else{
            passportNumber = padFiller(passportNumber, 9);
            personalCode = padFiller(personalCode, 14);
            // Padding comes before the check digits, so '<' fillers count as 0 in both the field
            // check and the composite.
            return passportNumber+calculateChecksum(passportNumber)+
                    nationalityCode+
                    birthDate +calculateChecksum(birthDate)+
                    gender +
                    expirationDate +calculateChecksum(expirationDate)+
                    personalCode +calculateChecksum(personalCode)+
                    calculateChecksum(passportNumber+calculateChecksum(passportNumber)+
                    birthDate +calculateChecksum(birthDate)+
                    expirationDate +calculateChecksum(expirationDate)+
                            personalCode +calculateChecksum(personalCode))
                    ;
        }
    }

    /**
     * Weights 7, 3, 1 repeat along the field. Digits count at face value; the filler '<' counts
     * as 0; any other character counts as its offset from 'A' plus 10, so A=10 and Z=35.
     * Example: "L898902C3" gives
     * 21*7+8*3+9*1+8*7+9*3+0*1+2*7+12*3+3*1 = 316, so the check digit is 6. An empty field gives
     * "0".
     */
    public String calculateChecksum(String field) {
        int sum = 0;
        int[] weights = new int[]{7, 3, 1}; // Weights to be applied in a constant pattern

        for (int i = 0; i < field.length(); i++) {
            char character = field.charAt(i);
            int value;

            if (Character.isDigit(character)) {
                value = Character.getNumericValue(character);
            } else if (character == '<') {
                value = 0;
            } else {
                value = character - 'A' + 10; // 10 for A, 11 for B, ..., 35 for Z
            }

            // i % 3 cycles the weights by position, so the 4th character gets weight 7 again.
            sum += value * weights[i % weights.length];
        }

        // The last digit of the weighted sum is the check digit; for digits, '<' and A..Z the sum
        // is never negative.
        int checksum = sum % 10; // Take the least significant digit (0-9)

        return String.valueOf(checksum);
    }


    /**
     * Filters typed or pasted text to digits and enforces maxLength. Returning "" rejects the
     * change; returning the builder replaces the source with its digits.
     */
    public class NumBerInputFilter implements InputFilter // 숫자만 허용
    {
        public int maxLength;
        public NumBerInputFilter(int maxLength)
        {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < source.length(); i++)
            {
                char c = source.charAt( i );
                if (Character.isDigit( c ))
                {
                    builder.append( c );
                }
            }

            // Calc allowable length
            int subLength = maxLength - (dest.length() - (dend - dstart));
            if (subLength <= 0) return "";
            if (subLength >= end - start) return builder.toString();

            // Check high surrogate character (U+D800 ~ U+DBFF)
            int suffixLength = subLength + start;
            // Cutting at the room limit must not split a surrogate pair, so a trailing high
            // surrogate is dropped; if that leaves nothing, the change is rejected.
            char charAtLast = source.charAt( suffixLength - 1 );
            if ( Character.isHighSurrogate( charAtLast )) {
                if (--suffixLength == start) return "";
            }
            return builder.subSequence( start, suffixLength );
        }
    }

    /**
     * Upper-cases the source before filtering, so "m12" typed by the user becomes "M12"; anything
     * outside A-Z and 0-9 is dropped, and the same length logic as the digit filter applies.
     */
    public class NumBerUpperCaseInputFilter implements InputFilter // 영문 대문자, 숫자만 허용
    {
        public int maxLength;
        public NumBerUpperCaseInputFilter(int maxLength)
        {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            String upperCase = source.toString().toUpperCase();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < upperCase.length(); i++) {
                char c = upperCase.charAt( i );
                if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')){
                    builder.append(c);
                }
            }

            // Calc allowable length
            int subLength = maxLength - (dest.length() - (dend - dstart));
            if (subLength <= 0) return "";
            if (subLength >= end - start) return builder.toString();

            // Check high surrogate character (U+D800 ~ U+DBFF)
            int suffixLength = subLength + start;
            char charAtLast = source.charAt( suffixLength - 1 );
            if ( Character.isHighSurrogate( charAtLast )) {
                if (--suffixLength == start) return "";
            }
            return builder.subSequence( start, suffixLength );
        }
    }

    /**
     * Keeps only A-Z after upper-casing, so digits, spaces and '<' are removed; it is used for
     * country (3), gender (1) and the two name fields (40).
     */
    public class UpperCaseInputFilter implements InputFilter  // 영문 대문자 만
    {
        public int maxLength;
        public UpperCaseInputFilter(int maxLength)
        {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            String upperCase = source.toString().toUpperCase();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < upperCase.length(); i++) {
                char c = upperCase.charAt( i );
                if (c >= 'A' && c <= 'Z'){
                    builder.append(c);
                }
            }

            // Calc allowable length
            int subLength = maxLength - (dest.length() - (dend - dstart));
            if (subLength <= 0) return "";
            if (subLength >= end - start) return builder.toString();

            // Check high surrogate character (U+D800 ~ U+DBFF)
            int suffixLength = subLength + start;
            char charAtLast = source.charAt( suffixLength - 1 );
            if ( Character.isHighSurrogate( charAtLast )) {
                if (--suffixLength == start) return "";
            }
            return builder.subSequence( start, suffixLength );
        }
    }

    /**
     * Maps each character to a class letter: A-Z and '/', '.', '?' give "A", digits give "N",
     * anything else gives "H". "85" gives "NN" and "8O" gives "NA"; an empty string returns "".
     */
    public String stringFormatChecker(String string) {
        String returnStr = "";
        if (string.equals("")) {
            return returnStr;
        }

        for (int i = 0; i <= string.length() - 1; i++) {
            char temp = string.charAt(i);
            if (temp >= 'A' && temp <= 'Z') {
                returnStr = returnStr + "A";

            } else if (temp >= '0' && temp <= '9'){
                returnStr = returnStr + "N";

            } else if(temp == '/'){
                returnStr =returnStr+"A";
            } else if(temp == '.'){
                returnStr =returnStr+"A";
            } else if(temp == '?'){
                returnStr =returnStr+"A";

            }else {
                returnStr = returnStr + "H";
            }

        }
        return returnStr;
    }

    @Override
    public void onBackPressed() {
        // The listener hears OnFail before the default back handling closes the screen.
        if(PassportScanning.getInstance().scanningListener != null){
            PassportScanning.getInstance().scanningListener.OnFail(false,1);
        }
        super.onBackPressed();
    }


    /**
     * Writes the face at JPEG quality 100 and the passport at 80 to face.jpg and passport.jpg in
     * the app's files directory, replacing earlier files. It returns false when either bitmap is
     * null, as BitmapFactory.decodeByteArray returns for undecodable bytes, or when any step
     * throws.
     */
    public final boolean faceBitmapSave(Bitmap bitmapface, Bitmap bitmappassport) {
        if (bitmapface != null && bitmappassport != null) {
            try {
                File tempFile = getFilesDir();
                String dirPath = tempFile.getPath() + "/face" + ".jpg";
                File faceface = new File(dirPath);
                if (faceface.exists()) {
                    faceface.delete();
                }
                faceface.createNewFile();
                FileOutputStream out = new FileOutputStream(faceface, false);

                bitmapface.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                tempFile = this.getFilesDir();
                dirPath = tempFile.getPath() + "/passport" + ".jpg";
                File passportface = new File(dirPath);
                if (passportface.exists()) {
                    passportface.delete();
                }
                passportface.createNewFile();
                out = new FileOutputStream(passportface, false);

                bitmappassport.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;

        }
    }
    /**
     * Re-encodes a bitmap as JPEG at quality 100; a null bitmap throws, which the try in onCreate
     * uses to fall back to the OCR face bytes.
     */
    public final byte[] bitmapToByteArray(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
