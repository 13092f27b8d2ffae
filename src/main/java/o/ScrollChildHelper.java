package o;

/**
 * Predicate base used to pick out ScrollChild instances.
 */
abstract class ScrollChildHelper {
   abstract boolean matches(ScrollChild candidate);
}
