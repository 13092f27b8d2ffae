/*
 * Composable Box that records which of its parameters changed in a dirty bitmask and skips its
 * body when the mask and restartComposer allow. Otherwise it fills in defaults, emits a node built
 * by UiModule_ContributesAvatarView's constructor, pushes the modifier and alignment into that
 * node, and runs content with the content slot's bits. Afterwards it registers a lambda that calls
 * Box again with the force bit set.
 */
@file:JvmName("AntPlusFitnessEquipmentPccCapabilities1")

package o

import androidx.compose.runtime.Composer

fun Box(
    modifier: getRegionCode?,
    contentAlignment: ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release?,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int
) {
    val restartComposer = composer.ProtoBufTypeBuilder(1959221577)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(Box)P(2,1)66@2444L231:Box.kt#hwauu9")
    // Bits in dirty record which parameters may have changed since the last composition.
    var dirty: Int
    // Bits 0x1, 0x2 and 0x4 of defaultsChanged mark modifier, alignment and content as defaulted;
    // a defaulted parameter gets its whole slot in dirty set, as 0x6, 0x30 or 0x180.
    val modifierDefaulted = defaultsChanged and 0x1 != 0
    if (modifierDefaulted) {
        dirty = changed or 0x6
    } else if (changed and 0xe == 0) {
        // The function tests the value itself only when the caller's slot bits are all 0: the slot
        // gets 0x4 when restartComposer.ProtoBufTypeBuilder(modifier) returns true and 0x2
        // otherwise, and the alignment and content slots are filled the same way.
        dirty = changed or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 0x4 else 0x2)
    } else {
        dirty = changed
    }
    val alignmentDefaulted = defaultsChanged and 0x2 != 0
    if (alignmentDefaulted) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(contentAlignment)) 0x20 else 0x10)
    }
    if (defaultsChanged and 0x4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(content)) 0x100 else 0x80)
    }
    var resolvedModifier = modifier
    var resolvedAlignment = contentAlignment
    // The mask 0x2db keeps bit 0 and two bits of each slot, and the result equals 146 only when
    // bit 0 is clear and the slots hold 0x2 or 0x6, 0x10 or 0x30, and 0x80 or 0x180; with all
    // three defaulted, dirty is 0x1b6 and 0x1b6 and 0x2db is 0x92, which is 146.
    val skippable = dirty and 0x2db == 146
    if (skippable && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        // Defaults are filled in only on the path that runs the body, and the restart lambda
        // captures these resolved values.
        if (modifierDefaulted) {
            resolvedModifier = getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode
        }
        if (alignmentDefaulted) {
            resolvedAlignment = ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release.ProtoBufTypeBuilder.getCertificatePinner()
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(1959221577, dirty, -1, "androidx.glance.layout.Box (Box.kt:61)")
        }
        val factory = ::UiModule_ContributesAvatarView
        restartComposer.findIgnoreUnknownProperties(578571862)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "CC(GlanceNode)P(1,2)44@1408L49:GlanceNode.kt#jkpf89")
        restartComposer.findIgnoreUnknownProperties(-548224868)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartComposer, "C(ComposeNode)P(1,2)334@12488L9:Composables.kt#9igjgp")
        if (restartComposer.accessconstructMessage() !is decodeByteArray) {
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.hasIncline()
        // The node constructor reference reaches restartComposer only when readMillis() returns
        // true; otherwise A() is called instead.
        if (restartComposer.readMillis()) {
            restartComposer.ProtoBufTypeBuilder(factory)
        } else {
            restartComposer.A()
        }
        val updater: Composer = couldDeserialize.accessgetALLcp(restartComposer)
        // Each updater lambda hands the value to one method of the node: ProtoBufTypeBuilder for
        // the modifier and BuiltInFictitiousFunctionClassFactory for the alignment.
        couldDeserialize.findIgnoreUnknownProperties(updater, resolvedModifier, object : Function2<UiModule_ContributesAvatarView, getRegionCode, Unit> {
            fun modify(node: UiModule_ContributesAvatarView, value: getRegionCode) {
                node.ProtoBufTypeBuilder(value)
            }

            override fun invoke(node: UiModule_ContributesAvatarView, value: getRegionCode) = modify(node, value)
        }
        )
        couldDeserialize.findIgnoreUnknownProperties(updater, resolvedAlignment, object : Function2<UiModule_ContributesAvatarView, ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release, Unit> {
            fun modify(node: UiModule_ContributesAvatarView, value: ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release) {
                node.BuiltInFictitiousFunctionClassFactory(value)
            }

            override fun invoke(node: UiModule_ContributesAvatarView, value: ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release) = modify(node, value)
        }
        )
        // Moves the content slot down to bits 1 to 3, so a content slot of 0x180 becomes 0x180 shr
        // 6 = 0x6, and and 0xe keeps 0x6.
        content.invoke(restartComposer, dirty and 0x380 shr 6 and 0xe)
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        // Recomposes this box with the same arguments.
        scope.setIconSize(object : Function2<Composer, Int, Unit> {
            fun restart(nextComposer: Composer, nextChanged: Int) {
                // changed or 0x1 sets bit 0, which the skippable test needs to be clear, so every
                // rerun executes the body; nextChanged is not used.
                Box(resolvedModifier, resolvedAlignment, content, nextComposer, changed or 0x1, defaultsChanged)
            }

            override fun invoke(nextComposer: Composer, nextChanged: Int) = restart(nextComposer, nextChanged)
        }
        )
    }
}
