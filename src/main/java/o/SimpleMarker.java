/*
 * A package-private class that implements MarkerContract and declares no members.
 */
package o;

final class SimpleMarker implements MarkerContract {

}
