/*
 * Implements toPeriodFrom around two final collaborators, primary and secondary, which are set
 * once in the constructor. interceptRequest passes this object, the Uri and the map to
 * getAllFunctions.resolveRoutes. BuiltInFictitiousFunctionClassFactory builds its array from the
 * two collaborators through showdefault.access$6000.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class MembershipOnboardingFragmentModule_ContributeMembershipErrorFragmentmembership_platform_digital_onboarding_release implements toPeriodFrom {
    public final isStandardOffset primary;
    public final skipCommasAndWhitespace secondary;

    @Override // o.toPeriodFrom
    public copyBackForwardList[] interceptRequest(Uri uri, Map map) {
        return getAllFunctions.resolveRoutes(this, uri, map);
    }

    @Override // o.toPeriodFrom
    public final copyBackForwardList[] BuiltInFictitiousFunctionClassFactory() {
        return showdefault.access$6000(this.primary, this.secondary);
    }

    public MembershipOnboardingFragmentModule_ContributeMembershipErrorFragmentmembership_platform_digital_onboarding_release(isStandardOffset isstandardoffset, skipCommasAndWhitespace skipcommasandwhitespace) {
        this.primary = isstandardoffset;
        this.secondary = skipcommasandwhitespace;
    }
}
