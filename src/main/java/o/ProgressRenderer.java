/*
 * Turns each entry of a lineProgress into rectangle bounds and passes them to the inherited
 * ProtoBufTypeBuilder. Two bounds come from the entry's value scaled by getCertificatePinner; the
 * other two are the entry's x plus and minus half of OverwritingInputMerger. When
 * ChannelKtcollect1 is set and an entry has a value array, each value in it becomes its own
 * rectangle. scheduleImpl chooses which value bound is passed first. After every entry has been
 * visited, accessgetALLcp() is called once.
 */
package o;

public class ProgressRenderer extends allowIfBaseType {
   public ProgressRenderer(int first, int second, boolean flag) {
      super(first, second, flag);
   }

   @Override
   public void findIgnoreUnknownProperties(lineProgress progress) {
      float count = progress.isLayoutRequested();
      float countScale = this.findIgnoreUnknownProperties;
      float halfWidth = OverwritingInputMerger / 2.0F;

      // The limit is compared as a float, so a count of 10 with a scale of 0.5 visits indices 0 to
      // 4. Null entries are skipped.
      for(int i = 0; (float)i < count * countScale; ++i) {
         isClass entry = progress.setIconSize(i);
         if(entry != null) {
            float x = entry.OverwritingInputMerger();
            float entryValue = entry.accessgetALLcp();
            float[] values = entry.ProtoBufTypeBuilder();
            if(ChannelKtcollect1 && values != null) {
               // Stacked values: negatives grow from the negative offset, positives from the positive one
               float negativeOffset = -entry.setIconSize();
               float positiveOffset = 0.0F;

               // Example with setIconSize() returning 3 and values {2, -1, 4}: 2 spans 0..2, -1
               // spans -3..-2, and 4 spans 2..6. Positive values stack up from 0, and each
               // negative value moves the negative offset up by its magnitude.
               for(int j = 0; j < values.length; ++j) {
                  float value = values[j];
                  float start;
                  float end;
                  if(value >= 0.0F) {
                     start = positiveOffset;
                     end = value + positiveOffset;
                     positiveOffset = end;
                  } else {
                     start = negativeOffset;
                     end = Math.abs(value) + negativeOffset;
                     negativeOffset = Math.abs(value) + negativeOffset;
                  }

                  float left;
                  float right;
                  // With scheduleImpl the larger bound goes first, otherwise the smaller one does,
                  // because start and end can arrive in either order.
                  if(scheduleImpl) {
                     left = start >= end ? start : end;
                     right = start <= end ? start : end;
                  } else {
                     left = start <= end ? start : end;
                     right = start >= end ? start : end;
                  }

                  float valueScale = this.getCertificatePinner;
                  ProtoBufTypeBuilder(left * this.getCertificatePinner, x + halfWidth, right * valueScale, x - halfWidth);
               }
            } else {
               float left;
               float right;
               // A single value is split against zero, so the side of the bar toward zero stays at
               // 0. For example, -4 without scheduleImpl gives left -4 and right 0.
               if(scheduleImpl) {
                  left = entryValue >= 0.0F ? entryValue : 0.0F;
                  right = entryValue <= 0.0F ? entryValue : 0.0F;
               } else {
                  left = entryValue <= 0.0F ? entryValue : 0.0F;
                  right = entryValue >= 0.0F ? entryValue : 0.0F;
               }

               // Only one bound is scaled: right if it is positive, otherwise left. With a scale
               // of 0.5, the -4 above becomes left -2.
               if(right > 0.0F) {
                  right *= this.getCertificatePinner;
               } else {
                  left *= this.getCertificatePinner;
               }

               ProtoBufTypeBuilder(left, x + halfWidth, right, x - halfWidth);
            }
         }
      }

      accessgetALLcp();
   }
}
