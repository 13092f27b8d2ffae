/*
 * Adapts a Kotlin Function1 to ValueConsumer by handing each accepted value, together with the
 * stored function, to CourseCapabilities.scheduleImpl.
 */
package core;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
	// Branch state for the control-flow checks in this class.
	private static int branchCounter;

	private static int branchGuard = 1;

	public final Function1 handler;

	@Override
	public final void accept(Object obj) {
		int i = 2 % 2;
		// From branchCounter 0, i1 is 57, which is odd, so scheduleImpl runs once on the normal
		// path.
		int i1 = branchCounter + 57;
		branchGuard = i1 % 128;
		if (i1 % 2 == 0) {
			CourseCapabilities.scheduleImpl(handler, obj);
			((Object) null).hashCode();
			throw null;
		}
		CourseCapabilities.scheduleImpl(handler, obj);
		int i2 = branchCounter + 3;
		branchGuard = i2 % 128;
		int i3 = i2 % 2;
	}

	public FunctionConsumer(Function1 handler) {
		this.handler = handler;
	}

}
