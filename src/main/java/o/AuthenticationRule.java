/*
 * Dagger-style factory for decodePackedSInt64List: it keeps four providers, and each get call goes
 * through createList, which pulls one value from every provider and hands them to the static
 * newList constructor. The static method of builds the factory from the same four providers.
 * branchState is never assigned in this class, so it stays 0 and each branch test adds an odd
 * constant to it; the branchSeed writes do not change the returned object.
 */
package o;

import dagger.internal.Factory;

public final class AuthenticationRule implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    private final javax.inject.Provider<getDefaultModelColorAsExpressionannotations> expressionsProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<lineSequence> sequenceProvider;

    /**
     * Parameters arrive in the order expressions, sequence, connection, adapter, which differs
     * from the field declaration order; each is stored without a null check.
     */
    public AuthenticationRule(javax.inject.Provider<getDefaultModelColorAsExpressionannotations> expressionsProvider, javax.inject.Provider<lineSequence> sequenceProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
        this.expressionsProvider = expressionsProvider;
        this.sequenceProvider = sequenceProvider;
        this.connectionProvider = connectionProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchState + 83;
        branchSeed = next % 128;
        // 0 + 83 = 83 is odd, so this branch, which would build a list and then throw a
        // NullPointerException, is skipped and get returns createList's result.
        if (next % 2 == 0) {
            createList();
            ((Object) null).hashCode();
            throw null;
        }
        return createList();
    }

    public decodePackedSInt64List createList() {
        int pad = 2 % 2;
        int next = branchState + 107;
        branchSeed = next % 128;
        int parity = next % 2;
        // Providers are queried in the order expressions, sequence, connection, adapter on every
        // call, matching newList's parameter order.
        decodePackedSInt64List list = newList(this.expressionsProvider.get(), this.sequenceProvider.get(), this.connectionProvider.get(), this.adapterProvider.get());
        int after = branchState + 103;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return list;
    }

    public static AuthenticationRule of(javax.inject.Provider<getDefaultModelColorAsExpressionannotations> expressionsProvider, javax.inject.Provider<lineSequence> sequenceProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
        int pad = 2 % 2;
        AuthenticationRule rule = new AuthenticationRule(expressionsProvider, sequenceProvider, connectionProvider, adapterProvider);
        int next = branchState + 13;
        branchSeed = next % 128;
        int parity = next % 2;
        return rule;
    }

    public static decodePackedSInt64List newList(getDefaultModelColorAsExpressionannotations expressions, lineSequence sequence, noNewExchangesOnConnection connection, KotshiPolarisTagJsonAdapter adapter) {
        int pad = 2 % 2;
        decodePackedSInt64List list = new decodePackedSInt64List(expressions, sequence, connection, adapter);
        int next = branchState + 55;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 41 / 0;
        }
        return list;
    }
}
