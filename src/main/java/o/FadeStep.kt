package o

/**
 * A single step in a fade.
 *
 * @param speed speed at this step
 * @param timeMillis time when this step starts
 * @param curve curve used for interpolation
 */
public data class FadeStep(
    val speed: Float,
    val timeMillis: StepTime,
    val curve: Curve<Float>,
)
