/*
 * Switches a Canvas between reorder and in-order barrier modes. API 29 and above use the public
 * enableZ/disableZ calls. Older APIs find the two barrier methods by reflection on the first call,
 * cache them in this singleton's fields and invoke the cached method. If the lookup fails, the
 * fields stay null and later calls on that path do nothing.
 */
package o

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object AppendedSemanticsElement {

    /**
     * Becomes true after the first lookup attempt, whether it worked or not, so the lookup is
     * never retried.
     */
    private var initialized: Boolean = false
    /**
     * Null until found; stays null if the lookup threw.
     */
    private var insertReorderBarrier: Method? = null
    private var insertInorderBarrier: Method? = null

    /**
     * Calls [Canvas.insertReorderBarrier] if [enableForReordering] is true, or
     * [Canvas.insertInorderBarrier] if [enableForReordering] is false.
     */
    fun invokeBarrier(canvas: Canvas, enableForReordering: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            // enableZ corresponds to reordering and disableZ to in-order drawing.
            if (enableForReordering) canvas.enableZ() else canvas.disableZ()
        } else {
            if (!initialized) {
                try {
                    if (Build.VERSION.SDK_INT == 28) {

                        // on API 28 the methods are looked up by calling
                        // Class.getDeclaredMethod() itself through reflection
                        val forName = Class::class
                            .java
                            .getDeclaredMethod(
                                "getDeclaredMethod",
                                String::class.java,
                                arrayOf<Class<*>>().javaClass
                            )

                        // The receiver is Canvas's class and the empty Class array asks for the
                        // method with no parameters; the result is cast to Method.
                        insertReorderBarrier = forName.invoke(
                            Canvas::class.java,
                            "insertReorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method

                        insertInorderBarrier = forName.invoke(
                            Canvas::class.java,
                            "insertInorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method
                    } else {
                        // Below API 28 the no-argument method is looked up directly.
                        insertReorderBarrier = Canvas::class.java
                            .getDeclaredMethod("insertReorderBarrier")

                        insertInorderBarrier = Canvas::class.java
                            .getDeclaredMethod("insertInorderBarrier")
                    }

                    // Lets invoke reach the methods even if they are not public; the safe call
                    // skips a field the lookup left null.
                    insertReorderBarrier?.isAccessible = true
                    insertInorderBarrier?.isAccessible = true
                } catch (exp: IllegalAccessException) {
                } catch (exp: InvocationTargetException) {
                } catch (exp: NoSuchMethodException) {
                }
                // Runs after the catches as well. For example, a NoSuchMethodException on the
                // first name leaves both fields null, and every later call then invokes nothing.
                initialized = true
            }
            try {
                // Only one of the two methods runs per call, chosen by the flag, and it is invoked
                // with no arguments.
                if (enableForReordering) {
                    insertReorderBarrier?.invoke(canvas)
                }
                if (!enableForReordering) {
                    insertInorderBarrier?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }
    }
}
