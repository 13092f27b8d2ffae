/*
 * Builds a ReviewManager backed by a ReviewServiceClient. It uses the application context in place
 * of the one passed in, and falls back to the given context when getApplicationContext returns
 * null.
 */
package o;

import android.content.Context;

public class ReviewInfoFactory {
    public static ReviewManager create(Context appContext) {
        Context applicationContext = appContext.getApplicationContext();
        if (applicationContext != null) {
            appContext = applicationContext;
        }
        return new DefaultReviewManager(new ReviewServiceClient(appContext));
    }
}
