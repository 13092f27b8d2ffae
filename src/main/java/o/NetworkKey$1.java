/*
 * A stateless singleton predicate: INotificationSideChannel is true exactly when
 * getRawNetworkKey.cancel returns nonzero for the given int.
 */
package o;

final class NetworkKey$1 implements AntContinuousScanController$1 {
    static final AntContinuousScanController$1 instance = new NetworkKey$1();

    private NetworkKey$1() {
    }

    @Override
    public final boolean INotificationSideChannel(int i) {
        return getRawNetworkKey.cancel(i) != 0;
    }
}
