/*
 * Hooks run before and after consuming a long amount, either synchronously with an int source or
 * through calls taking a Kotlin Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface setGuidelinePercent {
    long afterConsume(long consumed, long available, int source);

    Object beforeConsumeAsync(long available, Continuation<? super ViewCompat$ScrollAxis> continuation);

    Object afterConsumeAsync(long consumed, long available, Continuation<? super ViewCompat$ScrollAxis> continuation);

    long beforeConsume(long available, int source);
}
