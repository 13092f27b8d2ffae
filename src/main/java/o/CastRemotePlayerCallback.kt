package o

import androidx.mediarouter.media.MediaRouter

/**
 * A [MediaRouter.Callback] used by [CastRemotePlayer] that overrides no events.
 */
class CastRemotePlayerCallback internal constructor() : MediaRouter.Callback()
