/*
 * Callback with start, finish and cancel notifications, each receiving a setNetworkResponseokhttp.
 */
package o;

public interface tryAcquireUninterruptibly {
    void onStart(setNetworkResponseokhttp setnetworkresponseokhttp);

    void onFinish(setNetworkResponseokhttp setnetworkresponseokhttp);

    void onCancel(setNetworkResponseokhttp setnetworkresponseokhttp);
}
