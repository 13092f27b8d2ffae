/*
 * Builds the composed stream in a fixed order: slice with the filter, attach the status callback,
 * then bind using the flag and context.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class WorkoutPresenceComposer
{
    public static final PresenceStream compose(final PresenceStream stream, final boolean flag, final StreamFilter filter, final StreamContext context, final Function1<? super PresenceStatus, kotlin.Unit> statusCallback) {
        return StreamBinding.bind(StatusUpdates.attach(StreamSlicing.slice(stream, filter), statusCallback), flag, context);
    }
}
