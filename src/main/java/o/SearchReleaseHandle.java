/*
 * Task that releases the connection's manager and then clears its service reference and its bound
 * flag, in that order.
 */
package o;

final class SearchReleaseHandle extends SearchCallbacks {
    final ManagerServiceConnection requestResult;

    SearchReleaseHandle(ManagerServiceConnection connection) {
        this.requestResult = connection;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager.release(this.requestResult.manager);
        ServiceConnectionManager.setService(this.requestResult.manager, null);
        ServiceConnectionManager.setBound(this.requestResult.manager, false);
    }
}
