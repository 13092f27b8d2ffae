/*
 * An empty final class with no state or behavior.
 */
package shared;

public final class Stub {}
