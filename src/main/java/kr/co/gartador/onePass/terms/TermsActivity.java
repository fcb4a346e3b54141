/*
 * Shows a terms-agreement screen with an auto-scrolling banner pager, a list of terms, an
 * all-agree toggle and an email field. Each term's checked flag lives in PassportScanning's shared
 * termsList. onCreate finds the views, fills the labels for the current language, then builds the
 * pager and the list, so the click handlers set up in initView run only after the adapter exists.
 * The all-agree button and the term rows are kept in step through checkAll and
 * notifyDataSetChanged. Submitting requires a matching email and the all-agree state, then stores
 * the email, may start the native OCR step and closes the screen.
 */
package kr.co.gartador.onePass.terms;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.model.BannerData;

public class TermsActivity extends AppCompatActivity {



    public TextView top_title_txt;
    public EditText mail_edt;
    public TextView mail_info_txt;
    public RelativeLayout allcheck_bt;
    public TextView use_txt;
    public TextView privace_txt;
    public TextView encry_txt;
    public TextView done_bt;
    public RecyclerView recyclerView;
    public TermsAdapter adapter;

    public ViewPager2 viewPager;

    /**
     * Starts empty and is shared with BannerAdapter by reference, so pages appear only when
     * entries are added to this same list.
     */
    public ArrayList<BannerData> bannerList = new ArrayList<>();
    /**
     * Index the auto-scroll advances from; onPageSelected keeps it in step with manual swipes.
     */
    public int currentPage = 0;
    /**
     * The first tick fires 5000 ms after startAutoScroll, and later ticks follow every 5000 ms.
     */
    public final long DELAY_MS = 5000;
    public final long PERIOD_MS = 5000;

    public BannerAdapter bannerAdapter;

    /**
     * Non-null only while auto-scroll runs; it is recreated on each onResume and cancelled in
     * onPause.
     */
    public Timer timer;
    public TextView allck_txt;


    /**
     * Selects the all-agree button only if every term's isck is true; an empty termsList leaves it
     * selected. TermsAdapter calls this after a single row is toggled.
     */
    public void checkAll() {
        boolean isALLTrue = true;
        for (int i = 0; i < PassportScanning.getInstance().termsList.size(); i++) {
            if (!PassportScanning.getInstance().termsList.get(i).isck) {
                isALLTrue = false;
                break;
            }
        }

        allcheck_bt.setSelected(isALLTrue);
    }

