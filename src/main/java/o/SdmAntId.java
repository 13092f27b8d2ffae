/*
 * An empty final class with no members and no state.
 */
package o;

public final class SdmAntId {}
