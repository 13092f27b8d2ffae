/*
 * Static helpers for a text field that lay out and draw text, report caret and layout geometry to
 * an input session, and run that session from start to end. Selection offsets are in the original
 * text, while the layout works in transformed text, so offsets go through toTransformed before any
 * layout query and through toOriginal before a new value is built. Keyboard edits come back
 * through the callback set in startInputSession, reach applyEditCommands, and go from the edit
 * processor to the session and then to onValueChange. endInputSession closes a session that
 * startInputSession opened.
 */
package app

class BasicTextFieldDelegate {

    companion object {

        /**
         * Lays out the text and returns its width, its height and the layout itself.
         */
        @JvmStatic
        fun measureLines(
            textDelegate: TextMeasureDelegate,
            constraints: Long,
            layoutDirection: LayoutDirectionMode,
            previousLayout: TextLayoutOutput
        ): Triple<Int, Int, TextLayoutOutput> {
            val result = textDelegate.layout(constraints, layoutDirection, previousLayout)
            // The layout size comes as one packed value, so its width and height are unpacked here
            // and returned beside the layout.
            return Triple(PackedSize.width(result.size), PackedSize.height(result.size), result)
        }

        /**
         * Draws the selection highlight when the selection is not collapsed, then the text.
         */
        @JvmStatic
        fun applyLineSpacing(
            canvas: DrawingCanvas,
            value: TextSelectionState,
            offsetMapping: OffsetMapper,
            layout: TextLayoutOutput,
            paint: PathPaint
        ) {
            // A collapsed selection gets no highlight, and only the text is painted.
            if (!PackedTextRange.isCollapsed(value.selection)) {
                // Both ends are mapped on their own, so a selection made in either direction gives
                // start <= end in original offsets.
                val start = offsetMapping.toTransformed(
                    PackedTextRange.min(value.selection)
                )
                val end = offsetMapping.toTransformed(
                    PackedTextRange.max(value.selection)
                )
                // Two different original offsets can map to one transformed offset, and then the
                // highlight path would be empty.
                if (start != end) {
                    canvas.drawPath(
                        layout.getPathForRange(start, end),
                        paint
                    )
                }
            }
            // The text is painted after the highlight so that it sits on top, and it is painted
            // whether or not there is a selection.
            LayoutPainter.paint(canvas, layout)
        }

        /**
         * Reports the box around the end of the selection, in root coordinates,
         * to the input session when [enabled] is set.
         */
        @JvmStatic
        fun applyFillers(
            value: TextSelectionState,
            textDelegate: TextMeasureDelegate,
            layout: TextLayoutOutput,
            coordinates: LayoutPosition,
            session: InputSession,
            enabled: Boolean,
            offsetMapping: OffsetMapper
        ) {
            if (!enabled) return

            // The max end is used whichever way the selection was made, so the box follows the
            // later end.
            val lastIndex = offsetMapping.toTransformed(
                PackedTextRange.max(value.selection)
            )
            // With text of length 5, an index of 3 uses box 3 and an index of 5 uses box 4. An
            // index of 0 in empty text uses the default box.
            val bounds = if (lastIndex < layout.layoutInput.text.length) {
                layout.getBoundingBox(lastIndex)
            } else if (lastIndex != 0) {
                // At the end of the text, use the box of the character before it.
                layout.getBoundingBox(lastIndex - 1)
            } else {
                // Empty text: a box one pixel wide and as tall as the default text.
                val defaultSize = defaultTextSize(
                    textDelegate.style,
                    textDelegate.density,
                    textDelegate.fontResolver
                )

                BoundsRect(
                    0f, 0f, 1f,
                    PackedSize.height(defaultSize).toFloat()
                )
            }
            // Only the top-left corner is moved into root coordinates, and the width and height
            // stay as the layout gave them.
            val rootOffset = coordinates.localToRoot(
                OffsetFactory.create(
                    bounds.left,
                    bounds.top
                )
            )

            session.notifyFocusedRect(
                RectFactory.fromOffsetAndSize(
                    OffsetFactory.create(
                        PackedOffset.x(rootOffset),
                        PackedOffset.y(rootOffset)
                    ),
                    SizeFactory.create(
                        bounds.width,
                        bounds.height
                    )
                )
            )
        }

        /**
         * Nothing is sent while the inner coordinates are missing or detached or the decoration
         * coordinates are missing. The matrix callback looks up the root each time it is called,
         * and the decoration box is given relative to the inner coordinates.
         */
        @JvmStatic
        fun updateTextLayoutResult(
            session: InputSession,
            value: TextSelectionState,
            offsetMapping: OffsetMapper,
            holder: LayoutResultHolder
        ) {
            val innerCoordinates = holder.innerCoordinates ?: return
            if (!innerCoordinates.isAttached) return
            val decorationCoordinates = holder.decorationCoordinates ?: return

            session.updateTextLayoutResult(
                value,
                offsetMapping,
                holder.value,
                { matrix -> CoordinateRoots.findRoot(innerCoordinates).transformFrom(innerCoordinates, matrix) },
                CoordinateBounds.visibleBounds(innerCoordinates),
                innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
            )
        }

        /**
         * The edit processor applies the commands first, then the session gets the new state with
         * no old state given, and only then does the caller see it. With a null session the
         * session update is skipped.
         */
        @JvmStatic
        fun applyEditCommands(
            commands: List<ResultCallback2>,
            editProcessor: StringChars,
            onValueChange: Function1<TextSelectionState, Unit>,
            session: InputSession?
        ) {
            val newValue = editProcessor.applyCommands(commands)
            session?.updateState(null, newValue)
            onValueChange(newValue)
        }

        @JvmStatic
        fun moveCursor(
            position: Long,
            holder: LayoutResultHolder,
            editProcessor: StringChars,
            offsetMapping: OffsetMapper,
            onValueChange: Function1<TextSelectionState, Unit>
        ) {
            // The packed position becomes a transformed layout offset, which is then mapped back
            // to the original text. The current value is kept, with its selection collapsed at
            // that offset.
            val offset = offsetMapping.toOriginal(holder.getOffsetForPosition(position))
            onValueChange(editProcessor.toValue().copy(selection = RangeFactory.collapsed(offset)))
        }

        @JvmStatic
        fun startInputSession(
            inputService: InputService,
            value: TextSelectionState,
            editProcessor: StringChars,
            options: InputOptions,
            onValueChange: Function1<TextSelectionState, Unit>,
            onAction: Function1<InputAction, Unit>
        ): InputSession {
            // If the input service calls the command callback before startInput returns, session
            // is still null, so that edit reaches onValueChange but not the session.
            var session: InputSession? = null
            // The command callback reads the session that this call returns.
            session = inputService.startInput(
                value,
                options,
                { commands -> applyEditCommands(commands, editProcessor, onValueChange, session) },
                onAction
            )
            return session
        }

        @JvmStatic
        fun requestInputSession(
            inputService: InputService,
            value: TextSelectionState,
            editProcessor: StringChars,
            options: InputOptions,
            onValueChange: Function1<TextSelectionState, Unit>,
            onAction: Function1<InputAction, Unit>
        ): InputSession {
            // This delegates to startInputSession with the same arguments.
            return startInputSession(inputService, value, editProcessor, options, onValueChange, onAction)
        }

        @JvmStatic
        fun endInputSession(
            session: InputSession,
            editProcessor: StringChars,
            onValueChange: Function1<TextSelectionState, Unit>
        ) {
            // The composition is cleared and reported before the session is disposed, so the
            // caller's value has no composing region left.
            onValueChange(editProcessor.toValue().copy(composition = null))
            session.dispose()
        }

        /**
         * Returns the text of [mappedText] with the underline style added over [range],
         * once mapped into the transformed text.
         */
        fun setIconSize(
            range: Long,
            mappedText: MappedText
        ): MappedText {
            // Each end of the range is mapped into the transformed text.
            val mappedStart = mappedText.offsetMapping
                .toTransformed(PackedTextRange.start(range))
            val mappedEnd = mappedText.offsetMapping
                .toTransformed(PackedTextRange.end(range))
            // The mapped ends may come out in either order.
            val (rangeStart, rangeEnd) = minOf(
                mappedStart,
                mappedEnd
            ) to maxOf(
                mappedStart,
                mappedEnd
            )

            val builder = StyledText.Builder(
                mappedText.text
            )
            builder.addStyle(
                TextSpanStyle(decoration = TextDecorationKind.Underline),
                rangeStart,
                rangeEnd
            )

            // The same offset mapping is returned with the newly styled text.
            return MappedText(builder.toStyledText(), mappedText.offsetMapping)
        }

    }
}
