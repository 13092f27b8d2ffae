/*
 * Creates writable state holders, observable lists and maps, and a remembered state that tracks
 * the latest argument across recompositions. rememberLatest opens an outer traced group and an
 * inner remember group. It creates the state only when the slot is empty, then closes the groups
 * in reverse order.
 */
package o;

import java.util.Collection;

final class LayerFactory {

    // Bit 2 of mask means no policy was passed, so the default one is used.
    public static WritableState createStateDefault(Object value, StateMutationPolicy policy, int mask, Object unused) {
        // Example: mask 2 replaces whatever policy was passed with the default, while mask 0 keeps
        // the given policy.
        if ((mask & 2) != 0) {
            policy = StateFactory.defaultPolicy();
        }
        return StateFactory.newMutableState(value, policy);
    }

    public static final <T> WritableState<T> createState(T value, StateMutationPolicy<T> policy) {
        return (WritableState) StateBackend.createMutableState(value, policy);
    }

    public static final <T> ObservableStateList<T> createStateList() {
        return new ObservableStateList<>();
    }

    public static final <T> ObservableStateList<T> createStateListOf(T... values) {
        ObservableStateList<T> list = new ObservableStateList<>();
        // The varargs become one list that is added in a single call, so the list keeps argument
        // order.
        list.addAll((Collection) kotlin.collections.ArraysKt.toList(values));
        return list;
    }

    public static final <K, V> ObservableStateMap<K, V> createStateMap() {
        return new ObservableStateMap<>();
    }

    public static final <T> ReadableState<T> rememberLatest(T value, CompositionRecorder composer, int changed) {
        composer.startGroup(-1058319986);
        CompositionTracing.sourceInformation(composer, "C(rememberUpdatedState)*303@10208L41:SnapshotState.kt#9igjgp");
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1058319986, changed, -1, "androidx.compose.runtime.rememberUpdatedState (SnapshotState.kt:303)");
        }
        composer.startGroup(-492369756);
        CompositionTracing.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
        Object remembered = composer.rememberedValue();
        // The state is created only when the slot is empty and is reused on later calls. Passing
        // mask 2 selects the default policy.
        if (remembered == CompositionRecorder.Markers.empty()) {
            Object created = StateFactory.newMutableStateDefault(value, null, 2, null);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        composer.endGroup();
        WritableState state = (WritableState) remembered;
        // The value is written on every call, even right after creation, so readers always see the
        // newest argument.
        state.setValue(value);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd();
        }
        // This closes the outer group started with key -1058319986, and the start and end calls
        // must stay balanced.
        composer.endGroup();
        return (ReadableState) state;
    }
}
