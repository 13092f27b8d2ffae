/*
 * Declares a registry that opens named message channels and suspends while matching, dispatching
 * or removing them.
 */
package o

import android.content.Context

interface ChannelRegistry {

    val name: String

    fun open(name: String): NamedMessageChannel

    suspend fun matches(context: Context, name: String): Boolean

    suspend fun dispatch(context: Context, channel: NamedMessageChannel)

    suspend fun remove(name: String)

}
