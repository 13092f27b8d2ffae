package o;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements MapsEntryFunction {
  public final Function1 mapper;

  public ResponseMapper(Function1 function1) {
    this.mapper = function1;
  }

  @Override // o.MapsEntryFunction
  public final Object apply(Object obj) {
    // Passes the stored function and the input through unchanged; mapper is final and never
    // reassigned.
    return MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release.accessgetALLcp(this.mapper, obj);
  }
}
