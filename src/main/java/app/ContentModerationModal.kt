/*
 * Renders a moderation modal from a holder's state. ContentModerationModal remembers a slot over
 * the holder's modal state and builds a restartable lambda. That lambda reads the slot and passes
 * its value, together with callbacks that call back into the holder, to
 * ContentModerationModalContent. The lambda is then shown through ModalHost.show.
 * ContentModerationModalContent works out a per-argument change mask, skips when nothing changed,
 * and otherwise lays out one column node whose child depends on the content's case. Both functions
 * open a restart group first and close it last, and every replaceable group opened in between is
 * closed in reverse order.
 */
package app

import com.calmevan.virtualcoach.common.actions.ModalAction

/**
 * Reads the modal content currently held by [complete].
 */
fun contentModerationModal(complete: ModalSlot<out ModalSchedule?>): ModalSchedule? {
    return modalScopeOf(complete)
}

/**
 * Shows the moderation modal for [holder], rendering its current content and
 * forwarding the user's actions back to the holder.
 */
fun ContentModerationModal(
    holder: ModalHolder,
    parentActionUi: ModalAction?,
    interpolator5Times: ModalComposer,
    mChunkCount: Int,
    allocateMemory: Int,
) {
    // Every composer call below goes to this returned composer, and endRestartGroup at the end
    // closes the group it opens.
    val mFrameSize = interpolator5Times.startRestartGroup(1796080669)
    // Bit 2 of the defaults mask: no action was passed, fall back to the empty one
    val id = if (allocateMemory and 2 != 0) ModalAction.EMPTY as ModalAction else parentActionUi
    // Trace events are emitted only while tracing is active, and each traceEventStart here is
    // matched by a traceEventEnd before endRestartGroup.
    if (ModalColumnMarker.isTraceInProgress()) {
        ModalColumnMarker.traceEventStart(1796080669, mChunkCount, -1, "com.calmevan.moderation.compose.ContentModerationModal (ContentModerationModal.kt:25)")
    }
    // The slot is remembered in this composition, and the content lambda reads it through
    // contentModerationModal each time the lambda runs.
    val textview = ModalSlots.rememberSlot(holder.modalState(), null, null, mFrameSize, 56, 2) as ModalSlot<out ModalSchedule?>
    val content = (ModalLambdas.restartable(mFrameSize, -758204191, true) { initialState: ModalScope, composer: ModalComposer, parent: Int ->
        if (parent and 81 == 16 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ModalColumnMarker.isTraceInProgress()) {
                ModalColumnMarker.traceEventStart(-758204191, parent, -1, "com.calmevan.moderation.compose.ContentModerationModal.<anonymous> (ContentModerationModal.kt:28)")
            }
            // Each callback closes over holder, so user input goes straight back to it. action is
            // null with bit 0x100 set in allocateMemory (256), so the callee substitutes
            // ModalAction.EMPTY. model2 0 leaves every change group unknown, so each argument gets
            // compared.
            ContentModerationModalContent(
                content = contentModerationModal(textview),
                onTransition = {
                    holder.transitionOut()
                },
                onAction = {
                    holder.actionOut()
                },
                onRegister = {
                    // Routed through the holder's static dispatcher, keyed by the holder's identity hash
                    ModalHolder.dispatch(
                        arrayOf<Any?>(holder), 879520427, -879520425,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, holder) as Int
                    )
                },
                onToggle = {
                    holder.setVisible(it)
                },
                onText = {
                    holder.onText(it)
                },
                onConfirm = {
                    holder.confirmOut()
                },
                onCancel = {
                    holder.cancelOut()
                },
                action = null,
                model = composer,
                model2 = 0,
                allocateMemory = 256
            )
            if (ModalColumnMarker.isTraceInProgress()) {
                ModalColumnMarker.traceEventEnd()
            }
        }
    }) as (ModalScope, ModalComposer, Int) -> Unit
    // Shifting right by 3 moves the 0x70 group to 0xe, and or 48 adds a fixed group for the
    // lambda. For example, mChunkCount 0x30 gives 6, then 6 and 14 is 6, then 6 or 48 is 54.
    val x5 = mChunkCount shr 3
    ModalHost.show(
        id,
        content,
        mFrameSize,
        x5 and 14 or 48,
        0
    )
    if (ModalColumnMarker.isTraceInProgress()) {
        ModalColumnMarker.traceEventEnd()
    }
    // Re-run this function with the same arguments when the scope is invalidated
    val allocateBuffer = mFrameSize.endRestartGroup() ?: return
    allocateBuffer.updateScope { ia: ModalComposer, _: Int ->
        val id2 = ModalFlags.update(mChunkCount or 1)
        ContentModerationModal(
            holder = holder,
            parentActionUi = id,
            interpolator5Times = ia,
            mChunkCount = id2,
            allocateMemory = allocateMemory
        )
    }
}

