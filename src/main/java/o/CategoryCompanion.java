/*
 * Empty package-private final class whose only trait is implementing CompanionMarker.
 */
package o;

final class CategoryCompanion implements CompanionMarker {
}
