/*
 * Opens an HTTP GET connection for a URL string and returns it wrapped in
 * FabTransformationSheetBehavior.
 */
package o;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class emptyFlow implements withDatafileConfig {
    @Override
    public setAvailableExtraData findIgnoreUnknownProperties(String str) throws IOException {
        // The raw connection passes through URLConnectionInstrumentation; a malformed string
        // throws MalformedURLException, an IOException subtype.
        HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new FabTransformationSheetBehavior(httpURLConnection);
    }
}
