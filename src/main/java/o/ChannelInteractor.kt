/*
 * Runs channel requests through a repository and reacts to the returned outcome. Each public
 * method tells the state tracker about the channel id with onStart before the repository call and
 * onResult after it. A left string value then updates the tracker and, in most methods, closes the
 * repository and clears or releases the channel. A right error or event, in every method except
 * resolveStrings, is turned into a user-facing error inside the IO dispatcher context.
 */
package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.withContext
import o.ChannelRepository.Event

class ChannelInteractor @InjectConstructor constructor(
    private val modifier: ChannelStore,
    private val handler: ChannelRepository,
    private val converter: ChannelStateTracker,
    private val arraySerializer: DispatcherProvider,
    private val sink: ErrorNotifier,
    private val collectionDeserializer: ChannelCleanup,
) {
    suspend fun resolve(wrapper: ChannelRequest): Outcome<String, Throwable> {
        converter.onStart(wrapper.id())
        val channel = handler.request(wrapper.id())
        converter.onResult(wrapper.id())

        // The left string is what gets reported as loaded, and this method never closes the
        // repository.
        channel.onLeft { it, _ ->
            converter.onLoaded(it)
        }

        // Error display for a right outcome happens in the IO context, and the same outcome is
        // returned either way.
        withContext(arraySerializer.io()) {
            channel.onRight { it, _ ->
                handleError(it)
            }
        }

        return channel
    }

    suspend fun resolveStrings(
        accounting: String,
        experience: String
    ): Outcome<String, Event> {
        converter.onStart(accounting)
        val channel = handler.observePair(accounting, experience)
        converter.onResult(accounting)
        // Only a left result triggers cleanup, which is split across both ids: onValue goes to the
        // first id, while the second is reported closed and cleared. A right event is returned
        // without showing any error.
        if (channel is Outcome.Left) {
            converter.onValue(accounting)
            handler.close()

            converter.onClosed(experience)
            collectionDeserializer.clear(experience)
        }

        return channel
    }

    suspend fun resolveFilter(
        wrapper: ChannelRequest,
        property: RequestProperty
    ): Outcome<String, Throwable> {
        converter.onStart(wrapper.id())
        val channel = handler.requestWithProperty(wrapper.id(), property)
        converter.onResult(wrapper.id())
        channel.onLeft { it, _ ->
            converter.onValue(it)
        }

        withContext(arraySerializer.io()) {
            channel.onRight { it, _ ->
                handleError(it)
            }
        }

        // The repository is closed only after the error branch has had its chance to run, and only
        // for a left result.
        if (channel is Outcome.Left) {
            handler.close()
        }
        return channel
    }

    suspend fun resolveAll(
        wrapper: ChannelRequest,
        injector: ObserveOptions
    ): Outcome<String, Event> {
        converter.onStart(wrapper.id())
        val channel = handler.observe(wrapper.id(), injector)
        converter.onResult(wrapper.id())
        withContext(arraySerializer.io()) {
            // Completed is recorded in the store before handleChannel runs, which shows nothing
            // for it. Other events only produce a message.
            channel.onRight { it, requestFlowInterruption ->
                if (it == Event.Completed) {
                    modifier.markCompleted(wrapper.id())
                }
                handleChannel(it)
            }
        }

        if (channel is Outcome.Left) {
            // The closed notice uses the returned string value, but the channel is cleared by the
            // request id.
            converter.onClosed(
                channel.value() as String
            )
            collectionDeserializer.clear(wrapper.id())
            handler.close()
        }
        return channel
    }

    suspend fun resolveWith(wrapper: ChannelRequest, injector: ObserveOptions): Outcome<
            String, Event> {
        converter.onStart(wrapper.id())
        val channel = handler.observeWith(wrapper.id(), injector)
        converter.onResult(wrapper.id())
        withContext(arraySerializer.io()) {
            channel.onRight { it, requestFlowInterruption ->
                if (it == Event.Completed) {
                    modifier.markCompleted(wrapper.id())
                }
                handleChannel(it)
            }
        }

        // A left result here releases the channel by id instead of reporting it closed and
        // clearing it as resolveAll does.
        if (channel is Outcome.Left) {
            converter.onReleased(wrapper.id())
            collectionDeserializer.release(wrapper.id())
            handler.close()
        }
        return channel
    }

    // Shows the error that matches the event; completed events show nothing
    private fun handleChannel(channel: Event) {
        when (channel) {
            is Event.Message -> {
                // A message without text still shows an error, using an empty string.
                sink.showError(
                    channel.text() ?: ""
                )
            }

            is Event.Error -> {
                // Network failures get a fixed string resource. Other throwables show their own
                // message, or an empty string when it is null.
                if (channel.throwable() is ApolloNetworkException) {
                    sink.showErrorRes(R.string.error_network)
                } else {
                    sink.showError(channel.throwable().message ?: "")
                }
            }

            Event.Completed -> {}

            Event.TagsProhibited -> {
                sink.showErrorRes(R.string.tags_prohibited_error_message)
            }
        }
    }

    /**
     * Wraps a raw throwable as an error event so it follows the same display rules as repository
     * events.
     */
    private fun handleError(it: Throwable) {
        handleChannel(
            Event.Error(it)
        )
    }
}
