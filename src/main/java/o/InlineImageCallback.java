/*
 * Declares an empty TypedCallback for InlineImage values, adding no members of its own.
 */
package o;

final class InlineImageCallback implements TypedCallback<InlineImage> {
}
