/*
 * Abstract androidx Observer base that keeps a Kotlin callback taking an Event, and narrows the
 * constructor's wildcard type with an unchecked cast.
 */
package o;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public abstract class EventCallback implements Observer {

    private final Function1<Event, kotlin.Unit> callback;

    public EventCallback(Function1<? super Event, kotlin.Unit> callback) {
        this.callback = (Function1<Event, kotlin.Unit>) callback;
    }
}
