/*
 * Java view of a Kotlin suspend function: the trailing Continuation resumes with a
 * StyleObserverCompanion<T, V>, and onStep receives values of T.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

interface AnimationStepper<T, V extends UtfEncodingKt> {
    Object animate(updateDebugOverlay scope, T first, T second, Function1<? super T, kotlin.Unit> onStep, Continuation<? super StyleObserverCompanion<T, V>> continuation);
}
