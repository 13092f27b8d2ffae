/*
 * Routes each finish event to the matching callback method, and a Message event also hands its
 * text to the text handler. Both collaborators come in through the injectable constructor.
 */
package app

public class FinishEventDispatcher @InjectableConstructor constructor(callback: FinishCallback, textHandler: TextHandler) {
    private final val callback: FinishCallback
    private final val textHandler: TextHandler

    init {
        this.callback = callback;
        this.textHandler = textHandler;
    }

    public fun dispatch(event: Event) {
        if (event is Event.Message) {
            this.callback.onMessage();
            // The callback is told first and the text handled second, so onMessage always runs
            // before the handler sees the text.
            this.textHandler.handle((event as Event.Message).text);
        } else if (event is Event.Confirmed) {
            this.callback.onConfirmed();
        } else if (event is Event.Dismissed) {
            this.callback.onDismissed();
        } else if (event is Event.Completed) {
            this.callback.onCompleted();
        } else if (event == Event.Cleared) {
            this.callback.onCleared();
        }
    }

    public sealed interface Event {
        public object Confirmed : Event {
        }

        public data class Message(val text: String) : Event {
            override fun toString(): String {
                // Renders as valueOf(cancel=<text>) in place of the data class default.
                return "valueOf(cancel=" + text + ")";
            }
        }

        public object Dismissed : Event {
        }

        public object Cleared : Event {
        }

        public object Completed : Event {
        }
    }
}
