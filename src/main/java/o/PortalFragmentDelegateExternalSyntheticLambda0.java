/*
 * Holds a getNormalizedPower and a CompanionDevice, and each accept call casts the argument to
 * Throwable. It then sends all three values in an Object array to the static
 * getNormalizedPower.BuiltInFictitiousFunctionClassFactory, along with two fixed ints and the
 * current time in milliseconds cut to an int. The class keeps no other state apart from two static
 * counters updated modulo 128.
 */
package o;

import com.calmevan.common.dto.CompanionDevice;

public final class PortalFragmentDelegateExternalSyntheticLambda0 implements access12902 {
    public final getNormalizedPower normalizedPower;
    public final CompanionDevice device;

    public PortalFragmentDelegateExternalSyntheticLambda0(getNormalizedPower getnormalizedpower, CompanionDevice companionDevice) {
        this.normalizedPower = getnormalizedpower;
        this.device = companionDevice;
    }

    @Override
    public final void accept(Object obj) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        int i = 2 % 2;
        int i2 = lastCounter + 39;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // hands the captured values and the error on to getNormalizedPower
        getNormalizedPower.BuiltInFictitiousFunctionClassFactory(new Object[]{this.normalizedPower, this.device, (Throwable) obj}, 1491112592, -1491112592, (int) System.currentTimeMillis());
        int i4 = counter + 91;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Static and shared by all instances; accept rewrites them as sums modulo 128.
     */
    private static int counter = 1;
    private static int lastCounter;
}
