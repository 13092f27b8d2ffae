/*
 * Extends NotifierBase with one hook that subclasses implement to notify a side channel.
 */
package app

abstract class SideChannelNotifier : NotifierBase() {
    abstract fun notifySideChannel()
}
