/*
 * Stateless singleton of this interface; the private constructor leaves INSTANCE as the only
 * instance made.
 */
package o;

final class Sport implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
  static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new Sport();

  private Sport() {}
}
