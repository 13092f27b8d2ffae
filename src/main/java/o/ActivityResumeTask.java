/*
 * When run, forwards an activity-resumed callback to a delegate built from the owner's delegate,
 * passing the wrapped Activity and the inherited savedState, and may throw RemoteException.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityResumeTask
  extends BaseTask
{
  final Activity activity;
  final LiteDelegateHolder owner;
  
  ActivityResumeTask(LiteDelegateHolder owner, Activity activity)
  {
    super(owner.delegate, true);
    this.owner = owner;
    this.activity = activity;
  }
  
  @Override
  final void execute()
    throws RemoteException
  {
    DelegateFactory.create(DelegateResolver.resolve(this.owner.delegate)).onActivityResumed(ObjectWrapper.wrap(this.activity), this.savedState);
  }
}
