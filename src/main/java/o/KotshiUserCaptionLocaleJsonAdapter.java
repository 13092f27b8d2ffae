/*
 * Gathers static entry points that forward their arguments unchanged to helper classes and return
 * the helper's result, so callers reach value holders, sessions, flows and Composer-backed
 * producers through one class. Value holders and context maps go to modelLayer, sessions to
 * markNow_z9LOYto, and producer lambdas to setMovementGranularities. StateFlow and Flow
 * conversions go to addExtensionBuilder, and function- or session-backed values go to
 * getCachedItemCount. No method here keeps state or checks its arguments, so null and empty input
 * is handled only by the target.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;

public final class KotshiUserCaptionLocaleJsonAdapter {
    /**
     * Varargs: the array goes to modelLayer as it is, so a call with no arguments passes an empty
     * array rather than null.
     */
    public static final <T> getHeartRateBasedCalc<T> createArray(T... values) {
        return modelLayer.createArray(values);
    }

    /**
     * The session argument has the same prepareSession type that createSession,
     * createSessionDefault and createSessionEmpty return.
     */
    public static final <T> getRevenueValue<T> createWithSession(T value, prepareSession<T> session) {
        return modelLayer.createWithSession(value, session);
    }

    public static final <T> prepareSession<T> createSession() {
        return markNow_z9LOYto.createSession();
    }

    /**
     * The producer is a suspend lambda that receives a hasOptionsMenu<T>. firstKey and secondKey
     * travel beside it. interpolator is a Compose Composer and flags an int passed along with it.
     */
    public static final <T> setClassComplete<T> createWithFunction(T initialValue, Object firstKey, Object secondKey, Function2<? super hasOptionsMenu<T>, ? super Continuation<? super kotlin.Unit>, ? extends Object> producer, Composer interpolator, int flags) {
        return setMovementGranularities.createWithFunction(initialValue, firstKey, secondKey, producer, interpolator, flags);
    }

    /**
     * mask is a second int forwarded after flags; context is handed over together with stateFlow.
     */
    public static final <T> setClassComplete<T> createFromStateFlow(StateFlow<? extends T> stateFlow, kotlin.coroutines.CoroutineContext context, Composer interpolator, int flags, int mask) {
        return addExtensionBuilder.createFromStateFlow(stateFlow, context, interpolator, flags, mask);
    }

    public static final <T> Flow<T> createFlow(Function0<? extends T> block) {
        return addExtensionBuilder.createFlow(block);
    }

    /**
     * Raw-typed variant: value, session, mask and marker go to
     * modelLayer.createWithSessionDefaults, with no generic checks on value or session.
     */
    public static getRevenueValue createWithSessionDefaults(Object value, prepareSession session, int mask, Object marker) {
        return modelLayer.createWithSessionDefaults(value, session, mask, marker);
    }

    /**
     * Same shape as createWithFunction without the two keys, but it reaches
     * setMovementGranularities.createWithBlock instead.
     */
    public static final <T> setClassComplete<T> createWithBlock(T initialValue, Function2<? super hasOptionsMenu<T>, ? super Continuation<? super kotlin.Unit>, ? extends Object> producer, Composer interpolator, int flags) {
        return setMovementGranularities.createWithBlock(initialValue, producer, interpolator, flags);
    }

    public static final uproot<validateIterator> createEmpty() {
        return getCachedItemCount.createEmpty();
    }

    public static final <T> getHeartRateBasedCalc<T> createDefault() {
        return modelLayer.createDefault();
    }

    public static final <T> setClassComplete<T> createWithInterpolator(T value, Composer interpolator, int flags) {
        return modelLayer.createWithInterpolator(value, interpolator, flags);
    }

    /**
     * Pairs an existing session with a no-argument block and returns the same setClassComplete
     * type as the function- and flow-based creators.
     */
    public static final <T> setClassComplete<T> createFromSession(prepareSession<T> session, Function0<? extends T> block) {
        return getCachedItemCount.createFromSession(session, block);
    }

    public static final <T> prepareSession<T> createSessionDefault() {
        return markNow_z9LOYto.createSessionDefault();
    }

    public static final <T> setClassComplete<T> createFromFunction(Function0<? extends T> block) {
        return getCachedItemCount.createFromFunction(block);
    }

    public static final <T> prepareSession<T> createSessionEmpty() {
        return markNow_z9LOYto.createSessionEmpty();
    }

    /**
     * Because T extends R, a flow of a narrower type can be paired with an initial value of the
     * wider type R, and the result is typed by R.
     */
    public static final <T extends R, R> setClassComplete<R> createFlowWithContext(Flow<? extends T> flow, R initial, kotlin.coroutines.CoroutineContext context, Composer interpolator, int flags, int mask) {
        return addExtensionBuilder.createFlowWithContext(flow, initial, context, interpolator, flags, mask);
    }

    /**
     * Key and value types come only from the caller's type arguments; modelLayer decides what the
     * map holds.
     */
    public static final <K, V> withCoroutineContext<K, V> createContextMap() {
        return modelLayer.createContextMap();
    }
}
