package com.talvalor.deevajessica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {

    private MainActivity mActivity;
    private ViewPager mViewPager;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mViewPager = (ViewPager) mActivity.findViewById(R.id.viewpager);
    }

    /** Shows the page at position and returns the pager's child that is on screen. */
    private View showPage(int position) {
        mViewPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View page = mViewPager.getChildAt(i);
            if (page.getLeft() == mViewPager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private TextView krText(ListView listView, int row) {
        return (TextView) listView.getChildAt(row).findViewById(R.id.listview_item_kr);
    }

    @Test
    public void chapterPageListsHeaderThirtySentencePairsAndFooter() {
        ListView listView = (ListView) showPage(3).findViewById(R.id.listview);

        assertEquals(32, listView.getAdapter().getCount());
        assertTrue(((ListItem) listView.getAdapter().getItem(0)).mHeader);
        assertEquals(1, listView.getFooterViewsCount());
        View row = listView.getChildAt(5);
        assertEquals(mActivity.getString(R.string.dj04_05_en),
                ((TextView) row.findViewById(R.id.listview_item_en)).getText().toString());
        assertEquals(mActivity.getString(R.string.dj04_05_kr), krText(listView, 5).getText().toString());
        assertEquals(View.VISIBLE, krText(listView, 5).getVisibility());
    }

    @Test
    public void greetingPageHasNoList() {
        View page = showPage(11);

        assertNull(page.findViewById(R.id.listview));
        assertEquals(mActivity.getString(R.string.greet), ((TextView) page).getText().toString());
    }

    @Test
    public void tappingASentenceRowSpeaksItsEnglish() {
        // Beside the greeting page only page 10 builds a list, so the last TextToSpeech is its own.
        showPage(11);
        ListView listView = null;
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View list = mViewPager.getChildAt(i).findViewById(R.id.listview);
            listView = list != null ? (ListView) list : listView;
        }

        listView.getChildAt(5).performClick();

        ShadowTextToSpeech textToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(mActivity.getString(R.string.dj11_05_en), textToSpeech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, textToSpeech.getQueueMode());
    }

    @Test
    public void tappingTheHeaderTogglesThatPagesKoreanLinesOnly() {
        ListView listView = (ListView) showPage(3).findViewById(R.id.listview);
        ViewPagerAdapter adapter = (ViewPagerAdapter) mViewPager.getAdapter();

        listView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(View.GONE, krText(listView, 5).getVisibility());
        assertFalse(adapter.mPageArrayList.get(3).mShowKorean);
        assertTrue(adapter.mPageArrayList.get(2).mShowKorean);
        assertTrue(adapter.mPageArrayList.get(4).mShowKorean);

        listView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(View.VISIBLE, krText(listView, 5).getVisibility());
        assertTrue(adapter.mPageArrayList.get(3).mShowKorean);
    }
}
