/*
 * Turns pointer and drag gestures into start, update and end notifications on an UpdateNotifier
 * for one tracked id. create returns an InputElement that carries two observers. On each event,
 * both observers ask the Function0 for the current BuilderInference and stop when it is inactive.
 * Updates go through notifyUpdate, and an observer moves its stored position forward only when
 * that call returns true. A TrackerState check for the id gates the drag updates, but onDragDone
 * ends without it.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class TextPitchAlignmentCompanion {
    public static final InputElement create(UpdateNotifier notifier, long id, Function0 provider) {
        return createLoop(notifier, id, provider);
    }

    // Builds observers that report position updates for the given id to the notifier.
    private static final InputElement createLoop(UpdateNotifier notifier, long id, Function0<? extends BuilderInference> provider) {
        DragObserver dragObserver = new DragObserver() {
            // Position last sent with notifyStart or accepted by notifyUpdate; each drag proposal
            // is measured from it.
            private long lastValue = Positions.DEFAULTS.zero();
            // Movement accumulated since the last accepted update.
            private long pendingValue = Positions.DEFAULTS.zero();

            // A null inference skips the start notification but still reaches the tracking check,
            // while an inactive one returns before that check; the pending movement is cleared
            // only if the id is tracked.
            @Override
            public void onStart(long position) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    if (!inference.isActive()) {
                        return;
                    }
                    currentNotifier.notifyStart(inference, position, Adjustment.PRESETS.forStart(), true);
                    lastValue = position;
                }
                if (!TrackerState.isTracking(notifier, id)) {
                    return;
                }
                pendingValue = Positions.DEFAULTS.zero();
            }

            @Override
            public void onDrag(long delta) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    long currentId = id;
                    if (!inference.isActive()) {
                        return;
                    }
                    if (!TrackerState.isTracking(currentNotifier, currentId)) {
                        return;
                    }
                    // Rejected deltas keep adding up: with last position L, a rejected d1 followed
                    // by d2 proposes L combined with d1 and d2 through Positions.add, so movement
                    // carries over between accepted updates.
                    long accumulated = pendingValue = Positions.add(pendingValue, delta);
                    long position = Positions.add(lastValue, accumulated);
                    // Sends the proposed and previous positions with the drag preset; acceptance
                    // commits the position and clears the pending movement, and rejection leaves
                    // both for the next delta.
                    if (currentNotifier.notifyUpdate(inference, position, lastValue, false, Adjustment.PRESETS.forDrag(), true)) {
                        lastValue = position;
                        pendingValue = Positions.DEFAULTS.zero();
                    }
                }
            }

            // Stop and cancel end the gesture the same way, and only while the id is still
            // tracked.
            @Override
            public void onStop() {
                if (TrackerState.isTracking(notifier, id)) {
                    notifier.notifyEnd();
                }
            }

            @Override
            public void onCancel() {
                if (TrackerState.isTracking(notifier, id)) {
                    notifier.notifyEnd();
                }
            }

            // Up and down events are ignored by this observer.
            @Override
            public void onUp() {
            }

            @Override
            public void onDown(long position) {
            }
        };
        final long capturedId = id;
        PointerObserver pointerObserver = new PointerObserver() {
            // Last position started or accepted for the pointer gesture, passed to notifyUpdate as
            // the previous position.
            private long currentValue = Positions.DEFAULTS.zero();

            // Unlike onExtendDrag, this notifies before any tracking check and returns whether the
            // id is tracked after the update; a null or inactive inference gives false.
            @Override
            public boolean onExtend(long position) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    long currentId = capturedId;
                    if (!inference.isActive()) {
                        return false;
                    }
                    if (currentNotifier.notifyUpdate(inference, position, this.currentValue, false, Adjustment.PRESETS.forExtend(), false)) {
                        this.currentValue = position;
                    }
                    return TrackerState.isTracking(currentNotifier, currentId);
                }
                return false;
            }

            // Returns false only for an inactive inference or an untracked id; a null inference
            // skips the update yet still returns true.
            @Override
            public boolean onExtendDrag(long position) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    long currentId = capturedId;
                    if (!inference.isActive()) {
                        return false;
                    }
                    if (!TrackerState.isTracking(currentNotifier, currentId)) {
                        return false;
                    }
                    if (currentNotifier.notifyUpdate(inference, position, this.currentValue, false, Adjustment.PRESETS.forExtend(), false)) {
                        this.currentValue = position;
                    }
                }
                return true;
            }

            // Uses the caller's adjustment with false as the last flag, where the drag observer
            // passes true, and records the position whether or not the notifier tracks the id.
            @Override
            public boolean onStart(long position, Adjustment adjustment) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    long currentId = capturedId;
                    if (!inference.isActive()) {
                        return false;
                    }
                    currentNotifier.notifyStart(inference, position, adjustment, false);
                    this.currentValue = position;
                    return TrackerState.isTracking(currentNotifier, currentId);
                }
                return false;
            }

            // Same flow as onExtendDrag, but with the caller's adjustment instead of the extend
            // preset.
            @Override
            public boolean onDrag(long position, Adjustment adjustment) {
                BuilderInference inference = provider.invoke();
                if (inference != null) {
                    UpdateNotifier currentNotifier = notifier;
                    long currentId = capturedId;
                    if (!inference.isActive()) {
                        return false;
                    }
                    if (!TrackerState.isTracking(currentNotifier, currentId)) {
                        return false;
                    }
                    if (currentNotifier.notifyUpdate(inference, position, this.currentValue, false, adjustment, false)) {
                        this.currentValue = position;
                    }
                }
                return true;
            }

            // Ends the gesture with no inference or tracking check.
            @Override
            public void onDragDone() {
                notifier.notifyEnd();
            }
        };
        // Attaches both observers to the empty InputElement.NONE base, with the pointer observer
        // listed first.
        return InputElements.withObservers((InputElement) InputElement.NONE, pointerObserver, dragObserver);
    }
}
