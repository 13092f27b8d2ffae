/*
 * Member-injection helper that writes a ValueDeserializer into the delegate field of a
 * MovementStatWithComparison.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementStatWithComparison;

public final class MovementStatDelegateSetter implements MemberInjector<MovementStatWithComparison>
{
    public static void injectDelegate(final MovementStatWithComparison movementStatWithComparison, final ValueDeserializer delegate) {
        // Assigns the field directly, replacing any earlier delegate.
        movementStatWithComparison.delegate = delegate;
    }
}
