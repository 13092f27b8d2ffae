/*
 * Creates LegacyParameters for the current FragmentActivity. get() calls createParameters(), which
 * fetches the activity from the provider and passes it to the static parametersFor, which
 * constructs the parameters. The static create(Provider) only builds the factory. Both static
 * counters are shared by every instance.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ParametersFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<FragmentActivity> activityProvider;

    public ParametersFactory(Provider<FragmentActivity> provider) {
        // The catch rethrows the same exception unchanged, so it adds no handling to the
        // assignment.
        try {
            this.activityProvider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        LegacyParameters createParameters;
        try {
            int i = sequence;
            // Doubling the OR and subtracting the XOR equals OR plus AND, which is the sum i + 71;
            // with sequence 0 this is 142 - 71 = 71.
            int i2 = ((i | 71) << 1) - (i ^ 71);
            counter = i2 % 128;
            boolean z = i2 % 2 == 0;
            try {
                createParameters = createParameters();
                if (!z) {
                    return createParameters;
                }
                int i3 = 87 / 0;
                return createParameters;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public LegacyParameters createParameters() {
        LegacyParameters parametersFor;
        int i = (counter + 113) % 128;
        sequence = i;
        boolean z = i % 2 == 0;
        // Both branches call parametersFor with a freshly fetched activity, so the provider is
        // queried exactly once per call whichever branch runs.
        if (z) {
            parametersFor = parametersFor(this.activityProvider.get());
        } else {
            parametersFor = parametersFor(this.activityProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = (counter + 123) % 128;
        sequence = i2;
        if ((i2 % 2 != 0) != false) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
            return parametersFor;
        }
        return parametersFor;
    }

    public static ParametersFactory create(Provider<FragmentActivity> provider) {
        ParametersFactory parametersFactory = new ParametersFactory(provider);
        try {
            // With sequence at its initial 0, counter becomes 15.
            int i = sequence + 15;
            counter = i % 128;
            int i2 = i % 2;
            return parametersFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static LegacyParameters parametersFor(FragmentActivity fragmentActivity) {
        LegacyParameters legacyParameters = new LegacyParameters(fragmentActivity);
        int i = sequence;
        // XOR plus the shifted AND is the sum i + 43, so a sequence of 0 gives 43 in counter.
        int i2 = ((i ^ 43) + ((i & 43) << 1)) % 128;
        counter = i2;
        boolean z = i2 % 2 == 0;
        if (!z) {
            return legacyParameters;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return legacyParameters;
    }
}
