package com.android.download.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.android.download.untils.Constants;

import app.core.AppConfig;

public class Sourcefrom {

    // Called once per start: counts the opens that SongListFragment compares with SetBean.opencount.
    public static void initConstants() {
        // Each call adds one to the stored count.
        Constants.setOpenCount(Constants.getOpenCount() + 1);
    }

    public static boolean isVpnActive() {
        ConnectivityManager cm = (ConnectivityManager) AppConfig.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // There is no active network when offline, and then this returns false.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    // The user AppConfig found on a device that is not risky (selected index above 0).
    public static boolean isAllowed() {
        return AppConfig.normalUser;
    }

    // A video url's id: its "v" parameter (watch?v=ID), else its last path segment (youtu.be/ID).
    public static String getIdFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if (id == null) id = uri.getLastPathSegment();
        // When there is neither a v parameter nor a path, the whole url serves as the id.
        return id != null ? id : url;
    }
}
