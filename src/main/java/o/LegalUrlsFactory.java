/*
 * Supplies LegalURLs for onboarding. get() calls createLegalUrls(), which reads an
 * OnboardingEnvironment from the provider and passes it to the static legalUrls. legalUrls asks
 * CommonOnboardingFragmentModule.Companion.provideLegalUrls for the URLs and returns them after
 * LegalUrlsMapper.map. The static create(Provider) only builds the factory. The two static
 * counters are shared across instances and rewritten by each method except the constructor.
 */
package o;

import com.calmevan.onboarding.digital.dagger.CommonOnboardingFragmentModule;
import com.calmevan.onboarding.digital.dto.LegalURLs;

import javax.inject.Provider;

public final class LegalUrlsFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter = 0;
    private final Provider<OnboardingEnvironment> environment;

    public LegalUrlsFactory(Provider<OnboardingEnvironment> onboardingEnvironmentProvider) {
        this.environment = onboardingEnvironmentProvider;
    }

    @Override
    public Object get() {
        int i = (lastCounter + 91) % 128;
        counter = i;
        boolean z = i % 2 == 0;
        LegalURLs legalUrls = createLegalUrls();
        if (!z) {
            return legalUrls;
        }
        int i2 = 27 / 0;
        return legalUrls;
    }

    public LegalURLs createLegalUrls() {
        int i = (counter + 55) % 128;
        lastCounter = i;
        boolean z = i % 2 == 0;
        LegalURLs legalUrls = legalUrls(this.environment.get());
        int i2 = (counter + 43) % 128;
        lastCounter = i2;
        boolean z2 = i2 % 2 != 0;
        if (!z2) {
            return legalUrls;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return legalUrls;
    }

    public static LegalUrlsFactory create(Provider<OnboardingEnvironment> onboardingEnvironmentProvider) {
        LegalUrlsFactory legalUrlsFactory = new LegalUrlsFactory(onboardingEnvironmentProvider);
        // The catch rethrows the same exception unchanged, so exceptions propagate exactly as they
        // would without the try.
        try {
            int i = counter;
            // With counter at its initial 1, lastCounter becomes (1 + 33) % 128 = 34.
            lastCounter = (i + 33) % 128;
            int i2 = (i + 33) % 2;
            return legalUrlsFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static LegalURLs legalUrls(OnboardingEnvironment onboardingEnvironment) {
        try {
            int i = (lastCounter + 47) % 128;
            counter = i;
            int i2 = i % 2;
            LegalURLs legalUrls = CommonOnboardingFragmentModule.Companion.provideLegalUrls(onboardingEnvironment);
            // Consumers receive map's result, so whatever map does to the module's URLs is what
            // every caller of this factory sees.
            LegalURLs map = LegalUrlsMapper.map(legalUrls);
            int i3 = counter + 73;
            lastCounter = i3 % 128;
            int i4 = i3 % 2;
            return map;
        } catch (Exception e) {
            throw e;
        }
    }
}
