/*
 * Package-private final class implementing `Marker`, with no members of its own.
 */
package o;

final class DateSelectionBar implements Marker
{
    
}
