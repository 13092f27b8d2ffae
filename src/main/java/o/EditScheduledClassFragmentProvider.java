/*
 * A Dagger factory for setPhoneNumber objects. get() calls createPhoneNumber(), which reads one
 * value from each of eight providers and passes them in constructor order to the static
 * newPhoneNumber(), which then calls the setPhoneNumber constructor. create() builds the factory
 * from the same eight providers, and the constructor only stores them. Every method except the
 * constructor also advances the static counter pair, and % 128 keeps each value within 0..127.
 */
package o;

import javax.inject.Provider;

public final class EditScheduledClassFragmentProvider implements dagger.internal.Factory {
    // Call counters, mixed on every call.
    private static int counter = 1;
    private static int savedCounter;
    /**
     * Each provider supplies one setPhoneNumber constructor argument. The fields appear in the
     * same order as the parameters of newPhoneNumber and the constructor.
     */
    private final Provider<DescriptorProtosExtensionRangeOptions> optionsProvider;
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<getAndroidLevel> levelProvider;
    private final Provider<compareAndExchangeAcquire> acquireProvider;
    private final Provider<iconColor> colorProvider;
    private final Provider<getMillisSinceStart> startProvider;
    private final Provider<invokesdk_release> invokesdkProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

    public setPhoneNumber createPhoneNumber() {
        int i = (2 % 2);
        // For example, savedCounter 0 makes counter 5.
        counter = (savedCounter + 5) % 128;
        int i2 = ((savedCounter + 5) % 2);
        // All eight providers are called on every invocation, so an exception from any one of them
        // propagates and no setPhoneNumber is returned.
        setPhoneNumber result = newPhoneNumber(this.optionsProvider.get(), this.companionProvider.get(), this.levelProvider.get(), this.acquireProvider.get(), this.colorProvider.get(), this.startProvider.get(), this.invokesdkProvider.get(), this.cardchallengesProvider.get());
        savedCounter = (counter + 31) % 128;
        if ((counter + 31) % 2 != 0) {
            int i4 = 7 / 0;
        }
        return result;
    }

    /**
     * Because this is static, callers holding the eight values already can create a setPhoneNumber
     * without going through providers. The parameter order must match the constructor's.
     */
    public static setPhoneNumber newPhoneNumber(DescriptorProtosExtensionRangeOptions options, WebDialogCompanion companion, getAndroidLevel level, compareAndExchangeAcquire acquire, iconColor color, getMillisSinceStart start, invokesdk_release release, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        int i = (2 % 2);
        setPhoneNumber result = new setPhoneNumber(options, companion, level, acquire, color, start, release, cardChallenges);
        counter = (savedCounter + 33) % 128;
        int i2 = ((savedCounter + 33) % 2);
        return result;
    }

    /**
     * The providers are stored unchecked. A null one only fails later, when createPhoneNumber()
     * dereferences it.
     */
    public EditScheduledClassFragmentProvider(Provider<DescriptorProtosExtensionRangeOptions> provider, Provider<WebDialogCompanion> provider2, Provider<getAndroidLevel> provider3, Provider<compareAndExchangeAcquire> provider4, Provider<iconColor> provider5, Provider<getMillisSinceStart> provider6, Provider<invokesdk_release> provider7, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        this.optionsProvider = provider;
        this.companionProvider = provider2;
        this.levelProvider = provider3;
        this.acquireProvider = provider4;
        this.colorProvider = provider5;
        this.startProvider = provider6;
        this.invokesdkProvider = provider7;
        this.cardchallengesProvider = provider8;
    }

    @Override
    public Object get() {
        int i = (2 % 2);
        // For example, savedCounter 127 gives counter (127+5)%128 = 4.
        counter = (savedCounter + 5) % 128;
        int i2 = ((savedCounter + 5) % 2);
        setPhoneNumber createPhoneNumber = createPhoneNumber();
        // This reads counter after createPhoneNumber() has rewritten it, so the result depends on
        // the nested call. For example, counter 4 gives savedCounter 83.
        savedCounter = (counter + 79) % 128;
        int i3 = ((counter + 79) % 2);
        return createPhoneNumber;
    }

    /**
     * This builds the factory in the same provider order the constructor expects.
     */
    public static EditScheduledClassFragmentProvider create(Provider<DescriptorProtosExtensionRangeOptions> provider, Provider<WebDialogCompanion> provider2, Provider<getAndroidLevel> provider3, Provider<compareAndExchangeAcquire> provider4, Provider<iconColor> provider5, Provider<getMillisSinceStart> provider6, Provider<invokesdk_release> provider7, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        int i = (2 % 2);
        EditScheduledClassFragmentProvider factory = new EditScheduledClassFragmentProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        savedCounter = (counter + 111) % 128;
        int i2 = ((counter + 111) % 2);
        return factory;
    }
}
