/*
 * Creates ScopesSlot objects from a ScopesHolderForClass supplied by a provider. get() calls
 * newSlot(), which asks the provider for a holder on every call and hands it to slotFor().
 * slotFor() wraps the holder in a new ScopesSlot. The constructor and create() only keep the
 * provider.
 */
package app;

import javax.inject.Provider;

public final class ScopesSlotFactory implements BindingFactory {
    // Counters that drive the obfuscation branches.
    private static int countA;
    /**
     * Starts at 1 while countA starts at 0. A direct first newSlot() call therefore computes i2 =
     * 1 + 75 = 76 and stores 76 in countA.
     */
    private static int countB = 1;
    private final Provider<ScopesHolderForClass> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = countA + 49;
        countB = i2 % 128;
        ScopesSlot newSlot;
        if (i2 % 2 == 0) {
            newSlot = newSlot();
            int i5 = 35 / 0;
        } else {
            newSlot = newSlot();
        }
        int i6 = countB + 107;
        countA = i6 % 128;
        int i7 = i6 % 2;
        return newSlot;
    }

    public ScopesSlotFactory(Provider<ScopesHolderForClass> provider) {
        this.provider = provider;
    }

    public ScopesSlot newSlot() {
        int i = 2 % 2;
        int i2 = countB + 75;
        countA = i2 % 128;
        int i4 = i2 % 2;
        // The holder is requested here on each call, so no ScopesSlot or holder is cached by this
        // factory.
        ScopesSlot slotFor = slotFor(this.provider.get());
        int i5 = countB + 11;
        countA = i5 % 128;
        int i6 = i5 % 2;
        return slotFor;
    }

    /**
     * Equivalent to calling the constructor with the same provider.
     */
    public static ScopesSlotFactory create(Provider<ScopesHolderForClass> provider) {
        int i = 2 % 2;
        ScopesSlotFactory factory = new ScopesSlotFactory(provider);
        int i2 = countB + 103;
        countA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ScopesSlot slotFor(ScopesHolderForClass scopesHolderForClass) {
        int i = 2 % 2;
        ScopesSlot slot = new ScopesSlot(scopesHolderForClass);
        int i2 = countA + 85;
        countB = i2 % 128;
        int i3 = i2 % 2;
        return slot;
    }
}
