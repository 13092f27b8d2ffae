/*
 * Abstract processing stage that keeps a ProcessingState built from a flag and a completion
 * listener. It forwards attach and update calls to that state, while subclasses implement the
 * event handling.
 */
package o;

public abstract class ProcessingBuild implements ProcessingStage {
    /**
     * This is created in the constructor and never replaced, so attach and update always reach the
     * same state and listener.
     */
    private final ProcessingState state;

    public abstract void onEvent(ProcessingEvents.Event event);

    public abstract void handleEvent(ProcessingEvents.Event event, kotlinx.coroutines.CoroutineScope coroutineScope);

    public ProcessingBuild(boolean z, CompletionListener<ProcessingResult> listener) {
        this.state = new ProcessingState(z, listener);
    }

    public final void attach(ProcessingInput input, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.state.attach(input, coroutineScope);
    }

    public final void update(DisplayValues values, float f, long j) {
        this.state.update(values, f, j);
    }
}
