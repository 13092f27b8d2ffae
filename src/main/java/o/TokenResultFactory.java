/*
 * Supplies CompositeTokenResult objects through get and exposes one shared factory through a
 * nested holder class, created when that holder is first used. get calls createResult, which calls
 * newCompositeResult. Each step rewrites one of two static counters modulo 128, and the parity of
 * a running sum chooses between returning and throwing. Results therefore depend on the order of
 * earlier calls. The holder keeps its own pair of counters, separate from the outer ones.
 */
package o;

public final class TokenResultFactory implements ObjectProvider {
    private static int cancelState = 0;
    private static int sideChannelState = 1;

    public static TokenResultFactory getInstance() {
        // From fresh counters, 0 + 81 = 81 is odd, so the shared instance is returned.
        int i = cancelState + 81;
        sideChannelState = i % 128;
        TokenResultFactory tokenResultFactory = SingletonHolder.instance();
        if (i % 2 == 0) {
            throw null;
        }
        return tokenResultFactory;
    }

    @Override
    public Object get() {
        // From fresh counters, 0 + 13 = 13 is odd, z stays false, and the result is returned.
        int i = cancelState + 13;
        sideChannelState = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        if (!z) {
            return createResult();
        }
        createResult();
        throw null;
    }

    public CompositeTokenResult createResult() {
        int i = sideChannelState + 57;
        cancelState = i % 128;
        CompositeTokenResult result;
        // With sideChannelState 1, 1 + 57 = 58 is even, so a new result is built.
        // newCompositeResult then computes 1 + 89 = 90, which is even, so it returns.
        if (!(i % 2 != 0)) {
            result = newCompositeResult();
        } else {
            newCompositeResult();
            throw null;
        }
        int i2 = sideChannelState + 107;
        cancelState = i2 % 128;
        return result;
    }

    public static CompositeTokenResult newCompositeResult() {
        CompositeTokenResult result = new CompositeTokenResult();
        int i = sideChannelState + 89;
        cancelState = i % 128;
        if (!(i % 2 != 0)) {
            return result;
        }
        throw null;
    }

    static final class SingletonHolder {
        private static int cancelState;

        private static int sideChannelState;

        private static final TokenResultFactory INSTANCE;

        static {
            cancelState = 1;
            INSTANCE = new TokenResultFactory();
            int i = sideChannelState + 57;
            cancelState = i % 128;
            if (i % 2 == 0) {
                int i2 = 27 / 0;
            }
        }

        static TokenResultFactory instance() {
            // After initialisation, 57 + 33 = 90 is even, so no throw occurs. Then 90 + 111 = 201
            // leaves cancelState at 73.
            int i = cancelState + 33;
            sideChannelState = i % 128;
            TokenResultFactory tokenResultFactory = INSTANCE;
            if (i % 2 != 0) {
                throw null;
            }
            int i2 = sideChannelState + 111;
            cancelState = i2 % 128;
            return tokenResultFactory;
        }
    }
}
