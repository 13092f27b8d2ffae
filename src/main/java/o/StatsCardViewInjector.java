/*
 * Injects a ViewDelegate into a StatsCardView by writing its delegate field directly. Each call
 * also writes the static index twice from counter, which this class never changes.
 */
package o;

import com.calmevan.profile.screen.overview.stats.StatsCardView;

public final class StatsCardViewInjector implements MembersInjector<StatsCardView> {
  public static void setDelegate(StatsCardView instance,  ViewDelegate delegate) {
	  // With counter fixed at 1, i is 2 and index becomes 2, which takes the default case that
	  // only assigns the delegate.
	  int i = 1 + counter;
		index = i % 128;
	  int branch = (i % 2 != 0 ? 'D' : 'A');
	  switch (branch) {
	  case 'D':
		  instance.delegate = delegate;
		  Object obj = null;
		  int hash = obj.hashCode();
		  break;
	  
	  default:
		  instance.delegate = delegate;
		  break;
	  }
	  // counter + 47 gives 48, which is even, so branch2 is 3 and the switch takes case 3.
	  int i2 = counter + 47;
		index = i2 % 128;
	  int branch2 = (i2 % 2 != 0 ? (char)20: (char)3);
	  switch (branch2) {
	  case 3:
		  break;
	  default:
		  int i3 = 37 / 0;
		  break;
	  }
  }
  
  // Call counters; some parities make a call throw.
  private static int index = 0 , counter = 1;
}
