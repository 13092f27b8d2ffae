/*
 * A singleton whose create returns the result of MessageFactory.constructMessage each time it is
 * called.
 */
package o;

public final class flush implements getTransferredBytes {
    public static final flush INSTANCE = new flush();

    private flush() {
    }

    @Override
    public final Object create() {
        FeatureCheck hasFeature = FeatureChecks.hasFeature;
        return MessageFactory.constructMessage();
    }
}
