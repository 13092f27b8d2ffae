/*
 * Dagger-style factory that builds an ArrayResult from one PropertySource provider. get() calls
 * the instance createArray(), which reads the provider and passes the value to the static
 * createArray. Two static counters, shared by all methods and instances, change on each call. The
 * static create and the static createArray divide by zero, throwing ArithmeticException, when
 * their counter sum is even.
 */
package o;

public final class InsertArrayFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<PropertySource> propertyProvider;

    public ArrayResult createArray() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 35;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        ArrayResult createArray = createArray(this.propertyProvider.get());
        int i5 = counterB + 23;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        return createArray;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 81;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ArrayResult createArray = createArray();
        int i4 = counterA + 61;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return createArray;
    }

    public InsertArrayFactory(javax.inject.Provider<PropertySource> provider) {
        this.propertyProvider = provider;
    }

    public static InsertArrayFactory create(javax.inject.Provider<PropertySource> provider) {
        InsertArrayFactory insertArrayFactory = new InsertArrayFactory(provider);
        int i = counterA + 121;
        counterB = i % 128;
        // With counterA at its initial 0, the sum is 121, which is odd, so a first create call
        // returns the factory.
        if (i % 2 == 0) {
            int i2 = 89 / 0;
        }
        return insertArrayFactory;
    }

    public static ArrayResult createArray(PropertySource propertySource) {
        ArrayResult arrayResult = new ArrayResult(propertySource);
        int i = counterA + 25;
        counterB = i % 128;
        // This throws after the ArrayResult is built, whenever counterA is odd.
        if (i % 2 == 0) {
            int i2 = 63 / 0;
        }
        return arrayResult;
    }
}
