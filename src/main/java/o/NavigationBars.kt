/*
 * Declares a singleton SystemBars built with a null constructor argument.
 */
package o

object NavigationBars : SystemBars<Any?>(null)
