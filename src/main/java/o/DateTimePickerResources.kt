package o

/** The anim resources (R.anim), under the names that the date and time picker modal reads them by. */
object DateTimePickerResources {
    object findIgnoreUnknownProperties {
        val fragment_open_enter: Int get() = R.anim.fragment_open_enter
        val fragment_close_exit: Int get() = R.anim.fragment_close_exit
    }
}
