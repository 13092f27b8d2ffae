package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implementations expose a subscription, a scaling step and an enabled flag; process follows the
 * Kotlin suspend convention.
 */
public interface AccessibilityManagerCompatApi19Impl {

    Subscription getSubscription();

    /**
     * The result may arrive through the continuation rather than the return value.
     */
    Object process(
            long l,
            Function2<? super Velocity2, ? super Continuation<? super Velocity2>, ?> function2,
            Continuation<? super kotlin.Unit> continuation
    );


    long scale(long timeMillis, int scaleFactor, Function1<? super Value, Value> transform);

    boolean isEnabled();
}
