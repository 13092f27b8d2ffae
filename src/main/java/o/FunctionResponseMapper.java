/*
 * Adapts a stored Function1 to the MapsEntryFunction interface: apply passes the function and its
 * argument to a static helper and returns that helper's result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionResponseMapper implements MapsEntryFunction {
  public final Function1 mapper;

  public FunctionResponseMapper(Function1 function1) {
    this.mapper = function1;
  }

  @Override // o.MapsEntryFunction
  public final Object apply(Object obj) {
    return MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release.accessgetALLcp(this.mapper, obj);
  }
}
