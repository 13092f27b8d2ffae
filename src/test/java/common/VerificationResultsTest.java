package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calmevan.network.http.exception.ParsedHttpException;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.onboarding.digital.dto.EmailVerificationError;
import com.calmevan.onboarding.digital.dto.EmailVerificationResult;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed sign-in or registration call: whether its error asks for the email to be verified, and why. */
// retrofit2.HttpException here is the app's own, and stamps the time with android.os.SystemClock.
@RunWith(RobolectricTestRunner.class)
public class VerificationResultsTest {
    private static final EmailVerificationResult NONE = EmailVerificationResult.NoVerificationRequired.INSTANCE;

    private static Response<?> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.parse("application/json")));
    }

    private static EmailVerificationResult parsed(int code, String body) {
        return VerificationResultsKt.toParsedVerificationResult(new ParsedHttpException(error(code, body), new JacksonHelper()));
    }

    @Test
    public void parsedErrorAsksOnlyWithStatus401AndAKnownCode() {
        assertEquals(new EmailVerificationResult.VerificationRequired(EmailVerificationError.RepeatRegistration),
            parsed(401, "{\"status\":401,\"message\":\"verify\",\"error_code\":3502}"));
        // The status in the body decides, not the HTTP code.
        assertSame(NONE, parsed(401, "{\"status\":400,\"message\":\"verify\",\"error_code\":3502}"));
        assertSame(NONE, parsed(401, "{\"status\":401,\"message\":\"other\",\"error_code\":1234}"));
        assertSame(NONE, VerificationResultsKt.toParsedVerificationResult(new IOException("offline")));
    }

    @Test
    public void httpErrorAsksOnlyWith403NamingTheLoginCode() {
        assertEquals(new EmailVerificationResult.VerificationRequired(EmailVerificationError.Login),
            VerificationResultsKt.toHttpVerificationResult(new HttpException(error(403, "{\"error_code\":3503}"))));
        assertSame(NONE, VerificationResultsKt.toHttpVerificationResult(new HttpException(error(403, "{\"error_code\":3502}"))));
        assertSame(NONE, VerificationResultsKt.toHttpVerificationResult(new HttpException(error(401, "{\"error_code\":3503}"))));
        assertSame(NONE, VerificationResultsKt.toHttpVerificationResult(new IOException("offline")));
    }

    @Test
    public void httpErrorDoesNotAskWhenTheLoginCodeIsPartOfALongerNumber() {
        String body = "{\"error_code\":1234,\"request_id\":135030}";
        assertSame(NONE, VerificationResultsKt.toHttpVerificationResult(new HttpException(error(403, body))));
        assertSame(NONE, EmailVerificationResultsKt.httpVerificationResultOf(new HttpException(error(403, body))));
    }
}
