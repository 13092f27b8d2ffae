/*
 * Dagger factory for setLoginClient with the same layout: a singleton factory in the nested
 * Holder, and a new setLoginClient on each get(). get() calls createClient(), which calls the
 * static newClient(). The outer class and Holder each keep their own pair of counters, and
 * Holder.instance() reads holderNext while writing holderIndex before reading it back.
 */
package o;

import dagger.internal.Factory;

public final class LoginClientFactory implements Factory {
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int callIndex = 1;
    private static int nextIndex;

    @Override
    public Object get() {
        int i = callIndex + 57;
        nextIndex = i % 128;
        int i1 = i % 2;
        setLoginClient client = createClient();
        int i2 = callIndex + 17;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }

    public setLoginClient createClient() {
        int i = callIndex;
        int i2 = i + 95;
        nextIndex = i2 % 128;
        setLoginClient newClient;
        // Both branches obtain the client through newClient(), so the returned object does not
        // depend on which branch runs.
        if (i2 % 2 == 0) {
            newClient = newClient();
        } else {
            newClient = newClient();
            Object obj = null;
            obj.hashCode();
        }
        int i3 = nextIndex + 105;
        callIndex = i3 % 128;
        boolean z = i3 % 2 == 0;
        return newClient;
    }

    public static LoginClientFactory create() {
        int i = nextIndex;
        int i2 = i + 77;
        callIndex = i2 % 128;
        LoginClientFactory loginClientFactory;
        // Either branch returns the same Holder instance; with nextIndex 0, i2 is 77, which is
        // odd, and the first branch is taken.
        if (i2 % 2 != 0) {
            loginClientFactory = Holder.instance();
        } else {
            loginClientFactory = Holder.instance();
            int i3 = 68 / 0;
        }
        return loginClientFactory;
    }

    /**
     * Every call allocates a new setLoginClient, so clients are never shared between injections.
     */
    public static setLoginClient newClient() {
        setLoginClient client = new setLoginClient();
        int i = nextIndex;
        int i2 = i + 23;
        callIndex = i2 % 128;
        boolean z = i2 % 2 == 0;
        return client;
    }

    static final class Holder {
        private static int holderIndex;
        private static final LoginClientFactory instance;
        private static int holderNext = 1;

        static {
            // instance is assigned before the counter step, so it is already built by the time the
            // parity is checked. holderIndex starts at 0, so i is 123, which gives 'F' and skips
            // the branch.
            instance = new LoginClientFactory();
            int i = holderIndex + 123;
            holderNext = i % 128;
            if ((i % 2 == 0 ? 'P' : 'F') == 'P') {
                Object obj = null;
                obj.hashCode();
            }
        }

        static LoginClientFactory instance() {
            int i = holderNext;
            int i2 = i + 69;
            holderIndex = i2 % 128;
            boolean z = i2 % 2 == 0;
            LoginClientFactory loginClientFactory = instance;
            int i3 = holderIndex + 3;
            holderNext = i3 % 128;
            // With holderNext at 1, i2 is 70, holderIndex becomes 70, and i3 is 73; that is odd,
            // so the shared instance is returned here.
            if (!(i3 % 2 == 0)) {
                return loginClientFactory;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return loginClientFactory;
        }
    }
}
