/*
 * Exposes one shared DefaultBehavior instance; the private constructor blocks construction from
 * outside the class.
 */
package app;

final class DefaultHolder
    implements DefaultBehavior {
  static final DefaultBehavior INSTANCE =
      new DefaultHolder();

  private DefaultHolder() {}
}
