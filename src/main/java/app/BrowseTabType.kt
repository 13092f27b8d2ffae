package app

/** The type of a tab of the browse screen ([BrowseTab]): what its page shows. */
internal sealed class BrowseTabType {
    /** The on-demand classes. */
    class Classes : BrowseTabType()

    /** The gym's circuits workouts. */
    class Workouts : BrowseTabType()

    object Programs : BrowseTabType()

    class Collections : BrowseTabType()
}
