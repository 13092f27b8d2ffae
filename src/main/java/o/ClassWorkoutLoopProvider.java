/*
 * Factory for a BlockingEventLoop. It takes a LoopMessage from its provider and wraps the
 * AccessibilityDelegateCompat and PositionState providers with LazyProviders.lazy, so those two
 * are only supplied on demand. get returns what createLoop builds, and the static createLoop does
 * the actual construction. That static method asks
 * ClassWorkoutFragmentModule.Companion.provideEventLoop for the loop and passes the result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

public final class ClassWorkoutLoopProvider implements InstanceFactory {
    private javax.inject.Provider<LoopMessage> messageProvider;
    private javax.inject.Provider<AccessibilityDelegateCompat> accessibilityProvider;
    private javax.inject.Provider<PositionState> positionProvider;
    private static int sequence = 0;
    private static int lastSequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 109;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        BlockingEventLoop createLoop = createLoop();
        int i4 = lastSequence + 119;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createLoop;
    }

    public BlockingEventLoop createLoop() {
        int i = 2 % 2;
        int i2 = lastSequence + 107;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            // The message is fetched eagerly here, while the other two providers are only wrapped,
            // so they are not resolved yet.
            createLoop(this.messageProvider.get(), LazyProviders.lazy(this.accessibilityProvider), LazyProviders.lazy(this.positionProvider));
            ((Object) null).hashCode();
            throw null;
        }
        BlockingEventLoop createLoop = createLoop(this.messageProvider.get(), LazyProviders.lazy(this.accessibilityProvider), LazyProviders.lazy(this.positionProvider));
        int i3 = lastSequence + 5;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createLoop;
    }

    /**
     * Static, so code holding the three dependencies can build the loop without a provider
     * instance.
     */
    public static BlockingEventLoop createLoop(LoopMessage message,
                                               dagger.Lazy<AccessibilityDelegateCompat> lazy,
                                               dagger.Lazy<PositionState> lazy2) {
        int i;
        int i2 = 2 % 2;
        int i3 = sequence + 49;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            i = 26;
        } else {
            i = 17;
        }
        if (i != 17) {
            BlockingEventLoop loop = ProvisionChecks.checkProvided(ClassWorkoutFragmentModule.Companion.provideEventLoop(message, lazy, lazy2));
            int i4 = 81 / 0;
            return loop;
        }
        BlockingEventLoop loop2 = ProvisionChecks.checkProvided(ClassWorkoutFragmentModule.Companion.provideEventLoop(message, lazy, lazy2));
        int i5 = sequence + 13;
        lastSequence = i5 % 128;
        int i6 = i5 % 2;
        return loop2;
    }
}
