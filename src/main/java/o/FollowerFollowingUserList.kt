/*
 * Renders a follower/following user list as a chain of restartable composable functions, each
 * taking a Composer and a changed bit mask, and for two of them a defaults mask. buildFollowerList
 * keeps one remembered content lambda that adds a FollowerListItemContent for each user in the
 * list. Each item calls renderUser, which delegates to renderUserCell, and the cell composes
 * renderTagRow and renderUserButton through two composableLambda slots. Each of the four bodies
 * works out its dirty bits, may skip, and then registers a restart lambda that calls it again with
 * the same arguments and changed or 1. getFlow exposes the fixed sample list.
 */
package o

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Composables for the follower/following user list, plus sample users for previews.
 */
object FollowerFollowingUserList {

    /**
     * Four sample users share the same image, name and location and differ only by status (Follow,
     * Follow, Following, Requested), except that the first one is built without the fifth
     * constructor argument. LoginButtonWhenMappings.ProtoBufTypeBuilder turns the plain list into
     * the ImmutableList, and getFlow hands out this same instance.
     */
    private val flow: ImmutableList<getLoopDurationMs> = LoginButtonWhenMappings.ProtoBufTypeBuilder(
        listOf(
            getLoopDurationMs("https://picsum.photos/200/300", "alex", "new york", UsageRuleOrBuilder.Follow),
            getLoopDurationMs("https://picsum.photos/200/300", "alex", "new york", UsageRuleOrBuilder.Follow, "nychq"),
            getLoopDurationMs("https://picsum.photos/200/300", "alex", "new york", UsageRuleOrBuilder.Following, "nychq"),
            getLoopDurationMs("https://picsum.photos/200/300", "alex", "new york", UsageRuleOrBuilder.Requested, "nychq"),
        ),
    )

