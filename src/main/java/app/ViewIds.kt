package app

/** The view ids that the coach's modals and the full-screen profile look up. */
object ViewIds {
    val compose_view: Int get() = com.calmevan.virtualcoach.R.id.compose_view
    val fullscreen_profile_container: Int get() = o.ProfileR.id.fragment_container
}
