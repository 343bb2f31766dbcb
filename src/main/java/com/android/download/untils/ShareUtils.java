package com.android.download.untils;
public class ShareUtils { public static void openInTargetApp(android.content.Context c, String p){ c.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + p))); } }
