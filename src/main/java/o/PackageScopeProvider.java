/*
 * A Dagger factory that makes a new LazyJavaPackageScope from an injected provider. The static
 * of() method builds the factory, get() calls createScope(), and createScope() pulls a value from
 * the provider and hands it to scopeOf(), which does the actual construction. The two static
 * sequence fields are shared by all instances and updated on each call, always kept in the range 0
 * to 127 by taking the value modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class PackageScopeProvider implements Factory {
    private static int sequence = 0;
    private static int nextSequence = 1;
    /**
     * Queried afresh on each createScope() call, never stored as a resolved value.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider;

    public PackageScopeProvider(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> packageFragment) {
        this.provider = packageFragment;
    }

    /**
     * Produces a new scope on every call, built from the provider's current value.
     */
    public LazyJavaPackageScope createScope() {
        int i = 2 % 2;
        int i2 = nextSequence + 25;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            scopeOf(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return scopeOf(this.provider.get());
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 35;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        // get() returns exactly the scope built by createScope(), typed as Object to satisfy the
        // Factory interface.
        LazyJavaPackageScope scope = createScope();
        int i4 = nextSequence + 23;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 97 / 0;
        }
        return scope;
    }

    /**
     * Creates the factory only; the provider is not called until get() or createScope() runs.
     */
    public static PackageScopeProvider of(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> packageFragment) {
        int i = 2 % 2;
        PackageScopeProvider lowercase = new PackageScopeProvider(packageFragment);
        int i2 = nextSequence + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lowercase;
    }

    /**
     * Builds the scope directly from a resolved value; for example, with nextSequence at 1,
     * sequence becomes (1 + 5) % 128 = 6.
     */
    public static LazyJavaPackageScope scopeOf(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release packageFragment) {
        int i = 2 % 2;
        LazyJavaPackageScope scope = new LazyJavaPackageScope(packageFragment);
        int i2 = nextSequence + 5;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return scope;
    }
}
