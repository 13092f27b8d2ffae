/*
 * Extension helpers that store a BundleWriter's data as a Fragment's arguments. withArguments
 * calls setBundleArguments, which builds a fresh Bundle through createBundle and lets writeTo fill
 * it under the given key.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment

// Call counters; on some parities the functions below throw.
private var counter = 1
private var lastValue = 0

/**
 * All three helpers share this default key, so code reading the arguments must use it unless a
 * caller overrides it.
 */
fun BundleWriter.createBundle(
    argumentName: String = "boundViewModelParameter"
): Bundle =
    Bundle().also {
        writeTo(it, argumentName)
    }.also {
        val next = lastValue + 113
        counter = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

fun Fragment.setBundleArguments(
    consumer: BundleWriter,
    argumentName: String = "boundViewModelParameter"
) {
    counter = (lastValue + 33) % 128
    val i = counter % 2
    // Replaces any arguments the fragment already had rather than merging into them.
    arguments = consumer.createBundle(argumentName)
    lastValue = (counter + 31) % 128
    val k = lastValue % 2
}

fun <TFragment : Fragment> TFragment.withArguments(
    consumer: BundleWriter,
    argumentName: String = "boundViewModelParameter"
): TFragment {
    val step = counter + 117
    lastValue = step % 128
    if (step % 2 != 0) {
        setBundleArguments(consumer, argumentName)
        (null as Array<Any>?)!!.size
    } else {
        setBundleArguments(consumer, argumentName)
    }
    val next = lastValue + 53
    counter = next % 128
    if (next % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
    // Returning the receiver with its concrete type lets the call be chained onto a constructor.
    return this
}
