/*
 * Defines selection-range resolvers as function objects and exposes four of them through companion
 * properties. The base resolver anchors the start at the start info's start offset and the end at
 * the end info's end offset. A private resolver passes that result through finalizeRange. Two
 * others snap to boundaries taken from the layout result or from TextBoundaries. The last adjusts
 * the dragged handle on top of the previous range.
 */
package app

fun interface SelectionAdjuster {
    fun resolve(context: SelectionContext): SelectionRange

    companion object {
        private val purchaseDetailsResolver = SelectionAdjuster resolver@{ context ->
            val upcoming = context.startInfo().anchorAt(context.startInfo().startOffset())
            val current = context.endInfo().anchorAt(context.endInfo().endOffset())

            // Only CROSSED sets the flag here; COLLAPSED does not, unlike in the handle-moving
            // resolver.
            val isDynamic = context.crossStatus() == CrossStatus.CROSSED
            SelectionRange(upcoming, current, isDynamic)
        }

        private val channelResolver = SelectionAdjuster resolver@{ context ->
            SelectionSupport.finalizeRange(purchaseDetailsResolver.resolve(context), context)
        }

        private val certificateResolver = SelectionAdjuster resolver@{ context ->
            SelectionSupport.snapToBoundaries(
                context,
                BoundaryFinder { info, offset -> info.layoutResult().boundaryAt(offset) }
            )
        }

        private val overwriteResolver = SelectionAdjuster resolver@{ context ->
            SelectionSupport.snapToBoundaries(
                context,
                BoundaryFinder { info, offset -> TextBoundaries.find(info.text(), offset) }
            )
        }

        // Moves only the endpoint of the handle in use; without a previous range the boundary resolver is used.
        private val buildTransitionResolver = SelectionAdjuster resolver@{ context ->
            var result = context.previousRange()
            if (result == null) {
                return@resolver certificateResolver.resolve(context)
            }

            val from: SelectionRange.Endpoint
            val to: SelectionRange.Endpoint
            val scaledTo: SelectionRange.Endpoint
            val scaledFrom: SelectionRange.Endpoint

            // For the start handle, from is the old start, to is its adjusted spot, and the old
            // end is kept; the else branch does the same for the end handle.
            if (context.isStartHandle()) {
                from = result.start()
                to = SelectionSupport.adjustEndpoint(context, context.startInfo(), from)
                scaledFrom = to
                scaledTo = result.end()
            } else {
                from = result.end()
                to = SelectionSupport.adjustEndpoint(context, context.endInfo(), from)
                scaledFrom = result.start()
                scaledTo = to
            }

            // If the endpoint did not move, the previous range comes back as it was, without
            // finalizing.
            if (to != from) {
                // && binds tighter than ||, so the flag is set for CROSSED, or for COLLAPSED when
                // start passes end: a start of 7 and an end of 3 gives true.
                val isDynamic = context.crossStatus() == CrossStatus.CROSSED
                        || context.crossStatus() == CrossStatus.COLLAPSED &&
                        scaledFrom.offset() > scaledTo.offset()

                val resolvedScaledOverwrite = SelectionRange(
                    scaledFrom, scaledTo,
                    isDynamic
                )

                result = SelectionSupport.finalizeRange(resolvedScaledOverwrite, context)
            }

            result
        }

        val certificate: SelectionAdjuster
            get() = certificateResolver
        val overwrite: SelectionAdjuster
            get() = overwriteResolver
        val purchaseDetails: SelectionAdjuster
            get() = purchaseDetailsResolver
        val buildTransition: SelectionAdjuster
            get() = buildTransitionResolver
    }
}
