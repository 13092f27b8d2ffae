/*
 * Supplies a fresh setQuote$facebook_common_release each time get() is called, as a Dagger Factory
 * with no dependencies. get() delegates to create(), which delegates to the static newInstance()
 * that does the construction, so each of these paths yields a separate object per call. One shared
 * factory is reached through getInstance(), which reads it from the nested InstanceHolder class,
 * whose static initializer builds it once on first use. The static state and counter fields are
 * shared by every method and are rewritten on each call, modulo 128, to pick a branch.
 */
package o;

import dagger.internal.Factory;

public final class ShareLinkContent$Builder implements Factory {
    // Obfuscation counters that steer the opaque branches below.
    private static int state = 1;
    private static int counter;

    @Override
    public Object get() {
        // With counter at its starting 0, i is 73, state becomes 73 and the odd test takes the
        // first branch.
        int i = counter + 73;
        state = i % 128;
        setQuote$facebook_common_release result;
        if (i % 2 != 0) {
            result = create();
        } else {
            result = create();
            ((Object) null).hashCode();
        }
        int i1 = counter + 121;
        state = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    public setQuote$facebook_common_release create() {
        setQuote$facebook_common_release newInstance;
        int i = counter + 65;
        state = i % 128;
        if ((i % 2 == 0 ? 'Y' : 'O') != 'Y') {
            newInstance = newInstance();
        } else {
            newInstance = newInstance();
            int i2 = 68 / 0;
        }
        return newInstance;
    }

    public static ShareLinkContent$Builder getInstance() {
        int i = counter;
        int i2 = (i + 83) % 128;
        state = i2;
        int i3 = i2 % 2;
        ShareLinkContent$Builder holder = InstanceHolder.holder();
        int i4 = state + 65;
        counter = i4 % 128;
        return holder;
    }

    public static setQuote$facebook_common_release newInstance() {
        setQuote$facebook_common_release instance = new setQuote$facebook_common_release();
        int i = (counter + 51) % 128;
        state = i;
        int i2 = i % 2;
        return instance;
    }

    static final class InstanceHolder {
        private static int counter;
        private static final ShareLinkContent$Builder instance;
        private static int state;

        static {
            state = 1;
            instance = new ShareLinkContent$Builder();
            int i = counter + 49;
            state = i % 128;
            int i1 = i % 2;
        }

        static ShareLinkContent$Builder holder() {
            int i = state + 53;
            counter = i % 128;
            if (i % 2 != 0) {
                ShareLinkContent$Builder builder = instance;
                int i1 = 36 / 0;
                return builder;
            }
            return instance;
        }
    }
}
