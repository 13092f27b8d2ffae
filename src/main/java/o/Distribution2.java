/*
 * Dagger factory for hasContinuousScanSupport built from four providers. get delegates to create,
 * which takes one value from each provider and passes them to createInstance; newInstance builds
 * the factory itself. The four methods besides the constructor also move the static counters
 * modulo 128, and some branch on their parity.
 */
package o;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

public final class Distribution2 implements Factory {
    // Counters that drive the opaque branch checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;

    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<requireGeneratedMessage> messageProvider;
    private final javax.inject.Provider<LifecycleOwner> headerProvider;
    private final javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionProvider;

    /**
     * The check here uses a step computed after create returns. From the starting values, get sets
     * flowSeed to 121 and create sets it to 55; createInstance sets flowState to 58, and create
     * sets flowSeed to 73. The second step is 58 + 57 = 115, odd, so the branch is skipped and
     * flowSeed ends at 115.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;
        hasContinuousScanSupport activeSegmenter = create();
        int nextStep = flowState + 57;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 78 / 0;
        }
        return activeSegmenter;
    }

    public Distribution2(javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<requireGeneratedMessage> messageProvider, javax.inject.Provider<LifecycleOwner> headerProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionProvider) {
        this.projectionsProvider = projectionsProvider;
        this.messageProvider = messageProvider;
        this.headerProvider = headerProvider;
        this.permissionProvider = permissionProvider;
    }

    /**
     * Calls each provider once, in constructor order, and passes the values straight to
     * createInstance in the order the hasContinuousScanSupport constructor takes them.
     */
    public hasContinuousScanSupport create() {
        int zero = 2 % 2;
        int step = flowState + 55;
        flowSeed = step % 128;
        int parity = step % 2;
        hasContinuousScanSupport activeSegmenter = createInstance(this.projectionsProvider.get(), this.messageProvider.get(), this.headerProvider.get(), this.permissionProvider.get());
        int nextStep = flowState + 15;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return activeSegmenter;
    }

    /**
     * Always returns the new factory; the counter update does not change the result.
     */
    public static Distribution2 newInstance(javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<requireGeneratedMessage> messageProvider, javax.inject.Provider<LifecycleOwner> headerProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionProvider) {
        int zero = 2 % 2;
        Distribution2 activeSegmenter_Factory = new Distribution2(projectionsProvider, messageProvider, headerProvider, permissionProvider);
        int step = flowState + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        return activeSegmenter_Factory;
    }

    /**
     * obj is returned only when flowSeed + 3 is even; inside create from the starting values
     * flowSeed is 55, giving 58, so obj is returned.
     */
    public static hasContinuousScanSupport createInstance(appendTypeProjections activeEventPropertyCalculator, requireGeneratedMessage message, LifecycleOwner aggregator, handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 promotionEventPublisher) {
        int zero = 2 % 2;
        hasContinuousScanSupport obj = new hasContinuousScanSupport(activeEventPropertyCalculator, message, aggregator, promotionEventPublisher);
        int step = flowSeed + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return obj;
    }
}
