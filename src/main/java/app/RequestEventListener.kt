/*
 * Declares request lifecycle callbacks whose bodies are all empty, so an implementer overrides
 * only the events it cares about. NONE and Factory.NONE hand out one shared instance that does
 * nothing.
 */
package app

import android.graphics.Bitmap

/**
 * Receives the events of a [Request].
 */
interface RequestEventListener : Request.Listener {

    /**
     * NONE overrides nothing, so every event it receives runs one of the empty default bodies
     * below.
     */
    companion object {
        /** A listener that ignores every event. */
        @JvmField
        val NONE: RequestEventListener = object : RequestEventListener {}
    }

    fun beforeTransition(request: Request, transition: Transition) {}

    fun beforeDecode(request: Request, decoder: Decoder, options: Options) {}

    fun afterDecode(request: Request, decoder: Decoder, options: Options, result: DecodeResult) {}

    /**
     * The Request.Listener methods are overridden with empty bodies too, so implementers need not
     * declare them.
     */
    override fun onStart(request: Request) {}

    fun beforeTransform(request: Request, input: Bitmap) {}

    fun beforeMap(request: Request, input: Any) {}

    override fun onError(request: Request, result: ErrorResult) {}

    fun afterTransition(request: Request, transition: Transition) {}

    fun afterFetch(request: Request, fetcher: Fetcher, options: Options, result: FetchResult) {}

    override fun onCancel(request: Request) {}

    fun afterTransform(request: Request, output: Bitmap) {}

    fun afterKey(request: Request, key: String) {}

    fun onSizeResolved(request: Request, size: Size) {}

    fun beforeSizeResolved(request: Request) {}

    fun afterMap(request: Request, output: Any) {}

    fun beforeKey(request: Request, input: Any) {}

    fun beforeFetch(request: Request, fetcher: Fetcher, options: Options) {}

    override fun onSuccess(request: Request, result: SuccessResult) {}

    /** Creates the listener for each [Request]. */
    fun interface Factory {
        /**
         * Factory.NONE ignores its request argument and returns the same NONE instance on every
         * call.
         */
        companion object {
            /** A factory that always returns [RequestEventListener.NONE]. */
            @JvmField
            val NONE: Factory = Factory { RequestEventListener.NONE }
        }

        /**
         * As the single abstract method of a fun interface, this lets a lambda taking a Request
         * implement Factory, as NONE does.
         */
        fun create(request: Request): RequestEventListener
    }
}
