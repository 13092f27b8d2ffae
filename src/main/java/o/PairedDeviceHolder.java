/*
 * Empty final class with no fields or methods to hold anything.
 */
package o;

public final class PairedDeviceHolder {}
