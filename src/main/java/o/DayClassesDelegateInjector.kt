/*
 * Assigns a StringConstructor to a DayClasses instance's delegate field through a static helper.
 */
package o

import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses

class DayClassesDelegateInjector : Callback<DayClasses> {

    companion object {
        @JvmStatic
        fun injectDelegate(wtf: DayClasses, delegate: StringConstructor)   {  wtf.delegate = delegate
        }
    }
}
