/*
 * Runnable that sets the builder's source to state 3, then tells every registered LevelListener
 * the stored level while holding the listener list's lock.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class StreaksCompanion implements Runnable {
    public final WebDialogBuilder builder;
    public final int level;

    public StreaksCompanion(WebDialogBuilder webDialogBuilder, int i) {
        this.builder = webDialogBuilder;
        this.level = i;
    }

    @Override
    public final void run() {
        WebDialogBuilder webDialogBuilder = this.builder;
        ListenerSupport.setState(webDialogBuilder.source, 3);
        int i = this.level;
        // Locking the list that is iterated keeps other code synchronized on it from changing it
        // during the loop.
        synchronized (ListenerSupport.getListeners(webDialogBuilder.source)) {
            Iterator<LevelListener> it = ((List<LevelListener>) ListenerSupport.getListeners(webDialogBuilder.source)).iterator();
            while (it.hasNext()) {
                it.next().onLevelChanged(i);
            }
        }
    }
}
