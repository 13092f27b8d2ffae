/*
 * Cross-fades from the target's current drawable to a newly loaded image. Factory.create uses the
 * fade only for successful results that did not come from the memory cache, and it delegates every
 * other case to the default transition. transition wraps both drawables in a FadeDrawable and
 * passes it to onSuccess or onError, depending on the result type. Both classes reject a
 * non-positive duration when they are constructed.
 */
package o

class FadeTransition(
    private val finish: TransitionTarget,
    private val request: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val placeholder = finish.drawable
        val actual = request.drawable
        val scaleMode = request.imageRequest.scaleMode
        // The first frame animates unless the result is a success whose placeholder was cached,
        // and an ErrorResult always animates.
        val animateFirstFrame = request !is SuccessResult || !request.isPlaceholderCached
        val fadeDrawable = FadeDrawable(placeholder, actual, scaleMode, durationMillis, animateFirstFrame, preferExactIntrinsicSize)
        // A result of any other type triggers neither callback.
        if (request is SuccessResult) {
            finish.onSuccess(fadeDrawable)
        } else if (request is ErrorResult) {
            finish.onError(fadeDrawable)
        }
    }

    class Factory(
        @JvmField val durationMillis: Int = 100,
        @JvmField val preferExactIntrinsicSize: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        // Results served from the memory cache use the default transition instead of fading.
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            if (result !is SuccessResult)
                return Transition.Factory.DEFAULT.create(target, result)
            if (result.loadSource == LoadSource.MEMORY_CACHE)
                return Transition.Factory.DEFAULT.create(target, result)
            return FadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // Only the two settings decide equality, so Factory(100, false) equals Factory().
            if (other is FadeTransition.Factory && durationMillis == other.durationMillis && preferExactIntrinsicSize == other.preferExactIntrinsicSize)
                return true
            return false
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, so equal factories always hash alike; the default
            // factory gives 100 * 31 + 1237 = 4337.
            return durationMillis * 31 + preferExactIntrinsicSize.hashCode()
        }
    }
}
