/*
 * Holds one Android DragEvent in a final field and returns it unchanged from its getter.
 */
package o;

import android.view.DragEvent;

public final class DragEventWrapper {
    private final DragEvent event;

    public DragEventWrapper(DragEvent dragEvent) {
        this.event = dragEvent;
    }

    public final DragEvent getDragEvent() {
        return this.event;
    }
}
