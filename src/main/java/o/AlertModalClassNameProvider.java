/*
 * Supplies a dependency object built from an AlertModal through Dagger's Factory interface. get()
 * delegates to create(), which pulls a modal from the injected provider and hands it to the static
 * toClassName(). toClassName() asks AlertModalFragmentModule.Companion.provideDependency for the
 * value and passes that result through ArrayType.values. The static of() wraps a provider in a new
 * factory, and toClassName() can be called directly when a modal is already at hand. Every method
 * also rewrites the two static counters, which all instances share.
 */
package o;

import com.calmevan.ui.digital.modal.AlertModal;
import com.calmevan.ui.digital.modal.dagger.AlertModalFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlertModalClassNameProvider implements Factory {
    // Rolling counters that drive the padded control flow.
    private static int stepCount;
    /**
     * turnCount starts at 1 and stepCount at 0. Each update stores a sum of non-negative values
     * modulo 128, so both always stay within 0 to 127.
     */
    private static int turnCount = 1;
    /**
     * Read once per create() call, so every result is built from whatever modal this provider
     * yields at that moment.
     */
    private final Provider<AlertModal> modalProvider;

    @Override
    public Object get() {
        int i = turnCount + 33;
        stepCount = i % 128;
        AlertModalDependency className;
        if (i % 2 == 0) {
            className = create();
        } else {
            className = create();
            int quotient = 12 / 0;
        }
        int j = turnCount + 75;
        stepCount = j % 128;
        if (j % 2 == 0) {
            return className;
        }
        Object obj = null;
        obj.hashCode();
        return className;
    }

    public AlertModalClassNameProvider(Provider<AlertModal> provider) {
        this.modalProvider = provider;
    }

    public AlertModalDependency create() {
        int i = turnCount + 101;
        stepCount = i % 128;
        int iParity = i % 2;
        AlertModalDependency className = toClassName(this.modalProvider.get());
        int j = stepCount + 51;
        turnCount = j % 128;
        if (j % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return className;
    }

    public static AlertModalClassNameProvider of(Provider<AlertModal> provider) {
        AlertModalClassNameProvider alertModalClassNameProvider = new AlertModalClassNameProvider(provider);
        int i = stepCount + 111;
        turnCount = i % 128;
        if (!(i % 2 == 0)) {
            return alertModalClassNameProvider;
        }
        int quotient = 56 / 0;
        return alertModalClassNameProvider;
    }

    public static AlertModalDependency toClassName(AlertModal alertModal) {
        int i = turnCount + 87;
        stepCount = i % 128;
        int iParity = i % 2;
        AlertModalDependency className = ArrayType.values(AlertModalFragmentModule.Companion.provideDependency(alertModal));
        int j = stepCount + 49;
        turnCount = j % 128;
        if (j % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return className;
    }
}
