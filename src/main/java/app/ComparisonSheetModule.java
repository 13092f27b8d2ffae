/*
 * Marker interface that adds no members to ModuleContract and only narrows its type.
 */
package app;

public interface ComparisonSheetModule extends ModuleContract {
}
