/*
 * Package-private class implementing getBASE64annotations that declares no members of its own.
 */
package o;

final class ActiveWorkoutStateKt implements getBASE64annotations {
}
