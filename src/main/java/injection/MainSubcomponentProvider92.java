/*
 * Supplies a new HeartRatePrivacyAgreementModalSubcomponentFactory through get(), which brackets a
 * call to create() with updates to the two static counters shared by all instances. create()
 * builds the factory from two values held by the MainSubcomponentImpl. It then throws
 * ArithmeticException if its step is even.
 */
package injection;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release;

class MainSubcomponentProvider92 implements javax.inject.Provider<InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.HeartRatePrivacyAgreementModalSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.MainSubcomponentImpl mainSubcomponent;
    MainSubcomponentProvider92(AppComponent.MainSubcomponentImpl mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }
    @Override
    public InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.HeartRatePrivacyAgreementModalSubcomponent.Factory get() {
        int zero = 2 % 2;
        int step = counter + 61;
        shadowCounter = step % 128;
        int stepParity = step % 2;
        InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.HeartRatePrivacyAgreementModalSubcomponent.Factory factory = create();
        int nextStep = shadowCounter + 51;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }
    public InClassPlatformInjectorsModule_ContributesHeartRatePrivacyAgreementModal$core_release.HeartRatePrivacyAgreementModalSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.HeartRatePrivacyAgreementModalSubcomponentFactory factory = new AppComponent.HeartRatePrivacyAgreementModalSubcomponentFactory(AppComponent.MainSubcomponentImpl.access$50700(this.mainSubcomponent), AppComponent.MainSubcomponentImpl.accessSubcomponentImpl(this.mainSubcomponent));
        // shadowCounter is written only in get() as (odd counter + 61) % 128, which stays even
        // because 128 is even. counter is odd from its start of 1 and after every write, so step
        // here is odd and the division never runs. First call: shadowCounter 62, step 147, counter
        // 19.
        int step = shadowCounter + 85;
        counter = step % 128;
        if (step % 2 == 0) {
            int crash = 64 / 0;
        }
        return factory;
    }
}
