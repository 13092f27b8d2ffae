/*
 * Ten entry points that all ignore their MouseWheelScrollElement argument and hand back what
 * PaddingElement.cancelAll.values() returns; the last two wrap that call in a lambda over a
 * BackgroundElement.
 */
package o

/** Each member returns the default [PaddingElement], or a function that always returns it. */
object BoxChildDataElement {
    @JvmStatic
    fun notify(element: MouseWheelScrollElement): PaddingElement {
        // The element is never read, so the result does not depend on what the caller passes.
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun asInterface(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun asBinder(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun valueOf(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun cancelAll(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun `INotificationSideChannel$Stub`(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun `INotificationSideChannel$Default`(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun INotificationSideChannel(element: MouseWheelScrollElement): PaddingElement {
        return PaddingElement.cancelAll.values()
    }

    @JvmStatic
    fun cancel(element: MouseWheelScrollElement): (BackgroundElement) -> PaddingElement {
        // The BackgroundElement argument is also ignored, and values() runs on each call of the
        // lambda, not when the lambda is made.
        return { PaddingElement.cancelAll.values() }
    }

    @JvmStatic
    fun values(element: MouseWheelScrollElement): (BackgroundElement) -> PaddingElement {
        return { PaddingElement.cancelAll.values() }
    }
}
