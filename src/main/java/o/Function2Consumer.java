/*
 * Adapts a Kotlin two-argument function to PairConsumer, passing each accepted pair to
 * Function2Invoker.invoke.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class Function2Consumer implements PairConsumer {
	public final Function2 function;

	public Function2Consumer(final Function2 function) {
		this.function = function;
	}

	@Override
	public final void accept(final Object t, final Object u) {
		Function2Invoker.invoke(this.function, t, u);
	}
}
