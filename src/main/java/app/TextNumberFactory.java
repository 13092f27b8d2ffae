/*
 * Dagger factory that builds a TextNumber from its dependency provider. get calls createNumber,
 * which resolves the dependency and passes it to the static newNumber. Each method advances two
 * static counters modulo 128 that all instances share, and createNumber, create and newNumber
 * throw NullPointerException on certain parities of those counters.
 */
package app;

public final class TextNumberFactory implements dagger.internal.Factory {
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<TextNumberDependency> dependencyProvider;



    @Override
    public Object get() {
        int i = 2 % 2;
        int state = branchState;
        int next = state + 91;
        branchSeed = next % 128;
        int parity = next % 2;
        TextNumber createNumber = createNumber();
        int current = branchState;
        int following = current + 59;
        branchSeed = following % 128;
        int followingParity = following % 2;
        return createNumber;
    }

    public TextNumberFactory(javax.inject.Provider<TextNumberDependency> provider) {
        this.dependencyProvider = provider;
    }

    public TextNumber createNumber() {
        int i = 2 % 2;
        int state = branchState;
        int next = state + 113;
        branchSeed = next % 128;
        int parity = next % 2;
        TextNumber newNumber = newNumber(this.dependencyProvider.get());
        int current = branchState;
        int following = current + 3;
        branchSeed = following % 128;
        // Only an odd branchState + 3 returns the number; an even sum ends in a
        // NullPointerException from the hashCode call.
        if (following % 2 != 0) {
            return newNumber;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static TextNumberFactory create(javax.inject.Provider<TextNumberDependency> provider) {
        int i = 2 % 2;
        TextNumberFactory textNumberFactory = new TextNumberFactory(provider);
        int seed = branchSeed;
        int next = seed + 61;
        branchState = next % 128;
        // With the initial branchSeed of 1 the sum is 62, which is even, so the factory is
        // returned.
        if (next % 2 != 0) {
            throw null;
        }
        return textNumberFactory;
    }

    public static TextNumber newNumber(TextNumberDependency dependency) {
        int i = 2 % 2;
        TextNumber textNumber = new TextNumber(dependency);
        int next = branchSeed + 47;
        branchState = next % 128;
        // An odd branchSeed + 47 throws after the TextNumber has been constructed; an even sum
        // returns it.
        if (next % 2 != 0) {
            throw null;
        }
        return textNumber;
    }
}