    /**
     * Lays out one row for a tag. The row's measure policy, layout node and key hash are set up
     * first, and then an icon, the element from removeMetrics.ProtoBufTypeBuilder and the tag text
     * are emitted inside it. The changed bits under mask 14 describe tag.
     */
    private fun renderTagRow(tag: String, composer: Composer, changed: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(-894981009)
        // When the caller gives no information about tag (changed and 14 is 0), the slot is filled
        // from restartComposer.ProtoBufTypeBuilder(tag): 4 when that returns true, otherwise 2.
        // For example, changed 0 with a false result gives dirty 2.
        if ((changed and 14) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(tag)) 4 else 2) or changed
        }
        // Skipping needs the tag slot to read 2 with bits 1 and 8 clear (dirty and 11 equals 2)
        // and LocationPuck3DCreator() to return true. Dirty 2 can skip, but dirty 4 (4 and 11 is
        // 0) or dirty 3 always runs the body.
        if ((dirty and 11) == 2 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            // The findIgnoreUnknownProperties trace call here and getCertificatePinner at the end
            // run only while ChannelKtcollect1() is true, and both use the key this function
            // opened its composer with.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-894981009, dirty, -1, "com.example.compose.components.userlist.TagNameRow (FollowerFollowingUserList.kt:63)")
            }
            val arrangement = getAnonymizeIp.ProtoBufTypeBuilder_3.buildTransitiondefault()
            restartComposer.findIgnoreUnknownProperties(693286680)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo")
            val rowModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            val measurePolicy = getCurrentProgress.accessgetALLcp(setRotations.INSTANCE.accessgetALLcp(), arrangement, restartComposer, 48)
            restartComposer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
            val localMap = restartComposer.ViewportPluginDefaultImpls()
            val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val rowContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(rowModifier)
            if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
                setLifecycleStatesdk_release.setIconSize()
            }
            restartComposer.readMicros()
            if (restartComposer.readMillis()) {
                restartComposer.ProtoBufTypeBuilder(nodeFactory)
            } else {
                restartComposer.A()
            }
            val updater = couldDeserialize.accessgetALLcp(restartComposer)
            couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // The key hash is written only when readMillis() is true or when the value read back
            // through ClassifierNamePolicySHORT() differs from compositeKeyHash, so an unchanged
            // hash causes no write.
            if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
                updater.accessgetALLcp(compositeKeyHash)
                updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
            }
            rowContent.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)), restartComposer, 0)
            restartComposer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
            val rowScope = InterruptibleKt.INSTANCE as getProvider
            val iconModifier = onRefresh.OverwritingInputMerger(
                validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).accessgetALLcp(),
            )
            // Draws the ic_tag_blue resource using iconModifier, which combines the base modifier
            // with a size-like value read from the removeEntryIf theme object.
            getSupportFragment.ProtoBufTypeBuilder(writeByteString.findIgnoreUnknownProperties(component5.ProtoBufTypeBuilder.ic_tag_blue, restartComposer, 0), "", iconModifier, null, null, 0.0f, null, restartComposer, 56, 0x78)
            removeMetrics.ProtoBufTypeBuilder(
                onRefresh.OverwritingInputMerger(
                    validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                    removeEntryIf.INSTANCE.BuiltInFictitiousFunctionClassFactory(restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).scheduleImpl(),
                ),
                restartComposer,
                0,
            )
            val textStyle = removeEntryIf.INSTANCE.getPurchaseDetailsMap(restartComposer, removeEntryIf.BuiltInFictitiousFunctionClassFactory).BuiltInFictitiousFunctionClassFactory()
            val themeFlags = removeEntryIf.BuiltInFictitiousFunctionClassFactory
            // The tag text gets textStyle plus a value read through
            // invalidateOutline.updateHead(). Only dirty and 14 is forwarded, so the text call
            // sees the same change state for tag that this row computed.
            getBitmap.ProtoBufTypeBuilder(
                tag, null,
                (removeEntryIf.setIconSize(arrayOf<Any?>(removeEntryIf.INSTANCE, restartComposer, themeFlags), 1326704082, -1326704082, themeFlags) as invalidateOutline).updateHead(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty and 14, 0, 65530,
            )
            UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
            // These three ChannelKtcollect1() calls match, in count, the three keys pushed above
            // with findIgnoreUnknownProperties. Dropping or moving one would leave the composer's
            // groups unbalanced.
            restartComposer.ChannelKtcollect1()
            restartComposer.ProtoBufTypeBuilder()
            restartComposer.ChannelKtcollect1()
            restartComposer.ChannelKtcollect1()
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        // OverwritingInputMerger() can return null, and only a non-null scope gets the restart
        // lambda. The lambda reuses the same tag and the original changed value, not dirty, with
        // bit 1 added before updateChangedFlags.
        val restartScope = restartComposer.OverwritingInputMerger()
        if (restartScope != null) {
            restartScope.setIconSize { nextComposer: Composer, _: Int ->
                renderTagRow(tag, nextComposer, updateChangedFlags(changed or 1))
            }
        }
    }

    /**
     * Draws the follow-status button for status. Its width comes from the user_cell_button_width
     * dimension, its label is resolved from status.findIgnoreUnknownProperties(), and it uses the
     * SMALL and SECONDARY variants. The bit handling is the same as in renderTagRow, with status
     * in the low slot.
     */
    private fun renderUserButton(status: UsageRuleOrBuilder, composer: Composer, changed: Int) {
        var dirty = changed
        val restartComposer = composer.ProtoBufTypeBuilder(530900554)
        if ((changed and 14) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(status)) 4 else 2) or changed
        }
        if ((dirty and 11) == 2 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(530900554, dirty, -1, "com.example.compose.components.userlist.UserCellButton (FollowerFollowingUserList.kt:142)")
            }
            val buttonModifier = onRefresh.getCertificatePinner(
                validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                setLineColorString.BuiltInFictitiousFunctionClassFactory(component5.findIgnoreUnknownProperties.user_cell_button_width, restartComposer, 0),
            )
            val label = renameToTargetAndTrim.accessgetALLcp(status.findIgnoreUnknownProperties(), restartComposer, 0)
            readPixels.ProtoBufTypeBuilder(label, buttonModifier, false, null, false, component7.SMALL, component8.SECONDARY, null, restartComposer, 0x1B0000, 0x9C)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val restartScope = restartComposer.OverwritingInputMerger()
        if (restartScope != null) {
            restartScope.setIconSize { nextComposer: Composer, _: Int ->
                renderUserButton(status, nextComposer, updateChangedFlags(changed or 1))
            }
        }
    }

    /**
     * Composes one user cell. defaults marks parameters that take default values: bit 1 fills
     * user's slot with 6 without asking the composer, and bit 2 sets the modifier slot to 0x30 and
     * later swaps in validateCustomAction.ProtoBufTypeBuilder_3.
     */
    private fun renderUserCell(user: getLoopDurationMs, modifier: validateCustomAction?, composer: Composer, changed: Int, defaults: Int) {
        var dirty: Int
        var modifierValue = modifier
        val restartComposer = composer.ProtoBufTypeBuilder(-2063221442)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(user)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The modifier slot sits under mask 0x70. It reads 0x30 when defaulted, otherwise 0x20 or
        // 16 depending on restartComposer.ProtoBufTypeBuilder(modifier).
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(modifier)) 0x20 else 16
        }
        // Example with defaults 2 and changed 0: a false user check gives dirty 0x32 (50), and 50
        // and 0x5B is 18, so the cell may skip. A true check gives 0x34 (52), and 52 and 0x5B is
        // 16, so the body runs.
        if ((dirty and 0x5B) == 18 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            // The default is applied only on the run path. On a skip, modifierValue keeps the
            // passed value, but the restart lambda still passes defaults, so the next run
            // substitutes the default again.
            if ((defaults and 2) != 0) {
                modifierValue = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-2063221442, dirty, -1, "com.example.compose.components.userlist.FollowerFollowingUserCell (FollowerFollowingUserList.kt:48)")
            }
            // Tag row shown under the user's name, only when the user has a tag.
            val tagContent = composableLambda(restartComposer, -1976895160, true,
                { _: BaseNetworkFetcher, tagComposer: Composer, tagChanged: Int ->
                    if ((tagChanged and 0x51) == 16 && tagComposer.LocationPuck3DCreator()) {
                        tagComposer.SubSequence()
                    } else {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(-1976895160, tagChanged, -1, "com.example.compose.components.userlist.FollowerFollowingUserCell.<anonymous> (FollowerFollowingUserList.kt:50)")
                        }
                        val tag = user.BuiltInFictitiousFunctionClassFactory()
                        if (tag != null) {
                            renderTagRow(tag, tagComposer, 0)
                        }
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                })
            // Follow-status button at the end of the cell.
            val buttonContent = composableLambda(restartComposer, -91216053, true,
                { _: getProvider, buttonComposer: Composer, buttonChanged: Int ->
                    if ((buttonChanged and 0x51) == 16 && buttonComposer.LocationPuck3DCreator()) {
                        buttonComposer.SubSequence()
                    } else {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(-91216053, buttonChanged, -1, "com.example.compose.components.userlist.FollowerFollowingUserCell.<anonymous> (FollowerFollowingUserList.kt:52)")
                        }
                        renderUserButton(user.accessgetALLcp(), buttonComposer, 0)
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                })
            // user is passed as MapEventFactory together with buttonContent, modifierValue and
            // tagContent. The flag keeps user's bits (dirty and 14), ORs in 0xC30, and shifts the
            // modifier bits left by 3 from 0x70 to 0x380. For example, dirty 0x34 gives 4 or 0xC30
            // or 0x180, which is 0xDB4.
            setSpanIndexCacheEnabled.ProtoBufTypeBuilder(user as MapEventFactory, buttonContent, modifierValue, tagContent, restartComposer, (dirty and 14) or 0xC30 or ((dirty shl 3) and 896), 0)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val restartScope = restartComposer.OverwritingInputMerger()
        if (restartScope != null) {
            // The value is copied into a val so the lambda captures the modifier after default
            // substitution. The restart goes through renderUser, which leads back into
            // renderUserCell.
            val restartModifier = modifierValue
            restartScope.setIconSize { nextComposer: Composer, _: Int ->
                renderUser(user, restartModifier, nextComposer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }

    /**
     * Public entry point for one cell. FollowerListItemContent calls it with a null modifier and
     * defaults 2, so the cell uses its own default modifier.
     */
    @JvmStatic
    fun renderUser(user: getLoopDurationMs, modifier: validateCustomAction?, composer: Composer, changed: Int, defaults: Int) {
        renderUserCell(user, modifier, composer, changed, defaults)
    }

    /**
     * Follows the same default and skip rules as renderUserCell: defaults bit 1 gives flow's slot
     * 6, and bit 2 defaults the modifier. The resolved modifier and a content lambda go to
     * setPuckBearingEnabled.ProtoBufTypeBuilder. The parameter flow shadows the sample field.
     */
    @JvmStatic
    fun buildFollowerList(flow: ImmutableList<getLoopDurationMs>, modifier: validateCustomAction?, composer: Composer, changed: Int, defaults: Int) {
        var dirty = changed
        var modifierValue = modifier
        val restartComposer = composer.ProtoBufTypeBuilder(-1837205802)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (restartComposer.ProtoBufTypeBuilder(flow)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.ProtoBufTypeBuilder(modifier)) 0x20 else 16
        }
        if ((dirty and 0x5B) == 18 && restartComposer.LocationPuck3DCreator()) {
            restartComposer.SubSequence()
        } else {
            if ((defaults and 2) != 0) {
                modifierValue = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1837205802, dirty, -1, "com.example.compose.components.userlist.FollowerFollowingUserList (FollowerFollowingUserList.kt:34)")
            }
            restartComposer.findIgnoreUnknownProperties(1433258612)
            var flowChanged = 0
            // flowChanged is 1 only when flow's slot reads 4. A slot of 2, or 6 when defaulted,
            // keeps the stored lambda. An empty flow produces a lambda that adds no items.
            if ((dirty and 14) == 4) {
                flowChanged = 1
            }
            // The list content is remembered and rebuilt only when the flow changes.
            var content: Any? = restartComposer.ClassifierNamePolicySHORT()
            // The lambda is also rebuilt when the stored value is the same object as
            // Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder(). accessgetALLcp writes
            // the new lambda back so the next pass reads it. Each item comes from
            // composableLambdaInstance wrapping a FollowerListItemContent, with key -1048443739.
            if (flowChanged != 0 || content === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                content = { listScope: setActual ->
                    for (user in flow) {
                        UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragmentcore_release.findIgnoreUnknownProperties(
                            listScope,
                            null,
                            null,
                            composableLambdaInstance(-1048443739, true, FollowerListItemContent(user)),
                            3,
                            null,
                        )
                    }
                }
                restartComposer.accessgetALLcp(content)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = content as (setActual) -> Unit
            // Matches the findIgnoreUnknownProperties(1433258612) call made before the stored
            // content was read.
            restartComposer.ChannelKtcollect1()
            // (dirty shr 3) and 14 moves the modifier slot down into the callee's low slot: 0x30
            // becomes 6, 0x20 becomes 4 and 16 becomes 2.
            setPuckBearingEnabled.ProtoBufTypeBuilder(modifierValue, null, null, false, null, null, null, false, listContent, restartComposer, (dirty shr 3) and 14, 0xFE)
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val restartScope = restartComposer.OverwritingInputMerger()
        if (restartScope != null) {
            val restartModifier = modifierValue
            restartScope.setIconSize { nextComposer: Composer, _: Int ->
                buildFollowerList(flow, restartModifier, nextComposer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }

    /**
     * Returns the shared sample list itself, not a copy.
     */
    @JvmStatic
    fun getFlow(): ImmutableList<getLoopDurationMs> {
        return flow
    }
}
