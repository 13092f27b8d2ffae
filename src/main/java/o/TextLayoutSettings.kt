/*
 * Decides whether a text layout's stored settings still apply. An enabled override always rejects;
 * otherwise every settings field must equal its argument, and the stored timestamp must then pass
 * the nested date checks against currentTime.
 */
package o

/** Whether the settings of this layout match the given values at [currentTime]. */
fun TextLayout.matchesSettings(
    messages: CollectionSize,
    actions: TextStyle,
    entities: List<CollectionSize.Entry<ParserType>>,
    stats: Int,
    checkDate: Boolean,
    flags: FeatureFlags,
    parentFlags: CreationStack,
    parentPropertyFlags: SkuDetailsMap,
    theme: DesignTokens.Properties?,
    currentTime: PackedDate
): Boolean = when {
    overrides.flags.enabled -> false
    settings.size == messages &&
        settings.style.matches(actions) &&
        settings.entries == entities &&
        settings.count == stats &&
        settings.flag == checkDate &&
        settings.mode.matches(flags) &&
        settings.creationStack == parentFlags &&
        settings.skuDetailsMap == parentPropertyFlags &&
        settings.properties == theme -> when {
        // Order matters here. A differing day always fails. The next case accepts without
        // comparing month or year when checkDate is false and flags do not match the default mode.
        // Only otherwise must month and year also agree.
        currentTime.dayOf != settings.timestamp.dayOf -> false
        checkDate.not() && !flags.matches(FeatureFlags.Defaults.mode) -> true
        currentTime.monthOf != settings.timestamp.monthOf ||
            currentTime.yearOf != settings.timestamp.yearOf -> false
        else -> true
    }
    else -> false
}
