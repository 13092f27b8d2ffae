/*
 * Provides static setters that place a login delegate and a platform-type provider on a notes
 * modal, plus a Settings record whose text form relabels its fields.
 */
package app

import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal
import javax.inject.Provider

class CircuitsInstructorNotesModalInjector : FieldInjector<CircuitsInstructorNotesModal> {
    companion object {
        @JvmStatic
        fun injectDelegate(target: CircuitsInstructorNotesModal, delegate: CustomTabLoginDelegate) {
            target.delegate = delegate
        }

        @JvmStatic
        fun injectPlatformType(target: CircuitsInstructorNotesModal, platformType: Provider<PlatformType>) {
            // The provider itself is stored, so the platform type is only obtained later, when
            // get() is called.
            target.platformType = platformType
        }
    }

    data class Settings(val name: String, val columns: Int, val rows: Int, val seed: Long) {
        override fun toString(): String {
            // Labels differ from property names, e.g. name prints as values=.
            return "Companion(values=" + name + ", INotificationSideChannel=" + columns + ", valueOf=" + rows +
                ", cancel=" + seed + ")"
        }
    }
}
