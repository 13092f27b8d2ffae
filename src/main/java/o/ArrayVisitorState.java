/*
 * Holds a fixed three-entry VERSIONS table, plus one SerializedArrayVisitor and one OpaqueSettings
 * created with each instance.
 */
package o;

final class ArrayVisitorState {
    private static final int[] VERSIONS = {1, 1, 2};
    private final SerializedArrayVisitor visitor = new SerializedArrayVisitor();
    private final OpaqueSettings opaque = new OpaqueSettings();
}
