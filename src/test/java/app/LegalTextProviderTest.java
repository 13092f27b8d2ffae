package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legal texts of sign-up: Germany and Austria get the membership-terms text, every other country the terms-of-service one. */
@RunWith(RobolectricTestRunner.class)
public class LegalTextProviderTest {
    private static LegalTextProvider forCountry(Locale locale) {
        Application app = RuntimeEnvironment.getApplication();
        LegalUrlSource.Link link = () -> "https://example.com/legal";
        LegalUrlSource.Urls urls = new LegalUrlSource.Urls() {
            @Override public LegalUrlSource.Link privacyPolicy() { return link; }
            @Override public LegalUrlSource.Link termsOfService() { return link; }
            @Override public LegalUrlSource.Link membershipTerms() { return link; }
        };
        return new LegalTextProvider(new StringResolver(app.getResources(), app), new o.HtmlParser(), () -> locale, () -> urls);
    }

    @Test
    public void germanSpeakingCountriesGetTheMembershipTermsTexts() {
        for (Locale locale : new Locale[] {Locale.GERMANY, new Locale("de", "AT")}) {
            assertEquals("Create account membership terms and privacy policy disclaimer landing", forCountry(locale).membershipTermsText().toString());
            assertEquals("Create account membership terms and privacy policy checkbox", forCountry(locale).checkboxText().toString());
        }
        for (Locale locale : new Locale[] {Locale.US, new Locale("de", "CH")}) {
            assertEquals("Create account terms of service disclaimer landing", forCountry(locale).membershipTermsText().toString());
            assertEquals("Create account terms of service checkbox", forCountry(locale).checkboxText().toString());
        }
    }
}
