package o

// Focus options applied to the action button.
internal object ShrinkRequestAction : (RequestListener) -> Unit {
    override fun invoke(listener: RequestListener) {
        applyTo(listener)
    }

    /**
     * Applies a scale of 0.4; invoke delegates here.
     */
    fun applyTo(listener: RequestListener) {
        listener.scale(0.4f)
    }
}
