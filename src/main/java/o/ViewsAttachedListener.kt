/*
 * Declares the ViewsAttachedListener class with no members and no behaviour.
 */
package o

class ViewsAttachedListener
