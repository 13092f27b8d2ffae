/*
 * Creates an OnboardingHolder from a FragmentActivity, a RevealLayout, CaptionSettings and a
 * TagAdapter. get() goes through createHolder(), which reads the four providers and passes their
 * values to the static newHolder(). newHolder() is the one place that calls the OnboardingHolder
 * constructor, and of() builds the factory around the providers. Each step updates the shared
 * static counters. Branches in get(), of() and newHolder() test those counters' parity, so the
 * path taken depends on earlier calls across all instances.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class OnboardingHolderFactory implements dagger.internal.Factory {
    /**
     * Each update stores the other counter plus a constant, mod 128, so both counters stay within
     * 0 to 127.
     */
    private static int counterOne = 1;
    private static int counterTwo;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<RevealLayout> revealLayoutProvider;
    private final Provider<CaptionSettings> captionSettingsProvider;
    /**
     * Despite its name, this field supplies the TagAdapter passed as the holder's fourth
     * constructor argument.
     */
    private final Provider<TagAdapter> exceptionThrower;

    @Override // o.ValueProvider
    public Object get() {
        OnboardingHolder createHolder;
        int i = 2 % 2;
        // Example: with counterTwo at 0, i2 = 111 is odd, so the else branch runs after counterOne
        // is set to 111.
        int i2 = counterTwo + 111;
        counterOne = i2 % 128;
        if (i2 % 2 == 0) {
            createHolder = createHolder();
            int i5 = 17 / 0;
        } else {
            createHolder = createHolder();
        }
        // Continuing the example, createHolder() leaves counterOne at (0 + 41) % 128 = 41. Then i3
        // = 52 is even, counterTwo becomes 52 and the holder is returned.
        int i3 = counterOne + 11;
        counterTwo = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createHolder;
    }

    public OnboardingHolderFactory(Provider<FragmentActivity> provider, Provider<RevealLayout> provider2, Provider<CaptionSettings> provider3, Provider<TagAdapter> provider4) {
        this.activityProvider = provider;
        this.revealLayoutProvider = provider2;
        this.captionSettingsProvider = provider3;
        this.exceptionThrower = provider4;
    }

    public OnboardingHolder createHolder() {
        int i = 2 % 2;
        int i2 = counterTwo + 65;
        counterOne = i2 % 128;
        int i5 = i2 % 2;
        // Each provider is asked once per holder, in constructor order.
        OnboardingHolder newHolder = newHolder(this.activityProvider.get(), this.revealLayoutProvider.get(), this.captionSettingsProvider.get(), this.exceptionThrower.get());
        int i3 = counterTwo + 41;
        counterOne = i3 % 128;
        int i4 = i3 % 2;
        return newHolder;
    }

    public static OnboardingHolderFactory of(Provider<FragmentActivity> provider, Provider<RevealLayout> provider2, Provider<CaptionSettings> provider3, Provider<TagAdapter> provider4) {
        int i = 2 % 2;
        OnboardingHolderFactory onboardingHolderModule_ProvideOnboardingHolderFactory = new OnboardingHolderFactory(provider, provider2, provider3, provider4);
        int i2 = counterOne + 55;
        counterTwo = i2 % 128;
        if (i2 % 2 == 0) {
            return onboardingHolderModule_ProvideOnboardingHolderFactory;
        }
        throw null;
    }

    public static OnboardingHolder newHolder(FragmentActivity fragmentActivity, RevealLayout revealLayout, CaptionSettings captionSettings, TagAdapter tagAdapter) {
        int i = 2 % 2;
        OnboardingHolder onboardingHolder = new OnboardingHolder(fragmentActivity, revealLayout, captionSettings, tagAdapter);
        int i2 = counterTwo + 35;
        counterOne = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return onboardingHolder;
    }
}
