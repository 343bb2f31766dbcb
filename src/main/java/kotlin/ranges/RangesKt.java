package kotlin.ranges;

public final class RangesKt extends RangesKt___RangesKt {
    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    /**
     * The int and long overloads forward the bounds unchecked, so minimumValue above maximumValue
     * is left to the callee.
     */
    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangesKt___RangesKt.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static long coerceIn(long $this$coerceIn, long minimumValue, long maximumValue) {
        return RangesKt___RangesKt.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static long coerceAtLeast(long $this$coerceAtLeast, long minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    /**
     * Forwards start and end in that order; nothing is computed in this class.
     */
    public static IntRange 睳堋弗粥辊惶(int start, int end) {
        return RangesKt___RangesKt.睳堋弗粥辊惶(start, end);
    }

    public static IntProgression downTo(int $this$downTo, int to) {
        return RangesKt___RangesKt.downTo($this$downTo, to);
    }

    public static long 葋申湋骶映鍮秄憁鎓羭(long value, long other) {
        return RangesKt___RangesKt.葋申湋骶映鍮秄憁鎓羭(value, other);
    }

    /**
     * step is passed as given, with no sign or zero check here.
     */
    public static IntProgression step(IntProgression $this$step, int step) {
        return RangesKt___RangesKt.step($this$step, step);
    }

    public static int 鞈鵚主瀭孩濣痠閕讠陲檓敐(int value, int other) {
        return RangesKt___RangesKt.鞈鵚主瀭孩濣痠閕讠陲檓敐(value, other);
    }
}
