package o;

public abstract class AbstractObserver<T> implements UpstreamObserver<T> {

  private UpstreamHandle upstream;

  @Override
  public final void onSubscribe(UpstreamHandle d) {
    // onStart runs only after upstream is set, and only when validateUpstream accepts the new
    // handle.
    if (AsArraySerializerBase.validateUpstream(upstream, d, getClass())) {
      upstream = d;

      onStart();
    }
  }

  /**
   * Called once the single upstream {@link UpstreamHandle} is set via {@link #onSubscribe(UpstreamHandle)}.
   */
  protected void onStart() {
  }

}
