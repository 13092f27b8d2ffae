/*
 * Produces getUiComponentId objects as a Dagger factory with a single putExtras provider. get
 * calls createComponentId, which reads the provider once and passes the value to newInstance, a
 * thin wrapper around the constructor. Each method also advances the shared static counter and
 * state fields, which stay below 128 and pick branches.
 */
package o;

import javax.inject.Provider;

public final class isIntermediateResultExpected implements dagger.internal.Factory {
    private final Provider<putExtras> extras;
    // Rolling branch selectors; some parities dereference null on purpose.
    private static int counter;
    private static int state = 1;

    public isIntermediateResultExpected(final Provider<putExtras> extras) {
        this.extras = extras;
    }

    public getUiComponentId createComponentId() {
        final int i = counter + 97;
        state = i % 128;
        final int n = i % 2;
        final getUiComponentId id = newInstance(this.extras.get());
        final int j = counter + 41;
        state = j % 128;
        final int m = j % 2;
        return id;
    }

    @Override
    public Object get() {
        // With counter at its initial 0, i is 45, which is odd, so the selector yields 1, which
        // differs from 59, and the first branch runs.
        final int i = counter + 45;
        state = i % 128;
        final getUiComponentId id;
        if ((i % 2 == 0 ? 59 : 1) != 59) {
            id = this.createComponentId();
        } else {
            id = this.createComponentId();
            final Object o = null;
            o.hashCode();
        }
        final int j = counter + 51;
        state = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 1) {
            final int length = ((Object[]) null).length;
        }
        return id;
    }

    public static isIntermediateResultExpected create(final Provider<putExtras> extras) {
        final isIntermediateResultExpected factory = new isIntermediateResultExpected(extras);
        final int i = counter + 69;
        state = i % 128;
        if ((i % 2 == 0 ? 1 : 22) != 1) {
            return factory;
        }
        final int length = ((Object[]) null).length;
        return factory;
    }

    public static getUiComponentId newInstance(final putExtras extras) {
        final getUiComponentId id = new getUiComponentId(extras);
        // newInstance reads state and writes counter; with state at its initial 1, i is 82, which
        // is even, so the selector yields 26 and the early return is taken.
        final int i = state + 81;
        counter = i % 128;
        if ((i % 2 != 0 ? 92 : 26) != 92) {
            return id;
        }
        final int length = ((Object[]) null).length;
        return id;
    }
}
