/*
 * Declares an empty final public class with no members.
 */
package app;

public final class Placeholder {}
