package o

/**
 * Gives a workout kind's icon as a drawable resource id and its name as a string resource id.
 */
interface IconProvider {
    val icon: Int
    val iconName: Int
}
