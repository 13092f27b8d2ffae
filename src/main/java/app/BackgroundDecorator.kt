/*
 * Adds a full-size overlay view to a FrameLayout and resolves the overlay's background drawable
 * from a theme attribute through the injected environment settings. Two nested Dagger factories
 * build SupportDeserializers and SettingsHolder. In each, get() resolves its Provider and hands
 * the result to a static builder, so every call yields a new object.
 */
package app

import android.view.View
import android.widget.FrameLayout
import javax.inject.Provider

public final class BackgroundDecorator @InjectedConstructor constructor(private val environmentSettings: EnvironmentSettings) {
    /**
     * Each call adds another overlay, so calling this twice on one FrameLayout stacks two views.
     */
    public fun addBackgroundView(view: FrameLayout, backgroundAttributeResId: Int = ThemeR.attr.program_card_border_stroke) {
        val it: View = View(view.getContext())
        // The injected settings must be a DefaultEnvironmentSettings, because any other
        // implementation makes this cast throw ClassCastException.
        it.setBackground((environmentSettings as DefaultEnvironmentSettings).getDrawable(backgroundAttributeResId))
        // Full-size overlay that follows the parent's pressed/selected state
        it.setDuplicateParentStateEnabled(true)
        // The -1 values are MATCH_PARENT for both width and height. Adding without an index
        // appends the overlay after the existing children, so it draws on top of them.
        view.addView(it, -1, -1)
    }

    public class SupportDeserializersFactory(private val provider: Provider<SupportService>) : dagger.internal.Factory<Any> {
        public companion object {
            @JvmStatic
            public fun create(provider: Provider<SupportService>): SupportDeserializersFactory {
                val it: SupportDeserializersFactory = SupportDeserializersFactory(provider)
                return it
            }

            @JvmStatic
            public fun newDeserializers(supportService: SupportService): SupportDeserializers {
                val it: SupportDeserializers = SupportDeserializers(supportService)
                return it
            }
        }

        public override fun get(): Any {
            // Nothing is cached here: the provider is queried again and a new instance is built on
            // every call.
            return createDeserializers()
        }

        public fun createDeserializers(): SupportDeserializers {
            return newDeserializers(this.provider.get())
        }
    }

    public class SettingsHolderFactory(private val settingsProvider: Provider<EnvironmentSettings>) : dagger.internal.Factory<Any> {
        public companion object {
            @JvmStatic
            public fun create(provider: Provider<EnvironmentSettings>): SettingsHolderFactory {
                val it: SettingsHolderFactory = SettingsHolderFactory(provider)
                return it
            }

            @JvmStatic
            public fun newSettingsHolder(environmentSettings: EnvironmentSettings): SettingsHolder {
                val it: SettingsHolder = SettingsHolder(environmentSettings)
                return it
            }
        }

        public override fun get(): Any {
            // Like the factory above, this re-reads the settings provider each time, so each
            // SettingsHolder wraps whatever instance the provider currently returns.
            return createProp()
        }

        public fun createProp(): SettingsHolder {
            return newSettingsHolder(this.settingsProvider.get())
        }
    }
}
