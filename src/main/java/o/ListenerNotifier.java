/*
 * Runnable that, when run, puts the ListenerHost reached through its builder into state 1 and
 * passes its stored code to each registered StateListener. The host calls run in a fixed order:
 * access$6100, then setState, then the listener loop, then printStackTrace, and last access$6900
 * with the host's savedState.
 */
package o;

import java.util.List;

public final class ListenerNotifier implements Runnable {
    public final WebDialogBuilder builder;
    public final int code;

    public ListenerNotifier(WebDialogBuilder builder2, int i) {
        this.builder = builder2;
        this.code = i;
    }

    @Override
    public final void run() {
        WebDialogBuilder parser = this.builder;
        ListenerHost.access$6100(parser.host);
        ListenerHost.setState(parser.host, 1);
        int i = this.code;
        // The loop holds the listener list's monitor, so code synchronizing on the same list waits
        // until every listener has returned. onStateChanged runs on whichever thread runs this
        // Runnable.
        synchronized (ListenerHost.listeners(parser.host)) {
            for (StateListener listener : (List<StateListener>) ListenerHost.listeners(parser.host)) {
                listener.onStateChanged(i);
            }
        }
        parser.host.printStackTrace();
        ListenerHost host = parser.host;
        ListenerHost.access$6900(host, host.savedState);
    }
}
