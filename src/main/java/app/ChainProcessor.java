/*
 * Processes one raw input event at a time. The event is converted into a set of changes, and hit
 * targets are collected from the node chain for changes that just went down, or for every change
 * when none is or was pressed. Those targets are then registered with the tracker, which is pruned
 * and asked to dispatch. The method returns a packed pair: whether dispatch happened, and whether
 * a consumed change also moved. The inProgress flag blocks re-entrant calls to process and clear
 * while processing is running.
 */
package app;

import java.util.Collection;
import java.util.List;

public final class ChainProcessor {
    private final NodeCoordinatorChain chain;
    /**
     * Set only for the duration of process; re-entrant process calls and clear calls check it and
     * do nothing.
     */
    private boolean inProgress;
    private final EventConverter measurer;
    private final TargetList pendingPositions;
    private final TargetTracker nodeCollector;

    public ChainProcessor(NodeCoordinatorChain chain) {
        this.chain = chain;
        this.nodeCollector = new TargetTracker(chain.getCoordinator());
        this.measurer = new EventConverter();
        this.pendingPositions = new TargetList();
    }

    public final int process(RawInputEvent event, PositionMapper positionMapper, boolean inBounds) {
        if (this.inProgress) {
            // A nested call made while an event is being handled reports both flags false instead
            // of processing again.
            return ProcessResults.pack(false, false);
        }
        try {
            this.inProgress = true;
            ProcessedEvent processed = this.measurer.convert(event, positionMapper);
            int changeCount = processed.getChanges().size();
            int index = 0;
            // 1 when no change is pressed now or was pressed before
            int allReleased;
            // Scans until the first change that is or was pressed. With zero changes, the index
            // already equals the count, so allReleased becomes 1.
            while (true) {
                if (index >= changeCount) {
                    allReleased = 1;
                    break;
                }
                InputChange change = (InputChange) processed.getChanges().valueAt(index);
                if (change.isPressed() || change.wasPressed()) {
                    allReleased = 0;
                    break;
                }
                index++;
            }
            int targetCount = processed.getChanges().size();
            for (int i = 0; i < targetCount; i++) {
                InputChange change = (InputChange) processed.getChanges().valueAt(i);
                // When everything is released, every change is hit-tested. Otherwise, only changes
                // that just transitioned to down get new targets.
                if (allReleased != 0 || ChangeChecks.changedToDown(change)) {
                    int type = change.getType();
                    int defaultType = InputTypes.DEFAULT.value();
                    boolean booleanValue = ((Boolean) InputTypes.dispatch(new Object[]{Integer.valueOf(type), Integer.valueOf(defaultType)}, 623905917, -623905917, type)).booleanValue();
                    // pendingPositions is a scratch list shared across changes and is filled with
                    // the targets found at this change's position.
                    NodeCoordinatorChain.collectTargets(this.chain, change.getPosition(), this.pendingPositions, booleanValue, false, 8, null);
                    if (!((Collection) this.pendingPositions).isEmpty()) {
                        this.nodeCollector.addTargets(change.getId(), (List) this.pendingPositions);
                        // Emptied after handing off so the next change starts collecting from
                        // nothing.
                        this.pendingPositions.clear();
                    }
                }
            }
            // Pruning runs after all new targets are added and before dispatch.
            this.nodeCollector.prune();
            boolean dispatched = this.nodeCollector.dispatch(processed, inBounds);
            // The second result flag is true as soon as one change both changed position and is
            // consumed, unless the processed event suppresses this check.
            if (!processed.isMovementCheckSuppressed()) {
                int size = processed.getChanges().size();
                for (int i = 0; i < size; i++) {
                    InputChange change = (InputChange) processed.getChanges().valueAt(i);
                    if (ChangeChecks.positionChanged(change) && change.isConsumed()) {
                        return ProcessResults.pack(dispatched, true);
                    }
                }
            }
            return ProcessResults.pack(dispatched, false);
        } finally {
            // Reset in finally so an exception during processing does not leave later calls
            // permanently rejected.
            this.inProgress = false;
        }
    }

    /**
     * Ignored while process is running, so the converter and tracker are not reset mid-event.
     */
    public final void clear() {
        if (!this.inProgress) {
            this.measurer.reset();
            this.nodeCollector.cancel();
        }
    }
}
