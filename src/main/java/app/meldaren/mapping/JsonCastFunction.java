package app.meldaren.mapping;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

/**
 * Hält einen Untertyp, welcher eine Klasse von JsonObject sein muss.
 * Bildet ein Object auf einen Untertyp von JsonObject ab.
 * */
public final class JsonCastFunction implements Function<Object, JsonObject> {

    /** Klasse, in welche typecast erfolgt */
    public final Class<? extends JsonObject> type;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt Untertyp von JsonObject. <br>
     *
     * @param type wird vom Bilden verwendet
     */
    public JsonCastFunction(final Class<? extends JsonObject> type) {
        this.type = type;
    }

    /**
     * Bildet vom Object auf den Untertyp von JsonObject ab. <br>
     *
     * @param object untersuchtes Objekt
     * @return gecasteter Wert
     */
    @Override
    public JsonObject apply(final Object object) {
        // Class.cast passes null through and throws ClassCastException for anything not of the
        // held type. Filtering first with an InstancePredicate of the same type avoids that
        // exception.
        return this.type.cast(object);
    }

}
