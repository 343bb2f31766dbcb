package com.android.download.okhttp3.yt;
public class YTManager { static YTManager i = new YTManager(); public static YTManager getInstance(){return i;} public void init(android.content.Context c){} }
