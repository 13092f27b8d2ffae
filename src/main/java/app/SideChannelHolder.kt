/*
 * Keeps a list of views and tells the holder's listeners when a view is added singly or removed by
 * index. The list is an inner class so that it can reach the holder's listeners. Holders come only
 * from create, which links the list to ListenerRegistry.
 */
package app

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class SideChannelHolder private constructor() {

    inner class SideChannelList : ArrayList<View>() {

        // Listeners hear about each view before it is stored
        override fun add(view: View): Boolean {
            this@SideChannelHolder.listeners.forEach { listener -> listener.onViewChanged(view, true) }
            return super.add(view)
        }

        /**
         * Unlike add, this tells listeners about the removal only after the view has left the
         * list, and passes false.
         */
        override fun removeAt(index: Int): View {
            val removed = super.removeAt(index)
            this@SideChannelHolder.listeners.forEach { listener -> listener.onViewChanged(removed, false) }
            return removed
        }
    }

    /**
     * A CopyOnWriteArrayList lets listeners be added or removed while a notification loop is
     * running over a snapshot.
     */
    val listeners: CopyOnWriteArrayList<MessageListenerPool> = CopyOnWriteArrayList()
    private val sideChannel: SideChannelList = SideChannelList()

    companion object {
        fun create(): SideChannelHolder {
            val holder = SideChannelHolder()
            // Views handed over by the registry are collected into the holder's list
            ListenerRegistry.attach { views ->
                holder.sideChannel.apply {
                    addAll(views)
                }
            }
            return holder
        }
    }
}