/**
 * Lays out the modal for [content] in a padded, clipped column; the column stays
 * empty while [content] is null.
 */
fun ContentModerationModalContent(
    content: ModalSchedule?,
    onTransition: () -> Unit,
    onAction: () -> Unit,
    onRegister: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onText: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    action: ModalAction?,
    model: ModalComposer,
    model2: Int,
    allocateMemory: Int,
) {
    val mFrameSize = model.startRestartGroup(-583728331)
    // Groups the caller already filled in model2 are kept as they are. For example, model2 0,
    // allocateMemory 0 and an unchanged content put 2 in bits 1-3, while allocateMemory 1 puts 6
    // there instead.
    var mChunkCount = model2
    // Each argument owns a group of bits in the changed mask; mark it as default, changed or unchanged
    if (allocateMemory and 1 != 0) {
        mChunkCount = model2 or 6
    } else if (model2 and 0xe == 0) {
        mChunkCount = (if (mFrameSize.changed(content)) 4 else 2) or model2
    }
    if (allocateMemory and 2 != 0) {
        mChunkCount = mChunkCount or 0x30
    } else if (model2 and 0x70 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onTransition)) 32 else 16)
    }
    if (allocateMemory and 4 != 0) {
        mChunkCount = mChunkCount or 0x180
    } else if (model2 and 0x380 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onAction)) 256 else 128)
    }
    if (allocateMemory and 8 != 0) {
        mChunkCount = mChunkCount or 0xc00
    } else if (model2 and 0x1c00 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onRegister)) 2048 else 1024)
    }
    if (allocateMemory and 0x10 != 0) {
        mChunkCount = mChunkCount or 0x6000
    } else if (model2 and 0xe000 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onToggle)) 16384 else 8192)
    }
    if (allocateMemory and 0x20 != 0) {
        mChunkCount = mChunkCount or 196608
    } else if (model2 and 0x70000 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onText)) 131072 else 65536)
    }
    if (allocateMemory and 0x40 != 0) {
        mChunkCount = mChunkCount or 1572864
    } else if (model2 and 0x380000 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onConfirm)) 1048576 else 524288)
    }
    if (allocateMemory and 0x80 != 0) {
        mChunkCount = mChunkCount or 12582912
    } else if (model2 and 0x1c00000 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changedInstance(onCancel)) 8388608 else 4194304)
    }
    // This holds the action that the body and the restart scope use, and it is replaced below only
    // when bit 0x100 marks it as defaulted.
    var mPictureInPictureParams = action
    val mShadowAngle = allocateMemory and 0x100
    if (mShadowAngle != 0) {
        mChunkCount = mChunkCount or 0x6000000
    } else if (model2 and 0xe000000 == 0) {
        mChunkCount = mChunkCount or (if (mFrameSize.changed(action)) 67108864 else 33554432)
    }
    // Skip when no argument changed and the composer allows it
    if (mChunkCount and 0xb6db6db == 38347922 && mFrameSize.skipping()) {
        mFrameSize.skipToGroupEnd()
    } else {
        // The default is resolved only when the body runs, so a skipped pass keeps the passed
        // action for the restart scope.
        if (mShadowAngle != 0) {
            mPictureInPictureParams = ModalAction.EMPTY as ModalAction
        }
        if (ModalColumnMarker.isTraceInProgress()) {
            ModalColumnMarker.traceEventStart(-583728331, mChunkCount, -1, "com.calmevan.moderation.compose.ContentModerationModalContent (ContentModerationModal.kt:52)")
        }
        // With a title, view and end both take top(). Otherwise view takes bottom() and end comes
        // from the dimens' dispatcher.
        val state = ModalPalette.INSTANCE.colors(mFrameSize, ModalPalette.DEFAULT).hasTitle()
        val view: Float
        if (state) {
            // Each branch opens a group under its own key, and the shared endReplaceableGroup
            // after the if closes whichever one was opened.
            mFrameSize.startReplaceableGroup(1398724230)
            view = ModalTheme.INSTANCE.dimens(mFrameSize, ModalTheme.DEFAULT).top()
        } else {
            mFrameSize.startReplaceableGroup(1398724262)
            view = ModalTheme.INSTANCE.dimens(mFrameSize, ModalTheme.DEFAULT).bottom()
        }
        mFrameSize.endReplaceableGroup()
        val end = if (state) {
            mFrameSize.startReplaceableGroup(1398724340)
            ModalTheme.INSTANCE.dimens(mFrameSize, ModalTheme.DEFAULT).top()
        } else {
            mFrameSize.startReplaceableGroup(1398724372)
            val vrModeEnabled = ModalTheme.INSTANCE.dimens(mFrameSize, ModalTheme.DEFAULT)
            // Resolved through the dimens' static dispatcher, keyed by their identity hash
            ModalDimens.dispatch(
                arrayOf<Any?>(vrModeEnabled), 856752498, -856752495,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, vrModeEnabled) as Int
            ) as Float
        }
        mFrameSize.endReplaceableGroup()
        // The chain is built innermost first: clip mPictureInPictureParams to a shape from the
        // theme's corner radius, fill it with the surface colour, cap the width at 640 dp, then
        // pad with end as the fourth value.
        val weight2 = ModalPadding.padding(
            ModalSize.widthIn(
                ModalBackground.background(
                    ModalClip.clip(
                        mPictureInPictureParams,
                        ModalShapes.of(ModalTheme.INSTANCE.dimens(mFrameSize, ModalTheme.DEFAULT).cornerRadius()) as ModalShape
                    ),
                    ModalTheme.INSTANCE.colors(mFrameSize, ModalTheme.DEFAULT).surface().value(),
                    null, 2, null
                ),
                0.0f, ModalDp.of(640), 1, null
            ),
            0.0f, 0.0f, 0.0f, end, 7, null
        )
        // The column group, the layout group and the node opened from here are closed in reverse
        // order after the content branch, so an unbalanced branch would shift every later group.
        mFrameSize.startReplaceableGroup(-483455358)
        ModalColumnMarker.start(mFrameSize, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val rememberByteMaskArray2 = ModalColumn.measurePolicy(ModalArrangement.INSTANCE.top(), ModalAlignment.DEFAULT.start(), mFrameSize, 0)
        mFrameSize.startReplaceableGroup(-1323940314)
        ModalColumnMarker.start(mFrameSize, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val availablePixels = ModalDensity.current(mFrameSize, 0)
        val save = mFrameSize.getLayoutDirection()
        val swFeatureEncoder = ModalNode.Companion.factory()
        val mNameString = ModalMaterializer.materializeModifier(weight2)
        // ModalDensity.invalidApplier is called whenever the applier is not a ModalApplier, before
        // any node is started.
        if (mFrameSize.applier() !is ModalApplier) {
            ModalDensity.invalidApplier()
        }
        mFrameSize.startReusableNode()
        // A node is created from the factory only while inserting, and later passes reuse the
        // existing node.
        if (mFrameSize.inserting()) {
            mFrameSize.createNode(swFeatureEncoder)
        } else {
            mFrameSize.useNode()
        }
        val restoreNode = ModalUpdater.restoreNode(mFrameSize)
        // The measure policy and the layout direction are written through setValue on every pass
        // that reaches here.
        ModalUpdater.setValue(restoreNode, rememberByteMaskArray2, ModalNode.Companion.setMeasurePolicy())
        ModalUpdater.setValue(restoreNode, save, ModalNode.Companion.setLocals())
        val setKeyHash = ModalNode.Companion.setKeyHash()
        // Store the key hash on the node only when it is new or has changed
        if (restoreNode.inserting() || restoreNode.rememberedValue() != availablePixels) {
            restoreNode.updateRememberedValue(availablePixels)
            restoreNode.applyValue(availablePixels, setKeyHash)
        }
        // The materialized modifier is applied to the node through a skippable wrapper around the
        // composer.
        mNameString.invoke(ModalSkippable.box(ModalSkippable.of(mFrameSize)), mFrameSize, 0)
        mFrameSize.startReplaceableGroup(2058660585)
        ModalColumnMarker.startKeyed(mFrameSize, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val columnScope = ModalColumnScopeImpl.INSTANCE as ModalColumnScope
        // The child padding is built on an empty action, with end as the second padding value and
        // view as the symmetric value.
        val padding = ModalPadding.paddingSymmetric(
            ModalPadding.padding(ModalAction.EMPTY as ModalAction, 0.0f, end, 0.0f, 0.0f, 13, null),
            view, 0.0f, 2, null
        )
        mFrameSize.startReplaceableGroup(1398725108)
        // Null content leaves the column empty. Text, Choice and Custom each render in their own
        // keyed group, and any other case gets an empty group.
        if (content != null) {
            when (content) {
                is ModalSchedule.Text -> {
                    mFrameSize.startReplaceableGroup(1639190606)
                    val data = content.data()
                    // Shifting left by 15 moves onTransition's group (0x70) to 0x380000 and
                    // onAction's (0x380) to 0x1c00000, their seventh and eighth argument slots.
                    // For example, 0x90, with both callbacks unchanged, becomes 0x480000.
                    val shifted = mChunkCount shl 15
                    ModalTextContent.render(
                        data.title(), data.body(), end, padding, data.label(), data.badge(),
                        onTransition, onAction, mFrameSize,
                        (shifted and 0x380000) or (shifted and 0x1c00000), 0
                    )
                    mFrameSize.endReplaceableGroup()
                }
                is ModalSchedule.Choice -> {
                    mFrameSize.startReplaceableGroup(1639194979)
                    // onRegister's group 0x1c00 shifted left by 3 lands at 0xe000, and onCancel's
                    // 0x1c00000 shifted right by 6 lands at 0x70000. These are their fifth and
                    // sixth argument slots.
                    ModalChoiceContent.render(
                        content.choice(), end, padding, content.kind() == ModalKind.Selected.INSTANCE,
                        onRegister, onCancel, mFrameSize,
                        (mChunkCount shl 3 and 0xe000) or (mChunkCount shr 6 and 0x70000), 0
                    )
                    mFrameSize.endReplaceableGroup()
                }
                is ModalSchedule.Custom -> {
                    mFrameSize.startReplaceableGroup(1639195483)
                    val custom = content.custom()
                    val shifted = mChunkCount shl 12
                    // onConfirm (0x380000) and onCancel (0x1c00000) keep their positions.
                    // onToggle's 0xe000 and onText's 0x70000 move left by 12 to 0xe000000 and
                    // 0x70000000.
                    ModalCustomContent.render(
                        custom, end, view, null, 0, 0,
                        onConfirm, onCancel, onToggle, onText, mFrameSize,
                        (mChunkCount and 0x1c00000) or (mChunkCount and 0x380000) or (shifted and 0xe000000) or (shifted and 0x70000000),
                        56
                    )
                    mFrameSize.endReplaceableGroup()
                }
                else -> {
                    mFrameSize.startReplaceableGroup(1639195877)
                    mFrameSize.endReplaceableGroup()
                }
            }
        }
        mFrameSize.endReplaceableGroup()
        ModalColumnMarker.end(mFrameSize)
        mFrameSize.endReplaceableGroup()
        mFrameSize.endNode()
        mFrameSize.endReplaceableGroup()
        mFrameSize.endReplaceableGroup()
        if (ModalColumnMarker.isTraceInProgress()) {
            ModalColumnMarker.traceEventEnd()
        }
    }
    // Re-run this function with the same arguments when the scope is invalidated
    val allocateBuffer = mFrameSize.endRestartGroup() ?: return
    allocateBuffer.updateScope { ia: ModalComposer, _: Int ->
        val id2 = ModalFlags.update(model2 or 1)
        ContentModerationModalContent(
            content = content,
            onTransition = onTransition,
            onAction = onAction,
            onRegister = onRegister,
            onToggle = onToggle,
            onText = onText,
            onConfirm = onConfirm,
            onCancel = onCancel,
            action = mPictureInPictureParams,
            model = ia,
            model2 = id2,
            allocateMemory = allocateMemory
        )
    }
}

/**
 * Returns whatever the slot holds now, and a null value reaches ContentModerationModalContent as
 * an empty column.
 */
private fun modalScopeOf(complete: ModalSlot<out ModalSchedule?>): ModalSchedule? {
    return complete.current()
}
