/*
 * A Dagger Factory whose successful get() returns a new setColorSpace, with one shared provider
 * reachable through getInstance(). Each method updates the static counterA and counterB modulo
 * 128, and the parity of those sums picks the branch a call takes, so outcomes depend on earlier
 * calls.
 */
package o;

import dagger.internal.Factory;

public final class ColorSpaceProvider implements Factory {
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Holder is initialized only on first use, so INSTANCE is created lazily and
     * Holder.getInstance() always returns that same object.
     */
    static final class Holder {
        private static final ColorSpaceProvider INSTANCE = new ColorSpaceProvider();
        private static int counterC = 1;
        private static int counterD = 0;

        static ColorSpaceProvider getInstance() {
            int i = 2 % 2;
            int i2 = counterD;
            int i3 = i2 + 65;
            counterC = i3 % 128;
            int i4 = i3 % 2;
            ColorSpaceProvider instance = INSTANCE;
            int i5 = i2 + 7;
            counterC = i5 % 128;
            int i6 = i5 % 2;
            return instance;
        }

        static {
            int i = counterC + 125;
            // With counterC starting at 1, i is 126, so counterD becomes 126 and the even sum
            // skips the branch.
            counterD = i % 128;
            if (i % 2 != 0) {
                int i2 = 26 / 0;
            }
        }
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 31;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        setColorSpace createColorSpace = createColorSpace();
        int i4 = counterB + 97;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createColorSpace;
    }

    public setColorSpace createColorSpace() {
        int i = 2 % 2;
        int i2 = counterB + 41;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 'Q' : '+') == '+') {
            // From the initial counterA of 1, get() sets counterB to 32, so the sum here is 73,
            // which is odd, and the new object is returned.
            return newColorSpace();
        }
        newColorSpace();
        throw null;
    }

    public static ColorSpaceProvider getInstance() {
        int i = 2 % 2;
        int i2 = counterA + 53;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.getInstance();
            throw null;
        }
        ColorSpaceProvider instance = Holder.getInstance();
        int i3 = counterA + 111;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    public static setColorSpace newColorSpace() {
        int i = 2 % 2;
        setColorSpace colorSpace = new setColorSpace();
        int i2 = counterA + 75;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return colorSpace;
    }
}
