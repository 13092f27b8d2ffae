/*
 * Dagger factory for PublicKeyParser. The singleton factory sits in the nested Holder. get()
 * passes through getPublicKey to the static createPublicKeyFromString, which constructs a new
 * PublicKeyParser on each call, so separate calls never share a parser.
 */
package app;

import dagger.internal.Factory;

public final class PublicKeyParserFactory implements Factory {
    private static int tally = 1;
    private static int counter = 0;

    /**
     * Returns the one Holder.INSTANCE; the first use triggers Holder's class initialization.
     */
    public static PublicKeyParserFactory getInstance() {
        int i = tally + 35;
        counter = i % 128;
        int i2 = i % 2;
        PublicKeyParserFactory instance = Holder.getInstance();
        int i3 = tally + 3;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Provider method; returns getPublicKey's result as Object.
     */
    @Override
    public Object get() {
        int i = counter + 41;
        tally = i % 128;
        int i2 = i % 2;
        PublicKeyParser publicKey = getPublicKey();
        int i3 = tally + 61;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 'G' : '3') != 'G') {
            return publicKey;
        }
        int i4 = 13 / 0;
        return publicKey;
    }

    /**
     * Delegates to the static createPublicKeyFromString, so each call gets a new parser and no
     * instance state is read.
     */
    public PublicKeyParser getPublicKey() {
        int i = counter + 57;
        tally = i % 128;
        int i2 = i % 2;
        PublicKeyParser createPublicKeyFromString = createPublicKeyFromString();
        int i3 = counter + 75;
        tally = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return createPublicKeyFromString;
        }
        Object obj = null;
        obj.hashCode();
        return createPublicKeyFromString;
    }

    /**
     * Lazy holder: the JVM runs its static initializers once, on first access, so INSTANCE is
     * created exactly once even with concurrent callers.
     */
    static final class Holder {
        private static int tally = 1;
        private static final PublicKeyParserFactory INSTANCE = new PublicKeyParserFactory();
        private static int counter;

        static {
            int i = counter + 37;
            tally = i % 128;
            int i2 = i % 2;
        }

        static PublicKeyParserFactory getInstance() {
            PublicKeyParserFactory instance;
            int i = counter + 99;
            tally = i % 128;
            if ((i % 2 == 0 ? '+' : 'I') != '+') {
                instance = INSTANCE;
            } else {
                instance = INSTANCE;
                try {
                    int i2 = 45 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = counter + 103;
            tally = i3 % 128;
            int i4 = i3 % 2;
            return instance;
        }
    }

    /**
     * Takes no arguments and only calls the no-argument PublicKeyParser constructor. Both catch
     * blocks rethrow any exception unchanged, so failures reach the caller as thrown.
     */
    public static PublicKeyParser createPublicKeyFromString() {
        try {
            PublicKeyParser publicKeyParser = new PublicKeyParser();
            try {
                int i = tally + 37;
                counter = i % 128;
                int i2 = i % 2;
                return publicKeyParser;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
