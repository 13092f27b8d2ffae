/*
 * Abstract package-private subclass of checkBoundsIndexeskotlin_stdlib that adds no members.
 */
package o;

abstract class createTask extends checkBoundsIndexeskotlin_stdlib {
}
