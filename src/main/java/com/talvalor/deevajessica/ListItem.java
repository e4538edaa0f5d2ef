package com.talvalor.deevajessica;

/**
 * One list row: the header switch, or an English/Korean sentence pair.
 */
public class ListItem {
    public boolean mHeader;
    public String mEnString;
    public String mKrString;

    public ListItem(boolean header, String enString, String krString) {
        mHeader = header;
        mEnString = enString;
        mKrString = krString;
    }
}
