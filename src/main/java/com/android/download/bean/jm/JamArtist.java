/*
 * An artist record from JamMusicApi's artists call: its id and name.
 */
package com.android.download.bean.jm;

public class JamArtist {
    public long id;
    public String name;
}
