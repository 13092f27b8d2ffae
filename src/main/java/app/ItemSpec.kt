/*
 * Holds four integer ids plus a content and an appearance value for one item, and gives them value
 * semantics. Accessor methods expose each private field, equals compares all six fields, and
 * hashCode mixes the same six fields, so equal specs always hash alike.
 */
package app

class ItemSpec(
    private val layoutId: Int,
    private val titleId: Int,
    private val menuId: Int,
    private val viewId: Int,
    private val content: ItemContent,
    private val appearance: ItemAppearance,
) {
    override fun toString(): String {
        return """MembershipGatingFragmentModule_ContributesTierFeaturesSheetFragmentmembership_platform_digital_gating_release(setIconSize=$layoutId, findIgnoreUnknownProperties=$titleId, accessgetALLcp=$menuId, OverwritingInputMerger=$viewId, BuiltInFictitiousFunctionClassFactory=$content, ProtoBufTypeBuilder=$appearance)"""
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, in declaration order, and Int overflow
        // simply wraps. For example, layoutId 1 with every other term 0 gives 1, 31, 961, 29791,
        // 923521, then 28629151.
        var result = layoutId
        result = result * 31 + titleId
        result = result * 31 + menuId
        result = result * 31 + viewId
        result = result * 31 + content.hashCode()
        result = result * 31 + appearance.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemSpec) return false
        // The four Int ids are compared before content and appearance, so a differing id returns
        // false without calling their equals.
        if (layoutId != other.layoutId) return false
        if (titleId != other.titleId) return false
        if (menuId != other.menuId) return false
        if (viewId != other.viewId) return false
        if (content != other.content) return false
        return appearance == other.appearance
    }

    fun titleId(): Int {
        return titleId
    }

    fun menuId(): Int {
        return menuId
    }

    fun layoutId(): Int {
        return layoutId
    }

    fun viewId(): Int {
        return viewId
    }

    fun content(): ItemContent {
        return content
    }

    fun appearance(): ItemAppearance {
        return appearance
    }
}
