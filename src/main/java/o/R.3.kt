/*
 * Holds integer resource IDs for the font resources, grouped in a nested object.
 */
package o

class R {
    object font {
        /**
         * JvmField makes each ID a static field that Java code can read directly; each is a var,
         * so it can be reassigned.
         */
        @JvmField
        var inter_light = 2131296263

        @JvmField
        var inter_medium = 2131296265

        @JvmField
        var inter_medium_italic = 2131296266

        @JvmField
        var inter_regular = 2131296267

        @JvmField
        var inter_regular_italic = 2131296268

        @JvmField
        var inter_semibold = 2131296269

        @JvmField
        var inter_semibold_italic = 2131296270
    }
}
