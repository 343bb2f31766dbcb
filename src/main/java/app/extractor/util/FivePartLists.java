package app.extractor.util;

import java.util.List;

/**
 * Erzeugt Sammlung aus fünf Elementen. <br>
 * */
public final class FivePartLists {

    /**
     * Erzeugt eine unveränderliche Liste mit den übermittelten Inhalten. <br>
     *
     * @param first erstes Element der Liste
     * @param second zweites Element der Liste
     * @param third drittes Element der Liste
     * @param fourth viertes Element der Liste
     * @param fifth fünftes Element der Liste
     * @param <T> Typ der Elemente
     * @return eine unveränderliche Liste mit den übermittelten Inhalten
     * @see ImmutableLists#unmodifiableListOf
     */
    public static <T> List<T> listOf5(final T first, final T second, final T third, final T fourth, final T fifth) {
        // A null argument throws NullPointerException. Duplicates are kept, and the list always
        // has exactly five elements in argument order.
        return ImmutableLists.unmodifiableListOf(first, second, third, fourth, fifth);
    }

}
