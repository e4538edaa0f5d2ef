/*
 * Shows one chapter page's rows in a list and reacts to taps on them. Each row comes from a
 * ListItem: the header row calls back into the shared ViewPagerAdapter for this page's position,
 * and sentence rows read that page's PageItem to decide whether the Korean line shows. After a
 * header tap, notifyDataSetChanged makes the list rebind every visible row, so each one rereads
 * the Korean flag. The TextToSpeech instance comes from the caller and is used only to speak
 * English text.
 */
package com.talvalor.deevajessica;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of one chapter page: the header row switches the page's Korean lines, and a sentence row
 * speaks its English sentence when tapped.
 */
public class ListViewAdapter extends BaseAdapter {

    /**
     * Used to inflate row layouts when the list has no recycled view to hand back.
     */
    private LayoutInflater mLayoutInflater;
    private TextToSpeech mTextToSpeech;
    private ArrayList<ListItem> mListItemArrayList;
    /**
     * Holds the page states and the toggle; mPosition picks this list's page among them.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    private int mPosition;

    public ListViewAdapter(Context ctx, TextToSpeech textToSpeech, ArrayList<ListItem> listItemArrayList,
                           ViewPagerAdapter viewPagerAdapter, int position) {
        mLayoutInflater = LayoutInflater.from(ctx);
        mTextToSpeech = textToSpeech;
        mListItemArrayList = listItemArrayList;
        mViewPagerAdapter = viewPagerAdapter;
        mPosition = position;
    }

    @Override
    public int getCount() {
        return mListItemArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mListItemArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Two view types mean the list only hands back a recycled view from a row of the same kind, so
     * a header view is never reused for a sentence row.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Header rows are type 0 and sentence rows type 1; both values must stay below
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int i) {
        return mListItemArrayList.get(i).mHeader ? 0 : 1;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final ListItem listItem = mListItemArrayList.get(i);
        if (listItem.mHeader) {
            View v = convertView != null ? convertView : mLayoutInflater.inflate(R.layout.listview_header, parent, false);
            // Listeners are set on every bind because a recycled view may still carry the listener
            // from the row it showed before.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewPagerAdapter.togglePageText(mPosition);
                    notifyDataSetChanged();
                }
            });
            return v;
        }

        // When convertView is not null it is a type-1 view, so the two TextViews below exist in
        // it.
        View v = convertView != null ? convertView : mLayoutInflater.inflate(R.layout.listview_item, parent, false);
        ((TextView) v.findViewById(R.id.listview_item_en)).setText(listItem.mEnString);
        TextView krTextView = v.findViewById(R.id.listview_item_kr);
        krTextView.setText(listItem.mKrString);
        // The flag is read per bind, so a header tap shows its effect only once the rows are
        // rebound.
        krTextView.setVisibility(mViewPagerAdapter.mPageArrayList.get(mPosition).mShowKorean ? View.VISIBLE : View.GONE);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops any sentence still being spoken, so the latest tap is heard at
                // once.
                mTextToSpeech.speak(listItem.mEnString, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return v;
    }
}
