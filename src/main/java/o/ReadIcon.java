/*
 * An empty class implementing CustomData for UnreadIcon; it adds no members.
 */
package o;

final class ReadIcon implements CustomData<UnreadIcon> {
}
