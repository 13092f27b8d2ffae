/*
 * Declares a final class with no members, state or behavior.
 */
package core;

public final class EmptyHolder {}
