/*
 * Empty final class with no fields or methods; only its implicit constructor exists.
 */
package o;

public final class RadialOffset {}