    public void initView() {
        top_title_txt = findViewById(R.id.top_title_txt);
        mail_edt = findViewById(R.id.mail_edt);
        done_bt = findViewById(R.id.done_bt);


        allcheck_bt = findViewById(R.id.allcheck_bt);
        use_txt = findViewById(R.id.use_txt);
        privace_txt = findViewById(R.id.privace_txt);
        encry_txt = findViewById(R.id.encry_txt);
        allck_txt = findViewById(R.id.allck_txt);
        mail_info_txt = findViewById(R.id.mail_info_txt);

        // The press animation shrinks the button to 0.95 of its size.
        PushDownAnim.setPushDownAnimTo(allcheck_bt)
                .setScale(0, 0.95f)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flipping the button first and then copying its new state into every term
                        // makes all rows match it; for example, tapping while unselected agrees to
                        // all terms.
                        allcheck_bt.setSelected(!allcheck_bt.isSelected());

                        for (int i = 0; i < PassportScanning.getInstance().termsList.size(); i++) {
                            PassportScanning.getInstance().termsList.get(i).isck = allcheck_bt.isSelected();
                        }

                        // Redraws every row so the check icons show the bulk change.
                        adapter.notifyDataSetChanged();
                    }
                });


        PushDownAnim.setPushDownAnimTo(done_bt)
                .setScale(0, 0.95f).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: an invalid email shows its error first even
                        // when terms are unchecked, and doFinish runs only when both checks pass.
                        if (!isEmailValid(mail_edt.getText().toString())) {
                            // The language value indexes the string array, so it must lie within
                            // the array's length.
                            Toast.makeText(TermsActivity.this, getResources().getStringArray(R.array.mailerror_txt)[PassportScanning.getInstance().language]
                                    , Toast.LENGTH_SHORT).show();
                        } else if (!allcheck_bt.isSelected()) {
                            Toast.makeText(TermsActivity.this,
                                    getResources().getStringArray(R.array.termsagreeerror_txt)[PassportScanning.getInstance().language]
                                    , Toast.LENGTH_SHORT).show();
                        } else {
                            doFinish();
                        }
                    }
                });


    }

    /**
     * Stores the email in the shared PassportScanning instance before handing off. The OCR detail
     * step starts only for the NATIVE ocrType, and the screen closes in either case.
     */
    public final void doFinish() {
        PassportScanning.getInstance().email = mail_edt.getText().toString();

        if (PassportScanning.getInstance().ocrType == PassportScanning.OCRTYPE.NATIVE) {
            PassportScanning.getInstance().goDetailOcr(TermsActivity.this);
        }

        finishAfterTransition();
    }

    /**
     * Accepts one or more letters, digits or + _ . - before @ and one or more characters of any
     * kind after it; for example, a.b@x matches, while "a b@x" and "user@" do not.
     */
    public boolean isEmailValid(String email) {
        // 이메일 입력을 확인하는 정규식
        String emailPattern = "^[A-Za-z0-9+_.-]+@(.+)$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        // updateLanguage sets text on the views that initView finds, so initView must run first.
        initValue();
        initView();

        updateLanguage();
        initPager();
        initListView();

    }

    @Override
    public void onPause() {
        super.onPause();

        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopAutoScroll in onPause, so a fresh Timer runs only while the screen is in
        // the foreground.
        startAutoScroll();
    }

    public final void startAutoScroll() {
        // The Handler is created on the calling UI thread, so ticks from the Timer's background
        // thread are posted back and the pager is only touched on the UI thread.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                // Wraps to the first page after the last; with 3 banners the index goes 0, 1, 2,
                // 0.
                if (currentPage == bannerList.size() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                viewPager.setCurrentItem(currentPage, true);
            }
        };

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    public final void stopAutoScroll() {
        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, so the field is cleared and startAutoScroll
            // builds a new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Each label takes the element at PassportScanning's language index from its own string array.
     */
    public void updateLanguage() {
        top_title_txt.setText(getResources().getStringArray(R.array.terms_title)[PassportScanning.getInstance().language]);
        allck_txt.setText(getResources().getStringArray(R.array.allcheck_txt)[PassportScanning.getInstance().language]);
        mail_edt.setHint(getResources().getStringArray(R.array.emailhint_txt)[PassportScanning.getInstance().language]);
        mail_info_txt.setText(getResources().getStringArray(R.array.emailinfo_txt)[PassportScanning.getInstance().language]);
        done_bt.setText(getResources().getStringArray(R.array.creatpassport_txt)[PassportScanning.getInstance().language]);
    }


    public void initValue() {

    }

    public final void initPager() {
        viewPager = findViewById(R.id.viewPager);


        bannerAdapter = new BannerAdapter(this, bannerList, viewPager);




        viewPager.setAdapter(bannerAdapter);

        // Keeps currentPage in step with swipes, so the next automatic move continues from the
        // page on screen.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });


        // Runs as pages move and resizes the pager to the measured height of each page it
        // transforms.
        viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                updatePagerHeightForChild(page);
            }
        });

    }

    public final void initListView() {
        recyclerView = findViewById(R.id.recyclerView);


        // TermsAdapter reads termsList from PassportScanning directly, so no list is passed in.
        adapter = new TermsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public final void updatePagerHeightForChild(View view) {
        // Posting defers the work until the page has been laid out, so getWidth returns its real
        // width.
        view.post(new Runnable() {
            @Override
            public void run() {
                int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
                // Measuring with an exact width and an unbounded height gives the height the
                // content needs at that width, and that height becomes the pager's height.
                int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(wMeasureSpec, hMeasureSpec);

                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.height = view.getMeasuredHeight();
                viewPager.setLayoutParams(layoutParams);

                viewPager.invalidate();
            }
        });
    }
}
