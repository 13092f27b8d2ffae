/*
 * Abstract base for an observer that keeps its single upstream disposable in an AtomicReference.
 * onSubscribe stores it through a helper and then lets subclasses react in onStart(); dispose()
 * and isDisposed() work on that same reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public abstract class WorkoutDetailsFragmentModule_ContributesTimelineViewpost_workout_summary_release<T> implements commonReadUtf8LineStrict<T>, setAvgLeftPedalSmoothness {
    final AtomicReference<setAvgLeftPedalSmoothness> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(setAvgLeftPedalSmoothness disposable) {
        // onStart() runs only when the helper returns true for this disposable.
        if (AsArraySerializerBase.ProtoBufTypeBuilder(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the shared DISPOSED marker, compared by identity.
        return this.upstream.get() == MapTelemetryImplExternalSyntheticLambda0.DISPOSED;
    }

    @Override
    public final void dispose() {
        MapTelemetryImplExternalSyntheticLambda0.findIgnoreUnknownProperties(this.upstream);
    }

    protected void onStart() {
    }
}
