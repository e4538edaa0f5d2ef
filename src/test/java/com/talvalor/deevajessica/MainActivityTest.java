/*
 * Drives MainActivity's pager under Robolectric on a fixed 360x800dp screen. setUp runs the
 * activity through its whole start-up lifecycle. showPage jumps to a page, runs the main looper so
 * the pager lays out its pages, then picks a laid-out child by where it sits. The tests then read
 * or click list rows, check the TextToSpeech shadows, and read the adapter's PageItem flags.
 */
package com.talvalor.deevajessica;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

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
        mViewPager = mActivity.findViewById(R.id.viewpager);
    }

    /** Shows the page at position and returns the pager's child that lies offset pages from it. */
    private View showPage(int position, int offset) {
        // Passing false jumps straight to the page with no scroll animation.
        mViewPager.setCurrentItem(position, false);
        // Runs 100 ms of pending main-looper work so the pager adds and lays out the pages around
        // the new position.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        for (int i = 0; ; i++) {
            View page = mViewPager.getChildAt(i);
            // Pages sit side by side one pager width apart. The current page's left edge equals
            // scrollX, so offset 0 picks the shown page and -1 picks the one just to its left.
            if (page.getLeft() == mViewPager.getScrollX() + offset * mViewPager.getWidth()) return page;
        }
    }

    private TextView rowText(ListView listView, int row, int id) {
        return listView.getChildAt(row).findViewById(id);
    }

    @Test
    public void chapterPageListsHeaderThirtySentencePairsAndFooter() {
        ListView listView = showPage(3, 0).findViewById(R.id.listview);

        // 32 rows are one header, thirty sentence rows and one footer.
        assertEquals(32, listView.getAdapter().getCount());
        // Row 0 is the header, so row 5 holds sentence 05, and pager position 3 maps to the dj04
        // strings.
        assertEquals(mActivity.getString(R.string.dj04_05_en), rowText(listView, 5, R.id.listview_item_en).getText().toString());
        assertEquals(mActivity.getString(R.string.dj04_05_kr), rowText(listView, 5, R.id.listview_item_kr).getText().toString());
    }

    @Test
    public void greetingPageHasNoList() {
        View page = showPage(11, 0);

        assertNull(page.findViewById(R.id.listview));
        // The greeting page is itself a TextView, not a list.
        assertEquals(mActivity.getString(R.string.greet), ((TextView) page).getText().toString());
    }

    @Test
    public void tappingASentenceRowSpeaksItsEnglish() {
        // Page 10 is the last page built with a TextToSpeech when the greeting page is shown.
        ListView listView = showPage(11, -1).findViewById(R.id.listview);

        // Row 5 of page 10 holds the dj11_05 sentence pair.
        listView.getChildAt(5).performClick();

        ShadowTextToSpeech textToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(mActivity.getString(R.string.dj11_05_en), textToSpeech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, textToSpeech.getQueueMode());
    }

    @Test
    public void swipingAwayAPageShutsDownItsTextToSpeech() {
        // Taken before any paging, while the pager still shows its first pages. Jumping to page 5
        // moves those pages out of the pager, and the assertion checks that this engine was shut
        // down.
        TextToSpeech page1 = ShadowTextToSpeech.getLastTextToSpeechInstance();
        showPage(5, 0);
        assertTrue(shadowOf(page1).isShutdown());
    }

    @Test
    public void tappingTheHeaderTogglesThatPagesKoreanLinesOnly() {
        ListView listView = showPage(3, 0).findViewById(R.id.listview);
        // The test reads the adapter's page list directly, so it sees the same PageItem objects
        // the rows check.
        ArrayList<PageItem> pageArrayList = ((ViewPagerAdapter) mViewPager.getAdapter()).mPageArrayList;

        listView.getChildAt(0).performClick();
        // Lets the list rebind its rows after notifyDataSetChanged.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(View.GONE, rowText(listView, 5, R.id.listview_item_kr).getVisibility());
        assertFalse(pageArrayList.get(3).mShowKorean);
        // The neighbouring pages' flags must stay true, showing the toggle touched only position
        // 3.
        assertTrue(pageArrayList.get(2).mShowKorean && pageArrayList.get(4).mShowKorean);

        // A second tap flips the flag back, so the Korean line shows again.
        listView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(View.VISIBLE, rowText(listView, 5, R.id.listview_item_kr).getVisibility());
    }
}
