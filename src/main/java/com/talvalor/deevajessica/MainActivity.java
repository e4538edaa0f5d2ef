/*
 * Builds one PageItem per pager page and hands that list to ViewPagerAdapter.
 */
package com.talvalor.deevajessica;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Pages 0 to 10 are the chapters and page 11 is the greeting page.
        ArrayList<PageItem> pageArrayList = new ArrayList<PageItem>();
        // Every page gets its own PageItem, so hiding Korean on one chapter leaves the others
        // showing it. All twelve start with Korean visible.
        for (int i = 0; i < 12; i++) {
            pageArrayList.add(new PageItem());
        }

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(this, pageArrayList));
    }
}
