/*
 * Wraps one ClassDetails as a list item backed by a ClassPlanScreen. createView builds a new
 * screen for a context, and bind expects that same kind of view, so bind must receive what
 * createView returned. bind then hands the stored details to the screen. formatArgs returns,
 * through items, the one-element array built at construction, and viewType is fixed at -1. Each
 * call also steps companion counters shared by every instance.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.tv.ClassPlanScreen
import com.raltabex.dto.ClassDetails

class ClassPlanItem(title: String, private val classDetails: ClassDetails): ItemBase(title) {
    /**
     * Constant -1 reported as viewType for every instance.
     */
    private val viewTypeValue: Int = -1
    /**
     * Built once, so formatArgs and items return the same array object on each call.
     */
    private val classDetailsArray: Array<ClassDetails> = arrayOf(classDetails)

    override fun formatArgs(): Array<out Any> {
        val bl = seedA + 7
        seedB = bl % 128
        val details = items
        val next = seedA + 123
        seedB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return details
    }

    override fun bind(item: Any) {
        val seed: Int = seedA + 101
        seedB = seed % 128
        // Any other view type makes this cast throw ClassCastException.
        bindScreen(item as ClassPlanScreen)
        val next: Int = seedB + 13
        seedA = next % 128
    }

    override fun createView(context: Context): View {
        var seed: Int = seedB + 67
        seedA = seed % 128
        val createScreen: ClassPlanScreen = createScreen(context)
        val view: View = createScreen
        seed = seedA + 35
        seedB = seed % 128
        if (seed % 2 == 0) {
            41 / 0
        }
        return view
    }

    override val viewType: Int
        get() {
            var i: Int = seedA + 57
            seedB = i % 128
            val type: Int = this.viewTypeValue
            i = seedA + 125
            seedB = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return type
        }

    fun createScreen(context: Context): ClassPlanScreen {
        val classPlanScreen: ClassPlanScreen = ClassPlanScreen(context)
        val seed: Int = seedA + 79
        seedB = seed % 128
        return classPlanScreen
    }

    fun bindScreen(screen: ClassPlanScreen) {
        var seed: Int = seedA + 93
        seedB = seed % 128
        // Pushes the details given to the constructor; title goes to ItemBase and is not used
        // here.
        screen.setClassDetails(classDetails)
        if (seed % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        seed = seedB + 103
        seedA = seed % 128
    }

    protected val items: Array<ClassDetails>
        get() {
            val i: Int = seedA + 61
            seedB = i % 128
            val objectsArr: Array<ClassDetails> = classDetailsArray
            val next: Int = seedA + 95
            seedB = next % 128
            if (next % 2 == 0) {
                60 / 0
            }
            return objectsArr
        }

    companion object {
        private var seedA: Int = 0
        private var seedB: Int = 1
    }
}
