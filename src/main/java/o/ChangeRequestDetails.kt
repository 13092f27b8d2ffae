/*
 * Holds one immutable set of request options tied to a RequestSpec and a UUID, which only the
 * nested Builder can create because the constructor is private. The Builder draws a random UUID
 * once when it is made and gathers options through chainable setters that each return the same
 * builder. build() copies the builder's current values into a new instance. The builder never sets
 * flag, so built instances always carry null for it.
 */
package o

import java.util.UUID

class ChangeRequestDetails<D : RequestSpec.Data> private constructor(
    val center: RequestSpec<D>,
    val uuid: UUID,
    override val pixel: RequestContext,
    override val view: RequestMethod?,
    override val targets: List<RequestAttribute>?,
    override val primaryFlag: Boolean?,
    override val secondaryFlag: Boolean?,
    override val tertiaryFlag: Boolean?,
    @JvmField val flag: Boolean?
) : RequestOptions {

    class Builder<D : RequestSpec.Data>(private val center: RequestSpec<D>) : MutableRequestOptions<Builder<D>> {

        /**
         * Drawn once per builder, so every instance built from the same builder shares this UUID.
         */
        private val uuid: UUID = UUID.randomUUID()
        /**
         * Starts at RequestContext.DEFAULT. pixel() replaces the value and addPixel() merges onto
         * it, so a pixel() call made after addPixel() throws away the merged context.
         */
        override var pixel: RequestContext = RequestContext.DEFAULT
        override var view: RequestMethod? = null
        override var targets: List<RequestAttribute>? = null
        override var primaryFlag: Boolean? = null
        override var secondaryFlag: Boolean? = null
        override var tertiaryFlag: Boolean? = null
        override val flag: Boolean? = null

        fun pixel(pixel: RequestContext): Builder<D> {
            this.pixel = pixel
            return this
        }

        // Combines the given context with the one already set
        override fun addPixel(pixel: RequestContext): Builder<D> {
            this.pixel = this.pixel.plus(pixel)
            return this
        }

        override fun view(view: RequestMethod?): Builder<D> {
            this.view = view
            return this
        }

        override fun targets(targets: List<RequestAttribute>?): Builder<D> {
            this.targets = targets
            return this
        }

        override fun primaryFlag(primaryFlag: Boolean?): Builder<D> {
            this.primaryFlag = primaryFlag
            return this
        }

        override fun secondaryFlag(secondaryFlag: Boolean?): Builder<D> {
            this.secondaryFlag = secondaryFlag
            return this
        }

        override fun tertiaryFlag(tertiaryFlag: Boolean?): Builder<D> {
            this.tertiaryFlag = tertiaryFlag
            return this
        }

        /**
         * Reassigning builder fields afterwards leaves instances already built unchanged, but the
         * targets list is passed by reference, not copied.
         */
        fun build(): ChangeRequestDetails<D> {
            return ChangeRequestDetails<D>(this.center, this.uuid, pixel, view, targets, primaryFlag, secondaryFlag, tertiaryFlag, flag)
        }
    }

}
