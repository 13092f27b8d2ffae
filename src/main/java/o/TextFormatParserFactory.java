/*
 * Builds TextFormatParser objects for dependency injection. get() delegates to createParser(),
 * which takes a TextSource from the injected provider and hands it to the static newParser(). The
 * static create() builds the factory around that provider. Every method except the constructor
 * also steps two static counters that are kept modulo 128 and shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class TextFormatParserFactory implements DependencyProvider {
    // Counters that only steer the opaque branches below.
    private static int branchState;
    private static int branchSeed = 1;

    public static TextFormatParserFactory create(Provider<TextSource> provider) {
        int zero = 2 % 2;
        TextFormatParserFactory parserProvider = new TextFormatParserFactory(provider);
        int read = branchSeed + 91;
        // From the initial seed of 1 the sum is 92, stored as is because it is below 128.
        branchState = read % 128;
        int i = read % 2;
        return parserProvider;
    }

    /**
     * Fetched again on each createParser() call; the factory keeps no parser of its own.
     */
    private final Provider<TextSource> textProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int read = branchState + 95;
        branchSeed = read % 128;
        if (read % 2 == 0) {
            this.createParser();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return this.createParser();
    }

    public TextFormatParserFactory(Provider<TextSource> provider) {
        this.textProvider = provider;
    }

    public TextFormatParser createParser() {
        int zero = 2 % 2;
        // Example: starting from a seed of 1, the sum is 108, so branchState becomes 108.
        int read = branchSeed + 107;
        branchState = read % 128;
        if (read % 2 != 0) {
            newParser(this.textProvider.get());
            throw null;
        }
        TextFormatParser parser = newParser(this.textProvider.get());
        // Feeds back the value just written. For instance, 108 + 35 = 143, which wraps to 15.
        int read2 = branchState + 35;
        branchSeed = read2 % 128;
        int i = read2 % 2;
        return parser;
    }

    public static TextFormatParser newParser(TextSource textSource) {
        int zero = 2 % 2;
        TextFormatParser parser = new TextFormatParser(textSource);
        int read = branchState + 25;
        branchSeed = read % 128;
        if (read % 2 == 0) {
            throw null;
        }
        return parser;
    }
}
