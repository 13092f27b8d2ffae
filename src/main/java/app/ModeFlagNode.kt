package app

class ModeFlagNode : NodeHost.Node(), LocalValueConsumer, FlagApplier {

    /**
     * Looked up on every call, so each applyTo reads the current mode source.
     */
    private fun modeSource() : ModeSource =
        LocalValues.current(this as LocalValueConsumer, ModeKeys.modeSource() as LocalKey) as ModeSource

    // The flag is cleared while the current mode is the excluded preset.
    override fun applyTo(element : FlagTarget) =
        element.setFlag(!Mode.same(modeSource().currentMode(), Mode.Presets.excluded()))
}
