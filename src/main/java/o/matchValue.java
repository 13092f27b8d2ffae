/*
 * Dagger factory that builds a ReplaceTagFragment from a setMessageHeaderText supplied by a
 * Provider. get() delegates to createFragment(), which asks the provider for one dependency and
 * passes it to newFragment(), where the constructor runs; of() wraps a provider in a new factory.
 * Every method also steps the two static counters, each rewritten mod 128 so it stays between 0
 * and 127.
 */
package o;

import javax.inject.Provider;

public final class matchValue implements dagger.internal.Factory
{
    // Counters only feed the branch checks below.
    private static int counter = 1;
    /**
     * counter starts odd and nextCounter starts even, and each write keeps that parity: odd plus
     * 27, 43, 45 or 61 is even, and even plus 51 or 65 is odd.
     */
    private static int nextCounter;
    private final Provider<setMessageHeaderText> provider;
    
    public matchValue(final Provider<setMessageHeaderText> provider) {
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int next = matchValue.nextCounter + 65;
        matchValue.counter = next % 128;
        final int parity = next % 2;
        final ReplaceTagFragment replaceTagFragment = this.createFragment();
        final int after = matchValue.counter + 27;
        matchValue.nextCounter = after % 128;
        if (after % 2 != 0) {
            final int length = 44 / 0;
        }
        return replaceTagFragment;
    }
    
    /**
     * nextCounter comes out even here, so the new factory is returned.
     */
    public static matchValue of(final Provider<setMessageHeaderText> provider) {
        final int n = 2 % 2;
        final matchValue matchValue = new matchValue(provider);
        final int nextCounter = matchValue.counter + 45;
        matchValue.nextCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return matchValue;
        }
        throw null;
    }
    
    public static ReplaceTagFragment newFragment(final setMessageHeaderText dependency) {
        final int n = 2 % 2;
        final ReplaceTagFragment replaceTagFragment = new ReplaceTagFragment(dependency);
        final int nextCounter = matchValue.counter + 61;
        matchValue.nextCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            final int length = 50 / 0;
        }
        return replaceTagFragment;
    }
    
    /**
     * With nextCounter even, values is odd, so the else branch builds the fragment; both branches
     * construct it the same way.
     */
    public ReplaceTagFragment createFragment() {
        final int n = 2 % 2;
        int values = matchValue.nextCounter + 51;
        matchValue.counter = values % 128;
        ReplaceTagFragment replaceTagFragment;
        if (values % 2 == 0) {
            replaceTagFragment = newFragment(this.provider.get());
            final int length = 36 / 0;
        }
        else {
            replaceTagFragment = newFragment(this.provider.get());
        }
        values = matchValue.counter + 43;
        matchValue.nextCounter = values % 128;
        final int parity = values % 2;
        return replaceTagFragment;
    }
}
