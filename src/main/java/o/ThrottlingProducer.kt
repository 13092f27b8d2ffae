package o

/**
 * Hands out a screen's view model (or other bound value) on each get(); Dagger modules and the
 * fragment delegates pass it around in place of the value itself.
 */
fun interface ThrottlingProducer<T> {
    fun get(): T

    /** A view model that the view-model factory starts (cancelAll) once it has been created. */
    interface ThrottlerConsumer {
        fun cancelAll()
    }
}

typealias ThrottlerConsumer = ThrottlingProducer.ThrottlerConsumer

typealias `ThrottlingProducer$ThrottlerConsumer` = ThrottlingProducer.ThrottlerConsumer
