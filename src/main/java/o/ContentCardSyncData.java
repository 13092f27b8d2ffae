/*
 * Provides one shared PropertySet instance; the private constructor prevents creating any others.
 */
package o;

final class ContentCardSyncData implements PropertySet {
  static final PropertySet INSTANCE = new ContentCardSyncData();

  private ContentCardSyncData() {}
}
