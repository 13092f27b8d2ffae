/*
 * Fetches a named file through a FileSource, with a continuation typed to the source's T.
 */
package o;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface RemoteFileFetcher {
    <T> Object fetch(Context context, FileSource<T> fileSource, String name, Continuation<? super T> continuation);
}
