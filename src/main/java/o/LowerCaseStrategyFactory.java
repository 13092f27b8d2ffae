/*
 * Builds PropertyNamingStrategies$LowerCaseStrategy objects for Dagger from a subTypeValidator
 * provider and a setPolymorphicTypeValidator provider. get() calls create(), which resolves both
 * providers and passes the values to the static newStrategy, where the constructor is called with
 * them in the same order. The static create(...) builds the factory from the two providers. Every
 * method also updates the shared static counters sequence and lastSequence modulo 128.
 */
package o;

import javax.inject.Provider;

public final class LowerCaseStrategyFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;
    private final Provider<subTypeValidator> validatorProvider;
    /**
     * Holds the setPolymorphicTypeValidator source. Its value is always the second constructor
     * argument of the strategy.
     */
    private final Provider<setPolymorphicTypeValidator> validator1Provider;

    @Override
    public Object get() {
        int i = sequence;
        int i2 = i + 45;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        PropertyNamingStrategies$LowerCaseStrategy strategy = create();
        int i4 = sequence + 41;
        lastSequence = i4 % 128;
        boolean odd = true;
        if (i4 % 2 == 0) {
            odd = false;
        }
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
        return strategy;
    }

    public LowerCaseStrategyFactory(Provider<subTypeValidator> provider, Provider<setPolymorphicTypeValidator> provider2) {
        this.validatorProvider = provider;
        this.validator1Provider = provider2;
    }

    /**
     * validatorProvider is resolved before validator1Provider in both branches. Any side effects
     * of the providers therefore happen in that order. For example, sequence 1 plus 19 is 20,
     * which is even.
     */
    public PropertyNamingStrategies$LowerCaseStrategy create() {
        PropertyNamingStrategies$LowerCaseStrategy strategy;
        int i = sequence + 19;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? (char) 5 : ';') != ';') {
            strategy = newStrategy(this.validatorProvider.get(), this.validator1Provider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            strategy = newStrategy(this.validatorProvider.get(), this.validator1Provider.get());
        }
        int i2 = sequence + 31;
        lastSequence = i2 % 128;
        if ((i2 % 2 != 0 ? ' ' : '6') != ' ') {
            return strategy;
        }
        Object obj2 = null;
        obj2.hashCode();
        return strategy;
    }

    /**
     * The two providers are stored in the order given, and nothing is resolved at this point.
     */
    public static LowerCaseStrategyFactory create(Provider<subTypeValidator> provider, Provider<setPolymorphicTypeValidator> provider2) {
        LowerCaseStrategyFactory factory = new LowerCaseStrategyFactory(provider, provider2);
        int i = sequence + 19;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * The strategy is constructed before the counter work, and the same instance is returned on
     * every path that reaches the return.
     */
    public static PropertyNamingStrategies$LowerCaseStrategy newStrategy(subTypeValidator typeValidator, setPolymorphicTypeValidator polymorphicValidator) {
        PropertyNamingStrategies$LowerCaseStrategy strategy = new PropertyNamingStrategies$LowerCaseStrategy(typeValidator, polymorphicValidator);
        int i = lastSequence + 89;
        sequence = i % 128;
        if ((i % 2 == 0 ? '`' : 'O') != 'O') {
            Object obj = null;
            obj.hashCode();
        }
        return strategy;
    }
}
