package o;

import dagger.internal.Factory;

/**
 * Supplies a new ShareHashtag$Companion on each get(), as a Dagger Factory with no inputs. get()
 * calls createCompanion(), which calls the static newCompanion() where the object is built. No
 * instance state is kept, so the only shared data are the static state and counter fields that
 * each call rewrites modulo 128. getInstance() hands out one shared factory held by the nested
 * InstanceHolder, created when that class is first initialised.
 */
public final class ShareLinkContent$Companion implements Factory {
    // Obfuscation counters that steer the opaque branches below.
    private static int state = 1;
    private static int counter;

    @Override
    public Object get() {
        int i = counter + 47;
        state = i % 128;
        int i1 = i % 2;
        ShareHashtag$Companion companion = createCompanion();
        int i2 = state + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return companion;
    }

    public ShareHashtag$Companion createCompanion() {
        ShareHashtag$Companion shareHashtag$Companion;
        boolean z;
        try {
            // Reached from get() on a first call, state is 47, so i is 146, counter becomes 18,
            // and since i is even z is false and the second branch returns the new companion.
            int i = state + 99;
            counter = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                shareHashtag$Companion = newCompanion();
                Object obj = null;
                obj.hashCode();
            } else {
                shareHashtag$Companion = newCompanion();
            }
            return shareHashtag$Companion;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ShareLinkContent$Companion getInstance() {
        int i = state + 65;
        counter = i % 128;
        int i2 = i % 2;
        ShareLinkContent$Companion shareLinkContent$Companion = InstanceHolder.holder();
        int i3 = state + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return shareLinkContent$Companion;
    }

    public static ShareHashtag$Companion newCompanion() {
        ShareHashtag$Companion shareHashtag$Companion = new ShareHashtag$Companion();
        int i = (state + 11) % 128;
        counter = i;
        int i2 = i % 2;
        return shareHashtag$Companion;
    }

    static final class InstanceHolder {
        private static int state = 1;
        /**
         * This initialiser runs before the static block below, and the JVM runs both once, on the
         * first call to holder().
         */
        private static final ShareLinkContent$Companion instance = new ShareLinkContent$Companion();
        private static int counter;

        static {
            int i = state + 41;
            counter = i % 128;
            if ((i % 2 != 0 ? 'Y' : 25) != 25) {
                ((Object) null).hashCode();
            }
        }

        static ShareLinkContent$Companion holder() {
            int i = state + 45;
            counter = i % 128;
            int i1 = i % 2;
            ShareLinkContent$Companion companion = instance;
            int i3 = counter + 103;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                return companion;
            }
            ((Object) null).hashCode();
            return companion;
        }
    }
}
