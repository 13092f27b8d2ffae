/*
 * Holds a callback handle and a track store that starts from Track's default value.
 */
package o

class MediaControllerCallbackHolder(
    private var callback: CallbackHandle<CallbackStub>,
) : MediaSessionSource {

    val state: Store<Track> = storeOf(Track.of(Track.defaultValue()))
}
