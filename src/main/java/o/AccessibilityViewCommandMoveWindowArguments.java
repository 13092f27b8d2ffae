/*
 * Supplies a Triple through dependency injection. get calls createTriple, which takes a Triple
 * from the injected provider and passes it to resolveTriple. There
 * ClassesFragmentModule.Companion.provideTriple transforms it and
 * ProvisionChecks.checkNotNullFromProvides checks the result. create is a static shortcut for the
 * constructor. The two static int fields are shared by every instance and rewritten on each call.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

import javax.inject.Provider;

public final class AccessibilityViewCommandMoveWindowArguments implements ProvisionFactory {
    /**
     * Starts at 1 while sSeed starts at 0. Every later write to either is a sum taken modulo 128,
     * so both stay in 0..127; for example, the first get sets sSeed to (1 + 71) % 128 = 72.
     */
    private static int sCounter = 1;
    private final Provider<Triple> provider;
    private static int sSeed;

    @Override
    public Object get() {
        int i = 2 % 2;
        sSeed = (sCounter + 71) % 128;
        int i3 = sSeed % 2;
        Triple triple = this.createTriple();
        if (i3 != 0) {
            int i4 = 89 / 0;
        }
        return triple;
    }

    public AccessibilityViewCommandMoveWindowArguments(Provider<Triple> provider) {
        super();
        this.provider = provider;
    }

    public Triple createTriple() {
        int i = 2 % 2;
        sSeed = (sCounter + 121) % 128;
        int i5 = sSeed % 2;
        if (i5 != 0) {
            resolveTriple(this.provider.get());
            throw new NullPointerException();
        }
        // The provider is queried on each call and nothing is cached, so callers get what the
        // module derives from a fresh provider value, not the provider's value itself.
        Triple resolved = resolveTriple(this.provider.get());
        sCounter = (sSeed + 81) % 128;
        int i2 = sCounter % 2;
        return resolved;
    }

    public static AccessibilityViewCommandMoveWindowArguments create(Provider<Triple> provider) {
        int i = 2 % 2;
        final AccessibilityViewCommandMoveWindowArguments accessibilityViewCommandMoveWindowArguments = new AccessibilityViewCommandMoveWindowArguments(provider);
        sCounter = (sSeed + 33) % 128;
        int i3 = sCounter % 2;
        return accessibilityViewCommandMoveWindowArguments;
    }

    /**
     * Static so a Triple can be resolved from any input without a factory instance.
     */
    public static Triple resolveTriple(Triple triple) {
        int i = 2 % 2;
        sCounter = (sSeed + 63) % 128;
        int i4 = sCounter % 2;
        if (i4 == 0) {
            Triple transactionalLocalTime = ProvisionChecks.checkNotNullFromProvides(ClassesFragmentModule.Companion.provideTriple(triple));
            throw new NullPointerException();
        }
        final Triple transactionalLocalTime2 = ProvisionChecks.checkNotNullFromProvides(ClassesFragmentModule.Companion.provideTriple(triple));
        sCounter = (sSeed + 25) % 128;
        int i3 = sCounter % 2;
        return transactionalLocalTime2;
    }
}
