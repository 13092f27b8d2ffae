/*
 * Holds one injectors module, created together with this object, and exposes it; every
 * getInjectorsModule call returns that same instance.
 */
package o;

public final class SquatExerciseName {
  private final MembershipGatingInjectorsModule_ContributeMembershipGatingFragmentmembership_platform_digital_gating_release injectorsModule =
      new MembershipGatingInjectorsModule_ContributeMembershipGatingFragmentmembership_platform_digital_gating_release();

  public final MembershipGatingInjectorsModule_ContributeMembershipGatingFragmentmembership_platform_digital_gating_release getInjectorsModule() {
    return injectorsModule;
  }
}
