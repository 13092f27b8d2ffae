/*
 * A Dagger Factory that builds a new PolymorphicTypeValidatorValidity from seven injected
 * dependencies each time get() is called. get() goes to the instance createValidity(), which
 * resolves each of the seven providers once, in constructor order, and hands the values to the
 * static createValidity(), where the constructor runs. The static create() only wraps seven
 * providers in a new factory. Two static counters, seedA and seedB, are shared by all instances
 * and advanced modulo 128 on each call.
 */
package o;

import dagger.internal.Factory;

public final class ValidityFactory implements Factory {
    private final javax.inject.Provider<getAnalyticsContext> contextProvider;
    private final javax.inject.Provider<StringsKt__RegexExtensionsKt> ktProvider;
    private final javax.inject.Provider<ChallengeAudienceType> typeProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<accessgetZoomListenersp> listenerspProvider;
    private final javax.inject.Provider<setErrorIconOnLongClickListener> listenerProvider;
    private final javax.inject.Provider<accessgetBrazePopupStateHelperp> helperpProvider;
    // Counters updated on every call; their parity picks the guarded branches below.
    private static int seedA = 1;
    private static int seedB = 0;

    @Override
    public Object get() {
        if (2 % 2 <= 0) {
        }
        final int guard = seedA + 55;
        seedB = guard % 128;
        if (guard % 2 != 0) {
            createValidity();
            ((Object) null).hashCode();
            throw null;
        }
        return this.createValidity();
    }
    
    /**
     * The constructor, create() and the static createValidity() all take their arguments in one
     * order (layout, listenersp, context, type, helperp, kt, listener), which differs from the
     * field declaration order. Because the seven types all differ, a mismatched order fails to
     * compile rather than mixing up values.
     */
    public ValidityFactory(final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, final javax.inject.Provider<accessgetZoomListenersp> listenerspProvider, final javax.inject.Provider<getAnalyticsContext> contextProvider, final javax.inject.Provider<ChallengeAudienceType> typeProvider, final javax.inject.Provider<accessgetBrazePopupStateHelperp> helperpProvider, final javax.inject.Provider<StringsKt__RegexExtensionsKt> ktProvider, final javax.inject.Provider<setErrorIconOnLongClickListener> listenerProvider) {
        this.layoutProvider = layoutProvider;
        this.listenerspProvider = listenerspProvider;
        this.contextProvider = contextProvider;
        this.typeProvider = typeProvider;
        this.helperpProvider = helperpProvider;
        this.ktProvider = ktProvider;
        this.listenerProvider = listenerProvider;
    }
    
    public PolymorphicTypeValidatorValidity createValidity() {
        if (2 % 2 <= 0) {
        }
        // Trace from a fresh start, after get() has set seedB to 56: seedA is 1, so guard is 68
        // and seedB becomes 68.
        final int guard = seedA + 67;
        seedB = guard % 128;
        final int n = guard % 2;
        final PolymorphicTypeValidatorValidity validity = createValidity(this.layoutProvider.get(), this.listenerspProvider.get(), this.contextProvider.get(), this.typeProvider.get(), this.helperpProvider.get(), this.ktProvider.get(), this.listenerProvider.get());
        // Continuing the trace, 68 + 111 is 179, and 179 % 128 leaves seedA at 51, which the
        // static createValidity() then reads.
        final int guard2 = seedB + 111;
        seedA = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return validity;
    }
    
    public static ValidityFactory create(final javax.inject.Provider<CircularRevealFrameLayout> provider, final javax.inject.Provider<accessgetZoomListenersp> provider2, final javax.inject.Provider<getAnalyticsContext> provider3, final javax.inject.Provider<ChallengeAudienceType> provider4, final javax.inject.Provider<accessgetBrazePopupStateHelperp> provider5, final javax.inject.Provider<StringsKt__RegexExtensionsKt> provider6, final javax.inject.Provider<setErrorIconOnLongClickListener> provider7) {
        if (2 % 2 <= 0) {
        }
        // No provider is resolved here; resolution waits until get().
        final ValidityFactory validityFactory = new ValidityFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        final int guard = seedA + 31;
        seedB = guard % 128;
        final int n = guard % 2;
        return validityFactory;
    }
    
    public static PolymorphicTypeValidatorValidity createValidity(final CircularRevealFrameLayout layout, final accessgetZoomListenersp listenersp, final getAnalyticsContext context, final ChallengeAudienceType type, final accessgetBrazePopupStateHelperp helperp, final StringsKt__RegexExtensionsKt kt, final setErrorIconOnLongClickListener listener) {
        if (2 % 2 != 0) {}
        final PolymorphicTypeValidatorValidity polymorphicTypeValidatorValidity = new PolymorphicTypeValidatorValidity(layout, listenersp, context, type, helperp, kt, listener);
        // With seedA at 51 from the trace above, guard is 148 and seedB becomes 148 % 128 = 20.
        final int guard = seedA + 97;
        seedB = guard % 128;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return polymorphicTypeValidatorValidity;
    }
}
