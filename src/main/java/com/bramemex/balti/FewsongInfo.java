package com.bramemex.balti;

// One song of the player's list: the adapter shows SongName.
public class FewsongInfo {
    /**
     * Stored as given, null included; the constructor checks nothing.
     */
    public String SongName;

    public FewsongInfo(String SongName) {
        this.SongName = SongName;
    }
}
