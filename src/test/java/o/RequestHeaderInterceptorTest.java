package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raltabex.common.exceptions.NoNetworkConnectionException;
import com.raltabex.dto.Platform;
import com.raltabex.sensor.client.HardwareType;
import common.UserAgentProvider;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import network.GzipRequestCompressor;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.GzipSource;
import okio.Okio;
import org.junit.Test;

/** The app's request headers: the no-network check, the default headers, the caller's own values, and gzip bodies. */
public class RequestHeaderInterceptorTest {
    private final List<Request> sent = new ArrayList<>();
    private boolean connected = true;

    private final NetworkStatusSource network = new NetworkStatusSource() {
        @Override public void startMonitoring() {}
        @Override public boolean isConnected() { return connected; }
        @Override public String networkType() { return "wifi"; }
    };

    private final UserAgentProvider userAgent = new UserAgentProvider(null) {
        @Override public String getUserAgent() { return "agent/1"; }
    };

    private Request send(RequestHeaderInterceptor interceptor, Request request) throws IOException {
        Interceptor server = chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, "")).build();
        };
        new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build().newCall(request).execute();
        return sent.get(sent.size() - 1);
    }

    private RequestHeaderInterceptor interceptor(_find details, HardwareType model) {
        return new RequestHeaderInterceptor(userAgent, () -> Platform.ANDROID_MOBILE, network, details, model, new GzipRequestCompressor());
    }

    @Test
    public void noNetworkFailsBeforeTheRequestLeaves() throws IOException {
        connected = false;
        try {
            send(interceptor(attributes -> "details", HardwareType.TITAN), new Request.Builder().url("https://api.example.com/a").build());
            fail("sent without a network");
        } catch (NoNetworkConnectionException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("https://api.example.com/a"));
        }
        assertTrue(sent.isEmpty());
    }

    @Test
    public void defaultHeadersAreAddedAndTheCallersOwnValuesWin() throws IOException {
        RequestHeaderInterceptor interceptor = interceptor(attributes -> "details", HardwareType.TITAN);
        Request plain = send(interceptor, new Request.Builder().url("https://api.example.com/a").build());
        assertEquals("application/json", plain.header("Content-Type"));
        assertEquals("application/json", plain.header("Accept"));
        assertEquals("agent/1", plain.header("User-Agent"));
        assertEquals(Locale.getDefault().toLanguageTag(), plain.header("Accept-Language"));
        assertEquals("ANDROID_MOBILE", plain.header("Raltabex-Platform"));
        assertNotNull(plain.header("Raltabex-Client-Date"));
        assertEquals("TITAN", plain.header("Product-Model"));
        assertEquals("details", plain.header("raltabex-client-details"));

        Request own = send(interceptor, new Request.Builder().url("https://api.example.com/a")
                .header("Raltabex-Platform", "WEB").header("Raltabex-Client-Date", "then")
                .header("Product-Model", "CAESAR").header("raltabex-client-details", "mine").build());
        assertEquals(Arrays.asList("WEB"), own.headers("Raltabex-Platform"));
        assertEquals(Arrays.asList("then"), own.headers("Raltabex-Client-Date"));
        assertEquals(Arrays.asList("CAESAR"), own.headers("Product-Model"));
        assertEquals(Arrays.asList("mine"), own.headers("raltabex-client-details"));
    }

    @Test
    public void unknownHardwareAndNoDetailsSourceSendNeitherHeader() throws IOException {
        Request request = send(interceptor(null, HardwareType.UNKNOWN), new Request.Builder().url("https://api.example.com/a").build());
        assertNull(request.header("Product-Model"));
        assertNull(request.header("raltabex-client-details"));
    }

    @Test
    public void gzipContentEncodingCompressesTheBody() throws IOException {
        RequestHeaderInterceptor interceptor = interceptor(attributes -> "details", HardwareType.TITAN);
        String json = "{\"name\":\"ride\",\"minutes\":30}";
        Request zipped = send(interceptor, new Request.Builder().url("https://api.example.com/a").header("Content-Encoding", "gzip")
                .post(RequestBody.create(MediaType.get("application/json"), json)).build());
        Buffer body = new Buffer();
        zipped.body().writeTo(body);
        assertEquals(body.size(), zipped.body().contentLength());
        assertEquals(json, Okio.buffer(new GzipSource(body)).readUtf8());

        Request plain = send(interceptor, new Request.Builder().url("https://api.example.com/a")
                .post(RequestBody.create(MediaType.get("application/json"), json)).build());
        Buffer plainBody = new Buffer();
        plain.body().writeTo(plainBody);
        assertEquals(json, plainBody.readUtf8());
        // A gzip request without a body goes out unchanged.
        Request empty = send(interceptor, new Request.Builder().url("https://api.example.com/a").header("Content-Encoding", "gzip").build());
        assertNull(empty.body());
    }
}
