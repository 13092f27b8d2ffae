package o

import android.content.Context

interface ChannelRegistry {

    val name: String

    fun open(name: String): MessageChannel

    suspend fun matches(context: Context, name: String): Boolean

    suspend fun dispatch(context: Context, channel: MessageChannel)

    suspend fun remove(name: String)

}
