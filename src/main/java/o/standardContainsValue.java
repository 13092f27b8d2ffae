/*
 * Contract for running work for a context and work UUID, returning a ListenableFuture that
 * completes when the work finishes.
 */
package o;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface standardContainsValue {

    ListenableFuture<Void> execute(Context context, UUID workId, AppsFlyerPropertiesEmailsCryptType params);
}
