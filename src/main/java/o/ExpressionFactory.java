/*
 * A Dagger factory that builds a new Expression from four providers. create stores the providers
 * in a new factory. get calls provide, which resolves the service, companion, fragment and layout
 * providers and passes the values to provideExpression, which constructs the Expression. Each call
 * resolves the providers again and constructs a fresh object, so nothing is cached here.
 */
package o;

public final class ExpressionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ExpressionCompanion> companionProvider;
    private final javax.inject.Provider<ExpressionFragment> fragmentProvider;
    private final javax.inject.Provider<ExpressionLayout> layoutProvider;
    private final javax.inject.Provider<ExpressionService> serviceProvider;
    private static int sState = 1;
    private static int sCounter = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sState + 71;
        sCounter = i1 % 128;
        Expression expression;
        if (i1 % 2 != 0) {
            expression = provide();
            int i2 = 40 / 0;
        } else {
            expression = provide();
        }
        int i2 = sCounter + 65;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 95 / 0;
        }
        return expression;
    }

    /**
     * Parameters arrive in service, companion, fragment, layout order, which differs from the
     * field declaration order but matches the constructor.
     */
    public static ExpressionFactory create(javax.inject.Provider<ExpressionService> provider, javax.inject.Provider<ExpressionCompanion> provider2, javax.inject.Provider<ExpressionFragment> provider3, javax.inject.Provider<ExpressionLayout> provider4) {
        int i = 2 % 2;
        ExpressionFactory expressionFactory = new ExpressionFactory(provider, provider2, provider3, provider4);
        int i1 = sState + 31;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        return expressionFactory;
    }

    public Expression provide() {
        int i = 2 % 2;
        int i2 = sState + 51;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers' get calls run in service,
        // companion, fragment, layout order along with any side effects they have.
        Expression provideExpression = provideExpression(this.serviceProvider.get(), this.companionProvider.get(), this.fragmentProvider.get(), this.layoutProvider.get());
        int i4 = sCounter + 43;
        sState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return provideExpression;
    }

    public ExpressionFactory(javax.inject.Provider<ExpressionService> provider, javax.inject.Provider<ExpressionCompanion> provider2, javax.inject.Provider<ExpressionFragment> provider3, javax.inject.Provider<ExpressionLayout> provider4) {
        this.serviceProvider = provider;
        this.companionProvider = provider2;
        this.fragmentProvider = provider3;
        this.layoutProvider = provider4;
    }

    /**
     * Static so callers holding already-resolved values can build an Expression without a factory
     * instance.
     */
    public static Expression provideExpression(ExpressionService expressionService, ExpressionCompanion expressionCompanion, ExpressionFragment expressionFragment, ExpressionLayout expressionLayout) {
        int i = 2 % 2;
        Expression expression = new Expression(expressionService, expressionCompanion, expressionFragment, expressionLayout);
        int i1 = sCounter + 19;
        sState = i1 % 128;
        int i2 = i1 % 2;
        return expression;
    }
}
