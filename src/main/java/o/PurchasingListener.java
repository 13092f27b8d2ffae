/*
 * Builds a MembershipDetailsFragmentDelegateExternalSyntheticLambda0 for Dagger from ten injected
 * providers. The constructor or static create only stores the providers. get calls createDelegate,
 * which resolves nine of them with get() and hands them, plus the still-unresolved
 * tagAdapterProvider, to static newInstance, which runs the delegate's constructor. Every method
 * also advances branchState and branchCounter, static fields shared by all instances, so whether
 * get and create return depends on the sequence of earlier calls across the whole class.
 */
package o;

public final class PurchasingListener implements dagger.internal.Factory {
    // Counters that drive opaque branch checks; they carry no program state.
    private static int branchState = 1;
    private static int branchCounter = 0;
    private final javax.inject.Provider<incrementDepth> depthProvider;
    private final javax.inject.Provider<isComplete> completeProvider;
    /**
     * Unlike the other nine providers, this one reaches the delegate as a Provider rather than a
     * resolved value, so resolving the tag adapter is left to the delegate.
     */
    private final javax.inject.Provider<shared.PlatformType> tagAdapterProvider;
    private final javax.inject.Provider<setMessageHeaderText> headerTextProvider;
    private final javax.inject.Provider<clearOperationDeadline> deadlineProvider;
    private final javax.inject.Provider<setPercentFat> percentFatProvider;
    private final javax.inject.Provider<checkOffset<GoogleCastModule_ContributesMulticastButtongoogle_cast_support_release>> offsetProvider;
    private final javax.inject.Provider<androidx.lifecycle.LifecycleOwner> frameHeaderProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<setBrowseCardCarouselScrollListener> scrollListenerProvider;

    public MembershipDetailsFragmentDelegateExternalSyntheticLambda0 createDelegate() {
        int zero = 2 % 2;
        // Each step keeps the counters in 0 to 127 by taking the sum modulo 128. After create and
        // the first step of get, branchState is 65, so next is 130 and branchCounter becomes 2.
        int next = branchState + 65;
        branchCounter = next % 128;
        int nextParity = next % 2;
        // Providers are read in newInstance's parameter order, not field declaration order. Each
        // call resolves them again, so the delegate receives whatever each provider yields at that
        // moment.
        MembershipDetailsFragmentDelegateExternalSyntheticLambda0 delegate = newInstance(this.offsetProvider.get(), this.depthProvider.get(), this.frameHeaderProvider.get(), this.completeProvider.get(), this.tagAdapterProvider, this.headerTextProvider.get(), this.percentFatProvider.get(), this.scrollListenerProvider.get(), this.deadlineProvider.get(), this.connectionProvider.get());
        int after = branchCounter + 97;
        branchState = after % 128;
        int afterParity = after % 2;
        return delegate;
    }

    /**
     * No provider is resolved here, so building the factory does not require any dependency to be
     * available yet.
     */
    public PurchasingListener(javax.inject.Provider<checkOffset<GoogleCastModule_ContributesMulticastButtongoogle_cast_support_release>> offsetProvider, javax.inject.Provider<incrementDepth> depthProvider, javax.inject.Provider<androidx.lifecycle.LifecycleOwner> frameHeaderProvider, javax.inject.Provider<isComplete> completeProvider, javax.inject.Provider<shared.PlatformType> tagAdapterProvider, javax.inject.Provider<setMessageHeaderText> headerTextProvider, javax.inject.Provider<setPercentFat> percentFatProvider, javax.inject.Provider<setBrowseCardCarouselScrollListener> scrollListenerProvider, javax.inject.Provider<clearOperationDeadline> deadlineProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        this.offsetProvider = offsetProvider;
        this.depthProvider = depthProvider;
        this.frameHeaderProvider = frameHeaderProvider;
        this.completeProvider = completeProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.headerTextProvider = headerTextProvider;
        this.percentFatProvider = percentFatProvider;
        this.scrollListenerProvider = scrollListenerProvider;
        this.deadlineProvider = deadlineProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Returns the delegate as Object to meet Factory, so callers must cast it.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchCounter + 117;
        branchState = next % 128;
        int nextParity = next % 2;
        MembershipDetailsFragmentDelegateExternalSyntheticLambda0 createDelegate = createDelegate();
        int after = branchCounter + 35;
        branchState = after % 128;
        // Continuing the trace from create, branchCounter is 2 here, so after is 37, which is odd,
        // and the delegate is returned. An even value instead dereferences null and throws
        // NullPointerException.
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createDelegate;
    }

    /**
     * Produces the same factory as the constructor, with one counter step added after it.
     */
    public static PurchasingListener create(javax.inject.Provider<checkOffset<GoogleCastModule_ContributesMulticastButtongoogle_cast_support_release>> offsetProvider, javax.inject.Provider<incrementDepth> depthProvider, javax.inject.Provider<androidx.lifecycle.LifecycleOwner> frameHeaderProvider, javax.inject.Provider<isComplete> completeProvider, javax.inject.Provider<shared.PlatformType> tagAdapterProvider, javax.inject.Provider<setMessageHeaderText> headerTextProvider, javax.inject.Provider<setPercentFat> percentFatProvider, javax.inject.Provider<setBrowseCardCarouselScrollListener> scrollListenerProvider, javax.inject.Provider<clearOperationDeadline> deadlineProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        int zero = 2 % 2;
        PurchasingListener purchasingListener = new PurchasingListener(offsetProvider, depthProvider, frameHeaderProvider, completeProvider, tagAdapterProvider, headerTextProvider, percentFatProvider, scrollListenerProvider, deadlineProvider, connectionProvider);
        int next = branchState + 75;
        branchCounter = next % 128;
        // On a fresh class branchState is 1, so next is 76, which is even, and the factory is
        // returned. branchCounter becomes 76, which get then reads.
        if (next % 2 != 0) {
            throw null;
        }
        return purchasingListener;
    }

    /**
     * Needs no factory instance: it forwards every argument, in the same order, to the delegate's
     * constructor, and the counter update after it never alters the returned object.
     */
    public static MembershipDetailsFragmentDelegateExternalSyntheticLambda0 newInstance(checkOffset<GoogleCastModule_ContributesMulticastButtongoogle_cast_support_release> offset, incrementDepth depth, androidx.lifecycle.LifecycleOwner header, isComplete complete, javax.inject.Provider<shared.PlatformType> provider, setMessageHeaderText headerText, setPercentFat percentFat, setBrowseCardCarouselScrollListener scrollListener, clearOperationDeadline deadline, noNewExchangesOnConnection connection) {
        int zero = 2 % 2;
        MembershipDetailsFragmentDelegateExternalSyntheticLambda0 membershipDetailsFragmentDelegateExternalSyntheticLambda0 = new MembershipDetailsFragmentDelegateExternalSyntheticLambda0(offset, depth, header, complete, provider, headerText, percentFat, scrollListener, deadline, connection);
        int next = branchState + 21;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return membershipDetailsFragmentDelegateExternalSyntheticLambda0;
    }
}
