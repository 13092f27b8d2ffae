/*
 * Supplies one shared provider object and makes a new LoginManager on each call to createManager,
 * get or newManager. getInstance loads the nested Holder on first use, and Holder builds the
 * single provider at that point. Class initialization runs that step only once, even across
 * threads. Every method also moves the two static counters.
 */
package o;

import com.facebook.login.LoginManager;
public final class LoginManagerProvider implements InstanceFactory {
    // Rolling counters; their parity picks the paths that throw on purpose.
    private static int stateA = 1;
    private static int stateB = 0;

    static final class Holder {
        private static int stateA = 1;
        private static int stateB = 0;
        private static final LoginManagerProvider instance = new LoginManagerProvider();

        static LoginManagerProvider get() {
            // Holder.stateA is only read, so it stays 1. Since 1 + 97 = 98 is even, this check
            // never throws.
            int i = stateA;
            stateB = (i + 97) % 128;
            if ((i + 97) % 2 != 0) {
                throw null;
            }
            return instance;
        }

        static {
            stateB = (stateA + 29) % 128;
            int i = (stateA + 29) % 2;
        }
    }

    public LoginManager createManager() {
        int i = stateB;
        stateA = (i + 29) % 128;
        int i2 = (i + 29) % 2;
        LoginManager newManager = newManager();
        stateA = (stateB + 29) % 128;
        int i3 = (stateB + 29) % 2;
        return newManager;
    }

    public static LoginManagerProvider getInstance() {
        int i = stateA;
        stateB = (i + 107) % 128;
        int i2 = (i + 107) % 2;
        LoginManagerProvider loginManagerProvider = Holder.get();
        stateA = (stateB + 103) % 128;
        int i3 = (stateB + 103) % 2;
        return loginManagerProvider;
    }

    public static LoginManager newManager() {
        LoginManager loginManager = new LoginManager();
        stateA = (stateB + 69) % 128;
        int i = (stateB + 69) % 2;
        return loginManager;
    }

    @Override
    public Object get() {
        // Outer stateB is written only in getInstance, as stateA plus an odd number, and stateA is
        // written only as stateB plus an odd number. Starting from 1 and 0, stateB therefore stays
        // even, so i + 13 is odd and the throwing branch is not reached.
        int i = stateB;
        stateA = (i + 13) % 128;
        LoginManager createManager;
        if ((i + 13) % 2 == 0) {
            createManager = createManager();
            throw null;
        } else {
            createManager = createManager();
        }
        return createManager;
    }
}
