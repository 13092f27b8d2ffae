/*
 * Declares an empty final class with no members or logic.
 */
package app;

public final class StagedModelHelper {
}
