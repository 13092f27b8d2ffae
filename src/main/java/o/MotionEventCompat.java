/*
 * Puts View content-capture and autofill calls behind API-level checks, so callers on older
 * Android releases get a no-op or null instead of calling methods the platform lacks. Each nested
 * class holds one direct platform call, and those calls are reached only after the SDK_INT check
 * passes.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class MotionEventCompat {
    static class AutofillIdApi {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    static class ContentCaptureSessionApi {
        static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    static class ContentCaptureImportanceApi {
        static void setImportantForContentCapture(View view, int i) {
            view.setImportantForContentCapture(i);
        }
    }

    public static void setContentCaptureImportance(View view, int i) {
        if (Build.VERSION.SDK_INT >= 30) {
            ContentCaptureImportanceApi.setImportantForContentCapture(view, i);
        }
    }

    /**
     * Returns null below API 29 or when the view has no session. Otherwise the session is wrapped
     * together with the view.
     */
    public static ContentCaptureSessionWrapper getContentCaptureSessionCompat(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = ContentCaptureSessionApi.getContentCaptureSession(view);
            if (contentCaptureSession == null) {
                return null;
            }
            return ContentCaptureSessionWrapper.wrap(contentCaptureSession, view);
        }
        return null;
    }

    /**
     * Returns null below API 26. On API 26 and above, the view's autofill id goes straight to
     * AutofillIdWrapper.wrap.
     */
    public static AutofillIdWrapper getAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return AutofillIdWrapper.wrap(AutofillIdApi.getAutofillId(view));
        }
        return null;
    }
}
