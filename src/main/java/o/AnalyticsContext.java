/*
 * Dagger factory producing clearUsage objects from eight injected dependencies. get forwards to
 * buildUsage. buildUsage resolves each of the eight providers once per call and hands the results,
 * in constructor order, to the static newUsage. create only wraps the providers into a new
 * factory. No result is cached, so whether dependencies are shared between builds depends on how
 * each provider is scoped.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsContext implements Factory {
    // Opaque counters that only feed the parity checks in each method.
    private static int counter;
    private static int state = 1;
    /**
     * The eight provider fields are fixed at construction and read only in buildUsage. Their
     * declaration order matches the clearUsage constructor parameters.
     */
    private final Provider<setParameterNamesStatus> statusProvider;
    private final Provider<getBeanClass> gbcProvider;
    private final Provider<RealWebSocketCompanion> companionProvider;
    private final Provider<AsPropertyTypeSerializer> serializerProvider;
    private final Provider<getLineBorderWidthAsExpression> expressionProvider;
    private final Provider<getORIGINAL_SHORT_NAMES> namesProvider;
    private final Provider<getQuotaOrBuilder> builderProvider;
    private final Provider<noNewExchangesOnConnection> connectionProvider;

    /**
     * Stores the providers without calling them. Each argument maps one to one onto the field in
     * the same position.
     */
    public AnalyticsContext(final Provider<setParameterNamesStatus> provider, final Provider<getBeanClass> provider2, final Provider<RealWebSocketCompanion> provider3, final Provider<AsPropertyTypeSerializer> provider4, final Provider<getLineBorderWidthAsExpression> provider5, final Provider<getORIGINAL_SHORT_NAMES> provider6, final Provider<getQuotaOrBuilder> provider7, final Provider<noNewExchangesOnConnection> provider8) {
        this.statusProvider = provider;
        this.gbcProvider = provider2;
        this.companionProvider = provider3;
        this.serializerProvider = provider4;
        this.expressionProvider = provider5;
        this.namesProvider = provider6;
        this.builderProvider = provider7;
        this.connectionProvider = provider8;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 57;
        state = i1 % 128;
        int i2 = i1 % 2;
        clearUsage usage = buildUsage();
        int i3 = counter + 27;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return usage;
    }

    public clearUsage buildUsage() {
        int i = 2 % 2;
        int i1 = counter + 93;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so statusProvider is called first and
        // connectionProvider last. If any get throws, later providers are not called and no
        // clearUsage is created.
        clearUsage usage = newUsage(this.statusProvider.get(), this.gbcProvider.get(), this.companionProvider.get(), this.serializerProvider.get(), this.expressionProvider.get(), this.namesProvider.get(), this.builderProvider.get(), this.connectionProvider.get());
        int i3 = state + 39;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 58 / 0;
        }
        return usage;
    }

    /**
     * Static equivalent of the constructor with no validation. A null provider is accepted here
     * and only fails with NullPointerException when buildUsage calls it.
     */
    public static AnalyticsContext create(final Provider<setParameterNamesStatus> provider, final Provider<getBeanClass> provider2, final Provider<RealWebSocketCompanion> provider3, final Provider<AsPropertyTypeSerializer> provider4, final Provider<getLineBorderWidthAsExpression> provider5, final Provider<getORIGINAL_SHORT_NAMES> provider6, final Provider<getQuotaOrBuilder> provider7, final Provider<noNewExchangesOnConnection> provider8) {
        int i = 2 % 2;
        AnalyticsContext context = new AnalyticsContext(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i1 = state + 79;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return context;
    }

    public static clearUsage newUsage(final setParameterNamesStatus status, final getBeanClass gbc, final RealWebSocketCompanion companion, final AsPropertyTypeSerializer serializer, final getLineBorderWidthAsExpression expression, final getORIGINAL_SHORT_NAMES names, final getQuotaOrBuilder builder, final noNewExchangesOnConnection connection) {
        int i = 2 % 2;
        // All eight values pass straight through to the clearUsage constructor, nulls included.
        clearUsage usage = new clearUsage(status, gbc, companion, serializer, expression, names, builder, connection);
        int i1 = counter + 67;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return usage;
    }
}
