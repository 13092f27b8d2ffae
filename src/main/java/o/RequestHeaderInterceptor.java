/*
 * OkHttp interceptor that rejects requests when the network source reports no connection, and
 * otherwise adds JSON, user-agent, language and client headers before passing the request on. Four
 * fixed headers are always appended, while platform, client date, product model and client details
 * are set only when the caller left them out. A request marked with a gzip Content-Encoding is
 * compressed after the headers are built.
 */
package o;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.raltabex.common.exceptions.NoNetworkConnectionException;
import com.raltabex.dto.Platform;
import com.raltabex.sensor.client.HardwareType;

import common.UserAgentProvider;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Provider;

import network.GzipRequestCompressor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

import timber.log.Timber;

public class RequestHeaderInterceptor implements Interceptor {
    private final GzipRequestCompressor gzip;
    private final HardwareType model;
    private final UserAgentProvider userAgent;
    private final NetworkStatusSource network;
    /**
     * May be null, in which case the client-details header is never added.
     */
    private final _find details;
    private final Provider<Platform> platform;

    public RequestHeaderInterceptor(UserAgentProvider userAgent, Provider<Platform> platform, NetworkStatusSource network, _find details, HardwareType model, GzipRequestCompressor gzip) {
        this.userAgent = userAgent;
        this.platform = platform;
        this.network = network;
        this.details = details;
        this.model = model;
        this.gzip = gzip;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Checked before the request is touched, so no headers are built for a request that cannot
        // be sent; the exception carries the request URL.
        if (!this.network.isConnected()) {
            Timber.w("Failed to connect to any network. Will not continue with Retrofit Request.", new Object[0]);
            throw new NoNetworkConnectionException(chain.request().url().toString());
        }
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // addHeader appends, so a request that already has one of these four headers ends up with
        // two values for it.
        newBuilder.addHeader("Content-Type", "application/json");
        newBuilder.addHeader("Accept", "application/json");
        newBuilder.addHeader("User-Agent", this.userAgent.getUserAgent());
        // Locale tag such as en-US, read from the JVM default locale on every request.
        newBuilder.addHeader("Accept-Language", Locale.getDefault().toLanguageTag());
        if (request.header("Raltabex-Platform") == null) {
            newBuilder.addHeader("Raltabex-Platform", this.platform.get().getPlatformName());
        }
        if (request.header("Raltabex-Client-Date") == null) {
            // Client time is written with the ApiDateFormat format at the moment the request
            // is sent.
            newBuilder.addHeader("Raltabex-Client-Date", DateTime.now().toString(ApiDateFormat.INotificationSideChannel));
        }
        // An UNKNOWN hardware type has no model name to send, so the header is omitted.
        if (request.header("Product-Model") == null && this.model != HardwareType.UNKNOWN) {
            newBuilder.addHeader("Product-Model", this.model.getProductModelName());
        }
        if (this.details != null && request.header("raltabex-client-details") == null) {
            newBuilder.header("raltabex-client-details", this.details.cancel());
        }
        Request build = OkHttp3Instrumentation.build(newBuilder);
        // Objects.equals tolerates a missing header: null never equals gzip, so such requests pass
        // through uncompressed.
        if (Objects.equals(build.header("Content-Encoding"), "gzip")) {
            build = this.gzip.gzipRequest(build);
        }
        return chain.proceed(build);
    }
}
