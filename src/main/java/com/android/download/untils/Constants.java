/*
 * Persists app settings, counters and cached objects in the default SharedPreferences of the
 * AppConfig application context, each behind a static getter and setter pair. Keys are decoded
 * once, when the class loads. Primitive values are stored directly, while the cached song list,
 * RatingState and SetBean are stored as Gson JSON strings and read back as null when absent or
 * empty. Most writes use apply, which updates memory at once and writes to disk in the background;
 * setBoolSettingC and setDisplayMode use commit instead.
 */
package com.android.download.untils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ui.rating.RatingState;

import com.android.download.StringFog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.core.AppConfig;

import app.player.DisplayMode;

import model.SongInfo;

import java.util.List;

public class Constants {

    private static final String cachedListKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String boolSettingDKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String boolSettingBKey =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String modeKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String spareKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String spareKeyB = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String boolSettingCKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String spareKeyC =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String featureFlagKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String boolSettingAKey =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String openCountKey =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String launchCountKey =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String displayModeKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String selectedIndexKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    /**
     * These fields are not backed by SharedPreferences, so they start over at 0, 0 and true in
     * each new process, and no getter or setter here touches them.
     */
    public static int pendingCount = 0;
    public static int interstitialShowCount = 0;
    public static boolean reloadLibrary = true;
    private static final String spareKeyD =  StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String ratingStateKey = StringFog.decrypt(new byte[]{}, new byte[]{});

    private static final String setBeanKey =StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Used only by setCachedList; the other methods build a fresh Gson on each call. One Gson
     * instance can be shared across threads.
     */
    private static Gson gson = new Gson();

    /**
     * Looks the preferences up on every call; Android keeps one instance per preferences file, so
     * repeated lookups return the same object.
     */
    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance());
    }


    /**
     * Synchronized on the Constants class, which orders concurrent list saves but not reads. A
     * serialization exception is swallowed and leaves the previous value stored.
     */
    public static synchronized void setCachedList(List<SongInfo> list) {
        SharedPreferences prefs = Constants.getPrefs();
        try {
            prefs.edit().putString(cachedListKey, gson.toJson(list)).apply();
        } catch (Exception ignored) {}
    }

    public static List<SongInfo> getCachedList() {
        SharedPreferences prefs = Constants.getPrefs();
        // A missing key reads as "", so both an absent and an empty value yield null without
        // parsing; a malformed stored string makes Gson throw.
        if (TextUtils.isEmpty(prefs.getString(cachedListKey, ""))) {
            return null;
        }
        // The TypeToken keeps the List element type, so items come back as SongInfo rather than as
        // generic maps.
        return new Gson().fromJson(
                prefs.getString(cachedListKey, ""),
                new TypeToken<List<SongInfo>>() {}.getType()
        );
    }


    public static void setFeatureEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(featureFlagKey, enabled).apply();
    }

    public static boolean isFeatureEnabled() {
        // Every boolean setting in this class reads false until it is first written.
        return getPrefs().getBoolean(featureFlagKey, false);
    }

    public static void setBoolSettingA(boolean enabled) {
        getPrefs().edit().putBoolean(boolSettingAKey, enabled).apply();
    }

    public static boolean isBoolSettingA() {
        return getPrefs().getBoolean(boolSettingAKey, false);
    }

    public static void setBoolSettingB(boolean enabled) {
        getPrefs().edit().putBoolean(boolSettingBKey, enabled).apply();
    }

    public static boolean isBoolSettingB() {
        return getPrefs().getBoolean(boolSettingBKey, false);
    }
    
    public static void setBoolSettingC(boolean enabled) {
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // returns, unlike the apply calls around it.
        getPrefs().edit().putBoolean(boolSettingCKey, enabled).commit();
    }

    public static boolean isBoolSettingC() {
        return getPrefs().getBoolean(boolSettingCKey, false);
    }
    
    public static void setBoolSettingD(boolean enabled) {
        getPrefs().edit().putBoolean(boolSettingDKey, enabled).apply();
    }

    public static boolean isBoolSettingD() {
        return getPrefs().getBoolean(boolSettingDKey, false);
    }


    public static void setOpenCount(int value) {
        getPrefs().edit().putInt(openCountKey, value).apply();
    }

    public static int getOpenCount() {
        return getPrefs().getInt(openCountKey, 0);
    }

    public static void incrementLaunchCount() {
        // Reads, adds one, then writes, so a stored 4 becomes 5. apply updates the in-memory value
        // at once, so an immediate getLaunchCount already sees 5. The count is kept as a long,
        // unlike the int open count.
        long count = getLaunchCount() + 1;
        PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance()).edit().putLong(launchCountKey, count).apply();
    }

    public static long getLaunchCount() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance()).getLong(launchCountKey, 0);
    }



    public static void setDisplayMode(DisplayMode mode) {
        getPrefs().edit().putString(displayModeKey, mode.name()).commit();
    }

    public static DisplayMode getDisplayMode() {
        String name = getPrefs().getString(displayModeKey, null);
        // A missing key falls back to DisplayMode.getDefault(). A stored name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return name != null ? DisplayMode.valueOf(name) : DisplayMode.getDefault();
    }


    public static void setSelectedIndex(int index) {
        getPrefs().edit().putInt(selectedIndexKey, index).apply();
    }

    public static int getSelectedIndex() {
        // Returns -1 until an index is saved, so callers can tell an unsaved index from position
        // 0.
        return getPrefs().getInt(selectedIndexKey, -1);
    }

    public static void setMode(int mode) {
        getPrefs().edit().putInt(modeKey, mode).apply();
    }

    public static int getMode() {
        return getPrefs().getInt(modeKey, 0);
    }


    public static void setRatingState(RatingState state) {
        // Has no try/catch, unlike setCachedList and setSetBean, so a Gson failure reaches the
        // caller.
        getPrefs().edit().putString(ratingStateKey, new Gson().toJson(state)).apply();
    }

    public static RatingState getRatingState() {
        SharedPreferences prefs = Constants.getPrefs();
        // Applies the same rule as getCachedList: an absent or empty value returns null.
        if (TextUtils.isEmpty(prefs.getString(ratingStateKey, ""))) {
            return null;
        }
        return new Gson().fromJson(prefs.getString(ratingStateKey, ""), RatingState.class);
    }

    public static void setSetBean(SetBean set) {
        try {
            getPrefs().edit().putString(setBeanKey, new Gson().toJson(set)).apply();
        } catch (Exception ignored) {}
    }

    public static SetBean getSetBean() {
        SharedPreferences prefs = Constants.getPrefs();
        if (TextUtils.isEmpty(prefs.getString(setBeanKey, ""))) {
            return null;
        }
        // A TypeToken of a non-generic type, which gives the same result as passing SetBean.class.
        return new Gson().fromJson(
                prefs.getString(setBeanKey, ""),
                new TypeToken<SetBean>() {}.getType()
        );
    }



}
