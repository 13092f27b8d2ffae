package o;

import android.view.MotionEvent;

import java.util.List;

/**
 * Pairs a pointer event stream with the modal that supplies the current MotionEvent and pointer
 * list, plus an active flag that callers set.
 */
public final class TouchEventHolder {
    /**
     * Plain field with no synchronization; only setActive changes it.
     */
    private boolean active;
    private final EventStream<PointerSignal> eventStream;
    private final CircuitsMovementGroupDetailModal modal;

    public TouchEventHolder(EventStream<PointerSignal> eventStream, CircuitsMovementGroupDetailModal modal) {
        this.eventStream = eventStream;
        this.modal = modal;
    }

    public final MotionEvent getTouchEvent() {
        return this.modal.getEvent();
    }

    public final boolean isPointerDown(long j) {
        PointerState obj;
        List<PointerState> pointers = this.modal.getPointers();
        int size = pointers.size();
        int i = 0;
        // Linear scan for the first pointer whose id matches j under PointerIds.matches. If
        // nothing matches, which includes an empty list, the method returns false; otherwise it
        // returns that pointer's isDown.
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = pointers.get(i);
            if (PointerIds.matches(obj.getId(), j)) {
                break;
            }
            i++;
        }
        PointerState pointerState = obj;
        return pointerState != null ? pointerState.isDown() : false;
    }

    public final void setActive(boolean z) {
        this.active = z;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final EventStream<PointerSignal> getEventStream() {
        return this.eventStream;
    }
}
