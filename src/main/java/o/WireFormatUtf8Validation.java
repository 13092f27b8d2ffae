/*
 * Dagger factory that returns a new ProvidedValue on each get, through provide and then newValue.
 * getInstance returns the single factory held in InstanceHolder. The outer methods share the outer
 * class's counter and seed, while InstanceHolder declares its own pair that shadows them.
 */
package o;

import app.ProvidedValue;

public final class WireFormatUtf8Validation implements dagger.internal.Factory {
    private static int counter;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = counter + 83;
        seed = before % 128;
        int beforeParity = before % 2;
        ProvidedValue value = provide();
        int after = counter + 79;
        seed = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public ProvidedValue provide() {
        int i = 2 % 2;
        int before = counter + 9;
        seed = before % 128;
        int beforeParity = before % 2;
        ProvidedValue value = newValue();
        int after = seed + 121;
        // counter starts at 0 and changes only here. newValue has just set seed to counter + 39
        // modulo 128, so counter becomes (counter + 32) % 128: 0, 32, 64, 96, 0. Because counter
        // stays even, after is even here and both sums in getInstance are odd.
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public static WireFormatUtf8Validation getInstance() {
        int i = 2 % 2;
        int before = counter + 95;
        seed = before % 128;
        if (before % 2 == 0) {
            InstanceHolder.getInstance();
            throw null;
        }
        WireFormatUtf8Validation instance = InstanceHolder.getInstance();
        int after = counter + 13;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public static ProvidedValue newValue() {
        int i = 2 % 2;
        ProvidedValue value = new ProvidedValue();
        int after = counter + 39;
        seed = after % 128;
        int afterParity = after % 2;
        return value;
    }

    static final class InstanceHolder {
        private static int seed = 1;
        private static final WireFormatUtf8Validation INSTANCE = new WireFormatUtf8Validation();
        private static int counter;

        static {
            // Runs after seed = 1 and INSTANCE are initialized, in declaration order; 1 + 107 =
            // 108 is even, so class loading completes with counter at 108.
            int before = seed + 107;
            counter = before % 128;
            if (before % 2 != 0) {
                throw null;
            }
        }

        static WireFormatUtf8Validation getInstance() {
            int i = 2 % 2;
            int current = counter;
            // counter stays 108, so before = 135 is odd and the else branch returns INSTANCE.
            int before = current + 27;
            seed = before % 128;
            WireFormatUtf8Validation instance;
            if (before % 2 == 0) {
                instance = INSTANCE;
                int fault = 79 / 0;
            } else {
                instance = INSTANCE;
            }
            current += 7;
            seed = current % 128;
            int afterParity = current % 2;
            return instance;
        }
    }
}
