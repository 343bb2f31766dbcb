package app.meldaren.mapping;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Erzeugt unveränderliche Liste mit nur einem Wert. <br>
 * */
public final class SingletonLists {

    /**
     * Erzeugt eine unveränderliche Liste, welche nur das eine Element besitzt. <br>
     *
     * @param o einziges Element der Liste
     * @return eine unveränderliche Liste
     * @see ImmutableLists#unmodifiableListOf
     */
    public static List<Object> singletonList(final Object o) {
        // A null element throws NullPointerException, and the returned list rejects any later
        // change.
        return ImmutableLists.unmodifiableListOf(o);
    }

}
