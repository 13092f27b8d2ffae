/*
 * Sealed result type with two singleton cases and two cases holding one string each; the companion
 * looks up membership comparison-item strings through a caller-supplied StringResolver.
 */
package o

import app.MembershipR

public sealed class SoSource {

    public object NoSource : SoSource()

    public object EmptySource : SoSource()

    public class NamedSource(public val name: String) : SoSource()
    public class PathSource(public val path: String) : SoSource()

    public companion object {
        public fun getStringResource(resolver: StringResolver): String {
            return resolver.getString(MembershipR.string.membership_common_comparison_item_no_limit)
        }

        /**
         * Passes titleText to the resolver along with the limited-access resource id; the other
         * overload takes no argument and uses the no-limit resource.
         */
        public fun getStringResource(resolver: StringResolver, titleText: String): String {
            return resolver.getString(MembershipR.string.membership_common_comparison_item_limited_access,
                 titleText)
        }
    }
}
