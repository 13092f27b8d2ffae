/*
 * Factory that builds a ProbesSupportKt around the FragmentActivity its provider returns. get
 * calls provideProbesSupport, which fetches a fresh activity and passes it to the static
 * createProbesSupport. The static counters are shared by every instance and advance on each call,
 * so the branch a call takes depends on all earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class CustomTabActivityCompanion implements InstanceFactory {
    // Opaque control-flow counters
    private static int flowIndex = 1;
    private static int flowState;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public CustomTabActivityCompanion(javax.inject.Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public ProbesSupportKt provideProbesSupport() {
        int unused = 2 % 2;
        int stepIn = flowIndex + 117;
        flowState = stepIn % 128;
        ProbesSupportKt probesSupport;
        // From the initial flowIndex of 1, stepIn is 118, flowState becomes 118 and the even
        // branch runs. createProbesSupport then sets flowIndex to 111, and stepOut, 118 + 13 =
        // 131, leaves flowIndex at 3.
        if (stepIn % 2 != 0) {
            probesSupport = createProbesSupport(this.activityProvider.get());
            int trap = 26 / 0;
        } else {
            probesSupport = createProbesSupport(this.activityProvider.get());
        }
        int stepOut = flowState + 13;
        flowIndex = stepOut % 128;
        int parityOut = stepOut % 2;
        return probesSupport;
    }

    public static CustomTabActivityCompanion create(javax.inject.Provider<FragmentActivity> activityProvider) {
        int unused = 2 % 2;
        CustomTabActivityCompanion customTabActivityCompanion = new CustomTabActivityCompanion(activityProvider);
        // Starting from flowIndex 1, step is 16, which is even, so the new instance is returned.
        int step = flowIndex + 15;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 92 / 0;
        }
        return customTabActivityCompanion;
    }

    public static ProbesSupportKt createProbesSupport(FragmentActivity fragmentActivity) {
        int unused = 2 % 2;
        ProbesSupportKt probesSupportKt = new ProbesSupportKt(fragmentActivity);
        // Updates flowIndex from flowState; the parity value is discarded.
        int step = flowState + 121;
        flowIndex = step % 128;
        int parity = step % 2;
        return probesSupportKt;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int stepIn = flowIndex + 61;
        flowState = stepIn % 128;
        int parityIn = stepIn % 2;
        ProbesSupportKt probesSupport = provideProbesSupport();
        int stepOut = flowIndex + 9;
        flowState = stepOut % 128;
        if (stepOut % 2 != 0) {
            int trap = 5 / 0;
        }
        return probesSupport;
    }
}
