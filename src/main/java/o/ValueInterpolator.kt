/*
 * Combines paragraph settings in three ways. It interpolates every field between two settings for
 * an animation fraction. It replaces unspecified or null fields with defaults for a layout
 * direction. It also overlays specified values onto existing settings. Each result is a
 * ParagraphSettings built from nine fields in the same constructor order, except that merge
 * returns its input itself when nothing would change.
 */
package o

/**
 * Interpolates, resolves and merges paragraph settings.
 */
object ValueInterpolator {
    /**
     * Read once when the object is initialised; resolveDefaults uses it in place of an unspecified
     * line height.
     */
    private val defaultLineHeight: Long = SizeValue.Companion.defaultValue()

    @JvmStatic
    fun lerp(startValue: ParagraphSettings, endValue: ParagraphSettings, fraction: Float): ParagraphSettings {
        // Only line height, indent and platform style are interpolated by value. The other fields
        // go through Lerps.discrete, and int-backed values are boxed for that call and unboxed
        // afterwards.
        val alignment = Lerps.discrete(AlignmentValue.box(startValue.getAlignment()), AlignmentValue.box(endValue.getAlignment()), fraction).unbox()
        val direction = Lerps.discrete(DirectionValue.box(startValue.getDirection()), DirectionValue.box(endValue.getDirection()), fraction).unbox()
        val lineHeight = Lerps.lerpSize(startValue.getLineHeight(), endValue.getLineHeight(), fraction)
        val startIndent = startValue.getIndent()
        // A null indent on either side becomes the default indent, so IndentLerp always gets two
        // values.
        val indentFrom = if (startIndent == null) IndentSpec.Companion.defaultValue() else startIndent
        val endIndent = endValue.getIndent()
        val indent = IndentLerp.lerp(indentFrom, if (endIndent == null) IndentSpec.Companion.defaultValue() else endIndent, fraction)
        val platformStyle = lerpPlatformStyle(startValue.getPlatformStyle(), endValue.getPlatformStyle(), fraction)
        val lineHeightStyle = Lerps.discrete(startValue.getLineHeightStyle(), endValue.getLineHeightStyle(), fraction)
        val lineBreak = Lerps.discrete(LineBreakValue.box(startValue.getLineBreak()), LineBreakValue.box(endValue.getLineBreak()), fraction).unbox()
        val hyphens = Lerps.discrete(HyphensValue.box(startValue.getHyphens()), HyphensValue.box(endValue.getHyphens()), fraction).unbox()
        val motion = Lerps.discrete(startValue.getMotion(), endValue.getMotion(), fraction)
        return ParagraphSettings(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion)
    }

    /**
     * The result is null only when both ends are null. When just one side is missing, it is
     * replaced by the default style. Example: a null start and a given end style interpolate from
     * the default style towards the given one.
     */
    private fun lerpPlatformStyle(startValue: PlatformStyle?, endValue: PlatformStyle?, fraction: Float): PlatformStyle? {
        return if (startValue == null && endValue == null) {
            null
        } else PlatformStyleLerp.lerp(startValue
                ?: PlatformStyle.Companion.defaultValue(), endValue
                ?: PlatformStyle.Companion.defaultValue(), fraction)
    }

    @JvmStatic
    fun resolveDefaults(from: ParagraphSettings, to: LayoutDir): ParagraphSettings {
        // Unspecified alignment, line break and hyphens become their defaults, each compared
        // through its type's own same function.
        val alignment = if (AlignmentValue.same(from.getAlignment(), AlignmentValue.Companion.unspecified()))
            AlignmentValue.Companion.defaultValue()
        else
            from.getAlignment()
        // DirectionResolver works out the direction from the layout direction and the stored
        // direction.
        val direction = DirectionResolver.resolve(to, from.getDirection())
        val lineHeight = if (SizeChecks.isUnspecified(from.getLineHeight())) defaultLineHeight else from.getLineHeight()
        val indent = from.getIndent() ?: IndentSpec.Companion.defaultValue()
        // Platform style and line height style are carried over as they are and may stay null.
        val platformStyle = from.getPlatformStyle()
        val lineHeightStyle = from.getLineHeightStyle()
        val lineBreak = if (LineBreakValue.same(from.getLineBreak(), LineBreakValue.Companion.unspecified()))
            LineBreakValue.Companion.defaultValue()
        else
            from.getLineBreak()
        val hyphens = if (HyphensValue.same(from.getHyphens(), HyphensValue.Companion.unspecified()))
            HyphensValue.Companion.defaultValue()
        else
            from.getHyphens()
        val motion = from.getMotion() ?: MotionSpec.Companion.defaultValue()
        return ParagraphSettings(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion)
    }

