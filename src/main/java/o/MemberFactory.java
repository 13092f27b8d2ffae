/*
 * Builds an ObjectRef for injection: get delegates to newInstance, which resolves the
 * SerializerHolder at once, turns the other three providers into Lazy handles and passes all four
 * to provideInstance, where WorkoutDetailsFragmentModule's companion builds the object. Two static
 * counters change around each step; every write to the seed adds an odd number to the even state,
 * and every write to the state adds an odd number to the odd seed, so the parity branches are
 * never entered.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class MemberFactory implements dagger.internal.Factory {
    // Parity counters of the control-flow checks; an unexpected parity deliberately faults.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private final Provider<SerializerHolder> serializerHolder;
    private final Provider<ObjectRef> objectRef;
    private final Provider<MergeHandler> mergeHandler;
    private final Provider<InstantiationHandler> instantiationHandler;

    public MemberFactory(Provider<SerializerHolder> provider, Provider<ObjectRef> provider2, Provider<MergeHandler> provider3, Provider<InstantiationHandler> provider4) {
        this.serializerHolder = provider;
        this.objectRef = provider2;
        this.mergeHandler = provider3;
        this.instantiationHandler = provider4;
    }

    public ObjectRef newInstance() {
        int next = opaqueSeed + 5;
        opaqueState = next % 128;
        // Only the SerializerHolder is fetched here; the ObjectRef, MergeHandler and
        // InstantiationHandler providers go through ToEmptyObjectSerializer.valueOf, so the module
        // receives them as Lazy values instead of resolved instances.
        ObjectRef ref = provideInstance(this.serializerHolder.get(), ToEmptyObjectSerializer.valueOf(this.objectRef), ToEmptyObjectSerializer.valueOf(this.mergeHandler), ToEmptyObjectSerializer.valueOf(this.instantiationHandler));
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return ref;
    }

    public static MemberFactory create(Provider<SerializerHolder> provider, Provider<ObjectRef> provider2, Provider<MergeHandler> provider3, Provider<InstantiationHandler> provider4) {
        MemberFactory factory = new MemberFactory(provider, provider2, provider3, provider4);
        int next = opaqueState + 41;
        opaqueSeed = next % 128;
        return factory;
    }

    public static ObjectRef provideInstance(SerializerHolder serializerHolder, Lazy<ObjectRef> lazy, Lazy<MergeHandler> lazy2, Lazy<InstantiationHandler> lazy3) {
        int next = opaqueSeed + 89;
        opaqueState = next % 128;
        // The module's result is passed through ArrayType.values, and that result is what callers
        // receive.
        ObjectRef ref = ArrayType.values(WorkoutDetailsFragmentModule.Companion.provideObjectRef(serializerHolder, lazy, lazy2, lazy3));
        int check = opaqueState + 53;
        opaqueSeed = check % 128;
        return ref;
    }

    @Override
    public Object get() {
        int next = opaqueState + 33;
        opaqueSeed = next % 128;
        ObjectRef ref = newInstance();
        int check = opaqueState + 63;
        opaqueSeed = check % 128;
        // The state is even, so check is odd (for example 0 + 63 = 63), and this branch is
        // skipped.
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
        return ref;
    }
}
