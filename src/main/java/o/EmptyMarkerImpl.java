/*
 * Package-private implementation of getBASE64annotations that declares no members or state.
 */
package o;

final class EmptyMarkerImpl implements getBASE64annotations {
}
