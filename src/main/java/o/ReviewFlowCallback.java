/*
 * Handles the launch-review-flow info callback by handing the stored payload to the owner's review
 * sink, when one is set. It then logs the callback name.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

class ReviewFlowCallback extends ReviewFlowListenerBase {
    final ReviewFlowLogger logger;
    final ReviewFlowPayload payload;
    final WorkoutHolder owner;

    ReviewFlowCallback(WorkoutHolder workoutHolder, ReviewFlowLogger reviewFlowLogger, ReviewFlowPayload reviewFlowPayload) {
        this.owner = workoutHolder;
        this.logger = reviewFlowLogger;
        this.payload = reviewFlowPayload;
    }

    @Override
    public void onGetLaunchReviewFlowInfo(Bundle bundle) throws RemoteException {
        // Read once into a local so the null check and the call use the same reference.
        ObjectMapper reviewSink = this.owner.reviewSink;
        if (reviewSink != null) {
            reviewSink.ProtoBufTypeBuilder(this.payload);
        }
        this.logger.report("onGetLaunchReviewFlowInfo");
    }
}
