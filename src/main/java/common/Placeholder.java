/*
 * Declares an empty final class that has no members or behaviour.
 */
package common;

public final class Placeholder {}
