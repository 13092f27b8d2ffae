/*
 * Submits pending-intent calls through BaseApiClient. Each method wraps a call object in an
 * ApiCall built with a numeric key and passes it to submit, returning the resulting
 * AsyncResult<Void>. The request-based method first tags the request with this client's getTag
 * value.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import java.util.List;

public final class IntentEnqueuer extends BaseApiClient implements PendingIntentClient {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final AsyncResult<Void> enqueueWithIntentAndBuffer(IntentRequest request, PendingIntent pendingIntent) {
        // Tagging comes first so that the RequestIntentCall built below carries this client's tag.
        IntentRequest taggedRequest = request.withTag(getTag());
        return submit(ApiCall.builder().withCall(new RequestIntentCall(taggedRequest, pendingIntent))
                .withKey(2424).build());
    }

    @Override
    public final AsyncResult<Void> enqueueWithIntent(PendingIntent pendingIntent) {
        // Uses the same key 2425 as enqueueWithIds, while the request-based variant uses 2424.
        return submit(ApiCall.builder().withCall(new AvailableProgramCard(pendingIntent))
                .withKey(2425).build());
    }

    public IntentEnqueuer(Context context) {
        super(context, ClientApis.API, ClientOptions.None.INSTANCE, BaseApiClient.Settings.DEFAULT);
    }

    @Override
    public final AsyncResult<Void> enqueueWithIds(List<String> list) {
        return submit(ApiCall.builder().withCall(new IdListCall(list))
                .withKey(2425).build());
    }
}
