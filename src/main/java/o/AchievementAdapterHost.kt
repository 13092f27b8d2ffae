package o

/**
 * The Epoxy controller that holds a section's list data (setData) and hands out its RecyclerView
 * adapter (getAdapter), under the name the achievement sections take it by.
 */
typealias AchievementAdapterHost<T> = com.airbnb.epoxy.TypedEpoxyController<T>
