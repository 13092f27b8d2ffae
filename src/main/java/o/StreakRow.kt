/*
 * StreakRow turns seven weekday labels, from Monday to Sunday, plus the given streak ranges and
 * streak count into a single ptRepresentation call, placed under an optional title. StreakRow
 * resolves its modifier and style from the defaults bitmask. It then gives ContainerWithTitle a
 * content lambda, which ContainerWithTitle runs after it lays out a column and draws the title.
 * ContainerWithTitle builds a dirty bitmask from its arguments and skips its whole body when every
 * group reports unchanged and the composer check passes. StreakRow and ContainerWithTitle each
 * register a callback that calls the function again with the same arguments and changed or 1.
 * getTitleTextStyle supplies the title typography.
 */
package o

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * In changed, each parameter owns a three-bit group, starting at bit 1 and in declaration order.
 * In defaults, bit 0x20 replaces modifier with validateCustomAction and bit 0x40 replaces style
 * with StreakScope.find, whatever values were passed.
 */
fun StreakRow(
    title: String?,
    size: StreakSize,
    streaks: ImmutableList<IntRange>,
    streakCount: Int,
    contentDescription: String,
    modifier: validateCustomAction?,
    style: StreakScope?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val currentComposer = composer.ProtoBufTypeBuilder(-382758818)
    // For example, defaults = 0x60 sets both bits, so both rowModifier and rowStyle take their
    // fallback values.
    val rowModifier = if ((defaults and 0x20) != 0) validateCustomAction else modifier
    val rowStyle = if ((defaults and 0x40) != 0) StreakScope.find else style
    // The trace call runs only when UndispatchedMarker.ChannelKtcollect1() returns true, and
    // getCertificatePinner after ContainerWithTitle ends it under the same condition.
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(
            -382758818,
            changed,
            -1,
            "com.calmevan.compose.components.kinetic.calendar.StreakRow (StreakRow.kt:43)"
        )
    }
    currentComposer.findIgnoreUnknownProperties(598764014)
    // The list always has seven entries in Monday-first order, and each label is read through the
    // current composer inside the group closed just below.
    val days = listOf(
        R.string.monday_abbr,
        R.string.tuesday_abbr,
        R.string.wednesday_abbr,
        R.string.thursday_abbr,
        R.string.friday_abbr,
        R.string.saturday_abbr,
        R.string.sunday_abbr
    ).map { labelId ->
        StreakModel.StreakDay(renameToTargetAndTrim.accessgetALLcp(labelId, currentComposer, 0))
    }
    currentComposer.ChannelKtcollect1()
    val streakDays = LoginButtonWhenMappings.ProtoBufTypeBuilder(days)
    // ContainerWithTitle passes (shiftedDirty and 0x70) or 6. When its content group is 1024, this
    // gives 16 or 6 = 22, and 22 and 0x51 = 16, so the lambda may skip. When the group is 2048,
    // the flags are 38, 38 and 0x51 = 0, and the body runs.
    val streakContent: BaseNetworkFetcher.(Composer, Int) -> Unit = { contentComposer, contentChanged ->
        if ((contentChanged and 0x51) == 16 && contentComposer.LocationPuck3DCreator()) {
            contentComposer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    -2123867281,
                    contentChanged,
                    -1,
                    "com.calmevan.compose.components.kinetic.calendar.StreakRow.<anonymous> (StreakRow.kt:54)"
                )
            }
            val fill = FontFamilyHolder.FILLED
            val noProperties: getSpaceColorAsExpression.() -> Unit = {}
            val mergedModifier = subscribeCalculatedSpeedEvent.accessgetALLcp(validateCustomAction, true, noProperties)
            // The description block is remembered until the description changes.
            contentComposer.findIgnoreUnknownProperties(1143742300)
            // descriptionChanged is true when contentDescription differs from the value recorded
            // at this point last time.
            val descriptionChanged = contentComposer.ProtoBufTypeBuilder(contentDescription)
            var describe = contentComposer.ClassifierNamePolicySHORT()
            // The block is rebuilt when the description changed or when the stored slot holds the
            // marker object from Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder();
            // otherwise the stored block is reused.
            if (descriptionChanged || describe === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                val setDescription: getSpaceColorAsExpression.() -> Unit = {
                    getUrlFromInputData.setIconSize(this, contentDescription)
                }
                describe = setDescription
                // Storing the new block lets the next pass reuse it while contentDescription is
                // unchanged.
                contentComposer.accessgetALLcp(describe)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = describe as getSpaceColorAsExpression.() -> Unit
            contentComposer.ChannelKtcollect1()
            // contentModifier adds the description block on top of mergedModifier, and
            // ptRepresentation receives it together with the weekday labels, size, ranges, count
            // and rowStyle.
            val contentModifier = subscribeCalculatedSpeedEvent.findIgnoreUnknownProperties(mergedModifier, semanticsBlock)
            ptRepresentation(
                streakDays,
                size,
                fill,
                contentModifier,
                streakCount,
                streaks,
                rowStyle,
                contentComposer,
                262528,
                0
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
    // In the flags, title bits 0xe and size bits 0x70 stay where they are. StreakRow's modifier
    // group at 0x70000 shifts right by 9 to 0x380, which is ContainerWithTitle's modifier slot.
    // 0xc00 fills the content group, so ContainerWithTitle never compares the lambda.
    @Suppress("UNCHECKED_CAST")
    ContainerWithTitle(
        title,
        size,
        rowModifier,
        composableLambda(
            currentComposer,
            -2123867281,
            true,
            streakContent
        ) as BaseNetworkFetcher.(Composer, Int) -> Unit,
        currentComposer,
        (changed and 0xe) or 0xc00 or (changed and 0x70) or ((changed shr 9) and 0x380),
        0
    )
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    // Lets the composer run this function again when its scope is invalidated.
    currentComposer.OverwritingInputMerger()?.setIconSize { updatedComposer: Composer, _: Int ->
        StreakRow(
            title,
            size,
            streaks,
            streakCount,
            contentDescription,
            rowModifier,
            rowStyle,
            updatedComposer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/**
 * title, size, modifier and content own the groups 0xe, 0x70, 0x380 and 0x1c00. In defaults, bits
 * 1, 2, 4 and 8 mark the same four arguments as defaulted.
 */
private fun ContainerWithTitle(
    title: String?,
    size: StreakSize,
    modifier: validateCustomAction?,
    content: BaseNetworkFetcher.(Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val currentComposer = composer.ProtoBufTypeBuilder(411585702)
    // Each argument owns a bit group telling whether it changed since the last composition.
    var dirty = changed
    // A defaulted title forces its group to 6. If the caller left the group at zero, the title is
    // compared, giving 4 when it changed and 2 when it did not. The three checks below do the same
    // for the other arguments.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (currentComposer.ProtoBufTypeBuilder(title)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (currentComposer.ProtoBufTypeBuilder(size)) 32 else 16)
    }
    val modifierDefaulted = (defaults and 4) != 0
    if (modifierDefaulted) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (currentComposer.ProtoBufTypeBuilder(modifier)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (currentComposer.setIconSize(content)) 2048 else 1024)
    }
    var currentModifier = modifier
    // 0x16db covers the low two bits of every group plus bits 0 and 12, and 1170 = 2 | 16 | 128 |
    // 1024. So skipping needs every group to read as unchanged and bits 0 and 12 to be clear.
    if ((dirty and 0x16db) == 1170 && currentComposer.LocationPuck3DCreator()) {
        currentComposer.SubSequence()
    } else {
        // Only a defaulted modifier is swapped here, and the restart callback below passes
        // currentModifier, so the swapped value is reused.
        if (modifierDefaulted) {
            currentModifier = validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                411585702,
                dirty,
                -1,
                "com.calmevan.compose.components.kinetic.calendar.ContainerWithTitle (StreakRow.kt:74)"
            )
        }
        // The column's vertical spacing comes from the theme's gap value, and the cast below hands
        // it to the measure policy.
        val spacedArrangement = setRotations.accessgetALLcp(
            StreakTheme.getSpacing(currentComposer, StreakTheme.STABLE).gap
        )
        // shiftedDirty moves the content group from 0x1c00 down to 0x70, which the content lambda
        // expects.
        val shiftedDirty = dirty shr 6
        currentComposer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            currentComposer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val horizontalAlignment = getAnonymizeIp.registerStringToReplace()
        val measurePolicy = contentsAsLong.setIconSize(
            spacedArrangement as setRotations.registerStringToReplace,
            horizontalAlignment,
            currentComposer,
            0
        )
        currentComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            currentComposer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(currentComposer, 0)
        val localMap = currentComposer.ViewportPluginDefaultImpls()
        val createNode = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val materialize = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(currentModifier)
        // When the composer's accessconstructMessage() value is not a supportFrequencyAgility,
        // setLifecycleStatesdk_release.setIconSize() runs before the node is handled.
        if (currentComposer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        currentComposer.readMicros()
        // When readMillis() is true, the composer gets the createNode factory; otherwise it calls
        // A().
        if (currentComposer.readMillis()) {
            currentComposer.ProtoBufTypeBuilder(createNode)
        } else {
            currentComposer.A()
        }
        val updater = couldDeserialize.accessgetALLcp(currentComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The composite key hash is written only when updater.readMillis() is true or the stored
        // hash differs, so an unchanged hash is not set again.
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        materialize.invoke(
            addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(currentComposer)),
            currentComposer,
            0
        )
        currentComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(currentComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope: BaseNetworkFetcher = setCompressionAlgorithm
        currentComposer.findIgnoreUnknownProperties(-1566776818)
        // A null title draws nothing above the content.
        if (title != null) {
            // Shifting right by 3 moves the size group from 0x70 to 0xe, the first slot in
            // getTitleTextStyle. For example, 0x20 becomes 0x4.
            val titleStyle = getTitleTextStyle(size, currentComposer, (dirty shr 3) and 0xe)
            getBitmap.ProtoBufTypeBuilder(
                title,
                null,
                StreakTheme.getColors(currentComposer, StreakTheme.STABLE).text.primary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                pm.findIgnoreUnknownProperties(pm.setIconSize.ChannelKtcollect1()),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                currentComposer,
                0,
                0,
                65018
            )
        }
        // This closes the group opened at key -1566776818. The ChannelKtcollect1 calls after it
        // close the groups opened at 2058660585, -1323940314 and -483455358, so these calls must
        // stay matched with those openings.
        currentComposer.ChannelKtcollect1()
        // content runs after the title, inside the same column, so the streak row always sits
        // below the title.
        content.invoke(columnScope, currentComposer, (shiftedDirty and 0x70) or 6)
        UndispatchedMarker.ProtoBufTypeBuilder(currentComposer)
        currentComposer.ChannelKtcollect1()
        currentComposer.ProtoBufTypeBuilder()
        currentComposer.ChannelKtcollect1()
        currentComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // The callback passes changed or 1 and the resolved modifier again, with defaults unchanged.
    currentComposer.OverwritingInputMerger()?.setIconSize { updatedComposer: Composer, _: Int ->
        ContainerWithTitle(
            title,
            size,
            currentModifier,
            content,
            updatedComposer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/**
 * Picks the title text style for size from the theme typography. The function runs inside a group
 * opened with key -1503683894 and closed just before it returns.
 */
private fun getTitleTextStyle(
    size: StreakSize,
    composer: Composer,
    changed: Int
): ja {
    composer.findIgnoreUnknownProperties(-1503683894)
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(
            -1503683894,
            changed,
            -1,
            "com.calmevan.compose.components.kinetic.calendar.getTitleTextStyle (StreakRow.kt:94)"
        )
    }
    // The when covers all three StreakSize values. SMALL uses title.small, while MEDIUM and LARGE
    // both use title.medium.
    val textStyle = when (size) {
        StreakSize.SMALL -> {
            // Each branch opens its own group with a different key, so the composer keeps the two
            // branches apart when size switches between them.
            composer.findIgnoreUnknownProperties(-955566039)
            val smallStyle = StreakTheme.getTypography(composer, StreakTheme.STABLE).title.small
            composer.ChannelKtcollect1()
            smallStyle
        }

        StreakSize.MEDIUM, StreakSize.LARGE -> {
            composer.findIgnoreUnknownProperties(-955565941)
            val mediumStyle = StreakTheme.getTypography(composer, StreakTheme.STABLE).title.medium
            composer.ChannelKtcollect1()
            mediumStyle
        }
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    composer.ChannelKtcollect1()
    return textStyle
}
