/*
 * Holds an id, a list of pointer data and the MotionEvent they came from, and exposes the list and
 * the event.
 */
package app;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventSnapshot {
    private final long id;
    /**
     * Stored as the caller's reference without copying, so later changes the caller makes to the
     * list show through getPointers.
     */
    private final List<PointerData> pointers;
    private final MotionEvent event;

    public PointerEventSnapshot(long id, List<PointerData> pointers, MotionEvent event) {
        this.id = id;
        this.pointers = pointers;
        this.event = event;
    }

    public final List<PointerData> getPointers() {
        return this.pointers;
    }

    public final MotionEvent getEvent() {
        return this.event;
    }
}
