/*
 * Supplies a StringService made from an AsciiSource and a CharacterEscaper, as a
 * dagger.internal.Factory over two injected providers. get calls createString, which reads one
 * value from each provider and passes them to the static build, where the StringService
 * constructor runs. The static create obtains a factory from two providers. Two static counters,
 * shared by all instances, are updated along the way and do not feed into the returned service.
 */
package o;

import javax.inject.Provider;

public final class StringFactory implements dagger.internal.Factory {
    // Counters driving the opaque parity branches below.
    private static int lastCounter;
    /**
     * Starting values are counter 1 and lastCounter 0, and each later write is reduced % 128.
     */
    private static int counter = 1;
    private final Provider<AsciiSource> asciiProvider;
    private final Provider<CharacterEscaper> escapeProvider;

    @Override
    public Object get() {
        StringService string;
        // Example: with counter at 1, i is 78 and lastCounter becomes 78. Since 78 is even, i2 is
        // 42, so the block under the test below the createString call is skipped.
        int i = counter + 77;
        lastCounter = i % 128;
        int i2 = i % 2 != 0 ? 1 : 42;
        string = createString();
        if (i2 != 42) {
            try {
                int quotient = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = counter + 123;
        lastCounter = i3 % 128;
        if ((i3 % 2 != 0 ? '4' : 'N') != 'N') {
            try {
                ((Object) null).hashCode();
                return string;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return string;
    }

    public StringService createString() {
        int i;
        StringService build;
        try {
            int i2 = counter + 77;
            lastCounter = i2 % 128;
            i = i2 % 2 != 0 ? (char) 0 : (char) 1;
            build = build(this.asciiProvider.get(), this.escapeProvider.get());
        } catch (Exception e) {
            throw e;
        }
        if (i != 0) {
            return build;
        }
        try {
            int unused = ((Object[]) null).length;
            return build;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    public StringFactory(Provider<AsciiSource> provider, Provider<CharacterEscaper> provider2) {
        this.asciiProvider = provider;
        this.escapeProvider = provider2;
    }

    public static StringFactory create(Provider<AsciiSource> provider, Provider<CharacterEscaper> provider2) {
        StringFactory stringFactory = new StringFactory(provider, provider2);
        // Adds and reduces in one step, unlike the other methods, then writes the result to
        // counter.
        int i = (lastCounter + 33) % 128;
        counter = i;
        boolean z = i % 2 != 0;
        if (!z) {
            try {
                ((Object) null).hashCode();
                return stringFactory;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return stringFactory;
        }
    }

    /**
     * Constructs a new StringService on each call; no provider is involved at this point.
     */
    public static StringService build(AsciiSource asciiSource, CharacterEscaper escaper) {
        StringService string = new StringService(asciiSource, escaper);
        int i = lastCounter + 5;
        counter = i % 128;
        if ((i % 2 == 0 ? '/' : '+') != '+') {
            try {
                Object[] nullCheck = (Object[]) null;
                int unused = nullCheck.length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return string;
    }
}
