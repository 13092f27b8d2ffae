/*
 * Wraps a list of Flagged values in a data class whose toString prints them under a different
 * label, and nests two cast-related helpers. The listener passes each cast state change to a
 * static handler on CastRemotePlayer, together with the player it was built with. The factory
 * draws one instance from each of four providers on every provide call and builds a
 * CastRemotePlayer from them via newInstance. Calling create only stores the providers.
 */
package app

import o.Flagged
import com.google.android.gms.cast.framework.CastStateListener
import android.content.Context
import javax.inject.Provider

data class FlaggedItems(val items: List<Flagged>) {

    /**
     * Only the text changes; the generated equals and hashCode still compare items.
     */
    override fun toString(): String = "InstrumentManager(valueOf=$items)"

    class CastStateForwarder(val player: CastRemotePlayer) : CastStateListener {
        public final override fun onCastStateChanged(p0: Int) {
            // Forwards the integer state unchanged; the listener keeps no state beyond the player.
            CastRemotePlayer.handleCastStateChanged(player, p0)
        }
    }

    class CastRemotePlayerFactory(
        private val contextProvider: Provider<Context>,
        private val orientationManagerProvider: Provider<OrientationManager>,
        private val migrationApiProvider: Provider<MigrationApi>,
        private val appProtocolProvider: Provider<AppProtocol>
    ) : Factory<Any> {

        /**
         * Typed as Any to satisfy Factory<Any>; provide returns the concrete player.
         */
        public final override fun `get`(): Any = provide()

        public fun provide(): CastRemotePlayer =
            newInstance(
                contextProvider.`get`(),
                orientationManagerProvider.`get`(),
                migrationApiProvider.`get`(),
                appProtocolProvider.`get`()
            )

        public companion object {
            @JvmStatic
            public fun create(
                contextProvider: Provider<Context>,
                orientationManagerProvider: Provider<OrientationManager>,
                migrationApiProvider: Provider<MigrationApi>,
                appProtocolProvider: Provider<AppProtocol>
            ): CastRemotePlayerFactory =
                CastRemotePlayerFactory(
                    contextProvider,
                    orientationManagerProvider,
                    migrationApiProvider,
                    appProtocolProvider
                )

            // Arguments reach the constructor in provider order, so reordering either parameter
            // list must be mirrored in the other.
            @JvmStatic
            public fun newInstance(
                context: Context,
                offlineCastOptionsProvider: OrientationManager,
                migrationApi: MigrationApi,
                appProtocol: AppProtocol
            ): CastRemotePlayer =
                CastRemotePlayer(context, offlineCastOptionsProvider, migrationApi, appProtocol)
        }
    }
}
