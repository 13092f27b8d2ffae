/*
 * Empty public final class that declares no fields or methods at all.
 */
package o;

public final class SuggestedEventViewHierarchy {
}
