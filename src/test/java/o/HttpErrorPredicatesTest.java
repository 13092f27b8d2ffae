package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmevan.network.http.core.RaltabexHttpException;
import com.calmevan.network.http.exceptions.LocalHttpException;
import com.raltabex.common.exceptions.NoNetworkConnectionException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import javax.net.ssl.SSLHandshakeException;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

/** How the app reads a failure: the status predicates of ExceptionPredicates and ErrorClassifier's network/401 checks. */
@RunWith(RobolectricTestRunner.class) // retrofit2.HttpException builds its message with android.os calls
public class HttpErrorPredicatesTest {
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    private static String statusesOf(Throwable t) {
        return (ExceptionPredicatesKt.isBadRequest(t) ? "400 " : "")
                + (ExceptionPredicatesKt.isUnauthorized(t) ? "401 " : "")
                + (ExceptionPredicatesKt.isForbidden(t) ? "403 " : "")
                + (ExceptionPredicatesKt.isNotFound(t) ? "404 " : "")
                + (ExceptionPredicatesKt.isRateLimited(t) ? "429 " : "");
    }

    @Test
    public void eachStatusPredicateMatchesItsCodeOnRetrofitAndLocalErrorsOnly() {
        for (int code : new int[] {400, 401, 403, 404, 429}) {
            assertEquals(code + " ", statusesOf(http(code)));
            assertEquals(code + " ", statusesOf(new LocalHttpException("local", code)));
            assertEquals(Integer.valueOf(code), ExceptionPredicatesKt.getErrorCode(http(code)));
            assertEquals(Integer.valueOf(code), ExceptionPredicatesKt.getErrorCode(new LocalHttpException("local", code)));
        }
        assertEquals("", statusesOf(http(500)));
        // Causes are not looked into: a wrapped 401 is no 401, and a non-HTTP failure has no code.
        RuntimeException wrapped = new RuntimeException(http(401));
        assertEquals("", statusesOf(wrapped));
        assertNull(ExceptionPredicatesKt.getErrorCode(wrapped));
        assertFalse(ExceptionPredicatesKt.getHasErrorCode3330(http(400)));
    }

    @Test
    public void networkErrorsAreTheTransportFailuresAndUnauthorizedIsARetrofit401() {
        Throwable[] network = {new RaltabexHttpException(), new NoNetworkConnectionException("https://x"),
                new UnknownHostException(), new ConnectException(), new SocketTimeoutException(), new SSLHandshakeException("x")};
        for (Throwable t : network) {
            assertTrue(t.getClass().getSimpleName(), ErrorClassifier.isNetworkError(t));
        }
        assertFalse(ErrorClassifier.isNetworkError(http(503)));
        assertFalse(ErrorClassifier.isNetworkError(new IOException()));
        assertFalse(ErrorClassifier.isNetworkError(new IllegalStateException()));

        assertTrue(ErrorClassifier.isUnauthorized(http(401)));
        assertFalse(ErrorClassifier.isUnauthorized(http(403)));
        assertFalse(ErrorClassifier.isUnauthorized(new LocalHttpException("local", 401)));
    }
}
