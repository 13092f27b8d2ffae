/*
 * A mutable holder for fourteen settings, each starting at a default or null, that toSnapshot
 * freezes into a ConfigSnapshot.
 */
package o

internal class RequestConfig(var connectTimeout: ChoreographerDevToolsImpl = ChoreographerDevToolsImpl.Default, var readTimeout: UiHitStats = UiHitStats.Default, var fontWeight: FontWeightSetting? = null, var lineSpacing: LineSpacingSetting? = null, var pinner: egl14Impl? = null, var designTokens: DesignTokenSet? = null, var label: String? = null, var startOffset: UiHitStats = UiHitStats.Default, var strokeType: StrokeTypeSetting? = null, var geometricTransform: GeometricTransformSetting? = null, var localeList: LocaleListSetting? = null, var endOffset: ChoreographerDevToolsImpl = ChoreographerDevToolsImpl.Default, var effortScore: LayoutRulePreview? = null, var presence: PresenceSetting? = null) {

    /**
     * The arguments follow constructor order, and values are passed rather than this object, so
     * reassigning a property later leaves a built snapshot unchanged.
     */
    fun toSnapshot(): ConfigSnapshot {
        return ConfigSnapshot(connectTimeout, readTimeout, fontWeight, lineSpacing, pinner, designTokens, label, startOffset, strokeType, geometricTransform, localeList, endOffset, effortScore, presence)
    }
}
