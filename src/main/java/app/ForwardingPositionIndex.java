/*
 * Passes every PositionIndex call unchanged to the wrapped index, so a subclass can override only
 * the calls it needs to change.
 */
package app;

public class ForwardingPositionIndex implements PositionIndex {
	private final PositionIndex delegate;

	public ForwardingPositionIndex(PositionIndex delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean isSupported() {
		return this.delegate.isSupported();
	}

	@Override
	public long getLength() {
		return this.delegate.getLength();
	}

	@Override
	public PositionIndex.Result lookup(long j) {
		return this.delegate.lookup(j);
	}
}
