/*
 * Supplies ContentSize objects built from a FragmentActivity. get() goes through
 * createContentSize, which takes the activity from its provider and passes it to the static
 * provideContentSize, where the ContentSize is constructed. create is a static way to build the
 * factory. The shared static counters change on each call and stay in 0..127.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ContentSizeFactory implements dagger.internal.Factory {
    // Rolling counters; their parity picks the branches below that throw.
    private static int stepCount = 1;
    private static int phase;

    private final Provider<FragmentActivity> activityProvider;

    public ContentSizeFactory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        int next = phase + 109;
        stepCount = next % 128;
        ContentSize size = createContentSize();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return size;
    }

    public static ContentSizeFactory create(Provider<FragmentActivity> activityProvider) {
        ContentSizeFactory factory = new ContentSizeFactory(activityProvider);
        int next = stepCount + 13;
        phase = next % 128;
        if (next % 2 != 0) {
            int failure = 76 / 0;
        }
        return factory;
    }

    public static ContentSize provideContentSize(FragmentActivity activity) {
        ContentSize size = new ContentSize(activity);
        int next = stepCount + 91;
        phase = next % 128;
        return size;
    }

    public ContentSize createContentSize() {
        int next = stepCount + 95;
        phase = next % 128;
        // The activity is read from the provider on every call, so a provider that returns a
        // different activity yields a ContentSize for that one.
        ContentSize size = provideContentSize(activityProvider.get());
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return size;
    }
}
