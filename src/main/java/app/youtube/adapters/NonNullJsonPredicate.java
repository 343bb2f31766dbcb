/*
 * Keeps any non-null JsonObject and rejects null, so it can drop null entries from a stream.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullJsonPredicate implements Predicate<JsonObject> {
    @Override
    public boolean test(final JsonObject object) {
        return Objects.nonNull(object);
    }
}
