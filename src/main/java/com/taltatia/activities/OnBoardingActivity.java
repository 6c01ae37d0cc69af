/*
 * Shows five onboarding images in a ViewPager with an indicator and auto-advances them every 3000
 * ms after a 300 ms start delay. A Timer on a background thread posts each step to a Handler, so
 * the pager is changed on the main thread. The title and description follow the selected page
 * through onPageSelected. Tapping get-started opens LoginActivity, and the timer is cancelled in
 * onDestroy.
 */
package com.taltatia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.adapter.Imageadapter;
import com.taltatia.databinding.ActivityOnBoardingBinding;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OnBoardingActivity extends GlobalActivity {

    ActivityOnBoardingBinding activityOnBoardingBinding;
    Imageadapter viewPagerAdapter;
    private ArrayList<Integer> imageList = new ArrayList<>();
    /**
     * Delay and period are in milliseconds. currentPage is the next index the timer will show;
     * manual swipes don't change it, so auto-advance keeps its own count.
     */
    private Integer DELAY_MS=300,PERIOD_MS=3000,currentPage = 0;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOnBoardingBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        init();

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void init() {

        // Set here because onPageSelected does not fire for the initial page 0.
        activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle1);
        activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription1);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setupViewPager();
    }

    private void setupViewPager() {
        // List order is page order. Indexes 0 to 4 match the five text pairs in onPageSelected,
        // and any extra image would fall into its else branch.
        imageList.add(R.drawable.onboard4);
        imageList.add(R.drawable.onboard3);
        imageList.add(R.drawable.onboard);
        imageList.add(R.drawable.onboard1);
        imageList.add(R.drawable.onboard2);

        viewPagerAdapter = new Imageadapter(this, imageList);
        activityOnBoardingBinding.viewPager.setAdapter(viewPagerAdapter);
        activityOnBoardingBinding.viewPagerIndicator.setupWithViewPager(activityOnBoardingBinding.viewPager);


        // Auto-advances the pager, wrapping back to the first page
        Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // The reset happens before the page is set, so auto-advance cycles through every
                // page in the list.
                if (currentPage == imageList.size()) {
                    currentPage = 0;
                }
                // Trace: page 0 is shown and currentPage becomes 1. After page 4 is shown it
                // becomes 5, which equals the size, so the next tick resets it to 0.
                activityOnBoardingBinding.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Handler was created in onCreate on the main thread, so update runs there
                // rather than on the Timer's thread.
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);


        activityOnBoardingBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.v("OnBoarding", "posone" + position);
            }

            @Override
            public void onPageSelected(int position) {


                if (position == 0) {

                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle1);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription1);


                } else if (position == 1) {
                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle2);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription2);


                } else if (position == 2) {
                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle3);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription3);

                } else if (position == 3) {
                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle4);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription4);
                } else if (position == 4) {
                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle5);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription5);

                } else {
                    activityOnBoardingBinding.tvOnboardTitle.setText(R.string.onboardTitle1);
                    activityOnBoardingBinding.tvOnboardDescription.setText(R.string.onboardDescription1);

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);

        switch (view.getId()) {

            case R.id.off_btn_get_started:
                startActivity(new Intent(this,LoginActivity.class));
                // Finishing keeps back on the login screen from returning to onboarding.
                finish();
                break;
        }
    }


}
