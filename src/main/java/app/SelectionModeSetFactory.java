/*
 * Builds SelectionModeSet objects from lock policies, a data source, a dialog companion and an
 * exception source, each from its own injected provider. get calls createSet, which passes the
 * four provider values to the static newSet, and the static create builds the factory. Every
 * method advances the static counters seq and lastSeq, which all instances share, and branches on
 * the parity of the result. Because of this, the outcome of a call depends on the order of earlier
 * calls.
 */
package app;

public final class SelectionModeSetFactory implements ObjectProvider {

    private final javax.inject.Provider<LockPolicies> policiesProvider;
    private final javax.inject.Provider<DataSource> dataProvider;
    private final javax.inject.Provider<DialogCompanion> companionProvider;
    private final javax.inject.Provider<ExceptionSource> exceptionProvider;

    public SelectionModeSetFactory(javax.inject.Provider<LockPolicies> policiesProvider, javax.inject.Provider<DataSource> dataProvider, javax.inject.Provider<DialogCompanion> companionProvider, javax.inject.Provider<ExceptionSource> exceptionProvider) {
        this.policiesProvider = policiesProvider;
        this.dataProvider = dataProvider;
        this.companionProvider = companionProvider;
        this.exceptionProvider = exceptionProvider;
    }

    /**
     * All four providers are queried once per call, in argument order, before newSet runs. Both
     * counters are then stepped again, seq last.
     */
    public SelectionModeSet createSet() {
        int zero = 2 % 2;
        int step = seq + 35;
        lastSeq = step % 128;
        int parity = step % 2;
        SelectionModeSet set = newSet(policiesProvider.get(), dataProvider.get(),
                companionProvider.get(), exceptionProvider.get());
        int nextStep = lastSeq + 109;
        seq = nextStep % 128;
        int nextParity = nextStep % 2;
        return set;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seq + 113;
        lastSeq = step % 128;
        if (step % 2 != 0) {
            createSet();
            ((Object) null).hashCode();
            throw null;
        }
        return createSet();
    }

    /**
     * With lastSeq at its initial 0, step is 89 and odd, which sets seq to 89 and returns the
     * factory.
     */
    public static SelectionModeSetFactory create(javax.inject.Provider<LockPolicies> policiesProvider, javax.inject.Provider<DataSource> dataProvider, javax.inject.Provider<DialogCompanion> companionProvider, javax.inject.Provider<ExceptionSource> exceptionProvider) {
        int zero = 2 % 2;
        SelectionModeSetFactory factory = new SelectionModeSetFactory(policiesProvider, dataProvider, companionProvider, exceptionProvider);
        int step = lastSeq + 89;
        seq = step % 128;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
        return factory;
    }

    public static SelectionModeSet newSet(LockPolicies lockPolicies, DataSource dataSource, DialogCompanion dialogCompanion, ExceptionSource exceptionSource) {
        int zero = 2 % 2;
        SelectionModeSet set = new SelectionModeSet(lockPolicies, dataSource, dialogCompanion, exceptionSource);
        // On the first get after create, seq is 89, so step is 184 and lastSeq becomes 56, which
        // is even. createSet then moves seq to 165 % 128 = 37.
        int step = seq + 95;
        lastSeq = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return set;
    }

    // Counters stepped on every call; their parity decides which branch runs.
    private static int seq = 1;
    private static int lastSeq = 0;
}
