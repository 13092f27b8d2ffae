/*
 * Builds a setModelEmissiveStrengthExpression for Dagger from a Set of logicalType obtained
 * through an injected provider. get() calls the instance createExpression(), which reads the
 * provider and passes the set to the static createExpression(Set), where the constructor runs. The
 * provider is queried again on each call, so the set it returns at that moment is the one used.
 * newInstance(provider) is a static shortcut for the constructor.
 */
package o;

import java.util.Set;
import dagger.internal.Factory;

public final class SetExpressionFactory implements Factory {
    // Counters mixed into the control flow; they hold no application state.
    private static int counter = 1;
    private static int seed = 0;
    /**
     * Consulted on each createExpression() call rather than once at construction.
     */
    private final javax.inject.Provider<Set<logicalType>> values;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 35;
        seed = i2 % 128;
        setModelEmissiveStrengthExpression createExpression;
        if (i2 % 2 != 0) {
            createExpression = createExpression();
            int i3 = 46 / 0;
        } else {
            createExpression = createExpression();
        }
        int i4 = seed + 89;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createExpression;
    }

    /**
     * Stores the provider without a check, so a null provider fails only later, with a
     * NullPointerException in createExpression().
     */
    public SetExpressionFactory(javax.inject.Provider<Set<logicalType>> provider) {
        this.values = provider;
    }

    public setModelEmissiveStrengthExpression createExpression() {
        int i = 2 % 2;
        int i2 = seed + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        setModelEmissiveStrengthExpression createExpression = createExpression(this.values.get());
        int i4 = seed + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createExpression;
    }

    public static SetExpressionFactory newInstance(javax.inject.Provider<Set<logicalType>> provider) {
        int i = 2 % 2;
        SetExpressionFactory setExpressionFactory = new SetExpressionFactory(provider);
        int i2 = counter + 41;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return setExpressionFactory;
    }

    public static setModelEmissiveStrengthExpression createExpression(Set<logicalType> set) {
        int i = 2 % 2;
        setModelEmissiveStrengthExpression setmodelemissivestrengthexpression = new setModelEmissiveStrengthExpression(set);
        int i2 = seed + 5;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return setmodelemissivestrengthexpression;
    }
}
