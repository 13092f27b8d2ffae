/*
 * Produces AnySetter objects that wrap a ReadCapability: get calls createSetter, which resolves
 * the capability from its provider and passes it to newSetter. newSetter builds a new AnySetter on
 * each call. The static counters sequence and lastIndex are shared by all instances and rewritten
 * on every call.
 */
package o;

import javax.inject.Provider;

public final class FindAnySetterProvider implements ObjectFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int sequence = 1;
    private static int lastIndex;
    private final Provider<ReadCapability> capabilityProvider;

    @Override
    public Object get() {
        // This evaluates to sequence + 45; from the start value 1 that is 46, so z is true.
        int i = ((sequence | 45) << 1) - (sequence ^ 45);
        lastIndex = i % 128;
        boolean z = i % 2 == 0;
        AnySetter createSetter = createSetter();
        if (!z) {
            int length = ((Object[]) null).length;
        }
        return createSetter;
    }

    public FindAnySetterProvider(Provider<ReadCapability> provider) {
        this.capabilityProvider = provider;
    }

    public AnySetter createSetter() {
        int i = sequence + 107;
        lastIndex = i % 128;
        AnySetter newSetter;
        if (i % 2 == 0) {
            newSetter = newSetter(this.capabilityProvider.get());
        } else {
            newSetter = newSetter(this.capabilityProvider.get());
            int i1 = 37 / 0;
        }
        // On a first call, newSetter has just set sequence to (108 + 37) % 128 = 17, so i2 is 90
        // here.
        int i2 = sequence + 73;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 24 / 0;
        }
        return newSetter;
    }

    public static FindAnySetterProvider create(Provider<ReadCapability> provider) {
        FindAnySetterProvider findAnySetterProvider = new FindAnySetterProvider(provider);
        // XOR plus the shifted AND is another way of writing sequence + 115.
        int i = (sequence ^ 115) + ((sequence & 115) << 1);
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return findAnySetterProvider;
    }

    public static AnySetter newSetter(ReadCapability readCapability) {
        AnySetter anySetter = new AnySetter(readCapability);
        int i = lastIndex + 37;
        sequence = i % 128;
        int i2 = i % 2;
        return anySetter;
    }
}
