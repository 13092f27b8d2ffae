/*
 * Runnable that passes its Connection to Connection.complete with a null second argument when run.
 */
package o;

final class ConnectRunnable implements java.lang.Runnable {
    final Connection connection;

    ConnectRunnable(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        Connection.complete(this.connection, null);
    }
}
