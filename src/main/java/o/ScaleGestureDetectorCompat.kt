/*
 * Holds two-way converters, each built by setImeOptions.INotificationSideChannel from a save
 * function and a restore function. The save function takes a setOnQueryTextFocusChangeListener and
 * a value and returns a storable form. The restore function turns the stored form back into the
 * value. Public accessors hand the converters out, and most of them take a selector they never
 * read, so the selector's type alone picks the overload and the converter. The single
 * onNestedFling.values converter restores from a five-element list and sends the item to another
 * converter here, chosen by a type tag. The generic cancel saves an optional value and returns
 * false when there is nothing to store, and the list restorer compares against that false.
 */
@file:JvmName("ScaleGestureDetectorCompat\$Api19Impl")

package o

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color

/**
 * Converter for onNestedFling. The casts give the numbered function objects the exact save and
 * restore signatures the factory expects.
 */
private val INotificationSideChannel_3: setAppSearchData<onNestedFling, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$1`.values as Function2<setOnQueryTextFocusChangeListener, onNestedFling, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$4`.values as Function1<Any, onNestedFling?>
)
/**
 * Converter for a whole list of onNestedFling.values items. Despite the names, it is returned by
 * cancel(), not by values().
 */
private val values: setAppSearchData<List<onNestedFling.values<out Any>>, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$3`.cancel as Function2<setOnQueryTextFocusChangeListener, List<onNestedFling.values<out Any>>, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$5`.cancelAll as Function1<Any, List<onNestedFling.values<out Any>>?>
)
/**
 * Converter for one onNestedFling.values. Restoring goes through ValuesFromList instead of a
 * numbered function object, and values() returns this converter.
 */
