package app;

import kotlin.coroutines.Continuation;

/**
 * An event handler that reports whether it matches an event and handles it as a suspending Kotlin
 * call.
 */
public interface TypeConstructorSource extends EventHandler {
	boolean matches(HandledEvent event);

	Object handle(HandledEvent event, Continuation<? super kotlin.Unit> continuation);
}
