/*
 * Static facade in which every method forwards its arguments unchanged to MutableStates,
 * DerivedStates, FlowStates, ProducedStates or StatePolicies and returns that result. It keeps no
 * state of its own, so calls can be made in any order.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ImageFlowFactory
{
    public static final ObserverList<StateObserver> bufferStore() {
        return DerivedStates.observers();
    }

    /**
     * A plain Flow has no current value, so r serves as the initial one. Because T extends R, a
     * flow of a narrower type can back a state of the wider type.
     */
    public static final <T extends R, R> ReadableState<R> fromFlow(final Flow<? extends T> flow, final R r, final CoroutineContext coroutineContext, final BufferCallback bufferCallback, final int n, final int n2) {
        return FlowStates.collectFlow(flow, r, coroutineContext, bufferCallback, n, n2);
    }
    
    /**
     * No initial value is taken here, unlike fromFlow, because a StateFlow always carries a
     * current value.
     */
    public static final <T> ReadableState<T> fromStateFlow(final StateFlow<? extends T> stateFlow, final CoroutineContext coroutineContext, final BufferCallback bufferCallback, final int n, final int n2) {
        return FlowStates.collectStateFlow(stateFlow, coroutineContext, bufferCallback, n, n2);
    }
    
    /**
     * Creates a writable state that starts at t and uses the given policy.
     */
    public static final <T> WritableState<T> withView(final T t, final StatePolicy<T> policy) {
        return MutableStates.create(t, policy);
    }
    
    public static final <T> StatePolicy<T> defaultView() {
        return StatePolicies.defaultPolicy();
    }
    
    public static final <T> StatePolicy<T> newView() {
        return StatePolicies.newPolicy();
    }
    
    /**
     * t is the starting value, and function2 is a suspending block that receives a ProducingScope;
     * bufferCallback and n are passed through unchanged.
     */
    public static final <T> ReadableState<T> produce(final T t, final Function2<? super ProducingScope<T>, ? super Continuation<? super Unit>, ?> function2, final BufferCallback bufferCallback, final int n) {
        return ProducedStates.produce(t, function2, bufferCallback, n);
    }
    
    public static final <T> ReadableState<T> fromFunction(final Function0<? extends T> function0) {
        return DerivedStates.derive(function0);
    }
    
    /**
     * Same as produce, but o and o2 are also handed to produceWithKeys as keys.
     */
    public static final <T> ReadableState<T> produceWithArgs(final T t, final Object o, final Object o2, final Function2<? super ProducingScope<T>, ? super Continuation<? super Unit>, ?> function2, final BufferCallback bufferCallback, final int n) {
        return ProducedStates.produceWithKeys(t, o, o2, function2, bufferCallback, n);
    }
    
    public static final <T> ReadableState<T> wrap(final T t, final BufferCallback bufferCallback, final int n) {
        return MutableStates.rememberValue(t, bufferCallback, n);
    }
    
    /**
     * Passes the bitmask n and o2 unchanged to create$default, which fills in any arguments the
     * mask leaves out.
     */
    public static WritableState withView$default(final Object o, final StatePolicy policy, final int n, final Object o2) {
        return MutableStates.create$default(o, policy, n, o2);
    }
    
    public static final <K, V> StateMap<K, V> emptyMap() {
        return MutableStates.newMap();
    }
    
    public static final <T> StateList<T> empty() {
        return MutableStates.newList();
    }
    
    /**
     * Turns a function into a Flow rather than into a state object.
     */
    public static final <T> Flow<T> flowFromFunction(final Function0<? extends T> function0) {
        return FlowStates.toFlow(function0);
    }
    
    public static final <T> StatePolicy<T> emptyImage() {
        return StatePolicies.emptyPolicy();
    }
    
    /**
     * Like fromFunction, but the derived state also uses the given policy.
     */
    public static final <T> ReadableState<T> withProvider(final StatePolicy<T> policy, final Function0<? extends T> function0) {
        return DerivedStates.deriveWithPolicy(policy, function0);
    }
}
