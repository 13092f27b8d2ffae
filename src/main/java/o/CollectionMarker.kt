/*
 * Declares an empty public interface, so implementing it adds no members and only tags a type.
 */
package o

public interface CollectionMarker
