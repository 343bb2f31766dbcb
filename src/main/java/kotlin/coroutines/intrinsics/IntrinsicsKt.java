package kotlin.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each method forwards its arguments unchanged to IntrinsicsKt__IntrinsicsKt or
 * IntrinsicsKt__IntrinsicsJvmKt and returns that result.
 */
public final class IntrinsicsKt extends IntrinsicsKt__IntrinsicsKt {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Continuation createCoroutineUnintercepted(Function2 $this$createCoroutineUnintercepted, Object receiver, Continuation completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted($this$createCoroutineUnintercepted, receiver, completion);
    }

    public static Continuation intercepted(Continuation $this$intercepted) {
        return IntrinsicsKt__IntrinsicsJvmKt.intercepted($this$intercepted);
    }

    /**
     * Arguments pass on in the same order: function3, receiver, param, completion.
     */
    public static Object 鞈鵚主瀭孩濣痠閕讠陲檓敐(Function3 function3, Object receiver, Object param, Continuation completion) {
        return IntrinsicsKt__IntrinsicsJvmKt.鞈鵚主瀭孩濣痠閕讠陲檓敐(function3, receiver, param, completion);
    }
}
