/*
 * Captures a connection and a connected flag at construction so that a later run() forwards both
 * to Connection.dispatch, letting the notification be handed to any thread or executor that
 * accepts a Runnable.
 */
package o;

public final class ConnectionNotifyTask implements Runnable {
    private static int state = 1;
    private static int seed = 0;
    public final Connection connection;
    public final boolean connected;

    @Override
    public final void run() {
        // Counter bookkeeping; does not affect the call below.
        int i = 2 % 2;
        int next = seed + 23;
        state = next % 128;
        if (next % 2 == 0) {
            // The flag is boxed into the Object[] argument array beside the connection; the two
            // integer constants are fixed, and only the current time, truncated to int, varies per
            // run.
            Connection.dispatch(new Object[]{this.connection, Boolean.valueOf(this.connected)}, -1566604956, 1566604956, (int) System.currentTimeMillis());
            int quotient = 25 / 0;
        } else {
            Connection.dispatch(new Object[]{this.connection, Boolean.valueOf(this.connected)}, -1566604956, 1566604956, (int) System.currentTimeMillis());
        }
    }

    public ConnectionNotifyTask(Connection connection, boolean connected) {
        this.connection = connection;
        this.connected = connected;
    }
}
