/*
 * Dagger factory for UserInfoService, which is built from one UserInfoTracker. get() calls the
 * instance newInstance(), which reads the tracker provider and passes the tracker to the static
 * newInstance. The static newInstance calls the constructor. The static create wraps a tracker
 * provider in a new factory.
 */
package app;

public final class UserInfoServiceFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int step = 0;
    private final javax.inject.Provider<UserInfoTracker> userInfoTrackerProvider;

    @Override
    public Object get() {
        int provider = 2 % 2;
        int i = seed + 49;
        step = i % 128;
        int i2 = i % 2;
        UserInfoService userInfoService = newInstance();
        if (i2 != 0) {
            int i3 = 91 / 0;
        }
        return userInfoService;
    }

    public UserInfoServiceFactory(javax.inject.Provider<UserInfoTracker> userInfoTrackerProvider) {
        this.userInfoTrackerProvider = userInfoTrackerProvider;
    }

    /**
     * Requests a tracker from the provider on each call, then delegates construction to the static
     * overload.
     */
    public UserInfoService newInstance() {
        int provider = 2 % 2;
        int i = step + 97;
        seed = i % 128;
        if (i % 2 == 0) {
            newInstance(this.userInfoTrackerProvider.get());
            throw null;
        }
        return newInstance(this.userInfoTrackerProvider.get());
    }

    /**
     * Stores the provider without calling it; the tracker is fetched only once a service is
     * requested.
     */
    public static UserInfoServiceFactory create(javax.inject.Provider<UserInfoTracker> userInfoTrackerProvider) {
        int provider = 2 % 2;
        UserInfoServiceFactory userInfoServiceFactory = new UserInfoServiceFactory(userInfoTrackerProvider);
        int i = seed + 21;
        step = i % 128;
        int i2 = i % 2;
        return userInfoServiceFactory;
    }

    /**
     * Constructs the service from a tracker the caller already holds, with no provider lookup.
     */
    public static UserInfoService newInstance(UserInfoTracker tracker) {
        int provider = 2 % 2;
        UserInfoService userInfoService = new UserInfoService(tracker);
        int i = seed + 33;
        step = i % 128;
        if (i % 2 != 0) {
            int i2 = 88 / 0;
        }
        return userInfoService;
    }
}
