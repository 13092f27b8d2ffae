/*
 * Empty final class named Timestamp; it declares no fields or methods.
 */
package o;

public final class Timestamp {}
