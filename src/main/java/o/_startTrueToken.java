/*
 * Dagger factory that builds an _addName from a DefaultAccessorNamingStrategy$BaseNameValidator
 * and a PermissionsCoordinator. get() calls createName, which fetches one value from each provider
 * and passes both to the static newName, where the result is constructed. Each call also moves the
 * static indexA and indexB counters modulo 128; here indexA starts at 0 and indexB at 1.
 */
package o;

import com.calmevan.permissions.PermissionsCoordinator;

import javax.inject.Provider;

public final class _startTrueToken implements dagger.internal.Factory {
    /**
     * Both providers are queried on each createName call, the validator first because Java
     * evaluates arguments from left to right.
     */
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    private final Provider<PermissionsCoordinator> coordinatorProvider;

    public _startTrueToken(
            Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider,
            Provider<PermissionsCoordinator> coordinatorProvider) {
        this.validatorProvider = validatorProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    /** Creates an instance of this factory. */
    public static _startTrueToken create(
            Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider,
            Provider<PermissionsCoordinator> coordinatorProvider) {
        _startTrueToken s = new _startTrueToken(validatorProvider, coordinatorProvider);

        int current = indexA;
        // From indexA at 0 this gives 109, so indexB becomes 109 and the sum is odd.
        int advanced = 109 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2 == 0 ? 52 : 92;
        if (i != 92) {
            Object obj = null;
            int hashCode = ((Object) obj).hashCode();
        }


        return s;

    }

    /** Creates a new instance of {@link _addName} */
    public static _addName newName(
            DefaultAccessorNamingStrategy$BaseNameValidator validator, PermissionsCoordinator coordinator) {
        // Static, so an _addName can be built from a validator and a coordinator without a
        // factory.
        _addName n = new _addName(validator, coordinator);

        int current = indexB;
        int advanced = 67 + current;
        int wrapped = advanced % 128;
        indexA = wrapped;
        int i = advanced % 2;
        return n;

    }

    @Override
    public Object get() {
        int current = indexA;
        int advanced = 81 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2;
        _addName name = createName();
        int currentAfter = indexA;
        int advancedAfter = 85 + currentAfter;
        int wrappedAfter = advancedAfter % 128;
        indexB = wrappedAfter;
        int parityAfter = advancedAfter % 2;
        return name;

    }

    public _addName createName() {
        int i = indexA + 123;
        indexB = i % 128;
        _addName addName;
        // With indexA at 0 the sum is 123, which is odd, so the character is 'V' and the first
        // branch runs.
        if ((i % 2 == 0 ? '4' : 'V') != '4') {
            addName = newName(validatorProvider.get(), coordinatorProvider.get());
        } else {
            addName = newName(validatorProvider.get(), coordinatorProvider.get());
            int quotient = 92 / 0;
        }

        return addName;
    }
    // Counters stepped on each call; their parity selects the branch taken.
    private static int indexA;
    private static int indexB = 1;
}
