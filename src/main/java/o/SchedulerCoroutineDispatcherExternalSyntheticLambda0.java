/*
 * Pairs a target object with an int id and gives that pair equality and hashing. Two instances
 * match only when they refer to the very same target and carry the same id. The hash is built to
 * agree with that rule.
 */
package o;

final class SchedulerCoroutineDispatcherExternalSyntheticLambda0 {
    private final int id;
    /**
     * Compared by reference, not by its own equals, so two equal but distinct targets give
     * different keys.
     */
    private final Object target;

    SchedulerCoroutineDispatcherExternalSyntheticLambda0(Object target2, int id2) {
        this.target = target2;
        this.id = id2;
    }

    // Equal only for the very same target object and the same id.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchedulerCoroutineDispatcherExternalSyntheticLambda0)) {
            return false;
        }
        SchedulerCoroutineDispatcherExternalSyntheticLambda0 other = (SchedulerCoroutineDispatcherExternalSyntheticLambda0) obj;
        if (this.target != other.target || this.id != other.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the reference check in equals, so equal keys share a hash.
        // Example: identity hash 2 and id 3 give 2 * 65535 + 3 = 131073. Large values wrap
        // silently in int arithmetic.
        return (System.identityHashCode(this.target) * 65535) + this.id;
    }
}
