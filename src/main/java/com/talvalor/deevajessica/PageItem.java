package com.talvalor.deevajessica;

/**
 * One pager page's state: whether its Korean lines show.
 */
public class PageItem {
    public boolean mShowKorean = true;
}
