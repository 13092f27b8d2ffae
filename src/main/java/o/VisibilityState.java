/*
 * A public final class that has an empty body and no members.
 */
package o;

public final class VisibilityState {
}
