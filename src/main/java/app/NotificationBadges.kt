/*
 * Draws a notification badge with Compose as a Box whose modifier carries the theme's badge
 * background color and paddings; a Count badge also shows its number, capped at 99+.
 * NotificationBadge first merges the caller's changed flags and defaults mask into dirty bits, and
 * it skips its body when those bits and the composer allow. Otherwise it reads dimensions, colors
 * and typography from AppTheme. Afterwards it reads the restart scope from groupComposer and, if
 * there is one, hands it a lambda that calls NotificationBadge again with the same badge, the
 * resolved modifier and defaults.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import o.BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
import o.DurationBuilder
import o.LinkGenerator
import o.PersonalizedPlanItemStatus
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.a_
import o.addAndResolveNonTypedSerializer
import o.couldDeserialize
import o.getAnonymizeIp
import o.getBitmap
import o.getIndices_rL5Bavgannotations
import o.getInternalSourceIdextension_style_release
import o.getRssi
import o.isCancelable
import o.isMultiFieldValueClass
import o.ja
import o.lt
import o.onRefresh
import o.setAnimationFromUrl
import o.setFixedLengthStreamingMode
import o.setLifecycleStatesdk_release
import o.setQueryHint
import o.supportFrequencyAgility
import o.validateCustomAction
import o.validateForNativeShare
import androidx.compose.runtime.Composer

object NotificationBadges {
    // Control-flow counters; several branches below depend on their parity.
    private var controlState = 0
    private var controlSeed = 1

    // Counters used by the restart lambda.
    private var restartState = 0
    private var restartSeed = 1

    /**
     * changed carries the caller's per-parameter bits, and defaults is a mask in which value 2
     * marks the modifier as not supplied; both are folded into dirty before anything is drawn.
     */
    @JvmStatic
    fun NotificationBadge(badge: NotificationBadgeType, modifier: validateCustomAction?, composer: Composer, changed: Int, defaults: Int) {
        var resolvedModifier: validateCustomAction? = modifier
        var dirty = changed
        val remainder = 2 % 2
        val entryStep = controlState + 27
        controlSeed = entryStep % 128
        val groupComposer: Composer
        val badgeDefaulted: Boolean
        if (entryStep % 2 == 0) {
            groupComposer = composer.ProtoBufTypeBuilder(-1795255680)
            badgeDefaulted = defaults != 0
        } else {
            groupComposer = composer.ProtoBufTypeBuilder(-1795255680)
            badgeDefaulted = (defaults and 1) != 0
        }
        // Bits 0xe of dirty describe badge: 6 when it was defaulted, 4 or 2 from
        // groupComposer.ProtoBufTypeBuilder(badge) when the caller left those bits clear, and the
        // caller's bits as given in any other case.
        if (badgeDefaulted) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val badgeBits: Int
            if (groupComposer.ProtoBufTypeBuilder(badge)) {
                val step = controlSeed + 85
                controlState = step % 128
                val parity = step % 2
                badgeBits = 4
            } else {
                badgeBits = 2
            }
            dirty = badgeBits or changed
        }
        // modifierDefaulted is kept because it decides again, further down, whether the default
        // modifier replaces the one passed in.
        val modifierDefaulted = defaults and 2
        if (modifierDefaulted != 0) {
            val step = controlSeed + 5
            controlState = step % 128
            if (step % 2 != 0) {
                dirty = dirty and 0x6d
            } else {
                dirty = dirty or 0x30
            }
        } else if ((changed and 0x70) == 0) {
            val step = controlState + 37
            controlSeed = step % 128
            if (step % 2 == 0) {
                groupComposer.ProtoBufTypeBuilder(modifier)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // Bits 0x70 describe the modifier the same way, as 32 or 16 from the composer's result
            // on modifier.
            dirty = dirty or if (groupComposer.ProtoBufTypeBuilder(modifier)) 32 else 16
        }
        // Worked case: with changed 0 and a false result for both badge and modifier, dirty is 2
        // or 16 = 18, and 18 and 0x5b is 18. If groupComposer.LocationPuck3DCreator() is then
        // true, the whole body is skipped through SubSequence. A badge value of 4 without 2, a
        // modifier value of 32, or the lowest bit of changed each breaks the match.
        if ((dirty and 0x5b) == 18 && groupComposer.LocationPuck3DCreator()) {
            groupComposer.SubSequence()
        } else {
            if (modifierDefaulted != 0) {
                val step = controlSeed + 43
                controlState = step % 128
                val parity = step % 2
                // Only when defaults has value 2 set is the passed modifier replaced by
                // validateCustomAction.ProtoBufTypeBuilder_3; the restart lambda then receives
                // this replacement.
                resolvedModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            // The trace call, given the group key, dirty bits and a source label, runs only when
            // UndispatchedMarker.ChannelKtcollect1() is true; the matching call at the end of the
            // body uses the same check.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(-1795255680, dirty, -1, "com.calmevan.compose.components.kinetic.iconbutton.KineticNotificationBadge (KineticNotificationBadge.kt:31)")
            }
            // isCount picks both paddings: Count reads getCountBadgePadding and every other badge
            // reads getDotBadgePadding. Each theme read sits between its own keyed open call and
            // ChannelKtcollect1, with a different key in each branch.
            val isCount = badge is NotificationBadgeType.Count
            val outerPadding: Float
            if (isCount) {
                groupComposer.findIgnoreUnknownProperties(1152845666)
                outerPadding = AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getCountBadgePadding()
                groupComposer.ChannelKtcollect1()
                val step = controlSeed + 91
                controlState = step % 128
                val parity = step % 2
            } else {
                groupComposer.findIgnoreUnknownProperties(1152845714)
                outerPadding = AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getDotBadgePadding()
                groupComposer.ChannelKtcollect1()
                val step = controlState + 17
                controlSeed = step % 128
                val parity = step % 2
            }
            val horizontalPadding: Float
            // horizontalPadding repeats the choice made for outerPadding with its own keys, so for
            // a Count badge both values come from getCountBadgePadding.
            if (isCount) {
                val step = controlSeed + 99
                controlState = step % 128
                if (step % 2 != 0) {
                    groupComposer.findIgnoreUnknownProperties(1152845825)
                    AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getCountBadgePadding()
                    groupComposer.ChannelKtcollect1()
                    throw NullPointerException()
                }
                groupComposer.findIgnoreUnknownProperties(1152845825)
                horizontalPadding = AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getCountBadgePadding()
                groupComposer.ChannelKtcollect1()
            } else {
                groupComposer.findIgnoreUnknownProperties(1152845873)
                horizontalPadding = AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getDotBadgePadding()
                groupComposer.ChannelKtcollect1()
                val step = controlSeed + 59
                controlState = step % 128
                val parity = step % 2
            }
            groupComposer.findIgnoreUnknownProperties(1152845921)
            // Only NotificationBadgeType.Dot is given an explicit size from getBadgeSize; a Count
            // badge or any other type keeps the resolved modifier unchanged here.
            val sizedModifier = if (badge == NotificationBadgeType.Dot.INSTANCE) getIndices_rL5Bavgannotations.setIconSize(resolvedModifier, AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getBadgeSize()) else resolvedModifier
            groupComposer.ChannelKtcollect1()
            val alignment = getAnonymizeIp.ProtoBufTypeBuilder_3.accessgetALLcp()
            val clippedModifier = setQueryHint.findIgnoreUnknownProperties(sizedModifier, getInternalSourceIdextension_style_release.findIgnoreUnknownProperties() as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111)
            val backgroundColor = AppTheme.INSTANCE.getColors(groupComposer, AppTheme.DEFAULT_FLAGS).getBadgeBackground()
            // Color values are resolved through generated dispatch methods keyed by the identity hash.
            val boxModifier = isCancelable.BuiltInFictitiousFunctionClassFactory(onRefresh.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(isMultiFieldValueClass.findIgnoreUnknownProperties(clippedModifier, (AppColors.BadgeBackground.dispatch(arrayOf<Any?>(backgroundColor), -1487574582, 1487574583, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, backgroundColor) as Int)) as Long), null, 2, null), outerPadding), horizontalPadding, 0.0f, 2, null), null, null, 3, null)
            groupComposer.findIgnoreUnknownProperties(733328855)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(groupComposer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            // The Box's measure policy depends only on the alignment obtained earlier.
            val measurePolicy: setFixedLengthStreamingMode = DurationBuilder.findIgnoreUnknownProperties(alignment, false, groupComposer, 6)
            groupComposer.findIgnoreUnknownProperties(-1323940314)
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(groupComposer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(groupComposer, 0)
            val localMap: PersonalizedPlanItemStatus = groupComposer.ViewportPluginDefaultImpls()
            val factory: Function0<a_> = a_.ProtoBufTypeBuilder.accessgetALLcp()
            val materializer: Function3<addAndResolveNonTypedSerializer<a_>, Composer, Int, Unit> = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(boxModifier)
            if (groupComposer.accessconstructMessage() !is supportFrequencyAgility) {
                setLifecycleStatesdk_release.setIconSize()
            }
            groupComposer.readMicros()
            // groupComposer.readMillis() chooses between building the node through factory and the
            // A() path. Either way, the updater calls below then write the measure policy, local
            // map and composite key hash onto it.
            if (groupComposer.readMillis()) {
                groupComposer.ProtoBufTypeBuilder(factory)
            } else {
                groupComposer.A()
            }
            val updater = couldDeserialize.accessgetALLcp(groupComposer)
            couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
            couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
            val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
            // The composite key hash is written only when updater.readMillis() is true or the
            // stored value differs from compositeKeyHash, so an unchanged hash costs no write.
            if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
                updater.accessgetALLcp(compositeKeyHash as Any)
                updater.setIconSize(compositeKeyHash as Any, setCompositeKeyHash)
            }
            // The materializer built from boxModifier runs only after the node's properties are
            // set.
            materializer.invoke(addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(groupComposer)), groupComposer, 0)
            groupComposer.findIgnoreUnknownProperties(2058660585)
            UndispatchedMarker.setIconSize(groupComposer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val boxScope = validateForNativeShare.INSTANCE as getRssi
            groupComposer.findIgnoreUnknownProperties(1152846385)
            // Only a Count badge draws content inside the Box; a Dot or any other type leaves it
            // empty and shows the modified background alone.
            if (isCount) {
                val countBadge = badge as NotificationBadgeType.Count
                // Counts above 99 are capped: 150 gives 99+, 99 gives 99, and 0 gives 0.
                val label = if (countBadge.getCount() > 99) "99+" else countBadge.getCount().toString()
                val contentColor = AppTheme.INSTANCE.getColors(groupComposer, AppTheme.DEFAULT_FLAGS).getBadgeContent()
                val textColor = (AppColors.BadgeContent.dispatch(arrayOf<Any?>(contentColor), 573662903, -573662903, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, contentColor) as Int)) as Long)
                val fontWeight: lt = lt.findIgnoreUnknownProperties.setIconSize()
                val labelStyle = AppTheme.INSTANCE.getTypography(groupComposer, AppTheme.DEFAULT_FLAGS).getBadgeLabel()
                val textStyle = AppTypography.BadgeLabel.dispatch(arrayOf<Any?>(labelStyle), 1437414878, -1437414876, (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, labelStyle) as Int)) as ja
                // The label is drawn with a modifier sized from getBadgeSize, the BadgeContent
                // color, the font weight and the BadgeLabel style; the other arguments are passed
                // as constants.
                getBitmap.ProtoBufTypeBuilder(label, getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, AppTheme.INSTANCE.getDimensions(groupComposer, AppTheme.DEFAULT_FLAGS).getBadgeSize(), 0.0f, 2, null), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, groupComposer, 196608, 0, 65496)
            }
            // These closing calls follow the group and node opens made for the Box and for key
            // 1152846385; any change to those opens needs the matching change here.
            groupComposer.ChannelKtcollect1()
            UndispatchedMarker.ProtoBufTypeBuilder(groupComposer)
            groupComposer.ChannelKtcollect1()
            groupComposer.ProtoBufTypeBuilder()
            groupComposer.ChannelKtcollect1()
            groupComposer.ChannelKtcollect1()
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val step = controlSeed + 29
                controlState = step % 128
                val parity = step % 2
                UndispatchedMarker.getCertificatePinner()
            }
        }
        val scope: LinkGenerator? = groupComposer.OverwritingInputMerger()
        if (scope != null) {
            // The captured modifier is the resolved one, so a restart passes the default
            // replacement rather than the original argument, while defaults is passed unchanged.
            val restartModifier = resolvedModifier
            // Re-runs this badge when its scope is invalidated.
            val restart: (Composer, Int) -> Unit = { restartComposer, _ ->
                val invokeRemainder = 2 % 2
                val invokeStep = restartSeed + 75
                restartState = invokeStep % 128
                val invokeParity = invokeStep % 2
                val callRemainder = 2 % 2
                val callStep = restartState + 71
                restartSeed = callStep % 128
                val callParity = callStep % 2
                NotificationBadge(badge, restartModifier, restartComposer, updateChangedFlags(changed or 1), defaults)
                val exitStep = restartSeed + 71
                restartState = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (invokeParity != 0) {
                    throw NullPointerException()
                }
            }
            // The restart sets the lowest bit of changed before passing it through
            // updateChangedFlags. When that bit reaches dirty, the skip check above cannot match,
            // so the rerun draws the body.
            scope.setIconSize(restart)
        }
    }
}
