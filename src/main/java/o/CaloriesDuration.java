package o;

/**
 * Both constructors are empty. Only the package-private one is reachable outside this class.
 */
final class CaloriesDuration implements DurationStrategy {
    private CaloriesDuration() {
    }

    // The marker argument is unused.
    CaloriesDuration(AccessMarker marker) {
    }
}
