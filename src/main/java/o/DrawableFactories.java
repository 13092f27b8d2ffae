/*
 * Empty final class that declares no fields, methods or supertype.
 */
package o;

public final class DrawableFactories {}
