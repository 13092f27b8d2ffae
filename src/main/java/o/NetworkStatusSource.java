package o;

/**
 * The device's network status as ConnectivityMonitor reads it: whether a network is connected,
 * its type ("wifi", "ethernet", "cellular"), and the start of the change broadcasts.
 */
public interface NetworkStatusSource {
    void startMonitoring();

    boolean isConnected();

    String networkType();
}
