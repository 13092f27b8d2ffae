/*
 * Dagger factory with no dependencies whose get() goes through setIconSize() to the static
 * findIgnoreUnknownProperties(), which constructs a new ChannelCoroutine. One shared factory
 * instance lives in the nested setIconSize class and is created when the JVM first initializes
 * that class; the static BuiltInFictitiousFunctionClassFactory() returns it. Every method updates
 * static counters, each set to the other plus a constant modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class acceptEither implements Factory {
    private static int ProtoBufTypeBuilder = 1;
    private static int findIgnoreUnknownProperties = 0;

    /**
     * Holder class: its static initialization builds ProtoBufTypeBuilder, so the shared
     * acceptEither exists only once the holder is first touched, and class initialization makes
     * that creation happen once even across threads.
     */
    static final class setIconSize {
        private static int BuiltInFictitiousFunctionClassFactory = 0;
        private static int accessgetALLcp = 1;
        private static final acceptEither ProtoBufTypeBuilder = new acceptEither();

        static {
            int i = BuiltInFictitiousFunctionClassFactory + 27;
            accessgetALLcp = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static acceptEither findIgnoreUnknownProperties() {
            int i = 2 % 2;
            int i2 = accessgetALLcp;
            int i3 = i2 + 87;
            BuiltInFictitiousFunctionClassFactory = i3 % 128;
            int i4 = i3 % 2;
            acceptEither create = ProtoBufTypeBuilder;
            int i5 = i2 + 47;
            BuiltInFictitiousFunctionClassFactory = i5 % 128;
            if (i5 % 2 == 0) {
                return create;
            }
            throw null;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 27;
        ProtoBufTypeBuilder = i2 % 128;
        ChannelCoroutine channelCoroutine;
        if (i2 % 2 == 0) {
            channelCoroutine = setIconSize();
            int i3 = 43 / 0;
        } else {
            channelCoroutine = setIconSize();
        }
        int i4 = findIgnoreUnknownProperties + 23;
        ProtoBufTypeBuilder = i4 % 128;
        int i5 = i4 % 2;
        return channelCoroutine;
    }

    public ChannelCoroutine setIconSize() {
        int i = 2 % 2;
        int i2 = ProtoBufTypeBuilder + 31;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        ChannelCoroutine channelCoroutine = findIgnoreUnknownProperties();
        int i4 = ProtoBufTypeBuilder + 41;
        findIgnoreUnknownProperties = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 66 / 0;
        }
        return channelCoroutine;
    }

    /**
     * Returns the holder's shared factory instead of constructing one, so calls that return give
     * the same instance.
     */
    public static acceptEither BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 95;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        acceptEither create = setIconSize.findIgnoreUnknownProperties();
        int i4 = findIgnoreUnknownProperties + 15;
        ProtoBufTypeBuilder = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    /**
     * Creates a new ChannelCoroutine on each call; unlike the factory instance, nothing is cached.
     */
    public static ChannelCoroutine findIgnoreUnknownProperties() {
        int i = 2 % 2;
        ChannelCoroutine channelCoroutine = new ChannelCoroutine();
        int i2 = ProtoBufTypeBuilder + 1;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        return channelCoroutine;
    }
}
