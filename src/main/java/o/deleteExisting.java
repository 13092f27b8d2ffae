/*
 * A Runnable that, when run, hands the stored writeLog to findIgnoreUnknownProperties on the
 * accessgetALLcp field of the stored ChildCancelledException.
 */
package o;

final class deleteExisting implements Runnable {
    final writeLog logEntry;
    final ChildCancelledException target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.accessgetALLcp.findIgnoreUnknownProperties(this.logEntry);
    }

    deleteExisting(ChildCancelledException childCancelledException, writeLog writelog) {
        this.target = childCancelledException;
        this.logEntry = writelog;
    }
}
