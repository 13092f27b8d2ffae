/*
 * Draws a ring of coloured arcs from a list of segments and can animate from one list to the next.
 * The composable keeps three remembered values across recompositions: a transition holding "from"
 * and "to" lists, a progress animatable running from 0 to 1, and the interpolated list. Whenever
 * progress changes, buildSegments and interpolate rebuild the interpolated list. A launched effect
 * keyed on the segments restarts the animation each time a new list arrives. The Canvas draws
 * either that list or the raw segments, taking each arc's colour from the segment colours supplied
 * by a composition local.
 */
package o

import kotlinx.coroutines.launch

object StriveScoreRing {

    @JvmStatic
    fun StriveScoreRing(segments: StableList<SegmentDrawer>, modifier: Modifier, strokeWidth: Float, animate: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val restartComposer = composer.startRestartGroup(-1310174300)
        var currentModifier = modifier
        var currentStrokeWidth = strokeWidth
        var currentAnimate = animate
        // Each parameter has a three-bit slot in dirty (segments 0xe, modifier 112, strokeWidth
        // 896, animate 7168); when all four report unchanged the masked value is 2 + 16 + 128 +
        // 1024 = 1170, while a changed strokeWidth puts 256 in place of 128 and forces the body to
        // run.
        var dirty = changed
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(segments)) 4 else 2) or changed
        }
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        val strokeWidthDefault = defaults and 4
        if (strokeWidthDefault != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (restartComposer.changed(strokeWidth)) 256 else 128)
        }
        val animateDefault = defaults and 8
        if (animateDefault != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (restartComposer.changed(animate)) 2048 else 1024)
        }
        // Nothing changed since the last composition: reuse the previous output.
        if ((dirty and 5851) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (strokeWidthDefault != 0) {
                // This value stays in dp here and is converted to pixels for each arc inside the
                // Canvas draw block.
                currentStrokeWidth = DpValue.fromDp(3.5f)
            }
            if (animateDefault != 0) {
                currentAnimate = false
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1310174300, dirty, -1, "com.calmevan.ui.movementtracker.compose.StriveScoreRing (StriveScoreRing.kt:29)")
            }
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val colors = restartComposer.consume(LocalSegmentColors)
            ComposerKt.sourceInformationMarkerEnd(restartComposer)
            restartComposer.startReplaceableGroup(-1041376017)
            var transitionValue = restartComposer.rememberedValue()
            // On the first composition both lists are the five zero-sweep segments, so the
            // animated ring starts out drawing nothing visible.
            if (transitionValue === Composer.Empty) {
                val fromSegments = buildList()
                val toSegments = buildList()
                transitionValue = mutableStateOf(SegmentTransition(fromSegments, toSegments))
                restartComposer.updateRememberedValue(transitionValue)
            }
            val transition = transitionValue as MutableState<SegmentTransition>
            restartComposer.endReplaceableGroup()
            restartComposer.startReplaceableGroup(-1041375788)
            var animatableValue = restartComposer.rememberedValue()
            if (animatableValue === Composer.Empty) {
                animatableValue = Animatable(0.0f)
                restartComposer.updateRememberedValue(animatableValue)
            }
            val progress = animatableValue as Animatable<Float, AnimationVector1D>
            restartComposer.endReplaceableGroup()
            // Reading the animatable's value during composition makes each animation frame
            // recompose this function.
            val currentProgress = progress.value
            restartComposer.startReplaceableGroup(-1041375739)
            val progressChanged = restartComposer.changed(currentProgress)
            var animatedValue = restartComposer.rememberedValue()
            // Rebuilt only when progress moved since the last composition; at progress 0.5 every
            // arc sits halfway between its from and to shape.
            if (progressChanged || animatedValue === Composer.Empty) {
                animatedValue = mutableStateOf(buildSegments(transition.value, progress.value))
                restartComposer.updateRememberedValue(animatedValue)
            }
            val animatedSegments = animatedValue as MutableState<List<SegmentDrawer>>
            restartComposer.endReplaceableGroup()
            // With animate off, the remembered animation state is still created but the incoming
            // segments are drawn directly.
            val drawnSegments = if (currentAnimate) animatedSegments.value else segments
            restartComposer.startReplaceableGroup(-1041375518)
            if (currentAnimate) {
                // Keyed on segments, so a new list cancels the running effect and starts this one
                // again.
                EffectsKt.LaunchedEffect(segments, {
                    launch {
                        progress.stop()
                        // The current interpolated list becomes the new origin, so a list arriving
                        // mid-animation continues from the shape on screen instead of jumping
                        // back.
                        transition.value = SegmentTransition(animatedSegments.value, segments)
                        progress.snapTo(0.0f)
                        progress.animateTo(1.0f, tween(durationMillis = 1000, easing = DefaultEasing))
                    }
                }, restartComposer, (dirty and 0xe) or 0x40)
            }
            restartComposer.endReplaceableGroup()
            CanvasKt.Canvas(currentModifier, {
                for (segment in drawnSegments) {
                    // A colour key missing from the provided colours makes checkNotNull throw
                    // IllegalStateException while drawing.
                    val color = checkNotNull(colors.colorsByKey[segment.colorKey.key])
                    val strokePx = toPx(currentStrokeWidth)
                    // Angles are in degrees clockwise from three o'clock, so a start of -90 is the
                    // top of the ring; useCenter false draws an open arc rather than a wedge.
                    drawArc(color, segment.start, segment.sweep, false, style = Stroke(strokePx))
                }
            }, restartComposer, (dirty shr 3) and 0xe)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        val scopeUpdater = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            // Recomposition calls this function again with the resolved arguments, and bit 1 is
            // forced on in the changed flags.
            scopeUpdater.updateScope { nextComposer, _ ->
                StriveScoreRing(segments, currentModifier, currentStrokeWidth, currentAnimate, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
            }
        }
    }

    // Five empty segments starting at -90 degrees.
    private fun buildList(): List<SegmentDrawer> {
        val arrayList = ArrayList<SegmentDrawer>()
        for (index in 0 until 5) {
            val colorKey = ZoneColorKey.ZONE0
            arrayList.add(SegmentDrawer(-90.0f, 0.0f, colorKey))
        }
        return arrayList
    }

    private fun buildSegments(transition: SegmentTransition, fraction: Float): List<SegmentDrawer> {
        val fromSegments = transition.from
        val toSegments = transition.to
        return if (toSegments.size > fromSegments.size) {
            interpolate(toSegments, buildList(), fraction)
        } else if (fromSegments.size > toSegments.size) {
            // Origins beyond the length of the target list are never read, so surplus arcs vanish
            // immediately.
            interpolate(toSegments, fromSegments, fraction)
        } else {
            interpolate(toSegments, fromSegments, fraction)
        }
    }

    // Moves each origin segment toward the target at the same index by the given fraction.
    private fun interpolate(targets: List<SegmentDrawer>, origins: List<SegmentDrawer>, fraction: Float): List<SegmentDrawer> {
        val arrayList = ArrayList<SegmentDrawer>()
        targets.forEachIndexed { index, segment ->
            val origin = origins[index]
            val target = targets[index]
            // Example: an origin at start -90, sweep 0 and a target at start -90, sweep 120 with
            // fraction 0.25 give start -90, sweep 30; the colour key comes from the target
            // straight away.
            arrayList.add(SegmentDrawer(origin.start + (target.start - origin.start) * fraction, origin.sweep + (target.sweep - origin.sweep) * fraction, segment.colorKey))
        }
        return arrayList
    }
}
