package kotlin.sequences;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each method forwards to SequencesKt__SequenceBuilderKt, SequencesKt__SequencesKt or
 * SequencesKt___SequencesKt with its arguments unchanged.
 */
public final class SequencesKt extends SequencesKt___SequencesKt {
    public static Sequence sequence(Function2 block) {
        return SequencesKt__SequenceBuilderKt.sequence(block);
    }

    public static Iterable asIterable(Sequence $this$asIterable) {
        return SequencesKt___SequencesKt.asIterable($this$asIterable);
    }

    /**
     * n is not validated here; a negative value reaches the callee as is.
     */
    public static Sequence take(Sequence $this$take, int n) {
        return SequencesKt___SequencesKt.take($this$take, n);
    }

    public static Sequence map(Sequence $this$map, Function1 transform) {
        return SequencesKt___SequencesKt.map($this$map, transform);
    }

    /**
     * seed and nextFunction are forwarded without any null check in this class.
     */
    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequencesKt__SequencesKt.generateSequence(seed, nextFunction);
    }

    public static List toList(Sequence $this$toList) {
        return SequencesKt___SequencesKt.toList($this$toList);
    }

    public static Sequence filter(Sequence $this$filter, Function1 predicate) {
        return SequencesKt___SequencesKt.filter($this$filter, predicate);
    }

    public static Sequence onEach(Sequence $this$onEach, Function1 action) {
        return SequencesKt___SequencesKt.onEach($this$onEach, action);
    }

    public static Sequence asSequence(Iterator $this$asSequence) {
        return SequencesKt__SequencesKt.asSequence($this$asSequence);
    }

    /**
     * IOException is declared and not caught here; mask and marker pass through untouched.
     */
    public static String joinToString$default(Sequence $this$joinToString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        return SequencesKt___SequencesKt.joinToString$default($this$joinToString, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static Object first(Sequence $this$first) {
        return SequencesKt___SequencesKt.first($this$first);
    }

    public static Sequence constrainOnce(Sequence $this$constrainOnce) {
        return SequencesKt__SequencesKt.constrainOnce($this$constrainOnce);
    }
}
