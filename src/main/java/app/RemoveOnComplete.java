/*
 * A completion listener that removes one fixed WorkItem from a WorkTracker's pending collection
 * when work finishes, whatever work is passed in.
 */
package app;

final class RemoveOnComplete implements CompletionListener {
    final WorkTracker lines;
    final WorkItem target;

    RemoveOnComplete(WorkTracker lines, WorkItem target) {
        this.lines = lines;
        this.target = target;
    }

    @Override
    public final void onComplete(CompletedWork work) {
        WorkTracker.getPending(this.lines).remove(this.target);
    }
}