private val cancel: setAppSearchData<onNestedFling.values<out Any>, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$2`.valueOf as Function2<setOnQueryTextFocusChangeListener, onNestedFling.values<out Any>, Any?>,
    ValuesFromList
)
/**
 * This field and every field below pair a numbered save object with a numbered restore object for
 * one type. Each is returned by exactly one accessor further down.
 */
private val RemoteActionCompatParcelizer: setAppSearchData<TintableBackgroundView, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$36`.values as Function2<setOnQueryTextFocusChangeListener, TintableBackgroundView, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$40`.cancel as Function1<Any, TintableBackgroundView?>
)
private val `access$100`: setAppSearchData<getYVelocity, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$32`.INotificationSideChannel as Function2<setOnQueryTextFocusChangeListener, getYVelocity, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$38`.values as Function1<Any, getYVelocity?>
)
private val asBinder: setAppSearchData<onViewAttachedToWindow, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$16`.cancel as Function2<setOnQueryTextFocusChangeListener, onViewAttachedToWindow, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$20`.valueOf as Function1<Any, onViewAttachedToWindow?>
)
private val getInterfaceDescriptor: setAppSearchData<setQuickScaleEnabled, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$25`.valueOf as Function2<setOnQueryTextFocusChangeListener, setQuickScaleEnabled, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$22`.valueOf as Function1<Any, setQuickScaleEnabled?>
)
private val `INotificationSideChannel$_Parcel`: setAppSearchData<requestFitSystemWindows, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$23`.cancelAll as Function2<setOnQueryTextFocusChangeListener, requestFitSystemWindows, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$28`.values as Function1<Any, requestFitSystemWindows?>
)
private val `INotificationSideChannel$Stub$Proxy`: setAppSearchData<`ViewCompat$Api19Impl`, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$26`.valueOf as Function2<setOnQueryTextFocusChangeListener, `ViewCompat$Api19Impl`, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$29`.INotificationSideChannel as Function1<Any, `ViewCompat$Api19Impl`?>
)
private val `access$000`: setAppSearchData<notifySubtreeAccessibilityStateChanged, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$27`.valueOf as Function2<setOnQueryTextFocusChangeListener, notifySubtreeAccessibilityStateChanged, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$30`.cancelAll as Function1<Any, notifySubtreeAccessibilityStateChanged?>
)
private val `INotificationSideChannel$Default`: setAppSearchData<hasExplicitFocusable, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$12`.cancel as Function2<setOnQueryTextFocusChangeListener, hasExplicitFocusable, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$14`.cancelAll as Function1<Any, hasExplicitFocusable?>
)
private val cancelAll: setAppSearchData<unregisterForLayoutCallback, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$6`.cancel as Function2<setOnQueryTextFocusChangeListener, unregisterForLayoutCallback, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$10`.INotificationSideChannel as Function1<Any, unregisterForLayoutCallback?>
)
private val writeTypedObject: setAppSearchData<computeHorizontalScrollExtent, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$35`.cancel as Function2<setOnQueryTextFocusChangeListener, computeHorizontalScrollExtent, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$34`.cancelAll as Function1<Any, computeHorizontalScrollExtent?>
)
private val onTransact: setAppSearchData<setLastVerticalStyle, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$21`.cancel as Function2<setOnQueryTextFocusChangeListener, setLastVerticalStyle, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$24`.values as Function1<Any, setLastVerticalStyle?>
)
/**
 * Converter for the Compose Color type. It is reached only through values(selector: Color.values).
 */
private val valueOf_4: setAppSearchData<Color, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$8`.INotificationSideChannel as Function2<setOnQueryTextFocusChangeListener, Color, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$7`.cancel as Function1<Any, Color?>
)
private val readTypedObject: setAppSearchData<`ViewCompat$FocusRelativeDirection`, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$31`.valueOf as Function2<setOnQueryTextFocusChangeListener, `ViewCompat$FocusRelativeDirection`, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$33`.cancelAll as Function1<Any, `ViewCompat$FocusRelativeDirection`?>
)
private val `INotificationSideChannel$Stub`: setAppSearchData<PainterElement, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$18`.values as Function2<setOnQueryTextFocusChangeListener, PainterElement, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$19`.valueOf as Function1<Any, PainterElement?>
)
private val notify: setAppSearchData<setRotationY, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$11`.INotificationSideChannel as Function2<setOnQueryTextFocusChangeListener, setRotationY, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$13`.values as Function1<Any, setRotationY?>
)
private val asInterface: setAppSearchData<setOnReceiveContentListener, Any> = setImeOptions.INotificationSideChannel(
    `ScaleGestureDetectorCompat$Api19Impl$15`.cancelAll as Function2<setOnQueryTextFocusChangeListener, setOnReceiveContentListener, Any?>,
    `ScaleGestureDetectorCompat$Api19Impl$17`.values as Function1<Any, setOnReceiveContentListener?>
)

/**
 * Restore function for a single onNestedFling.values. It is a Lambda of arity one and a function
 * from Any, so it fits the restore slot of the factory.
 */
private object ValuesFromList : Lambda<onNestedFling.values<out Any>>(1), (Any) -> onNestedFling.values<out Any> {
    override fun invoke(args: Any): onNestedFling.values<out Any> {
        // Gives the same result as calling cancelAll(args) directly.
        return cancelAll(args)
    }

    // Saved layout: [type, item, start, end, tag]
    fun cancelAll(args: Any): onNestedFling.values<out Any> {
        // The stored form must be a List of at least five elements. Any other type throws
        // ClassCastException here, and a shorter list throws IndexOutOfBoundsException at the
        // first index it lacks.
        val list = args as List<*>
        // The stored item is compared with this marker because cancel(original, data, listener)
        // stores false when an item had nothing to save.
        val nullNumberResult = false
        // The type tag, start, end and tag at indexes 0, 2, 3 and 4 are all required, and a null
        // in any of them makes its !! throw NullPointerException.
        val nestedScrollingParent2 = (list[0] as NestedScrollingParent2?)!!
        val intValue = (list[2] as Int?)!!
        val intValue2 = (list[3] as Int?)!!
        val tag = (list[4] as String?)!!
        // The when has no else, so these five branches cover every NestedScrollingParent2 value.
        // The tag alone decides how the item at index 1 is rebuilt.
        return when (nestedScrollingParent2) {
            // Paragraph items are restored by the onViewAttachedToWindow converter that
            // asInterface() returns.
            NestedScrollingParent2.Paragraph -> {
                val paramsBool = list[1]
                val cancelAllBuilder = asInterface()
                // The converter's one-argument values runs only when the item is neither the false
                // marker nor null. Otherwise restored stays null.
                val restored = if (paramsBool != nullNumberResult && paramsBool != null) cancelAllBuilder.values(paramsBool) else null
                // The item, start, end and tag are passed in the order they were stored.
                onNestedFling.values(restored!!, intValue, intValue2, tag)
            }
            // Span items use the setQuickScaleEnabled converter.
            NestedScrollingParent2.Span -> {
                val paramsBool = list[1]
                val cancelAllBuilder = `INotificationSideChannel$Default`()
                val restored = if (paramsBool != nullNumberResult && paramsBool != null) cancelAllBuilder.values(paramsBool) else null
                onNestedFling.values(restored!!, intValue, intValue2, tag)
            }
            // Url items use the getYVelocity converter that valueOf() returns.
            NestedScrollingParent2.Url -> {
                val paramsBool = list[1]
                val cancelAllBuilder = valueOf()
                val restored = if (paramsBool != nullNumberResult && paramsBool != null) cancelAllBuilder.values(paramsBool) else null
                onNestedFling.values(restored!!, intValue, intValue2, tag)
            }
            NestedScrollingParent2.VerbatimTts -> {
                val paramsBool = list[1]
                // The package prefix selects the top-level accessor, not this object's
                // cancelAll(args). It yields the TintableBackgroundView converter.
                val cancelAllBuilder = o.cancelAll()
                val restored = if (paramsBool != nullNumberResult && paramsBool != null) cancelAllBuilder.values(paramsBool) else null
                onNestedFling.values(restored!!, intValue, intValue2, tag)
            }
            // String items hold the text itself, so they are only cast, with no converter.
            NestedScrollingParent2.String -> {
                val tag2 = (list[1] as String?)!!
                onNestedFling.values(tag2, intValue, intValue2, tag)
            }
        }
    }
}

/**
 * Returns the list converter held in the field values.
 */
fun cancel(): setAppSearchData<List<onNestedFling.values<out Any>>, Any> {
    return values
}

/**
 * Returns the TintableBackgroundView converter.
 */
fun cancelAll(): setAppSearchData<TintableBackgroundView, Any> {
    return RemoteActionCompatParcelizer
}

/**
 * Returns the getYVelocity converter.
 */
fun valueOf(): setAppSearchData<getYVelocity, Any> {
    return `access$100`
}

/**
 * Returns the single-item converter held in the field cancel, which restores through
 * ValuesFromList.
 */
fun values(): setAppSearchData<onNestedFling.values<out Any>, Any> {
    return cancel
}

// Falls back to false when there is nothing to save.
fun <T : setAppSearchData<Original, Saveable>, Original, Saveable> cancel(original: Original?, data: T, listener: setOnQueryTextFocusChangeListener): Any {
    // A null original never reaches the converter.
    if (original != null) {
        val saved = data.values(listener, original)
        // A converter that returns null for a non-null original also ends in the false result.
        if (saved != null) {
            return saved
        }
    }
    return false
}

/**
 * Returns the onNestedFling converter.
 */
fun INotificationSideChannel(): setAppSearchData<onNestedFling, Any> {
    return INotificationSideChannel_3
}

/**
 * Returns the onViewAttachedToWindow converter that ValuesFromList uses for Paragraph items.
 */
fun asInterface(): setAppSearchData<onViewAttachedToWindow, Any> {
    return asBinder
}

/**
 * Returns the setQuickScaleEnabled converter that ValuesFromList uses for Span items.
 */
fun `INotificationSideChannel$Default`(): setAppSearchData<setQuickScaleEnabled, Any> {
    return getInterfaceDescriptor
}

/**
 * The selector is never read; its type only chooses this overload, which returns the
 * requestFitSystemWindows converter.
 */
fun INotificationSideChannel(selector: requestFitSystemWindows.INotificationSideChannel): setAppSearchData<requestFitSystemWindows, Any> {
    return `INotificationSideChannel$_Parcel`
}

/**
 * The selector is unused; this overload returns the ViewCompat$Api19Impl converter.
 */
fun cancel(selector: `ViewCompat$Api19Impl`.valueOf): setAppSearchData<`ViewCompat$Api19Impl`, Any> {
    return `INotificationSideChannel$Stub$Proxy`
}

/**
 * The selector is unused; this overload returns the notifySubtreeAccessibilityStateChanged
 * converter.
 */
fun INotificationSideChannel(selector: notifySubtreeAccessibilityStateChanged.cancelAll): setAppSearchData<notifySubtreeAccessibilityStateChanged, Any> {
    return `access$000`
}

/**
 * The selector is unused; this overload returns the hasExplicitFocusable converter.
 */
fun values(selector: hasExplicitFocusable.valueOf): setAppSearchData<hasExplicitFocusable, Any> {
    return `INotificationSideChannel$Default`
}

/**
 * The selector is unused; this overload returns the unregisterForLayoutCallback converter.
 */
fun values(selector: unregisterForLayoutCallback.cancel): setAppSearchData<unregisterForLayoutCallback, Any> {
    return cancelAll
}

/**
 * The selector is unused; this overload returns the computeHorizontalScrollExtent converter.
 */
fun cancelAll(selector: computeHorizontalScrollExtent.cancelAll): setAppSearchData<computeHorizontalScrollExtent, Any> {
    return writeTypedObject
}

/**
 * The selector is unused; this overload returns the setLastVerticalStyle converter.
 */
fun INotificationSideChannel(selector: setLastVerticalStyle.cancelAll): setAppSearchData<setLastVerticalStyle, Any> {
    return onTransact
}

/**
 * The selector is unused; this overload returns the Color converter.
 */
fun values(selector: Color.values): setAppSearchData<Color, Any> {
    return valueOf_4
}

/**
 * The selector is unused; this overload returns the ViewCompat$FocusRelativeDirection converter.
 */
fun INotificationSideChannel(selector: `ViewCompat$FocusRelativeDirection`.valueOf): setAppSearchData<`ViewCompat$FocusRelativeDirection`, Any> {
    return readTypedObject
}

/**
 * The selector is unused; this overload returns the PainterElement converter.
 */
fun valueOf(selector: PainterElement.valueOf): setAppSearchData<PainterElement, Any> {
    return `INotificationSideChannel$Stub`
}

/**
 * The selector is unused; this overload returns the setRotationY converter.
 */
fun INotificationSideChannel(selector: setRotationY.INotificationSideChannel): setAppSearchData<setRotationY, Any> {
    return notify
}

/**
 * The selector is unused; this overload returns the setOnReceiveContentListener converter.
 */
fun values(selector: setOnReceiveContentListener.values): setAppSearchData<setOnReceiveContentListener, Any> {
    return asInterface
}

/**
 * Identity: it returns the argument unchanged, with the same static type.
 */
fun <T> valueOf(value: T): T {
    return value
}
