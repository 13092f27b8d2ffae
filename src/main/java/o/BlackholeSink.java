/*
 * Self-typed interface whose implementations report a count and supply an
 * ActivitySystemServiceModule.
 */
package o;

public interface BlackholeSink extends SelfTyped<BlackholeSink> {
	public int getCount(); public ActivitySystemServiceModule getModule(); }
