/*
 * Stand-in for the j$.util.Objects helper of Android's library desugaring, which is not a served
 * artifact: the two members the app calls, doing what java.util.Objects does.
 */
package j$.util;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }
}
