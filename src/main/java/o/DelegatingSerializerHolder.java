/*
 * Wraps a StdArraySerializers that each start call builds from the given activity and delegate,
 * then starts. stop stops the current one, and bind does nothing.
 */
package o;

import android.app.Activity;

public class DelegatingSerializerHolder implements ReferenceTypeSerializer {
  private StdArraySerializers delegate;

  @Override
  public void bind(ViewHolder viewHolder) {
  }

  @Override
  public boolean start(Activity activity, ActivityDelegate delegate) {
    this.delegate = new StdArraySerializers(activity, delegate);
    return this.delegate.start();
  }

  @Override
  public void stop() {
    // Because of this check, stop can run before any start.
    if (delegate != null) {
      delegate.stop();
    }
  }
}
