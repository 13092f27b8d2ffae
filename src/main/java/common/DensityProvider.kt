package common

/**
 * The display density, set once at start-up for code that converts sizes without a context.
 */
object DensityProvider {
    @Volatile
    @JvmStatic
    var density: Float = 1f
        private set

    @JvmStatic
    fun setDensity(density: Float) {
        this.density = density
    }
}
