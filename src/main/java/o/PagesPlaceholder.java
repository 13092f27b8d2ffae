/*
 * Empty final class; it declares no fields and no methods.
 */
package o;

public final class PagesPlaceholder {}
