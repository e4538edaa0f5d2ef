/*
 * Shows a splash screen in which seven title views each play their own animation resource. After
 * four seconds it opens MainActivity and finishes itself, so Back does not return to the splash.
 * The window flags set in onCreate dim the system bars and, on API 19 and later, let the layout
 * extend past the screen limits.
 */
package com.talvalor.deevajessica;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * The three top and four bottom title views, looked up in onCreate.
     */
    private View mTopTitle1, mTopTitle2, mTopTitle3, mBottomTitle1, mBottomTitle2, mBottomTitle3, mBottomTitle4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // LOW_PROFILE dims the status and navigation bar icons rather than hiding them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
        // The version check applies FLAG_LAYOUT_NO_LIMITS only on API 19 and up.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        mTopTitle1 = findViewById(R.id.splash_top_title_1);
        mTopTitle2 = findViewById(R.id.splash_top_title_2);
        mTopTitle3 = findViewById(R.id.splash_top_title_3);
        mBottomTitle1 = findViewById(R.id.splash_bottom_title_1);
        mBottomTitle2 = findViewById(R.id.splash_bottom_title_2);
        mBottomTitle3 = findViewById(R.id.splash_bottom_title_3);
        mBottomTitle4 = findViewById(R.id.splash_bottom_title_4);

        // Each view is made visible before its animation starts, so it shows during the animation
        // whatever visibility the layout gave it.
        mTopTitle1.setVisibility(View.VISIBLE);
        mTopTitle1.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.top_title_1));
        mTopTitle2.setVisibility(View.VISIBLE);
        mTopTitle2.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.top_title_2));
        mTopTitle3.setVisibility(View.VISIBLE);
        mTopTitle3.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.top_title_3));
        mBottomTitle1.setVisibility(View.VISIBLE);
        mBottomTitle1.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.bottom_title_1));
        mBottomTitle2.setVisibility(View.VISIBLE);
        mBottomTitle2.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.bottom_title_2));
        mBottomTitle3.setVisibility(View.VISIBLE);
        mBottomTitle3.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.bottom_title_3));
        mBottomTitle4.setVisibility(View.VISIBLE);
        mBottomTitle4.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this, R.anim.bottom_title_4));

        // The Handler is created on the main thread, so run executes there once the 4000 ms delay
        // has passed.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // If the activity is already finishing, for example because Back was pressed
                // during the delay, MainActivity is not launched.
                if (isFinishing()) return;
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // finish removes the splash from the back stack after MainActivity is started.
                finish();
            }
        }, 4000);
    }
}
