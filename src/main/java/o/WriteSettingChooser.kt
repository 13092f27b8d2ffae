package o

// Freestyle, or an enabled config, yields the active state; anything else yields none
internal suspend fun chooseWriteSetting(state: Boolean, mode: ClassMode, config: TileConfig?) = if (mode != ClassMode.Freestyle) {
    config?.let {
        if (it.isEnabled()) TileState.Active(state) else TileState.None
    }
    ?: TileState.None
} else TileState.Active(state)
