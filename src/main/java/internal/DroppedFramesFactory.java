/*
 * Produces a DroppedFramesTracker built around a DefaultAccessorNamingStrategy$BaseNameValidator
 * obtained from a Provider. get calls createFrames, which requests one validator and passes it to
 * the static create, which constructs the tracker; the static of builds a factory around the
 * provider. Each method reads stateA and writes stateB as (stateA + constant) % 128, and nothing
 * here writes stateA, so it keeps its initial 0.
 */
package internal;

import javax.inject.Provider;

public final class DroppedFramesFactory implements InstanceFactory {
    private static int stateA;
    private static int stateB = 1;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public DroppedFramesFactory(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        this.validatorProvider = provider;
    }

    @Override
    public Object get() {
        int i = stateA + 27;
        stateB = i % 128;
        int unused = i % 2;
        DroppedFramesTracker frames = createFrames();
        // With stateA fixed at 0 this yields 5, so after get finishes stateB is 5 whatever
        // createFrames left in it.
        int i2 = stateA + 5;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return frames;
    }

    public DroppedFramesTracker createFrames() {
        int i = stateA;
        int i2 = i + 97;
        stateB = i2 % 128;
        int unused = i2 % 2;
        DroppedFramesTracker create = create(this.validatorProvider.get());
        int i3 = stateA + 65;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return create;
            } catch (Throwable th) {
                throw th;
            }
        }
        return create;
    }

    public static DroppedFramesFactory of(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider) {
        // Only stores the provider; no validator is requested until get or createFrames runs.
        DroppedFramesFactory droppedFramesFactory = new DroppedFramesFactory(provider);
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 != 0) {
            return droppedFramesFactory;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return droppedFramesFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static DroppedFramesTracker create(DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator) {
        DroppedFramesTracker droppedFrames = new DroppedFramesTracker(defaultAccessorNamingStrategy$BaseNameValidator);
        int i = stateA + 25;
        stateB = i % 128;
        int unused = i % 2;
        return droppedFrames;
    }
}
