package app

/** The view ids that the coach's modals look up. */
object ViewIds {
    val compose_view: Int get() = com.calmevan.virtualcoach.R.id.compose_view
}
