/*
 * Keeps an ordered list of PathListener objects and hands a Path to each one through
 * PathDispatcher.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathListeners {
    private final List<PathListener> listeners = new ArrayList<>();

    void add(PathListener pathListener) {
        this.listeners.add(pathListener);
    }

    public void dispatch(Path path) {
        // Walks from the last added listener back to the first, so later registrations get the
        // path first; a listener added twice is dispatched twice.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            PathDispatcher.dispatch(path, this.listeners.get(size));
        }
    }
}
