/*
 * Builds a PermissionRequester from a FragmentActivity and a PermissionDialogs, both drawn from
 * their Providers on each request. get, the BindingFactory entry point, calls createEof, which
 * resolves the activity, then the dialogs, and hands both to the static newEof helper. The static
 * create builds the factory from the two providers. Every instance shares the static counters, and
 * each method advances them.
 */
package common;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class KeywordTokenWithEofProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int state = 0;
    private static int seed = 1;
    private final Provider<FragmentActivity> activityProvider;
    /**
     * Supplies the PermissionDialogs that newEof passes as the second constructor argument of each
     * PermissionRequester.
     */
    private final Provider<PermissionDialogs> feedbackDialogProvider;

    public KeywordTokenWithEofProvider(Provider<FragmentActivity> provider, Provider<PermissionDialogs> provider2) {
        this.activityProvider = provider;
        this.feedbackDialogProvider = provider2;
    }

    public PermissionRequester createEof() {
        int i = state + 35;
        seed = i % 128;
        int i1 = i % 2;
        // Java evaluates the arguments left to right, so the activity is obtained before the
        // dialogs, and both are requested anew on each call.
        PermissionRequester newEof = newEof(this.activityProvider.get(), this.feedbackDialogProvider.get());
        int i2 = state + 99;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return newEof;
    }

    @Override
    public Object get() {
        int i = state + 49;
        seed = i % 128;
        boolean z = i % 2 == 0;
        PermissionRequester createEof = createEof();
        if (z) {
            ((Object) null).hashCode();
        }
        return createEof;
    }

    public static KeywordTokenWithEofProvider create(Provider<FragmentActivity> provider, Provider<PermissionDialogs> provider2) {
        KeywordTokenWithEofProvider keywordTokenWithEofProvider = new KeywordTokenWithEofProvider(provider, provider2);
        int i = seed + 65;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 22 / 0;
        }
        return keywordTokenWithEofProvider;
    }

    public static PermissionRequester newEof(FragmentActivity fragmentActivity, PermissionDialogs dialogs) {
        PermissionRequester requester = new PermissionRequester(fragmentActivity, dialogs);
        int i = seed + 47;
        state = i % 128;
        int i1 = i % 2;
        return requester;
    }
}
