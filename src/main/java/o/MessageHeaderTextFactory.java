/*
 * Builds MessageHeader objects from a FragmentActivity for a dagger factory. A call to get runs
 * createHeader, which takes the activity from the stored provider and passes it to the static
 * create(FragmentActivity) overload, which builds the header. Each method also updates the shared
 * static counters branchState and branchSeed with modulo 128 and branches on parity, so the path
 * depends on earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class MessageHeaderTextFactory implements dagger.internal.Factory {
   // Counters that only steer the opaque branches below
   private static int branchState;
   private static int branchSeed = 1;
   private final Provider<FragmentActivity> activityProvider;

   public MessageHeaderTextFactory(Provider<FragmentActivity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   /**
    * Only wraps the provider and updates branchSeed, so it never builds a header.
    */
   public static MessageHeaderTextFactory create(Provider<FragmentActivity> provider) {
      int unused = 2 % 2;
      MessageHeaderTextFactory factory = new MessageHeaderTextFactory(provider);
      int step = branchState + 35;
      branchSeed = step % 128;
      int parity = step % 2;
      return factory;
   }

   /**
    * Starting from branchSeed 1, step is 44, branchState becomes 44, and the even step leads to
    * the return of the new header.
    */
   public static MessageHeader create(FragmentActivity activity) {
      int unused = 2 % 2;
      MessageHeader header = new MessageHeader(activity);
      int step = branchSeed + 43;
      branchState = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return header;
   }

   /**
    * With branchSeed 1, step is 14, which is even, so the header comes from
    * create(FragmentActivity) on the activity the provider returns.
    */
   public MessageHeader createHeader() {
      int unused = 2 % 2;
      int step = branchSeed + 13;
      branchState = step % 128;
      if (step % 2 != 0) {
         create(this.activityProvider.get());
         ((Object) null).hashCode();
         throw null;
      }

      return create(this.activityProvider.get());
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int firstStep = branchSeed + 89;
      branchState = firstStep % 128;
      int firstParity = firstStep % 2;
      MessageHeader header = this.createHeader();
      int secondStep = branchSeed + 119;
      branchState = secondStep % 128;
      if (secondStep % 2 != 0) {
         throw null;
      }

      return header;
   }
}
