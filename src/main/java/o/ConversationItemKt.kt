/*
 * Renders one conversation item by choosing a renderer from the item's concrete type, inside a
 * restartable composer group. A packed int holds one 3-bit slot per argument (prev, des, content,
 * cta) that records whether that argument changed. It is built from the incoming flags, the bits
 * of changed and the composer's comparisons. The body is skipped when nothing changed, and
 * otherwise the slots are re-sliced into the flags each renderer receives. After the group ends, a
 * restart lambda is registered that calls conversationItem again with the same arguments.
 */
package o

/**
 * Renders a single chatbot conversation item according to its type.
 */
object ConversationItemKt {
    private var counter = 0
    private var seed = 1

    @JvmStatic
    fun conversationItem(
        prev: ChatbotModel.Item,
        des: (ConversationEvent) -> Unit,
        content: (ChatbotModel.Item) -> Unit,
        cta: UiModifier?,
        formatter: UiComposer,
        endOfTextMillis: Int,
        changed: Int
    ) {
        val houseMatcher = 2 % 2
        // The same key, -327687909, is used for the restart group and for the trace event.
        val composer = formatter.startRestartGroup(-327687909)
        var propTypeMask: Int
        // Slot for prev (mask 0xe): the 1 bit of changed forces 6. If the incoming slot is empty,
        // the composer's comparison sets 4 when prev differs from the stored value and 2 when it
        // is the same. Otherwise the incoming value is kept.
        if ((changed and 1) != 0) {
            propTypeMask = endOfTextMillis or 6
        } else if ((endOfTextMillis and 0xe) == 0) {
            propTypeMask = (if (composer.changed(prev)) 4 else 2) or endOfTextMillis
        } else {
            propTypeMask = endOfTextMillis
        }
        // Slot for des (mask 0x70) uses the same scheme shifted left by 3: the 2 bit of changed
        // forces 0x30, and 16 marks the same lambda instance.
        if ((changed and 2) != 0) {
            propTypeMask = propTypeMask or 0x30
        } else if ((endOfTextMillis and 0x70) == 0) {
            val flag: Int
            if (composer.changedInstance(des)) {
                val next = seed + 125
                counter = next % 128
                flag = if (next % 2 != 0) 36 else 32
            } else {
                flag = 16
            }
            propTypeMask = propTypeMask or flag
        }
        // Slot for content (mask 0x380) is shifted by 6: the 4 bit of changed forces 0x180,
        // otherwise 256 means a different instance and 128 the same one.
        if ((changed and 4) != 0) {
            val next = seed + 41
            counter = next % 128
            val parity = next % 2
            propTypeMask = propTypeMask or 0x180
        } else if ((endOfTextMillis and 0x380) == 0) {
            propTypeMask = propTypeMask or (if (composer.changedInstance(content)) 256 else 128)
        }
        // The 8 bit of changed forces the cta slot to 0xc00 and, if the body runs, also replaces
        // cta with UiModifier.DEFAULT.
        val defaultModifier = changed and 8
        if (defaultModifier != 0) {
            propTypeMask = propTypeMask or 0xc00
        } else if ((endOfTextMillis and 0x1c00) == 0) {
            propTypeMask = propTypeMask or (if (composer.changed(cta)) 2048 else 1024)
        }
        var stickerModel = cta
        // Skip the body when no input changed and the composer allows skipping
        var skipped = false
        // Mask 0x16db keeps the 1 bit and the low two bits of every slot, and 1170 requires each
        // slot to read binary 10 with the 1 bit clear. Example: with all four unchanged,
        // 2+16+128+1024=1170, so the body may skip. If prev changed, its slot is 4, which masks to
        // 0 and gives 1168, so the body runs. A forced slot of 6 still masks to 2 and counts as
        // unchanged.
        if ((propTypeMask and 0x16db) == 1170) {
            val next = counter + 35
            seed = next % 128
            val parity = next % 2
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // The default modifier is applied only when the body runs; a skipped call keeps the
            // original cta, and the restart lambda captures that value.
            if (defaultModifier != 0) {
                stickerModel = UiModifier.DEFAULT
            }
            if (Tracing.isTraceInProgress()) {
                val next = counter + 105
                seed = next % 128
                if (next % 2 == 0) {
                    Tracing.traceEventStart(-327687909, propTypeMask, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.ConversationItem (ConversationItem.kt:13)")
                    val crash = 31 / 0
                } else {
                    Tracing.traceEventStart(-327687909, propTypeMask, -1, "com.calmevan.virtualcoach.experiments.chatbot.items.ConversationItem (ConversationItem.kt:13)")
                }
            }
            // Each branch opens a replaceable group with its own key, so the composer keeps the
            // output of different item types apart. Each renderer receives only the slots of the
            // arguments it takes, moved to its own positions.
            if (prev is ChatbotModel.Item.Message) {
                composer.startReplaceableGroup(-917750585)
                // shr 6 moves the cta slot (bits 10-12) into the second slot (0x70), where this
                // renderer takes its modifier.
                MessageItemView.render(prev, stickerModel, composer, (propTypeMask shr 6) and 0x70, 0)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Prompt) {
                composer.startReplaceableGroup(-917750496)
                // shr 3 moves the content slot into the second slot and the cta slot into the
                // third (0x380); 8 is or-ed into the first slot.
                val shifted = propTypeMask shr 3
                PromptItemView.render(prev, content, stickerModel, composer, (shifted and 0x70) or 8 or (shifted and 0x380), 0)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Card) {
                composer.startReplaceableGroup(-917750383)
                val shifted = propTypeMask shr 3
                CardItemView.render(prev, content, stickerModel, composer, (shifted and 0x70) or 8 or (shifted and 0x380), 0)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Suggestions) {
                composer.startReplaceableGroup(-917750258)
                // The des slot stays at 0x70, the cta slot moves to 0x380 and DispatchFlags.BASE
                // is added. The renderer is reached through CallDispatcher, with its arguments
                // packed into an array.
                val flags = ((propTypeMask shr 3) and 0x380) or (DispatchFlags.BASE or (propTypeMask and 0x70))
                CallDispatcher.dispatch(arrayOf<Any?>(prev, des, stickerModel, composer, flags, 0), 1723704867, -1723704867, flags)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Placeholder) {
                composer.startReplaceableGroup(-917750035)
                // Only the modifier is passed, so shr 9 moves the cta slot into the first slot
                // (0xe).
                PlaceholderItemView.render(stickerModel, composer, (propTypeMask shr 9) and 0xe, 0)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Notice) {
                composer.startReplaceableGroup(-917749940)
                NoticeItemView.render(prev, stickerModel, composer, (propTypeMask shr 6) and 0x70, 0)
                composer.endReplaceableGroup()
            } else if (prev is ChatbotModel.Item.Choices) {
                val next = seed + 77
                counter = next % 128
                val parity = next % 2
                composer.startReplaceableGroup(-917749847)
                // The des slot stays at 0x70 and the cta slot moves from bits 10-12 to 0x380.
                ChoicesItemView.render(prev, des, stickerModel, composer, (propTypeMask and 0x70) or ((propTypeMask shr 3) and 0x380), 0)
                composer.endReplaceableGroup()
            } else {
                // An unmatched item type still opens and closes an empty group, so the group
                // structure stays balanced and nothing is drawn.
                composer.startReplaceableGroup(-917749788)
                composer.endReplaceableGroup()
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd()
            }
        }
        val stickerModel2 = stickerModel
        val next = seed + 25
        counter = next % 128
        if (next % 2 != 0) {
            composer.endRestartGroup()
            throw NullPointerException()
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(object : Function2<UiComposer, Int, Unit> {
                private var lambdaCounter = 0
                private var lambdaSeed = 1

                fun recompose(composer2: UiComposer, changedFlags: Int) {
                    val houseMatcher2 = 2 % 2
                    val before = lambdaSeed + 101
                    lambdaCounter = before % 128
                    val parity = before % 2
                    // Recomposition reuses the captured arguments and the resolved modifier, and
                    // passes endOfTextMillis with its 1 bit set through ChangedFlags.update. The
                    // changed argument is passed as it was, so a set 8 bit still resets the
                    // modifier to UiModifier.DEFAULT.
                    conversationItem(prev, des, content, stickerModel2, composer2, ChangedFlags.update(endOfTextMillis or 1), changed)
                    val after = lambdaCounter + 35
                    lambdaSeed = after % 128
                    val afterParity = after % 2
                }

                override fun invoke(composer2: UiComposer, changedFlags: Int) {
                    val houseMatcher2 = 2 % 2
                    val before = lambdaSeed + 93
                    lambdaCounter = before % 128
                    val parity = before % 2
                    recompose(composer2, changedFlags)
                    val after = lambdaSeed + 117
                    lambdaCounter = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            })
        }
    }
}
