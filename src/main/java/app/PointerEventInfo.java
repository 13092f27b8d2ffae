/*
 * Describes one pointer input event: the list of pointer changes, an optional holder of the
 * platform MotionEvent, button and meta flags converted from that event, and an event kind stored
 * in strategy. The constructor computes the kind once. It uses the MotionEvent's action when one
 * is available and otherwise the pointer changes, and setStrategy can later replace it.
 */
package app;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventInfo {
    private final int buttonState;
    private final MotionEventHolder eventSource;
    private final int metaState;
    private final List<PointerChange> pointers;
    private int strategy;

    public PointerEventInfo(List<PointerChange> list, MotionEventHolder holder) {
        this.pointers = list;
        // eventSource must be set before currentEvent is called below, since currentEvent reads
        // it.
        this.eventSource = holder;
        MotionEvent currentEvent = currentEvent();
        // With no holder, or a holder with no event, both flag sets are converted from 0.
        this.buttonState = ButtonStateFlags.fromButtonState(currentEvent != null ? currentEvent.getButtonState() : 0);
        MotionEvent metaEvent = currentEvent();
        this.metaState = MetaStateFlags.fromMetaState(metaEvent != null ? metaEvent.getMetaState() : 0);
        this.strategy = calculateStrategy();
    }

    public final MotionEvent currentEvent() {
        MotionEventHolder holder = this.eventSource;
        if (holder != null) {
            return holder.getTouchEvent();
        }
        return null;
    }

    public PointerEventInfo(List<PointerChange> list) {
        this(list, null);
    }

    private final int calculateStrategy() {
        MotionEvent currentEvent = currentEvent();
        if (currentEvent != null) {
            // Android action codes: down and pointer down (0, 5) give press, up and pointer up (1,
            // 6) give release, and move and hover move (2, 7) give move. Scroll (8) gives scroll,
            // hover enter (9) enter and hover exit (10) exit, while cancel, outside and any other
            // code give unknown.
            switch (currentEvent.getActionMasked()) {
                case 0:
                    return PointerEventKind.Companion.getPress();
                case 1:
                    return PointerEventKind.Companion.getRelease();
                case 2:
                    return PointerEventKind.Companion.getMove();
                case 3:
                    return PointerEventKind.Companion.getUnknown();
                case 4:
                default:
                    return PointerEventKind.Companion.getUnknown();
                case 5:
                    return PointerEventKind.Companion.getPress();
                case 6:
                    return PointerEventKind.Companion.getRelease();
                case 7:
                    return PointerEventKind.Companion.getMove();
                case 8:
                    return PointerEventKind.Companion.getScroll();
                case 9:
                    return PointerEventKind.Companion.getEnter();
                case 10:
                    return PointerEventKind.Companion.getExit();
            }
        } else {
            // Without a motion event the type is derived from the pointer changes.
            List<PointerChange> list = this.pointers;
            int size = list.size();
            // The first change in list order that went up or down decides, e.g. changes [moved,
            // down, up] yield press from the second entry. An empty list, or one where no change
            // went up or down, gives move.
            for (int index = 0; index < size; index++) {
                PointerChange change = list.get(index);
                if (PointerChanges.changedToUp(change)) {
                    return PointerEventKind.Companion.getRelease();
                }
                if (PointerChanges.changedToDown(change)) {
                    return PointerEventKind.Companion.getPress();
                }
            }
            return PointerEventKind.Companion.getMove();
        }
    }

    public final void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public final int getStrategy() {
        return this.strategy;
    }

    public final MotionEventHolder getEventSource() {
        return this.eventSource;
    }

    public final List<PointerChange> getPointers() {
        return this.pointers;
    }

    public final int getButtonState() {
        return this.buttonState;
    }
}
