package com.android.download.untils;

/**
 * Settings kept by Constants (setSetBean/getSetBean) and read through AppConfig.config.
 * A fresh install has none stored, so AppConfig uses new SetBean(): every field at its default.
 */
public class SetBean {
    /**
     * On a fresh SetBean the booleans are false, the ints 0 and the strings null.
     */
    public boolean yt;
    public int opencount;
    public String banbigartist;
    public String so;
    public String sx;
    public boolean showNative;
    public boolean ad;
    public boolean good;
    public int jamAppVersion;
    public String pipeua;
    public int rewardpop;
    public int openadinterval;
}
