/*
 * Final class implementing getBASE64annotations, with no fields or methods of its own.
 */
package o;

final class warningSince implements getBASE64annotations {
}
