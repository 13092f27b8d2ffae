/*
 * Declares an extension-style mapper that turns a PhotoSource subtype into a SharePhotoCreator.
 */
package o

public interface PhotoListMapper<T : PhotoSource> {
  fun T.toPhotoListItem(): SharePhotoCreator
}
