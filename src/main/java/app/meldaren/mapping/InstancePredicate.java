package app.meldaren.mapping;

import java.util.function.Predicate;

/**
 * Prüft, ob ein Objekt eine Instanz des gehaltenen Typs ist. <br>
 * Hält den Typ. <br>
 * */
public final class InstancePredicate implements Predicate<Object> {

    /** der Typ für das Prüfkriterium */
    public final Class<?> type;

    /**
     * Hauptkonstruktor. <br>
     * Hält den Typ. <br>
     *
     * @param type zu prüfender Typ
     */
    public InstancePredicate(final Class<?> type) {
        this.type = type;
    }

    /**
     * Scheidet die Objekte aus, welche dem Typ nicht entsprechen. <br>
     *
     * @param object wird geprüft
     * @return Objekt ist eine Instanz des Typs
     */
    @Override
    public boolean test(final Object object) {
        // Class.isInstance returns false for null, so null objects are filtered out, while
        // subclasses of the held type pass.
        return this.type.isInstance(object);
    }

}
