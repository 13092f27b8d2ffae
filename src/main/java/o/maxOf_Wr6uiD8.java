/*
 * Package-private class that implements getBASE64annotations and adds no members.
 */
package o;

final class maxOf_Wr6uiD8 implements getBASE64annotations
{
}
