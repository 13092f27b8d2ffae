/*
 * Builds this module's context-dependent objects as providers declared through lazyProvide.
 * Builders refer to each other by property, so a ContextHelper feeds InfoProvider and Service, and
 * InfoProvider's two texts become separate providers. Settings come from SettingsStore.
 */
package app

import android.content.Context

internal class ContextModule(
    context: Context,
    state: AppConfig,
    itemToSpanMap: Environment,
) : LazyModule() {

    val provider by lazyProvide {
        ContextHelper(context)
    }

    private val remeasurement by lazyProvide {
        InfoProvider(
            context,
            helper = provider,
            environment = itemToSpanMap,
        )
    }

    val update by lazyProvide {
        remeasurement.primaryText()
    }

    val animation by lazyProvide {
        remeasurement.secondaryText()
    }

    /**
     * Reading this property also pulls in update, which in turn needs remeasurement and provider.
     */
    val scrollResult by lazyProvide {
        Service(
            state,
            update,
            helper = provider,
            environment = itemToSpanMap,
        )
    }

    val nestedScrollConnection by lazyProvide {
        SettingsStore(state)
    }

    val onProgress by lazyProvide {
        Processor(state, itemToSpanMap, null)
    }

    // Captures the stored settings on first access and replaces them with a cleared instance.
    val initialSettings by lazyProvide {
        val delegate = nestedScrollConnection.loadSettings()
        nestedScrollConnection.saveSettings(ModeSettings(0, false, false))
        delegate
    }
}
