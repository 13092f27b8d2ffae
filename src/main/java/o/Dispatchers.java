/*
 * A task whose run checks the ServiceClient's state and, only if it is still connected, logs an
 * inactivity message and calls readMillis on it.
 */
package o;

// Disconnects from the service after a period of inactivity.
final class Dispatchers extends FilteringParserDelegate {
    final ServiceClient authority;

    Dispatchers(ServiceClient authority, ComponentHost dependencies) {
        super(dependencies);
        this.authority = authority;
    }

    @Override
    public final void run() {
        ServiceClient authority = this.authority;
        // checkState runs before isConnected, so it is called even when nothing else follows.
        authority.checkState();
        if (authority.isConnected()) {
            authority.host.getLogger().getPurchaseDetailsMap().log("Inactivity, disconnecting from the service");
            authority.readMillis();
        }
    }
}
