package app.extractor.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Erzeugt unveränderliche Liste. <br>
 * Erzeugt eine Liste aus keinem oder beliebig vielen Elementen, bei welcher niemals null-Elemente gespeichert werden. <br>
 * Die Liste darf einmal zugewiesen werden und anschließend nicht mehr verändert werden. <br>
 * */
public final class ImmutableLists {

    /**
     * Es wird eine unveränderliche Liste benötigt, die keinen oder beliebig viele Elemente beinhaltet. <br>
     * Die Liste darf einmal zugewiesen werden und anschließend nicht mehr verändert werden. Bei dieser Liste ist es nicht erlaubt, null-Elemente zu speichern. <br>
     *
     * @param <T> hält Typ, welchen die Sammlung eines nach dem anderen zusammenfassen kann
     * @param list Objekte, welche unveränderlich in eine Liste zusammengeführt werden
     * @return Liste aus nicht null enthaltenden Objekten
     * @see Collections#unmodifiableList
     */
    @SafeVarargs
    public static <T> List<T> unmodifiableListOf(final T... list) {
        // Sized to the argument count, so the list never grows; a call with no arguments gives an
        // empty list, and a null array throws here.
        final List<T> ret = new ArrayList<>(list.length);
        for (final T t : list) {
            // The first null element throws NullPointerException, and the partly filled list is
            // discarded.
            Objects.requireNonNull(t);
            ret.add(t);
        }
        // The elements are copied out of the varargs array, so later changes to that array do not
        // show; ret never escapes, so the list cannot change.
        return Collections.unmodifiableList(ret);
    }

}
