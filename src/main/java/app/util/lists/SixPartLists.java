package app.util.lists;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Erzeugt Sammlung aus sechs Elementen. <br>
 * */
public final class SixPartLists {

    /**
     * Erzeugt eine unveränderliche Liste mit den übermittelten Inhalten. <br>
     *
     * @param one erstes Element der Liste
     * @param two zweites Element der Liste
     * @param three drittes Element der Liste
     * @param four viertes Element der Liste
     * @param five fünftes Element der Liste
     * @param six sechstes Element der Liste
     * @param <T> Typ der Elemente
     * @return eine unveränderliche Liste mit den übermittelten Inhalten
     * @see ImmutableLists#unmodifiableListOf
     */
    public static <T> List<T> listOf6(final T one, final T two, final T three, final T four, final T five, final T six) {
        // A null argument throws NullPointerException. Duplicates are kept, and the result always
        // has six elements in argument order and rejects changes.
        return ImmutableLists.unmodifiableListOf(one, two, three, four, five, six);
    }

}
