/*
 * Declares one asynchronous operation that takes a Context, a UUID and an untyped List, and
 * signals completion through a ListenableFuture that carries no value.
 */
package o;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.UUID;

public interface UuidListRequester {
    ListenableFuture<Void> request(Context patternAndOrEngine, UUID uuid, List list);
}
