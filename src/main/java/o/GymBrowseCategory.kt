package o

/**
 * A category of the gym library, sent with the gym library events under "Gym Browse Category".
 */
interface GymBrowseCategory {
    fun analyticsName(): String
}
