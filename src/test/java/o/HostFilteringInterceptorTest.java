package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

/** The OAuth header interceptor's host rules: which hosts go to the delegate, and which failures reach the handler. */
public class HostFilteringInterceptorTest {
    private final List<String> delegated = new ArrayList<>();
    private final List<Response> handled = new ArrayList<>();
    private List<String> excluded = Arrays.asList("auth.example.com");

    private final HostFilteringInterceptor interceptor = new HostFilteringInterceptor(
            chain -> {
                delegated.add(chain.request().url().host());
                return chain.proceed(chain.request());
            },
            () -> excluded,
            () -> Collections.singletonList("blocked.example.com"),
            () -> Collections.singletonList(".cdn.example.net"),
            handled::add);

    private Response call(String url, int code) throws IOException {
        Interceptor server = chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("status").body(ResponseBody.create(null, "")).build();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void excludedBlockedAndExemptHostsGoToTheDelegateAndSkipTheHandler() throws IOException {
        call("https://auth.example.com/token", 500);
        call("https://blocked.example.com/a", 401);
        call("https://img.cdn.example.net/p.png", 404);
        assertEquals(Arrays.asList("auth.example.com", "blocked.example.com", "img.cdn.example.net"), delegated);
        assertEquals(Collections.emptyList(), handled);
        // The host lists are read again on every request.
        excluded = Collections.emptyList();
        call("https://auth.example.com/token", 200);
        assertEquals(3, delegated.size());
    }

    @Test
    public void aHostWithTheExemptSuffixInsideButNotAtItsEndIsNotExempt() throws IOException {
        call("https://img.cdn.example.net.other.org/p.png", 404);
        assertEquals(Collections.emptyList(), delegated);
        assertEquals(1, handled.size());
    }

    @Test
    public void otherHostsProceedAndOnlyUnsuccessfulResponsesReachTheHandler() throws IOException {
        call("https://api.example.com/ok", 200);
        call("https://api.example.com/created", 299);
        Response failed = call("https://api.example.com/missing", 404);
        Response redirect = call("https://api.example.com/moved", 304);
        assertEquals(Collections.emptyList(), delegated);
        assertEquals(2, handled.size());
        assertSame(failed.request(), handled.get(0).request());
        assertEquals(404, failed.code());
        assertEquals(304, handled.get(1).code());
        assertEquals(304, redirect.code());
    }
}
