/*
 * Supplies Multisets3 objects through the Dagger Factory interface. get() calls
 * BuiltInFictitiousFunctionClassFactory(), which ends in the static setIconSize(), and that
 * constructs a new Multisets3 on each call, so nothing is cached between calls. One shared
 * Multisets4 lives in the nested holder class and is reached through the static
 * ProtoBufTypeBuilder(). The two static int fields are counters that the methods rewrite with
 * values taken modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class Multisets4 implements Factory {
    private static int ProtoBufTypeBuilder_3;
    private static int accessgetALLcp = 1;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = accessgetALLcp + 115;
        ProtoBufTypeBuilder_3 = i2 % 128;
        int i3 = i2 % 2;
        // The Multisets3 comes back typed as Object because the raw Factory interface declares
        // get() that way.
        Multisets3 multisets = BuiltInFictitiousFunctionClassFactory();
        int i4 = ProtoBufTypeBuilder_3 + 77;
        accessgetALLcp = i4 % 128;
        int i5 = i4 % 2;
        return multisets;
    }

    public Multisets3 BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i2 = ProtoBufTypeBuilder_3 + 95;
        accessgetALLcp = i2 % 128;
        if (i2 % 2 == 0) {
            setIconSize();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return setIconSize();
    }

    /**
     * Forwards to the nested holder class, so the shared factory is created when that class is
     * first initialized and not before.
     */
    public static Multisets4 ProtoBufTypeBuilder() {
        int i = 2 % 2;
        int i2 = accessgetALLcp + 27;
        ProtoBufTypeBuilder_3 = i2 % 128;
        if (i2 % 2 != 0) {
            ProtoBufTypeBuilder.ProtoBufTypeBuilder();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Multisets4 multisets = ProtoBufTypeBuilder.ProtoBufTypeBuilder();
        int i3 = accessgetALLcp + 29;
        ProtoBufTypeBuilder_3 = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 8 / 0;
        }
        return multisets;
    }

    /**
     * Uses the no-argument constructor on every call; get() and the instance method both reach the
     * result through here.
     */
    public static Multisets3 setIconSize() {
        int i = 2 % 2;
        Multisets3 multisets = new Multisets3();
        int i2 = accessgetALLcp + 33;
        ProtoBufTypeBuilder_3 = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 95 / 0;
        }
        return multisets;
    }

    /**
     * The JVM initializes this class once and under a lock, so findIgnoreUnknownProperties is
     * assigned a single time and every caller of ProtoBufTypeBuilder() receives that same
     * Multisets4.
     */
    static final class ProtoBufTypeBuilder {
        private static int setIconSize = 1;
        private static final Multisets4 findIgnoreUnknownProperties = new Multisets4();
        private static int ProtoBufTypeBuilder;

        static {
            int i = setIconSize + 55;
            ProtoBufTypeBuilder = i % 128;
            int i2 = i % 2;
        }

        static Multisets4 ProtoBufTypeBuilder() {
            int i = 2 % 2;
            int i2 = ProtoBufTypeBuilder;
            int i3 = i2 + 7;
            setIconSize = i3 % 128;
            int i4 = i3 % 2;
            Multisets4 instance = findIgnoreUnknownProperties;
            int i5 = i2 + 21;
            setIconSize = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 27 / 0;
            }
            return instance;
        }
    }
}
