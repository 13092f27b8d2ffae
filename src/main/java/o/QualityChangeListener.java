/*
 * Forwards the int value from a player control view callback to QualityController.handleChange for
 * the held controller, advancing two static counters before and after the call.
 */
package o;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class QualityChangeListener
  implements PlayerControlView.valueOf
{
  // Counters for the opaque branch checks below.
  private static int branchState = 1;
  private static int branchSeed;
  public final QualityController qualityInfo;
  
  public QualityChangeListener(QualityController qualityInfo)
  {
    this.qualityInfo = qualityInfo;
  }
  
  @Override
  public final void INotificationSideChannel(int value)
  {
    int state;
    try
    {
      state = branchState;
    }
    catch (Exception e)
    {
      throw e;
    }
    int next = state + 27;
    int seed = next % 128;
    try
    {
      branchSeed = seed;
    }
    catch (Exception e)
    {
      throw e;
    }
    int parity = next % 2;
    // The value is passed on unchanged; the counter updates around this call do not affect which
    // controller or value is used.
    QualityController.handleChange(qualityInfo, value);
    int step = branchSeed + 21;
    branchState = step % 128;
    int stepParity = step % 2;
  }
}
