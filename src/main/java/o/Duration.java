/*
 * Declares a package-private class that implements Marker and adds no members.
 */
package o;

final class Duration implements Marker {
}
