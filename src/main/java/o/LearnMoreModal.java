package o;

/**
 * Built from a putDevice, which is also registered with getMinEnd.
 */
public class LearnMoreModal extends methodDesc {
    LearnMoreModal(putDevice putDevice) {
        super(putDevice);
        getMinEnd.register(putDevice);
    }

    /**
     * Stopping is passed on to the shared ClassifierNamePolicySHORT instance.
     */
    @Override public final void stop() {
        ClassifierNamePolicySHORT.getInstance().stop();
    }
}
