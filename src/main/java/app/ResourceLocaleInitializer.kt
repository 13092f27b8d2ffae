/*
 * Sets up the locale override for app resources as an app initializer. The preload step forces
 * both lazily injected objects into existence, and the initialize step then applies the override
 * to the resources.
 */
package app

import android.content.res.Resources
import com.calmevan.callisto.utils.ResourceLocaleOverride

class ResourceLocaleInitializer @InjectConstructor constructor(
    private val localeOverride: dagger.Lazy<ResourceLocaleOverride>,
    private val resources: dagger.Lazy<Resources>
) : AppInitializer() {
    companion object {
        private var primaryCounter : Int = 1
        private var secondaryCounter : Int = 0
    }
    private val initializerName: String = "ResourceLocaleOverrideInitializer"

    override fun preload() {
        val step = primaryCounter + 97
        secondaryCounter = step % 128
        // Calling get() early builds and caches each dependency, so the later init call does not
        // pay that cost.
        localeOverride.get()
        resources.get()
        val nextStep = secondaryCounter + 69
        primaryCounter = nextStep % 128
    }

    override fun initialize() {
        val step = secondaryCounter + 13
        primaryCounter = step % 128
        if (step % 2 != 0) {
            // The override receives the same Resources instance that preload already obtained from
            // the lazy holder.
            localeOverride.get().init(resources.get())
            val nextStep = primaryCounter + 61
            secondaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        localeOverride.get().init(resources.get())
        throw NullPointerException()
    }

    override fun getInitializerName(): String {
        val current = primaryCounter
        val step = current + 39
        secondaryCounter = step % 128
        // The reported name is a fixed string held in a field.
        val name = initializerName
        val nextStep = current + 107
        secondaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException()
        }
        return name
    }
}
