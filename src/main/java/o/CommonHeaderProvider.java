/*
 * Dagger factory that builds a commonHeader from the FragmentActivity handed out by an injected
 * provider. get calls createHeader, which fetches the activity and passes it to the static
 * headerFor, which constructs the header. create is the static way to build the factory itself.
 * The static ints counter and state are shared by every instance and written by every method
 * except the constructor, so their values depend on the order of all earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;

public final class CommonHeaderProvider implements Factory {
    /**
     * Starts at 0 and is always assigned a non-negative value reduced modulo 128, so it stays
     * within 0..127.
     */
    private static int counter;
    /**
     * Starts at 1; every later value is computed modulo 128 from counter, so it then stays within
     * 0..127.
     */
    private static int state = 1;
    /**
     * Queried once for each header that is built; nothing is cached, so each header gets whatever
     * activity the provider returns at that moment.
     */
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Example from a fresh start: state 1 gives counter 26, createHeader then sets state to
        // 97, and odd 97 leads to the ordinary path that returns the header.
        commonHeader createHeader = createHeader();
        int i4 = state + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createHeader;
    }

    public CommonHeaderProvider(javax.inject.Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public commonHeader createHeader() {
        int i = 2 % 2;
        int i2 = counter + 71;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            headerFor(this.activityProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // One activity lookup and one new header for each call, so repeated calls never share a
        // header.
        commonHeader headerFor = headerFor(this.activityProvider.get());
        int i4 = state + 55;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return headerFor;
    }

    /**
     * Builds a new factory around the given provider without calling it, so the activity is not
     * resolved until the first get.
     */
    public static CommonHeaderProvider create(javax.inject.Provider<FragmentActivity> provider) {
        int i = 2 % 2;
        CommonHeaderProvider commonHeaderProvider = new CommonHeaderProvider(provider);
        int i2 = state + 17;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return commonHeaderProvider;
    }

    /**
     * Static, so callers can build a header straight from an activity without a factory, though it
     * still updates the shared counter.
     */
    public static commonHeader headerFor(FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        commonHeader header = new commonHeader(fragmentActivity);
        int i2 = state + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return header;
    }
}
