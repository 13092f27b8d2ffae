/*
 * Final implementation of TagMarker whose body is empty, so it adds no state or methods.
 */
package o;

public final class TagMarkerImpl implements TagMarker {


}
