/*
 * Builds ParsedInt instances for dependency injection. get delegates to create, which takes a
 * TextSource from the injected provider and passes it to the static newParsedInt, which calls the
 * ParsedInt constructor. newFactory wraps a provider in a new factory instance. Each method also
 * updates the static counters tick and sequence, shared by every instance and reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ParsedIntFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int tick;
    /**
     * Read once per create call, so each ParsedInt is built from the provider's current
     * TextSource.
     */
    private final Provider<TextSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = tick + 67;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ParsedInt create = create();
        int i4 = tick + 69;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    public ParsedIntFactory(Provider<TextSource> textProvider) {
        this.textProvider = textProvider;
    }

    public ParsedInt create() {
        int i = 2 % 2;
        int i2 = tick + 17;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            newParsedInt(this.textProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ParsedInt newParsedInt = newParsedInt(this.textProvider.get());
        int i3 = sequence + 47;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return newParsedInt;
    }

    public static ParsedIntFactory newFactory(Provider<TextSource> textProvider) {
        int i = 2 % 2;
        ParsedIntFactory parsedIntFactory = new ParsedIntFactory(textProvider);
        int i2 = sequence + 111;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return parsedIntFactory;
    }

    /**
     * Static, so a caller holding a TextSource can get a ParsedInt without any factory instance.
     */
    public static ParsedInt newParsedInt(TextSource textSource) {
        int i = 2 % 2;
        ParsedInt parsedInt = new ParsedInt(textSource);
        int i2 = tick + 53;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return parsedInt;
    }
}
