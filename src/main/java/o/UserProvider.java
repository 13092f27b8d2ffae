/*
 * Supplies a User constructed from an Android Context. get delegates to getUser. getUser resolves
 * the Context provider and passes the Context to the static provideUser, which calls the User
 * constructor directly. Each call therefore creates a new User for whatever Context the provider
 * returns at that moment.
 */
package o;

import android.content.Context;

public final class UserProvider
        implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Held unresolved, so the Context is fetched only when a User is built.
     */
    private final javax.inject.Provider<Context> contextProvider;

    public UserProvider(javax.inject.Provider<Context> paramProvider) {
        this.contextProvider = paramProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int j = counter;
        int k = j + 105;
        lastCounter = k % 128;
        if (k % 2 != 0) {
            getUser();
            throw null;
        }
        return getUser();
    }

    public User getUser() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 43;
        counter = k % 128;
        if (k % 2 == 0) {
            provideUser(this.contextProvider.get());
            throw null;
        }
        return provideUser(this.contextProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the provider without checking it.
     */
    public static UserProvider create(javax.inject.Provider<Context> paramProvider) {
        int i = 2 % 2;
        UserProvider localUserProvider = new UserProvider(paramProvider);
        int j = lastCounter;
        int k = j + 45;
        counter = k % 128;
        if (k % 2 == 0) {
            j = 85 / 0;
        }
        return localUserProvider;
    }

    /**
     * Does not check the Context; it passes it to the User constructor exactly as received.
     */
    public static User provideUser(Context paramContext) {
        int i = 2 % 2;
        User localUser = new User(paramContext);
        int j = counter;
        int k = j + 105;
        lastCounter = k % 128;
        k %= 2;
        return localUser;
    }
}
