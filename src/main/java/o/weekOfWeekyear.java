/*
 * Dagger factory for a findObjectId. Both get and findIgnoreUnknownProperties end in setIconSize,
 * which passes the CompanionDeviceModule.accessgetALLcp_3 instance and its identity hash code to a
 * static call on CompanionDeviceModule.accessgetALLcp, then rejects a null result. The shared
 * factory instance comes from the nested holder class through accessgetALLcp. The static seed and
 * counter fields are stepped by fixed amounts modulo 128, keeping them in 0 to 127, and their
 * parity selects the branch taken.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;
import dagger.internal.Factory;

public final class weekOfWeekyear implements Factory {
    private static int counter = 1;
    private static int seed;

    @Override
    public Object get() {
        int i = 2 % 2;
        int seed2 = seed + 115;
        counter = seed2 % 128;
        if (seed2 % 2 == 0) {
            findIgnoreUnknownProperties();
            throw null;
        }
        return findIgnoreUnknownProperties();
    }

    public findObjectId findIgnoreUnknownProperties() {
        int i = 2 % 2;
        int seed2 = seed + 1;
        counter = seed2 % 128;
        int parity = seed2 % 2;
        findObjectId id = setIconSize();
        int seed3 = seed + 1;
        counter = seed3 % 128;
        if (seed3 % 2 == 0) {
            int trap = 84 / 0;
        }
        return id;
    }

    public static weekOfWeekyear accessgetALLcp() {
        int i = 2 % 2;
        int seed2 = seed + 81;
        counter = seed2 % 128;
        int parity = seed2 % 2;
        weekOfWeekyear weekyear = BuiltInFictitiousFunctionClassFactory.accessgetALLcp();
        int counter2 = counter + 29;
        seed = counter2 % 128;
        int parity2 = counter2 % 2;
        return weekyear;
    }

    /**
     * Holder class: the JVM runs its static initializer on first use, so the single weekOfWeekyear
     * is created on the first accessgetALLcp() call and reused after that.
     */
    static final class BuiltInFictitiousFunctionClassFactory {
        private static int ProtoBufTypeBuilder;
        private static final weekOfWeekyear setIconSize;
        private static int accessgetALLcp;

        static {
            accessgetALLcp = 1;
            setIconSize = new weekOfWeekyear();
            // ProtoBufTypeBuilder is still 0 at this point, so next is 91, which is odd, and the
            // division is skipped.
            int next = ProtoBufTypeBuilder + 91;
            accessgetALLcp = next % 128;
            if (next % 2 == 0) {
                int trap = 41 / 0;
            }
        }

        static weekOfWeekyear accessgetALLcp() {
            int i = 2 % 2;
            int next = accessgetALLcp + 1;
            int stored = ProtoBufTypeBuilder = next % 128;
            int parity = next % 2;
            weekOfWeekyear instance = BuiltInFictitiousFunctionClassFactory.setIconSize;
            int next2 = stored + 103;
            accessgetALLcp = next2 % 128;
            int parity2 = next2 % 2;
            return instance;
        }
    }

    public static findObjectId setIconSize() {
        try {
            int i = 2 % 2;
            int counter2 = counter + 89;
            seed = counter2 % 128;
            if (counter2 % 2 != 0) {
                CompanionDeviceModule.accessgetALLcp instance = CompanionDeviceModule.accessgetALLcp_3;
                findObjectId id = dagger.internal.Preconditions.checkNotNullFromProvides((findObjectId) CompanionDeviceModule.accessgetALLcp.BuiltInFictitiousFunctionClassFactory(new Object[]{instance},
                        1111116446, -1111116444,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, instance)).intValue()));
                throw null;
            }
            CompanionDeviceModule.accessgetALLcp instance = CompanionDeviceModule.accessgetALLcp_3;
            // identityHashCode is found and invoked by reflection on the class named
            // java.lang.System with a null receiver because it is static, and the Integer it
            // returns is unboxed into the last argument. checkNotNullFromProvides throws
            // NullPointerException if the call returns null.
            findObjectId id = dagger.internal.Preconditions.checkNotNullFromProvides((findObjectId) CompanionDeviceModule.accessgetALLcp.BuiltInFictitiousFunctionClassFactory(new Object[]{instance},
                    1111116446, -1111116444,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, instance)).intValue()));
            int seed2 = seed + 41;
            counter = seed2 % 128;
            int parity = seed2 % 2;
            return id;
        } catch (Throwable throwable) {
            // Reflection can throw checked exceptions, and they leave this method unchanged and
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time. The RuntimeException return type
        // only lets callers write throw in front of the call; nothing is ever returned.
        throw (T) thrown;
    }
}
