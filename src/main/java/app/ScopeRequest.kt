/*
 * Holds a fixed request for a TypeDescriptorScope: a UUID, a ClipRect, an optional RequestMethod,
 * an optional hint list and nullable flags. The constructor is private, so instances come only
 * from the nested Builder. Its fluent methods pass values to the set methods, and build copies the
 * builder's current values into a new ScopeRequest. A builder keeps its state after build, so it
 * can be changed and built again.
 */
package app

import java.util.UUID
import o.TypeDescriptorScope

public class ScopeRequest<D : TypeDescriptorScope.ProtoBufTypeBuilder> private constructor(
    private val scope: TypeDescriptorScope<D>,
    private val uuid: UUID,
    private val clipRect: ClipRect,
    private val speed: RequestMethod?,
    private val hints: List<Hint>?,
    private val flagOne: Boolean?,
    private val flagTwo: Boolean?,
    private val flagThree: Boolean?,
    @JvmField public val flagFour: Boolean?
) : ModifierLocalLookup {
    /**
     * flagFour has no accessor and is a public field, unlike the other flags, which are read
     * through overridden getters.
     */
    public fun scope(): TypeDescriptorScope<D> = scope
    public fun uuid(): UUID = uuid
    public override fun clipRect(): ClipRect = clipRect
    public override fun speed(): RequestMethod? = speed
    public override fun hints(): List<Hint>? = hints
    public override fun flagOne(): Boolean? = flagOne
    public override fun flagTwo(): Boolean? = flagTwo
    public override fun flagThree(): Boolean? = flagThree

    public class Builder<D : TypeDescriptorScope.ProtoBufTypeBuilder> public constructor(
        private var scopeValue: TypeDescriptorScope<D>
    ) : Keyed<Builder<D>> {
        /**
         * Created once when the builder is made, not on each build, so every request built from
         * one builder has the same UUID.
         */
        private var uuidValue: UUID = UUID.randomUUID()
        /**
         * The starting value that the first clipRect(ClipRect) call combines with its argument.
         */
        private var clipRectValue: ClipRect = ClipRect.DEFAULT
        private var speedValue: RequestMethod? = null
        private var flagOneValue: Boolean? = null
        private var flagTwoValue: Boolean? = null
        private var flagThreeValue: Boolean? = null
        private var hintsValue: List<Hint>? = null
        // No setter assigns this value, so it stays null.
        private var flagFourValue: Boolean? = null

        /**
         * Each fluent method returns the same builder so calls can be chained. Passing null sets
         * that value back to unset.
         */
        public override fun speed(speed: RequestMethod?): Builder<D> = this.apply { setSpeed(speed) }
        public override fun hints(hints: List<Hint>?): Builder<D> = this.apply { setHints(hints) }
        public override fun flagOne(flagOne: Boolean?): Builder<D> = this.apply { setFlagOne(flagOne) }
        public override fun flagTwo(flagTwo: Boolean?): Builder<D> = this.apply { setFlagTwo(flagTwo) }
        public override fun flagThree(flagThree: Boolean?): Builder<D> = this.apply { setFlagThree(flagThree) }
        /**
         * Overwrites the stored rect, while clipRect(ClipRect) below merges the stored rect with
         * the argument, so repeated clipRect calls build on each other.
         */
        public fun replaceClipRect(clipRect: ClipRect): Builder<D> = this.apply { setClipRect(clipRect) }
        public override fun clipRect(clipRect: ClipRect): Builder<D> = this.apply {
            setClipRect(this.clipRect().combine(clipRect))
        }

        /**
         * Reads through the getters at call time. The hints list is passed as the same object the
         * builder got, so changes made to it later show in the request.
         */
        public fun build(): ScopeRequest<D> = ScopeRequest(
            scope = scopeValue,
            uuid = uuidValue,
            clipRect = clipRect(),
            speed = speed(),
            hints = hints(),
            flagOne = flagOne(),
            flagTwo = flagTwo(),
            flagThree = flagThree(),
            flagFour = flagFour()
        )

        public override fun setFlagTwo(flagTwo: Boolean?) { flagTwoValue = flagTwo }
        public override fun setFlagOne(flagOne: Boolean?) { flagOneValue = flagOne }
        public override fun setSpeed(speed: RequestMethod?) { speedValue = speed }
        public override fun setHints(hints: List<Hint>?) { hintsValue = hints }
        public override fun setClipRect(clipRect: ClipRect) { clipRectValue = clipRect }
        public override fun setFlagThree(flagThree: Boolean?) { flagThreeValue = flagThree }

        public override fun speed(): RequestMethod? = speedValue
        public override fun hints(): List<Hint>? = hintsValue
        public override fun clipRect(): ClipRect = clipRectValue
        public override fun flagOne(): Boolean? = flagOneValue
        public override fun flagTwo(): Boolean? = flagTwoValue
        public override fun flagThree(): Boolean? = flagThreeValue
        public override fun flagFour(): Boolean? = flagFourValue
    }
}
