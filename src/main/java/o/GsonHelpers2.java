package o;

import com.calmevan.billing.amazonappstore.dagger.AmazonAppstoreBillingModule;

/**
 * Supplies an ActivityBillingHandle from a billing module and a FragmentActivity provider. get()
 * calls createReleaser(), which reads the activity provider and passes it, with the stored module,
 * to the static provideInstance(). provideInstance() asks the module's provideBillingHandle() for
 * the handle and routes the result through ProvisionChecks.requireNonNull before casting it. The
 * static counters are shared by all instances and stepped by every method.
 */
public final class GsonHelpers2 implements dagger.internal.Factory {
    // Counters that only feed the control-flow checks in the methods below.
    private static int stateCounter;
    private static int stateSeed = 1;
    /**
     * The module is held directly rather than through a provider, so every call uses this same
     * module object.
     */
    private final AmazonAppstoreBillingModule module;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a fresh class 0 + 63 = 63 is odd, so this check is false and the path that returns
        // the handle runs.
        int i2 = stateCounter + 63;
        stateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createReleaser();
            throw null;
        }
        ActivityBillingHandle releaser = createReleaser();
        int i3 = stateCounter + 39;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return releaser;
    }

    public GsonHelpers2(AmazonAppstoreBillingModule amazonAppstoreBillingModule, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        this.module = amazonAppstoreBillingModule;
        this.activityProvider = provider;
    }

    public ActivityBillingHandle createReleaser() {
        int i = 2 % 2;
        int i2 = stateSeed + 67;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // The activity is fetched anew on each call, so the handle follows whatever activity the
        // provider returns at that moment.
        ActivityBillingHandle releaser = provideInstance(this.module, this.activityProvider.get());
        int i4 = stateCounter + 33;
        stateSeed = i4 % 128;
        int i5 = i4 % 2;
        return releaser;
    }

    public static GsonHelpers2 create(AmazonAppstoreBillingModule amazonAppstoreBillingModule, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        int i = 2 % 2;
        GsonHelpers2 gsonHelpers2 = new GsonHelpers2(amazonAppstoreBillingModule, provider);
        int i2 = stateSeed + 25;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return gsonHelpers2;
    }

    public static ActivityBillingHandle provideInstance(AmazonAppstoreBillingModule amazonAppstoreBillingModule, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        int i2 = stateCounter + 69;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // The cast to ActivityBillingHandle throws ClassCastException if the module returns any
        // other type.
        ActivityBillingHandle releaser = (ActivityBillingHandle) ProvisionChecks.requireNonNull(amazonAppstoreBillingModule.provideBillingHandle(fragmentActivity));
        if (i3 == 0) {
            int i4 = 70 / 0;
        }
        int i5 = stateCounter + 81;
        stateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return releaser;
    }
}
