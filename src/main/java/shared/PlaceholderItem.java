/*
 * Package-private final class implementing ItemContract and declaring no members of its own.
 */
package shared;

final class PlaceholderItem implements ItemContract {
}
