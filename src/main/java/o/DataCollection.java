/*
 * Declares an abstract class with no members for subclasses to extend.
 */
package o;

abstract class DataCollection
{
}
