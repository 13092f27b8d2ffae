/*
 * Declares an empty, non-final public class that adds no members of its own.
 */
package o;

public class EventIntent {}
