package app.player;

/** How the player moves on when a song ends; Constants keeps the user's choice by name. */
public enum DisplayMode {
    /** Plays through the list and stops after the last song. */
    SEQUENTIAL,
    /** Plays the same song again. */
    REPEAT_ONE;

    /**
     * A new PlayList starts in this mode until setPlayMode changes it.
     */
    public static DisplayMode getDefault() {
        return SEQUENTIAL;
    }
}
