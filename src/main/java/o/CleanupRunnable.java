/*
 * When run, releases the stored id through the connection's context controller, then clears the
 * connection's pending task field.
 */
package o;

final class CleanupRunnable implements Runnable {
    final long id;
    final Connection connection;

    CleanupRunnable(Connection connection, long j) {
        this.connection = connection;
        this.id = j;
    }

    @Override
    public final void run() {
        this.connection.context.getController().release(this.id);
        this.connection.pendingTask = null;
    }
}
