/*
 * Dagger factory that builds a filterExcludeNonBufferFilesLambda1 from the FragmentActivity its
 * provider supplies. Each get() asks the provider again and constructs a new instance. Generated
 * code can use create to build the factory, or newInstance to build the value directly.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import dagger.internal.Factory

class BufferFile(private val activityProvider: Provider<FragmentActivity>) : Factory<Any> {

    override fun get(): Any = newValue()

    fun newValue(): filterExcludeNonBufferFilesLambda1 = newInstance(activityProvider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<FragmentActivity>): BufferFile = BufferFile(provider)

        @JvmStatic
        fun newInstance(activity: FragmentActivity): filterExcludeNonBufferFilesLambda1 =
            filterExcludeNonBufferFilesLambda1(activity)
    }
}
