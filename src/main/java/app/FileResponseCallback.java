/*
 * Turns a FileResponse into a FileResult for the target. When a file descriptor is present, it is
 * wrapped in an input stream, and the stream is registered with the adapter as a StreamHandle.
 * Otherwise the result carries a null stream.
 */
package app;

import android.os.ParcelFileDescriptor;

final class FileResponseCallback extends ResultCallbackBase {
    private final KotshiClassLanguagePreferenceJsonAdapter adapter;

    public FileResponseCallback(ApiCallbacks.ResultTarget target, KotshiClassLanguagePreferenceJsonAdapter jsonAdapter) {
        super(target);
        this.adapter = ArgumentChecks.checkNotNull(jsonAdapter);
    }

    @Override
    public final void onResponse(FileResponse response) {
        InputStreamHolder streamHolder;
        if (response.fileDescriptor != null) {
            // AutoCloseInputStream closes the file descriptor when the stream itself is closed.
            streamHolder = new InputStreamHolder(new ParcelFileDescriptor.AutoCloseInputStream(response.fileDescriptor));
            this.adapter.register(new StreamHandle(streamHolder));
        } else {
            streamHolder = null;
        }
        deliverResult(new FileResult(new com.google.android.gms.common.api.Status(response.statusCode), streamHolder));
    }
}
