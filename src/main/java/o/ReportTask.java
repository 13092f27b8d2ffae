/*
 * Holds one response (URL, response code, throwable, body bytes and headers) until run(), which
 * passes all five unchanged to the reporter's onResponse.
 */
package o;

import java.util.Map;

final class ReportTask implements Runnable {
    private final Map headers;
    private final Throwable throwable;
    private final String url;
    private final byte[] bytes;
    private final DateTimeUtils reporter;
    private final int responseCode;

    ReportTask(String url, DateTimeUtils reporter, int responseCode, Throwable throwable, byte[] bytes, Map headers, CaesarMetricsData caesarMetricsData) {
        this.headers = headers;
        this.throwable = throwable;
        this.url = url;
        this.bytes = bytes;
        this.reporter = reporter;
        // The check comes after the assignment but still throws NullPointerException from the
        // constructor, so run() never sees a null reporter.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this.reporter);
        this.responseCode = responseCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.reporter.onResponse(this.url, this.responseCode, this.throwable, this.bytes, this.headers);
    }
}
