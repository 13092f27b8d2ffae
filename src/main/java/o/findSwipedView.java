/*
 * A singleton reader that parses one keyed object from a chooseDropTarget into a
 * collectPrefetchPositionsFromView. It calls cancel on the target before its loop. It then matches
 * each key against the eleven names in keyOptions and stores the matching string, float, integer,
 * alignment or flag, skipping unknown keys. Afterwards it calls valueOf on the target and builds
 * the result. values adapts this to the getMaxDragScroll interface.
 */
package o;

import java.io.IOException;

public class findSwipedView implements getMaxDragScroll {
   public static final findSwipedView valueOf = new findSwipedView();
   /**
    * A name's position in this list is its case number in the switch below, so reordering names
    * changes which field each key fills.
    */
   private static final chooseDropTarget.cancelAll keyOptions = chooseDropTarget.cancelAll.cancelAll("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

   private findSwipedView() {
   }

   public collectPrefetchPositionsFromView valueOf(chooseDropTarget target, float scale) throws IOException {
      collectPrefetchPositionsFromView.cancel alignment = collectPrefetchPositionsFromView.cancel.CENTER;
      target.cancel();
      String firstString = null;
      String secondString = null;
      // Keys that never appear leave the strings null, the numbers 0, alignment at CENTER and the
      // flag true.
      float firstFloat = 0.0F;
      float secondFloat = 0.0F;
      float thirdFloat = 0.0F;
      float fourthFloat = 0.0F;
      int firstInt = 0;
      int secondInt = 0;
      int thirdInt = 0;
      boolean flag = true;

      while (target.INotificationSideChannel$Default()) {
         switch (target.cancel(keyOptions)) {
         case 0:
            firstString = target._access$000();
            break;
         case 1:
            secondString = target._access$000();
            break;
         case 2:
            // Numbers read through asBinder are narrowed to float, so any precision beyond a float
            // is lost.
            firstFloat = (float) target.asBinder();
            break;
         case 3: {
            int ordinal = target.asInterface();
            // Only ordinals from 0 up to CENTER's are accepted. Any other integer, such as -1,
            // falls back to CENTER.
            if (ordinal <= collectPrefetchPositionsFromView.cancel.CENTER.ordinal() && ordinal >= 0) {
               alignment = collectPrefetchPositionsFromView.cancel.values()[ordinal];
            } else {
               alignment = collectPrefetchPositionsFromView.cancel.CENTER;
            }
            break;
         }
         case 4:
            firstInt = target.asInterface();
            break;
         case 5:
            secondFloat = (float) target.asBinder();
            break;
         case 6:
            thirdFloat = (float) target.asBinder();
            break;
         case 7:
            // Keys 7 and 8 are read through findAnimation.valueOf rather than a plain integer
            // read.
            secondInt = findAnimation.valueOf(target);
            break;
         case 8:
            thirdInt = findAnimation.valueOf(target);
            break;
         case 9:
            fourthFloat = (float) target.asBinder();
            break;
         case 10:
            flag = target.INotificationSideChannel$Stub();
            break;
         default:
            target.INotificationSideChannel$_Parcel();
            target.onTransact();
         }
      }

      // This is called once after all keys are consumed, pairing with the cancel call made before
      // the loop.
      target.valueOf();
      collectPrefetchPositionsFromView result = new collectPrefetchPositionsFromView(firstString, secondString, firstFloat, alignment, firstInt, secondFloat, thirdFloat, secondInt, thirdInt, fourthFloat, flag);
      return result;
   }

   @Override
   public Object values(chooseDropTarget target, float scale) throws IOException {
      // The call is passed through unchanged, so callers using the interface get the same result
      // as the typed method.
      return this.valueOf(target, scale);
   }
}
