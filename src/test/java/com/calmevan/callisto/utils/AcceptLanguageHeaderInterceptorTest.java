package com.calmevan.callisto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import o.LocaleResolver;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

/** The Accept-Language header leaves as a language the app supports. */
public class AcceptLanguageHeaderInterceptorTest {
    private final List<Request> sent = new ArrayList<>();

    private Request send(Request.Builder request) throws IOException {
        Interceptor server = chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, "")).build();
        };
        new OkHttpClient.Builder().addInterceptor(new AcceptLanguageHeaderInterceptor(new LocaleResolver(() -> Locale.US)))
                .addInterceptor(server).build().newCall(request.url("https://api.example.com/a").build()).execute();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void unsupportedOrMissingLanguageIsReplacedAndASupportedOneKept() throws IOException {
        assertEquals(Arrays.asList("es-ES"), send(new Request.Builder().header("Accept-Language", "es-MX")).headers("Accept-Language"));
        assertEquals(Arrays.asList("en-US"), send(new Request.Builder().header("Accept-Language", "fr-FR")).headers("Accept-Language"));
        // Repeated values are replaced by one when the last one is not supported.
        assertEquals(Arrays.asList("en-US"), send(new Request.Builder().addHeader("Accept-Language", "de-DE")
                .addHeader("Accept-Language", "it-IT")).headers("Accept-Language"));
        assertEquals(Arrays.asList("en-US"), send(new Request.Builder()).headers("Accept-Language"));
        assertEquals(Arrays.asList("de-DE"), send(new Request.Builder().header("Accept-Language", "de-DE")).headers("Accept-Language"));
    }
}
