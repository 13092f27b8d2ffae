/*
 * Bundles a member, its kind and an optional label into one value type with its own string form.
 */
package app

data class MemberTypeAnnotations(
    val member: MemberInfo,
    val kind: MemberKind,
    val label: String?
) {
    override fun toString(): String =
        "resolveMemberAndTypeAnnotations(INotificationSideChannel=$member, cancelAll=$kind, cancel=$label)"
}
