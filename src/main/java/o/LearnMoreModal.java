package o;

/**
 * Built from a putDevice, which is also passed to Preconditions.checkNotNull.
 */
public class LearnMoreModal extends methodDesc {
    LearnMoreModal(putDevice putDevice) {
        super(putDevice);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(putDevice);
    }

    /**
     * Stopping is passed on to the shared ClassifierNamePolicySHORT instance.
     */
    @Override public final void stop() {
        ClassifierNamePolicySHORT.getInstance().stop();
    }
}
