package o;

import static org.junit.Assert.assertSame;

import com.auth0.android.NetworkErrorException;
import com.auth0.android.authentication.AuthenticationException;
import com.calmevan.authentication.social.login.core.dto.SocialLoginError;
import java.io.IOException;
import org.junit.Test;

/** A failed social sign-in: the code in its description, else its cancel and network flags, name the error shown. */
public class SocialLoginErrorMapperTest {
    private static final String CANCELED = "a0.authentication_canceled";

    private final SocialLoginErrorMapper mapper = new SocialLoginErrorMapper();

    @Test
    public void codeInTheDescriptionNamesTheMethodTheAccountExistsWith() {
        // A code wins over the cancel flag; Apple is looked for before email.
        assertSame(SocialLoginError.UserExistsViaApple.INSTANCE, mapper.toSocialLoginError(new AuthenticationException(CANCELED, "exists [10501] [10503]")));
        assertSame(SocialLoginError.UserExistsViaEmail.INSTANCE, mapper.toSocialLoginError(new AuthenticationException(CANCELED, "exists [10501]")));
        assertSame(SocialLoginError.UserExistsViaGoogle.INSTANCE, mapper.toSocialLoginError(new AuthenticationException("access_denied", "exists [10502]")));
    }

    @Test
    public void uncodedErrorIsACancelANetworkErrorOrKeptAsUnknown() {
        assertSame(SocialLoginError.UserCanceled.INSTANCE, mapper.toSocialLoginError(new AuthenticationException(CANCELED, "closed")));
        AuthenticationException offline = new AuthenticationException("Failed to execute the network request", new NetworkErrorException(new IOException()));
        assertSame(SocialLoginError.NetworkError.INSTANCE, mapper.toSocialLoginError(offline));
        AuthenticationException other = new AuthenticationException("access_denied", "10503 without brackets");
        assertSame(other, ((SocialLoginError.Unknown) mapper.toSocialLoginError(other)).getError());
    }
}
