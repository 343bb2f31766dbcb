package model;

import java.util.ArrayList;
import java.util.List;

/** Posted on EventBus to ask the start to play a list from an index. */
public class PlayEvent {
    public List<SongInfo> list = new ArrayList<>();
    /**
     * index is into list; the default list is empty, so set both.
     */
    public int index;
}