    /**
     * payload is matched with alignment, userCheckSets with direction, endTime with line height,
     * hourDecorator with indent, hours with platform style, minutes with line height style,
     * firstDayOfWeek with line break, maxDate with hyphens and bindings with motion. A null or
     * unspecified argument keeps the value from start.
     */
    @JvmStatic
    fun merge(start: ParagraphSettings, payload: Int, userCheckSets: Int, endTime: Long, hourDecorator: IndentSpec?, hours: PlatformStyle?, minutes: LineHeightSpec?, firstDayOfWeek: Int, maxDate: Int, bindings: MotionSpec?): ParagraphSettings {
        // Nothing to merge when every given value is unspecified or already equal
        if ((AlignmentValue.same(payload, AlignmentValue.Companion.unspecified()) || AlignmentValue.same(payload, start.getAlignment()))
                && (SizeChecks.isUnspecified(endTime) || SizeValue.same(endTime, start.getLineHeight()))
                && (hourDecorator == null || hourDecorator == start.getIndent())
                && (DirectionValue.same(userCheckSets, DirectionValue.Companion.unspecified()) || DirectionValue.same(userCheckSets, start.getDirection()))
                && (hours == null || hours == start.getPlatformStyle())
                && (minutes == null || minutes == start.getLineHeightStyle())
                && (LineBreakValue.same(firstDayOfWeek, LineBreakValue.Companion.unspecified()) || LineBreakValue.same(firstDayOfWeek, start.getLineBreak()))
                && (HyphensValue.same(maxDate, HyphensValue.Companion.unspecified()) || HyphensValue.same(maxDate, start.getHyphens()))
                && (bindings == null || bindings == start.getMotion())) {
            // Returns the same object rather than a copy. Example: if every argument is null or
            // unspecified, or equal to the field in start, the very same start is returned.
            return start
        }
        val lineHeight = if (SizeChecks.isUnspecified(endTime)) start.getLineHeight() else endTime
        val indent = if (hourDecorator == null) start.getIndent() else hourDecorator
        val alignment = if (AlignmentValue.same(payload, AlignmentValue.Companion.unspecified())) start.getAlignment() else payload
        val direction = if (!DirectionValue.same(userCheckSets, DirectionValue.Companion.unspecified())) userCheckSets else start.getDirection()
        // When both sides have a platform style, the two are merged rather than one replacing the
        // other.
        val platformStyle = mergePlatformStyle(start, hours)
        val lineHeightStyle = if (minutes == null) start.getLineHeightStyle() else minutes
        val lineBreak = if (!LineBreakValue.same(firstDayOfWeek, LineBreakValue.Companion.unspecified())) firstDayOfWeek else start.getLineBreak()
        val hyphens = if (!HyphensValue.same(maxDate, HyphensValue.Companion.unspecified())) maxDate else start.getHyphens()
        val motion = if (bindings == null) start.getMotion() else bindings
        return ParagraphSettings(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion)
    }

    /**
     * If either side is null, the other is returned as it is (null when both are). Only when both
     * exist is start's style merged with hours through PlatformStyle.merge.
     */
    private fun mergePlatformStyle(start: ParagraphSettings, hours: PlatformStyle?): PlatformStyle? {
        return if (start.getPlatformStyle() == null) {
            hours
        } else if (hours == null) {
            start.getPlatformStyle()
        } else {
            start.getPlatformStyle()
                    .merge(hours)
        }
    }

}
