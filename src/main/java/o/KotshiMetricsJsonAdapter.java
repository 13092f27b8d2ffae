/*
 * Wraps three View calls for content capture and autofill behind platform version checks: below
 * the needed API level the setter does nothing and the getters return null. Each platform call
 * lives in its own nested class, so the newer methods are referenced only from code that runs on
 * versions that have them.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class KotshiMetricsJsonAdapter {
    public static void setContentCaptureImportance(View view, int importance) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30.setImportantForContentCapture(view, importance);
        }
    }

    /**
     * Returns null both below API 29 and when the view has no session; otherwise the session is
     * wrapped together with the view.
     */
    public static ContentCaptureSessionWrapper getContentCaptureConversation(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = Api29.getContentCaptureSessionOf(view);
            if (contentCaptureSession == null) {
                return null;
            }
            return ContentCaptureSessionWrapper.wrap(contentCaptureSession, view);
        }
        return null;
    }

    public static PurchaseRequestHelperRequestError getAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return PurchaseRequestHelperRequestError.wrap(Api26.getAutofillIdOf(view));
        }
        return null;
    }

    static class Api26 {
        public static AutofillId getAutofillIdOf(View view) {
            return view.getAutofillId();
        }
    }

    static class Api29 {
        static ContentCaptureSession getContentCaptureSessionOf(View view) {
            return view.getContentCaptureSession();
        }
    }

    static class Api30 {
        static void setImportantForContentCapture(View view, int importantForContentCaptureInt) {
            view.setImportantForContentCapture(importantForContentCaptureInt);
        }
    }
}
