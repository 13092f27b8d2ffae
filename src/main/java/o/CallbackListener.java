/*
 * Declares a final subclass of BaseListener that adds no members of its own.
 */
package o;

public final class CallbackListener extends BaseListener {}
