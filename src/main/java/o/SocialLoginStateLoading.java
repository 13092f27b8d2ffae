/*
 * Dagger factory for getEffectCount with no dependencies: get goes through createCount to
 * newCount, which builds a new instance on every call. One shared factory object is handed out by
 * getInstance, created lazily inside the nested Holder class.
 */
package o;

import dagger.internal.Factory;

public final class SocialLoginStateLoading implements Factory {
    private static int savedState;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedState + 115;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Each get yields a new object, so a consumer that needs one shared count has to keep it
        // itself.
        getEffectCount createCount = createCount();
        int i4 = savedState + 67;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createCount;
    }

    public getEffectCount createCount() {
        int i = 2 % 2;
        int i2 = state + 21;
        savedState = i2 % 128;
        if (i2 % 2 != 0) {
            newCount();
            throw null;
        }
        getEffectCount count = newCount();
        int i3 = savedState + 99;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return count;
    }

    /**
     * Returns the Holder's instance, so all callers get the same factory object.
     */
    public static SocialLoginStateLoading getInstance() {
        int i = 2 % 2;
        int i2 = state + 61;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        SocialLoginStateLoading socialLoginStateLoading = Holder.getInstance();
        int i4 = state + 43;
        savedState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return socialLoginStateLoading;
    }

    public static getEffectCount newCount() {
        int i = 2 % 2;
        // No caching: two calls give two distinct objects.
        getEffectCount count = new getEffectCount();
        int i2 = savedState + 109;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return count;
    }

    /**
     * The JVM initializes Holder only on first use, the first getInstance call, and class
     * initialization runs once under a lock, so INSTANCE is built once even with concurrent
     * callers.
     */
    static final class Holder {
        private static int state = 1;
        private static final SocialLoginStateLoading INSTANCE = new SocialLoginStateLoading();
        private static int savedState;

        static {
            int i = state + 31;
            savedState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static SocialLoginStateLoading getInstance() {
            int i = 2 % 2;
            int i2 = state + 77;
            int i3 = i2 % 128;
            savedState = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            SocialLoginStateLoading socialLoginStateLoading = INSTANCE;
            i3 += 75;
            state = i3 % 128;
            int i4 = i3 % 2;
            return socialLoginStateLoading;
        }
    }
}
