/*
 * ListObserver that forwards each onItems callback, with its ItemTouchUIUtil and list, to the
 * static ObserverDispatcher.dispatch, together with the dispatcher given at construction.
 */
package o;

import java.util.List;

public final class ObserverWrapper
  implements ListObserver
{
  private static int index;
  private static int state = 1;
  /**
   * Set once in the constructor and passed to every dispatch.
   */
  public final ObserverDispatcher dispatcher;
  
  public ObserverWrapper(ObserverDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }
  
  @Override
  public final void onItems(ItemTouchUIUtil util, List list)
  {
    int i = state + 111;
    index = i % 128;
    if ((i % 2 != 0 ? 25 : 11) == 11) {
      ObserverDispatcher.dispatch(this.dispatcher, util, list);
    } else {
      ObserverDispatcher.dispatch(this.dispatcher, util, list);
      int length = ((Object[]) null).length;
    }
    int i2 = state + 17;
    index = i2 % 128;
    int i3 = i2 % 2;
  }
}
