/*
 * Hands MotionEvents to a callback in the coordinate space of a child placed at a packed offset.
 * The two pointer-event entry points share dispatch, which shifts the holder's current event and,
 * for cancels, relabels it. dispatch restores both afterwards, so the holder's event is unchanged
 * once the block returns normally. dispatchNewEvent instead builds a throwaway cancel event.
 */
package o;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class MotionEventDispatcher {
    public static final void dispatchPointerEvent(PointerEventHolder pointerEvent, long parentCoordinates, Function1<? super MotionEvent, kotlin.Unit> block) {
        dispatch(pointerEvent, parentCoordinates, block, false);
    }

    public static final void dispatchCancelPointerEvent(PointerEventHolder pointerEvent, long parentCoordinates, Function1<? super MotionEvent, kotlin.Unit> block) {
        dispatch(pointerEvent, parentCoordinates, block, true);
    }

    public static final void dispatchNewEvent(long downTime, Function1<? super MotionEvent, kotlin.Unit> block) {
        // Action 3 is MotionEvent.ACTION_CANCEL.
        MotionEvent motionEvent = MotionEvent.obtain(downTime, downTime, 3, 0.0F, 0.0F, 0);
        motionEvent.setSource(0);
        block.invoke(motionEvent);
        // Recycled right after the block returns, so the block must not keep the event.
        motionEvent.recycle();
    }

    // Shifts the event by the given offset (optionally marking it cancelled) for the block, then restores it.
    private static final void dispatch(PointerEventHolder pointerEvent, long position, Function1<? super MotionEvent, kotlin.Unit> block, boolean cancel) {
        MotionEvent motionEvent = pointerEvent.currentEvent();
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            if (cancel) {
                motionEvent.setAction(3);
            }
            // Subtracting the offset moves the event into local coordinates: an offset of (10, 20)
            // turns a touch at (50, 60) into (40, 40) for the block.
            motionEvent.offsetLocation(-PackedOffset.getX(position), -PackedOffset.getY(position));
            block.invoke(motionEvent);
            motionEvent.offsetLocation(PackedOffset.getX(position), PackedOffset.getY(position));
            motionEvent.setAction(action);
            return;
        }
        throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
    }
}
