/*
 * Builds four presets from Presets once, when the companion object initializes; only the primary
 * one is reachable, through defaultPreset.
 */
package app

interface Preset {
    companion object {
        private val primary: Preset = Presets.primary()
        private val secondary: Preset = Presets.secondary()
        private val tertiary: Preset = Presets.tertiary()
        private val quaternary: Preset = Presets.quaternary()

        fun defaultPreset(): Preset = primary
    }
}
