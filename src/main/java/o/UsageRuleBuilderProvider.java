/*
 * Factory that makes a new UsageRuleBuilder from a UsageRuleStore provider. get goes through
 * getBuilder, which asks the provider for a store and passes it to newBuilder. The static create
 * method only wraps a provider, and newBuilder can be used on its own when a store is already at
 * hand. Two static counters shared by all instances are updated modulo 128 on each call.
 */
package o;

public final class UsageRuleBuilderProvider implements ProvidingFactory {
    private final javax.inject.Provider<UsageRuleStore> storeProvider;
    // Counters that drive the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 23;
        branchSeed = next % 128;
        int parity = next % 2;
        UsageRuleBuilder builder = this.getBuilder();
        if (parity == 0) {
            int trap = 18 / 0;
        }
        return builder;
    }

    public UsageRuleBuilderProvider(javax.inject.Provider<UsageRuleStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public UsageRuleBuilder getBuilder() {
        int i = 2 % 2;
        int next = branchSeed + 95;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            newBuilder(this.storeProvider.get());
            ((Object) null).hashCode();
            throw null;
        }

        // The store is fetched from the provider on every call, so each builder gets whatever the
        // provider returns at that moment.
        return newBuilder(this.storeProvider.get());
    }

    public static UsageRuleBuilderProvider create(javax.inject.Provider<UsageRuleStore> provider) {
        int i = 2 % 2;
        UsageRuleBuilderProvider factory = new UsageRuleBuilderProvider(provider);
        int next = branchCounter + 19;
        branchSeed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Builds from an already resolved store, without using any provider.
     */
    public static UsageRuleBuilder newBuilder(UsageRuleStore store) {
        int i = 2 % 2;
        UsageRuleBuilder builder = new UsageRuleBuilder(store);
        int next = branchSeed + 99;
        branchCounter = next % 128;
        int parity = next % 2;
        return builder;
    }
}
