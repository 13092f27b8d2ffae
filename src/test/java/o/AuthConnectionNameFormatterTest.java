package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The sign-in method an account exists with, as named to the user. */
public class AuthConnectionNameFormatterTest {
    @Test
    public void knownConnectionsGetTheirNameInAnyCaseOthersStayAsGiven() {
        AuthConnectionNameFormatter formatter = new AuthConnectionNameFormatter();
        assertEquals("Apple", formatter.displayName("APPLE"));
        assertEquals("Email", formatter.displayName("Email"));
        assertEquals("Google", formatter.displayName("Google-OAuth2"));
        assertEquals("facebook", formatter.displayName("facebook"));
        assertEquals("null", formatter.displayName(null));
    }
}
