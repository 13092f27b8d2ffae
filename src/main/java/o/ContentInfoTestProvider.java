/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.test on every get
 * call, built from three values read off the enclosing outer object. get delegates to createTest
 * and returns its result. Both methods also update two static counters held modulo 128, which
 * every instance shares and which play no part in the returned object.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule_ContributesSelectAccountItemView$onboarding_platform_digital_release;

import javax.inject.Provider;

class ContentInfoTestProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.toContentInfo outer;

    ContentInfoTestProvider(setOnShakeListener.toContentInfo outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 9;
        lastSequence = i % 128;
        int i2 = i % 2;
        SelectAccountFragmentModule_ContributesSelectAccountItemView$onboarding_platform_digital_release.values.valueOf createTest = createTest();
        sequence = (lastSequence + 79) % 128;
        return createTest;
    }

    public SelectAccountFragmentModule_ContributesSelectAccountItemView$onboarding_platform_digital_release.values.valueOf createTest() {
        // Arguments are outer's valueOf, access$5300 and values, in that order, and a new object
        // is made on each call.
        SelectAccountFragmentModule_ContributesSelectAccountItemView$onboarding_platform_digital_release.values.valueOf item = new setOnShakeListener.test(setOnShakeListener.toContentInfo.valueOf(this.outer), setOnShakeListener.toContentInfo.access$5300(this.outer), setOnShakeListener.toContentInfo.values(this.outer));
        int i = lastSequence + 83;
        sequence = i % 128;
        int i2 = i % 2;
        return item;
    }
}
