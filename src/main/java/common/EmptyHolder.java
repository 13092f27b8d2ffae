/*
 * An empty final class with no fields or methods beyond its implicit public constructor.
 */
package common;

public final class EmptyHolder {}
