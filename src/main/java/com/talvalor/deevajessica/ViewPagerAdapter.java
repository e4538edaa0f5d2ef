/*
 * Supplies the pages of a swipeable pager: a greeting page at position 11 and, at the other
 * positions, a list of 30 English/Korean sentence pairs read from two parallel tables of string
 * resources. Each list page gets its own text-to-speech engine. That engine is handed to the list
 * adapter together with this adapter and the page position, and it is stored in the page view's
 * tag so destroyItem can shut it down when the pager drops the page. The page count comes from the
 * shared PageItem list, whose per-page Korean flag togglePageText flips.
 */
package com.talvalor.deevajessica;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The view returned by instantiateItem doubles as the pager's key object for that page, which is
 * what lets isViewFromObject be a plain identity check.
 */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * The list is kept by reference, not copied, so later changes made through the caller's list
     * change getCount and are seen by togglePageText.
     */
    public ArrayList<PageItem> mPageArrayList;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Reassigned on every list-page instantiation, so it holds only the most recently created
     * engine; each page's own engine is reached through that page view's tag.
     */
    private TextToSpeech mTextToSpeech;

    /**
     * ctx is used both to build the inflater and to resolve the sentence strings in
     * instantiateItem, so it must stay valid while pages are being created.
     */
    public ViewPagerAdapter(Context ctx, ArrayList<PageItem> pageArrayList) {
        mContext = ctx;
        mPageArrayList =pageArrayList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Page count follows the PageItem list, not the resource tables; with 12 items the
        // positions are 0 to 11, where 0 to 10 index the tables and 11 is the greeting page.
        return mPageArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Works because instantiateItem returns the very View it adds to the container.
        return v == obj;
    }

    /**
     * Eleven rows of thirty resource ids each, indexed as [position][sentence]; for example
     * position 3, sentence index 0 reads R.string.dj04_01_en. Any position other than 11 that is
     * passed to instantiateItem must therefore be below 11, the row count.
     */
    private int[][] mEnStringResourceIdArray = {
        { R.string.dj01_01_en, R.string.dj01_02_en, R.string.dj01_03_en, R.string.dj01_04_en, R.string.dj01_05_en, R.string.dj01_06_en, R.string.dj01_07_en, R.string.dj01_08_en, R.string.dj01_09_en, R.string.dj01_10_en, R.string.dj01_11_en, R.string.dj01_12_en, R.string.dj01_13_en, R.string.dj01_14_en, R.string.dj01_15_en, R.string.dj01_16_en, R.string.dj01_17_en, R.string.dj01_18_en, R.string.dj01_19_en, R.string.dj01_20_en, R.string.dj01_21_en, R.string.dj01_22_en, R.string.dj01_23_en, R.string.dj01_24_en, R.string.dj01_25_en, R.string.dj01_26_en, R.string.dj01_27_en, R.string.dj01_28_en, R.string.dj01_29_en, R.string.dj01_30_en },
        { R.string.dj02_01_en, R.string.dj02_02_en, R.string.dj02_03_en, R.string.dj02_04_en, R.string.dj02_05_en, R.string.dj02_06_en, R.string.dj02_07_en, R.string.dj02_08_en, R.string.dj02_09_en, R.string.dj02_10_en, R.string.dj02_11_en, R.string.dj02_12_en, R.string.dj02_13_en, R.string.dj02_14_en, R.string.dj02_15_en, R.string.dj02_16_en, R.string.dj02_17_en, R.string.dj02_18_en, R.string.dj02_19_en, R.string.dj02_20_en, R.string.dj02_21_en, R.string.dj02_22_en, R.string.dj02_23_en, R.string.dj02_24_en, R.string.dj02_25_en, R.string.dj02_26_en, R.string.dj02_27_en, R.string.dj02_28_en, R.string.dj02_29_en, R.string.dj02_30_en },
        { R.string.dj03_01_en, R.string.dj03_02_en, R.string.dj03_03_en, R.string.dj03_04_en, R.string.dj03_05_en, R.string.dj03_06_en, R.string.dj03_07_en, R.string.dj03_08_en, R.string.dj03_09_en, R.string.dj03_10_en, R.string.dj03_11_en, R.string.dj03_12_en, R.string.dj03_13_en, R.string.dj03_14_en, R.string.dj03_15_en, R.string.dj03_16_en, R.string.dj03_17_en, R.string.dj03_18_en, R.string.dj03_19_en, R.string.dj03_20_en, R.string.dj03_21_en, R.string.dj03_22_en, R.string.dj03_23_en, R.string.dj03_24_en, R.string.dj03_25_en, R.string.dj03_26_en, R.string.dj03_27_en, R.string.dj03_28_en, R.string.dj03_29_en, R.string.dj03_30_en },
        { R.string.dj04_01_en, R.string.dj04_02_en, R.string.dj04_03_en, R.string.dj04_04_en, R.string.dj04_05_en, R.string.dj04_06_en, R.string.dj04_07_en, R.string.dj04_08_en, R.string.dj04_09_en, R.string.dj04_10_en, R.string.dj04_11_en, R.string.dj04_12_en, R.string.dj04_13_en, R.string.dj04_14_en, R.string.dj04_15_en, R.string.dj04_16_en, R.string.dj04_17_en, R.string.dj04_18_en, R.string.dj04_19_en, R.string.dj04_20_en, R.string.dj04_21_en, R.string.dj04_22_en, R.string.dj04_23_en, R.string.dj04_24_en, R.string.dj04_25_en, R.string.dj04_26_en, R.string.dj04_27_en, R.string.dj04_28_en, R.string.dj04_29_en, R.string.dj04_30_en },
        { R.string.dj05_01_en, R.string.dj05_02_en, R.string.dj05_03_en, R.string.dj05_04_en, R.string.dj05_05_en, R.string.dj05_06_en, R.string.dj05_07_en, R.string.dj05_08_en, R.string.dj05_09_en, R.string.dj05_10_en, R.string.dj05_11_en, R.string.dj05_12_en, R.string.dj05_13_en, R.string.dj05_14_en, R.string.dj05_15_en, R.string.dj05_16_en, R.string.dj05_17_en, R.string.dj05_18_en, R.string.dj05_19_en, R.string.dj05_20_en, R.string.dj05_21_en, R.string.dj05_22_en, R.string.dj05_23_en, R.string.dj05_24_en, R.string.dj05_25_en, R.string.dj05_26_en, R.string.dj05_27_en, R.string.dj05_28_en, R.string.dj05_29_en, R.string.dj05_30_en },
        { R.string.dj06_01_en, R.string.dj06_02_en, R.string.dj06_03_en, R.string.dj06_04_en, R.string.dj06_05_en, R.string.dj06_06_en, R.string.dj06_07_en, R.string.dj06_08_en, R.string.dj06_09_en, R.string.dj06_10_en, R.string.dj06_11_en, R.string.dj06_12_en, R.string.dj06_13_en, R.string.dj06_14_en, R.string.dj06_15_en, R.string.dj06_16_en, R.string.dj06_17_en, R.string.dj06_18_en, R.string.dj06_19_en, R.string.dj06_20_en, R.string.dj06_21_en, R.string.dj06_22_en, R.string.dj06_23_en, R.string.dj06_24_en, R.string.dj06_25_en, R.string.dj06_26_en, R.string.dj06_27_en, R.string.dj06_28_en, R.string.dj06_29_en, R.string.dj06_30_en },
        { R.string.dj07_01_en, R.string.dj07_02_en, R.string.dj07_03_en, R.string.dj07_04_en, R.string.dj07_05_en, R.string.dj07_06_en, R.string.dj07_07_en, R.string.dj07_08_en, R.string.dj07_09_en, R.string.dj07_10_en, R.string.dj07_11_en, R.string.dj07_12_en, R.string.dj07_13_en, R.string.dj07_14_en, R.string.dj07_15_en, R.string.dj07_16_en, R.string.dj07_17_en, R.string.dj07_18_en, R.string.dj07_19_en, R.string.dj07_20_en, R.string.dj07_21_en, R.string.dj07_22_en, R.string.dj07_23_en, R.string.dj07_24_en, R.string.dj07_25_en, R.string.dj07_26_en, R.string.dj07_27_en, R.string.dj07_28_en, R.string.dj07_29_en, R.string.dj07_30_en },
        { R.string.dj08_01_en, R.string.dj08_02_en, R.string.dj08_03_en, R.string.dj08_04_en, R.string.dj08_05_en, R.string.dj08_06_en, R.string.dj08_07_en, R.string.dj08_08_en, R.string.dj08_09_en, R.string.dj08_10_en, R.string.dj08_11_en, R.string.dj08_12_en, R.string.dj08_13_en, R.string.dj08_14_en, R.string.dj08_15_en, R.string.dj08_16_en, R.string.dj08_17_en, R.string.dj08_18_en, R.string.dj08_19_en, R.string.dj08_20_en, R.string.dj08_21_en, R.string.dj08_22_en, R.string.dj08_23_en, R.string.dj08_24_en, R.string.dj08_25_en, R.string.dj08_26_en, R.string.dj08_27_en, R.string.dj08_28_en, R.string.dj08_29_en, R.string.dj08_30_en },
        { R.string.dj09_01_en, R.string.dj09_02_en, R.string.dj09_03_en, R.string.dj09_04_en, R.string.dj09_05_en, R.string.dj09_06_en, R.string.dj09_07_en, R.string.dj09_08_en, R.string.dj09_09_en, R.string.dj09_10_en, R.string.dj09_11_en, R.string.dj09_12_en, R.string.dj09_13_en, R.string.dj09_14_en, R.string.dj09_15_en, R.string.dj09_16_en, R.string.dj09_17_en, R.string.dj09_18_en, R.string.dj09_19_en, R.string.dj09_20_en, R.string.dj09_21_en, R.string.dj09_22_en, R.string.dj09_23_en, R.string.dj09_24_en, R.string.dj09_25_en, R.string.dj09_26_en, R.string.dj09_27_en, R.string.dj09_28_en, R.string.dj09_29_en, R.string.dj09_30_en },
        { R.string.dj10_01_en, R.string.dj10_02_en, R.string.dj10_03_en, R.string.dj10_04_en, R.string.dj10_05_en, R.string.dj10_06_en, R.string.dj10_07_en, R.string.dj10_08_en, R.string.dj10_09_en, R.string.dj10_10_en, R.string.dj10_11_en, R.string.dj10_12_en, R.string.dj10_13_en, R.string.dj10_14_en, R.string.dj10_15_en, R.string.dj10_16_en, R.string.dj10_17_en, R.string.dj10_18_en, R.string.dj10_19_en, R.string.dj10_20_en, R.string.dj10_21_en, R.string.dj10_22_en, R.string.dj10_23_en, R.string.dj10_24_en, R.string.dj10_25_en, R.string.dj10_26_en, R.string.dj10_27_en, R.string.dj10_28_en, R.string.dj10_29_en, R.string.dj10_30_en },
        { R.string.dj11_01_en, R.string.dj11_02_en, R.string.dj11_03_en, R.string.dj11_04_en, R.string.dj11_05_en, R.string.dj11_06_en, R.string.dj11_07_en, R.string.dj11_08_en, R.string.dj11_09_en, R.string.dj11_10_en, R.string.dj11_11_en, R.string.dj11_12_en, R.string.dj11_13_en, R.string.dj11_14_en, R.string.dj11_15_en, R.string.dj11_16_en, R.string.dj11_17_en, R.string.dj11_18_en, R.string.dj11_19_en, R.string.dj11_20_en, R.string.dj11_21_en, R.string.dj11_22_en, R.string.dj11_23_en, R.string.dj11_24_en, R.string.dj11_25_en, R.string.dj11_26_en, R.string.dj11_27_en, R.string.dj11_28_en, R.string.dj11_29_en, R.string.dj11_30_en }
    };
    /**
     * Must match the English table row for row and column for column, because instantiateItem
     * reads both tables with the same two indices to form each sentence pair.
     */
    private int[][] mKrStringResourceIdArray = {
        { R.string.dj01_01_kr, R.string.dj01_02_kr, R.string.dj01_03_kr, R.string.dj01_04_kr, R.string.dj01_05_kr, R.string.dj01_06_kr, R.string.dj01_07_kr, R.string.dj01_08_kr, R.string.dj01_09_kr, R.string.dj01_10_kr, R.string.dj01_11_kr, R.string.dj01_12_kr, R.string.dj01_13_kr, R.string.dj01_14_kr, R.string.dj01_15_kr, R.string.dj01_16_kr, R.string.dj01_17_kr, R.string.dj01_18_kr, R.string.dj01_19_kr, R.string.dj01_20_kr, R.string.dj01_21_kr, R.string.dj01_22_kr, R.string.dj01_23_kr, R.string.dj01_24_kr, R.string.dj01_25_kr, R.string.dj01_26_kr, R.string.dj01_27_kr, R.string.dj01_28_kr, R.string.dj01_29_kr, R.string.dj01_30_kr },
        { R.string.dj02_01_kr, R.string.dj02_02_kr, R.string.dj02_03_kr, R.string.dj02_04_kr, R.string.dj02_05_kr, R.string.dj02_06_kr, R.string.dj02_07_kr, R.string.dj02_08_kr, R.string.dj02_09_kr, R.string.dj02_10_kr, R.string.dj02_11_kr, R.string.dj02_12_kr, R.string.dj02_13_kr, R.string.dj02_14_kr, R.string.dj02_15_kr, R.string.dj02_16_kr, R.string.dj02_17_kr, R.string.dj02_18_kr, R.string.dj02_19_kr, R.string.dj02_20_kr, R.string.dj02_21_kr, R.string.dj02_22_kr, R.string.dj02_23_kr, R.string.dj02_24_kr, R.string.dj02_25_kr, R.string.dj02_26_kr, R.string.dj02_27_kr, R.string.dj02_28_kr, R.string.dj02_29_kr, R.string.dj02_30_kr },
        { R.string.dj03_01_kr, R.string.dj03_02_kr, R.string.dj03_03_kr, R.string.dj03_04_kr, R.string.dj03_05_kr, R.string.dj03_06_kr, R.string.dj03_07_kr, R.string.dj03_08_kr, R.string.dj03_09_kr, R.string.dj03_10_kr, R.string.dj03_11_kr, R.string.dj03_12_kr, R.string.dj03_13_kr, R.string.dj03_14_kr, R.string.dj03_15_kr, R.string.dj03_16_kr, R.string.dj03_17_kr, R.string.dj03_18_kr, R.string.dj03_19_kr, R.string.dj03_20_kr, R.string.dj03_21_kr, R.string.dj03_22_kr, R.string.dj03_23_kr, R.string.dj03_24_kr, R.string.dj03_25_kr, R.string.dj03_26_kr, R.string.dj03_27_kr, R.string.dj03_28_kr, R.string.dj03_29_kr, R.string.dj03_30_kr },
        { R.string.dj04_01_kr, R.string.dj04_02_kr, R.string.dj04_03_kr, R.string.dj04_04_kr, R.string.dj04_05_kr, R.string.dj04_06_kr, R.string.dj04_07_kr, R.string.dj04_08_kr, R.string.dj04_09_kr, R.string.dj04_10_kr, R.string.dj04_11_kr, R.string.dj04_12_kr, R.string.dj04_13_kr, R.string.dj04_14_kr, R.string.dj04_15_kr, R.string.dj04_16_kr, R.string.dj04_17_kr, R.string.dj04_18_kr, R.string.dj04_19_kr, R.string.dj04_20_kr, R.string.dj04_21_kr, R.string.dj04_22_kr, R.string.dj04_23_kr, R.string.dj04_24_kr, R.string.dj04_25_kr, R.string.dj04_26_kr, R.string.dj04_27_kr, R.string.dj04_28_kr, R.string.dj04_29_kr, R.string.dj04_30_kr },
        { R.string.dj05_01_kr, R.string.dj05_02_kr, R.string.dj05_03_kr, R.string.dj05_04_kr, R.string.dj05_05_kr, R.string.dj05_06_kr, R.string.dj05_07_kr, R.string.dj05_08_kr, R.string.dj05_09_kr, R.string.dj05_10_kr, R.string.dj05_11_kr, R.string.dj05_12_kr, R.string.dj05_13_kr, R.string.dj05_14_kr, R.string.dj05_15_kr, R.string.dj05_16_kr, R.string.dj05_17_kr, R.string.dj05_18_kr, R.string.dj05_19_kr, R.string.dj05_20_kr, R.string.dj05_21_kr, R.string.dj05_22_kr, R.string.dj05_23_kr, R.string.dj05_24_kr, R.string.dj05_25_kr, R.string.dj05_26_kr, R.string.dj05_27_kr, R.string.dj05_28_kr, R.string.dj05_29_kr, R.string.dj05_30_kr },
        { R.string.dj06_01_kr, R.string.dj06_02_kr, R.string.dj06_03_kr, R.string.dj06_04_kr, R.string.dj06_05_kr, R.string.dj06_06_kr, R.string.dj06_07_kr, R.string.dj06_08_kr, R.string.dj06_09_kr, R.string.dj06_10_kr, R.string.dj06_11_kr, R.string.dj06_12_kr, R.string.dj06_13_kr, R.string.dj06_14_kr, R.string.dj06_15_kr, R.string.dj06_16_kr, R.string.dj06_17_kr, R.string.dj06_18_kr, R.string.dj06_19_kr, R.string.dj06_20_kr, R.string.dj06_21_kr, R.string.dj06_22_kr, R.string.dj06_23_kr, R.string.dj06_24_kr, R.string.dj06_25_kr, R.string.dj06_26_kr, R.string.dj06_27_kr, R.string.dj06_28_kr, R.string.dj06_29_kr, R.string.dj06_30_kr },
        { R.string.dj07_01_kr, R.string.dj07_02_kr, R.string.dj07_03_kr, R.string.dj07_04_kr, R.string.dj07_05_kr, R.string.dj07_06_kr, R.string.dj07_07_kr, R.string.dj07_08_kr, R.string.dj07_09_kr, R.string.dj07_10_kr, R.string.dj07_11_kr, R.string.dj07_12_kr, R.string.dj07_13_kr, R.string.dj07_14_kr, R.string.dj07_15_kr, R.string.dj07_16_kr, R.string.dj07_17_kr, R.string.dj07_18_kr, R.string.dj07_19_kr, R.string.dj07_20_kr, R.string.dj07_21_kr, R.string.dj07_22_kr, R.string.dj07_23_kr, R.string.dj07_24_kr, R.string.dj07_25_kr, R.string.dj07_26_kr, R.string.dj07_27_kr, R.string.dj07_28_kr, R.string.dj07_29_kr, R.string.dj07_30_kr },
        { R.string.dj08_01_kr, R.string.dj08_02_kr, R.string.dj08_03_kr, R.string.dj08_04_kr, R.string.dj08_05_kr, R.string.dj08_06_kr, R.string.dj08_07_kr, R.string.dj08_08_kr, R.string.dj08_09_kr, R.string.dj08_10_kr, R.string.dj08_11_kr, R.string.dj08_12_kr, R.string.dj08_13_kr, R.string.dj08_14_kr, R.string.dj08_15_kr, R.string.dj08_16_kr, R.string.dj08_17_kr, R.string.dj08_18_kr, R.string.dj08_19_kr, R.string.dj08_20_kr, R.string.dj08_21_kr, R.string.dj08_22_kr, R.string.dj08_23_kr, R.string.dj08_24_kr, R.string.dj08_25_kr, R.string.dj08_26_kr, R.string.dj08_27_kr, R.string.dj08_28_kr, R.string.dj08_29_kr, R.string.dj08_30_kr },
        { R.string.dj09_01_kr, R.string.dj09_02_kr, R.string.dj09_03_kr, R.string.dj09_04_kr, R.string.dj09_05_kr, R.string.dj09_06_kr, R.string.dj09_07_kr, R.string.dj09_08_kr, R.string.dj09_09_kr, R.string.dj09_10_kr, R.string.dj09_11_kr, R.string.dj09_12_kr, R.string.dj09_13_kr, R.string.dj09_14_kr, R.string.dj09_15_kr, R.string.dj09_16_kr, R.string.dj09_17_kr, R.string.dj09_18_kr, R.string.dj09_19_kr, R.string.dj09_20_kr, R.string.dj09_21_kr, R.string.dj09_22_kr, R.string.dj09_23_kr, R.string.dj09_24_kr, R.string.dj09_25_kr, R.string.dj09_26_kr, R.string.dj09_27_kr, R.string.dj09_28_kr, R.string.dj09_29_kr, R.string.dj09_30_kr },
        { R.string.dj10_01_kr, R.string.dj10_02_kr, R.string.dj10_03_kr, R.string.dj10_04_kr, R.string.dj10_05_kr, R.string.dj10_06_kr, R.string.dj10_07_kr, R.string.dj10_08_kr, R.string.dj10_09_kr, R.string.dj10_10_kr, R.string.dj10_11_kr, R.string.dj10_12_kr, R.string.dj10_13_kr, R.string.dj10_14_kr, R.string.dj10_15_kr, R.string.dj10_16_kr, R.string.dj10_17_kr, R.string.dj10_18_kr, R.string.dj10_19_kr, R.string.dj10_20_kr, R.string.dj10_21_kr, R.string.dj10_22_kr, R.string.dj10_23_kr, R.string.dj10_24_kr, R.string.dj10_25_kr, R.string.dj10_26_kr, R.string.dj10_27_kr, R.string.dj10_28_kr, R.string.dj10_29_kr, R.string.dj10_30_kr },
        { R.string.dj11_01_kr, R.string.dj11_02_kr, R.string.dj11_03_kr, R.string.dj11_04_kr, R.string.dj11_05_kr, R.string.dj11_06_kr, R.string.dj11_07_kr, R.string.dj11_08_kr, R.string.dj11_09_kr, R.string.dj11_10_kr, R.string.dj11_11_kr, R.string.dj11_12_kr, R.string.dj11_13_kr, R.string.dj11_14_kr, R.string.dj11_15_kr, R.string.dj11_16_kr, R.string.dj11_17_kr, R.string.dj11_18_kr, R.string.dj11_19_kr, R.string.dj11_20_kr, R.string.dj11_21_kr, R.string.dj11_22_kr, R.string.dj11_23_kr, R.string.dj11_24_kr, R.string.dj11_25_kr, R.string.dj11_26_kr, R.string.dj11_27_kr, R.string.dj11_28_kr, R.string.dj11_29_kr, R.string.dj11_30_kr }
    };

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 11 is the greeting page; the others list the sentences of one chapter.
        View v;
        // Only position 11 takes this branch; every other position reaches the table lookups
        // below.
        if (position == 11) {
            // Inflated with a null root, so the greeting layout's own root layout attributes are
            // not applied here; the view gets its parameters when it is added to the container.
            v = mLayoutInflater.inflate(R.layout.viewpager_item_greet, null);
        } else {
            // Also inflated with a null root; the ListView inside it is looked up by id after
            // inflation.
            v = mLayoutInflater.inflate(R.layout.viewpager_item, null);
            // List items: a header placeholder followed by the page's English/Korean sentence pairs
            ArrayList<ListItem> listItemArrayList = new ArrayList<ListItem>();
            // The header entry carries no text, so the list ends up with 31 items: this
            // placeholder plus 30 sentence pairs.
            listItemArrayList.add(new ListItem(true, null, null));
            // The bound of 30 equals the column count of both tables; a larger bound would index
            // past the end of each row.
            for (int i = 0; i < 30; i++) {
                // Strings are resolved at page creation through mContext, so each page holds the
                // text of the locale that is active when it is built.
                String enString = mContext.getString(mEnStringResourceIdArray[position][i]);
                String krString = mContext.getString(mKrStringResourceIdArray[position][i]);
                listItemArrayList.add(new ListItem(false, enString, krString));
            }
            // A fresh engine is built for each list page, from MainApplication.getContext() rather
            // than from mContext. The init listener ignores the status, so this class does not
            // record whether the engine became ready.
            mTextToSpeech = new TextToSpeech(MainApplication.getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                }
            });

            //ListViewAdapter
            ListViewAdapter listViewAdapter = new ListViewAdapter(mContext, mTextToSpeech, listItemArrayList, this, position);

            // Listview
            ListView listview = v.findViewById(R.id.listview);
            // Set DividerHeight
            listview.setDividerHeight(16);
            // Set Footer
            View footerView = mLayoutInflater.inflate( R.layout.listview_footer, container, false );
            // ListView children need AbsListView.LayoutParams, so the parameters generated for the
            // container's type are replaced before the footer is added.
            footerView.setLayoutParams( new AbsListView.LayoutParams( AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT ) );
            // A null data object and isSelectable false keep the footer from acting as a clickable
            // or selectable list row. It is added before setAdapter, the order that older platform
            // releases required for footers.
            listview.addFooterView( footerView, null, false );
            // Set Adapter
            listview.setAdapter(listViewAdapter);
            // Only list pages get a tag; the greeting page keeps a null tag, which is what lets
            // destroyItem skip the shutdown for it.
            v.setTag(mTextToSpeech);
        }
        // The page must be attached to the container here, because the pager expects
        // instantiateItem to add the view itself.
        container.addView(v, null);
        // The returned object is the key that isViewFromObject and destroyItem later receive for
        // this position.
        return v;
    }

    /**
     * Changes only the PageItem flag; no page view is rebuilt or refreshed here. A position
     * outside the list makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public void togglePageText(int position) {
        PageItem pageItem = mPageArrayList.get(position);
        // A plain flip: false becomes true, and a second call with the same position restores
        // false.
        pageItem.mShowKorean = !pageItem.mShowKorean;
    }

    /**
     * The object is the View that instantiateItem returned for this position, so the casts below
     * hold for pages built by this adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view does not clear its tag, so the engine can still be read from it
        // afterwards.
        container.removeView((View)object);
        // A list page's tag is its TextToSpeech, which is shut down with the page.
        Object tag = ((View)object).getTag();
        // Any non-null tag is treated as a TextToSpeech, since instantiateItem is the only place
        // in this class that sets one. Calling shutdown releases that page's engine, and a page
        // created again later gets a new engine rather than reusing this one.
        if (tag != null) ((TextToSpeech)tag).shutdown();
    }

}
