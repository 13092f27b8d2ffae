/*
 * Produces a CollectionsCardDependency through CollectionsCardModule.Provisions. get calls create,
 * which fetches the message source at once and wraps the JSON-scope and ladder providers as
 * dagger.Lazy. The static build hands all three to the module's provide method and returns its
 * result after ProvisionChecks.checkNotNull. The static counters, shared by all instances, are
 * advanced along the way.
 */
package o;

import com.calmevan.collections.digital.dagger.CollectionsCardModule;

public final class CollectionsCardDependencyFactory implements ObjectFactory {
    // Call counters; their parity picks the branches below.
    private static int sIndex = 1;
    private static int sIndexAlt;
    private javax.inject.Provider<LadderSource> ladderProvider;
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<JsonScope> scopeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sIndexAlt + 77;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        CollectionsCardDependency create = create();
        if (i3 == 0) {
            int i4 = 14 / 0;
        }
        return create;
    }

    public CollectionsCardDependency create() {
        int i = 2 % 2;
        int i2 = sIndexAlt + 73;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        // Only the message source is resolved here. The scope and ladder providers are wrapped by
        // LazyProviders.toLazy, so they are queried only when the module's product first calls get
        // on those dagger.Lazy values, if it ever does.
        CollectionsCardDependency build = build(this.messageProvider.get(), LazyProviders.toLazy(this.scopeProvider), LazyProviders.toLazy(this.ladderProvider));
        int i4 = sIndex + 39;
        sIndexAlt = i4 % 128;
        int i5 = i4 % 2;
        return build;
    }

    /**
     * Being static, build also serves callers that supply the message source and the two lazies
     * themselves.
     */
    public static CollectionsCardDependency build(MessageSource messageSource, dagger.Lazy<JsonScope> lazy, dagger.Lazy<LadderSource> lazy2) {
        int i = 2 % 2;
        int i2 = sIndexAlt + 77;
        sIndex = i2 % 128;
        CollectionsCardDependency dependency;
        if (i2 % 2 == 0) {
            dependency = ProvisionChecks.checkNotNull(CollectionsCardModule.Provisions.provideCollectionsCardDependency(messageSource, lazy, lazy2));
            int i5 = 16 / 0;
        } else {
            dependency = ProvisionChecks.checkNotNull(CollectionsCardModule.Provisions.provideCollectionsCardDependency(messageSource, lazy, lazy2));
        }
        int i3 = sIndex + 71;
        sIndexAlt = i3 % 128;
        int i4 = i3 % 2;
        return dependency;
    }
}
