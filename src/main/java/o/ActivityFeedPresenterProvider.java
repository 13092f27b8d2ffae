/*
 * Produces a ValueHolder for ActivityFeedPresenter from the notifications fragment and a presenter
 * Provider, both held in final fields set at construction. The static create wraps the
 * constructor. get calls createHolder, which resolves the fragment once and passes it with the
 * unresolved presenterProvider to the static holderFor. There
 * UserActivityFeedNotificationsFragmentModule builds the holder and Checks.requireNonNull is
 * applied to the result. Every method writes the shared static state counter, but no method in the
 * class assigns seed, so seed stays 1 and each parity test below always sees the same sum.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;
import com.calmevan.useractivityfeed.core.notifications.di.UserActivityFeedNotificationsFragmentModule;

import javax.inject.Provider;

public final class ActivityFeedPresenterProvider implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<UserActivityFeedNotificationsFragment> fragmentProvider;
    private final Provider<ActivityFeedPresenter> presenterProvider;

    @Override
    public Object get() {
        ValueHolder<ActivityFeedPresenter> createHolder;
        // The labelled block lets the even case leave through break right after createHolder; with
        // seed fixed at 1, i is always 62, so that path is taken and state becomes 62.
        built: {
            try {
                int i = seed + 61;
                state = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    createHolder = createHolder();
                    break built;
                }
            } catch (Exception e) {
                throw e;
            }
            createHolder = createHolder();
            try {
                int i = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // seed is still 1 here, so i is 118, even, the selector gives 0 and the holder is returned
        // at once with state set to 118.
        int i = seed + 117;
        state = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return createHolder;
        }
        try {
            int i1 = 64 / 0;
            return createHolder;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ActivityFeedPresenterProvider(Provider<UserActivityFeedNotificationsFragment> provider,
            Provider<ActivityFeedPresenter> provider2) {
        this.fragmentProvider = provider;
        this.presenterProvider = provider2;
    }

    public ValueHolder<ActivityFeedPresenter> createHolder() {
        int i;
        try {
            int i1 = seed + 117;
            state = i1 % 128;
            // Because seed never changes from 1, i1 is always 118, even, so i is 82 and the first
            // branch builds the holder.
            i = i1 % 2 != 0 ? 16 : 82;
        } catch (Exception e) {
            throw e;
        }
        ValueHolder<ActivityFeedPresenter> holder;
        if (i != 16) {
            // The fragment is resolved on every createHolder call, while presenterProvider is
            // passed through unresolved for the module to use.
            holder = holderFor(fragmentProvider.get(), presenterProvider);
        } else {
            holder = holderFor(fragmentProvider.get(), presenterProvider);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    public static ActivityFeedPresenterProvider create(Provider<UserActivityFeedNotificationsFragment> provider,
            Provider<ActivityFeedPresenter> provider2) {
        ActivityFeedPresenterProvider activityFeedPresenterProvider = new ActivityFeedPresenterProvider(provider,
                provider2);
        // With seed fixed at 1, i is 82, the selector gives 92, and the new factory is returned
        // directly.
        int i = seed + 81;
        state = i % 128;
        if ((i % 2 != 0 ? 89 : 92) != 89) {
            return activityFeedPresenterProvider;
        }
        try {
            int length = ((Object[]) null).length;
            return activityFeedPresenterProvider;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ValueHolder<ActivityFeedPresenter> holderFor(
            UserActivityFeedNotificationsFragment userActivityFeedNotificationsFragment,
            Provider<ActivityFeedPresenter> provider) {
        // i is always 96, even, so the selector yields 80 and the else branch builds the holder;
        // state ends at 96.
        int i = seed + 95;
        state = i % 128;
        ValueHolder holder;
        if ((i % 2 != 0 ? 6 : 80) != 80) {
            try {
                holder = Checks.requireNonNull(UserActivityFeedNotificationsFragmentModule.Companion
                        .providePresenterHolder(userActivityFeedNotificationsFragment, provider));
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            holder = Checks.requireNonNull(UserActivityFeedNotificationsFragmentModule.Companion
                    .providePresenterHolder(userActivityFeedNotificationsFragment, provider));
        }
        return holder;
    }
}
