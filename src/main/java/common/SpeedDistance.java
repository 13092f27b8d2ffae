/*
 * An empty final class with no fields, constructors or methods declared.
 */
package common;

public final class SpeedDistance {}
