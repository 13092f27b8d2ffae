/*
 * Empty final class with no fields, methods or explicit constructors.
 */
package o;

public final class LayerStub {}
