package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmevan.oauth.data.OAuthTokenData;
import java.util.Collections;
import org.junit.Test;

/** A stored token counts only with a user, a refresh token and a non-blank access token. */
public class TokenCheckTest {
    private static OAuthTokenData token(String accessToken, String refreshToken, String userId) {
        return new OAuthTokenData(accessToken, refreshToken, userId, 0L, "Bearer", Collections.emptyList());
    }

    @Test
    public void tokenIsValidOnlyWithUserRefreshTokenAndAccessToken() {
        assertTrue(TokenCheckKt.isValid(token("access", "refresh", "user-1")));
        assertFalse(TokenCheckKt.isValid(token("access", "refresh", null)));
        assertFalse(TokenCheckKt.isValid(token("access", null, "user-1")));
        assertFalse(TokenCheckKt.isValid(token(" ", "refresh", "user-1")));
    }
}
