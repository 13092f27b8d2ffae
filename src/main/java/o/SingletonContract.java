package o;

/**
 * Marker type of IntSingleton's INSTANCE; it declares no members.
 */
interface SingletonContract {
}
