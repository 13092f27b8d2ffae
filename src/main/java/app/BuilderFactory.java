/*
 * Supplies Builder objects built from a BuilderInput provider. get() delegates to createBuilder(),
 * which pulls one input from the provider and hands it to the static newBuilder(), where the
 * Builder constructor runs. The static create() only wraps a provider in a new factory and does
 * not call it. Every method also moves two static counters, which are shared by all instances,
 * with sums kept below 128.
 */
package app;

// Provider-backed factory for Builder; the counter fields only feed opaque branch conditions.
public final class BuilderFactory implements dagger.internal.Factory {
    private static int counterFirst = 1;
    private static int counterSecond;
    /**
     * Queried once per createBuilder() call; construction and create() never touch it.
     */
    private final javax.inject.Provider<BuilderInput> provider;

    public BuilderFactory(javax.inject.Provider<BuilderInput> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counterFirst + 17;
        // Example: with counterFirst at its initial 1, next is 18, so counterSecond becomes 18 %
        // 128 = 18.
        counterSecond = next % 128;
        int parity = next % 2;
        Builder builder = createBuilder();
        int after = counterFirst + 71;
        counterSecond = after % 128;
        int afterParity = after % 2;
        return builder;
    }

    public Builder createBuilder() {
        int guard = 2 % 2;
        int next = counterSecond + 13;
        counterFirst = next % 128;
        int parity = next % 2;
        // The provider is called first and its value goes straight to newBuilder, so one input is
        // requested for each Builder built.
        Builder builder = newBuilder(provider.get());
        int after = counterSecond + 9;
        counterFirst = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Static entry point that builds a factory without invoking the provider; inputs are fetched
     * only later through get() or createBuilder().
     */
    public static BuilderFactory create(javax.inject.Provider<BuilderInput> provider) {
        int guard = 2 % 2;
        BuilderFactory factory = new BuilderFactory(provider);
        int next = counterSecond + 53;
        counterFirst = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Usable without a factory when the caller already holds a BuilderInput; it just calls the
     * Builder constructor.
     */
    public static Builder newBuilder(BuilderInput input) {
        int guard = 2 % 2;
        Builder builder = new Builder(input);
        int next = counterFirst + 55;
        counterSecond = next % 128;
        int parity = next % 2;
        return builder;
    }
}
