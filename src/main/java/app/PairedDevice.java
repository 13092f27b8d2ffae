/*
 * Empty final class that only marks itself as a Marker implementation.
 */
package app;

final class PairedDevice implements Marker {}
