/*
 * Sets the delegate field of an InstructorsListTv directly, the members-injection step that runs
 * on an existing view. Each call also updates the static index and counter fields.
 */
package o;

import com.calmevan.trainingprograms.digital.views.instructors.InstructorsListTv;

public final class InstructorsListTvInjector implements MembersInjector<InstructorsListTv> {
  public static void setDelegate(InstructorsListTv instance, TvDelegate delegate) {
	  int i = counter + 17;
		index = i % 128;
	  int branch = (i % 2 != 0 ? 'X' : 19);
	  // The assignment comes before the switch, so the delegate is already set whichever case is
	  // taken.
	  instance.delegate = delegate;
	  switch (branch) {
	  case 19:
		  break;
	 
	  default:
		  int quotient = 12 / 0;
		  break;
	  }
	  int i2 = index + 83;
		counter = i2 % 128;
		int parity = i2 % 2;
  }
  
  
  // Call counters; some parities make a call throw.
  private static int index = 0, counter = 1;
}
