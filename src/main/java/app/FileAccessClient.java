/*
 * Declares an abstract API client bound to FileAccessApi with default options, and leaves file
 * opening and path lookup to subclasses, which return AsyncResult values.
 */
package app;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public abstract class FileAccessClient extends ApiClientBase<FileAccessApi.Options> {
    public interface Request extends ApiCalls.Listener {
    }

    /**
     * Subclasses pass only a context and settings, because the API and options are fixed here.
     */
    public FileAccessClient(Context context, ApiClientBase.Settings settings) {
        super(context, FileAccessApi.API, FileAccessApi.Options.DEFAULT, settings);
    }

    public abstract AsyncResult<Void> openFile(Request request, Uri uri, int i);

    public abstract AsyncResult<Map<String, PathEntry>> getPaths(int i);
}
