/*
 * Reads the "k" entry of an animated property from JSON into a list of keyframes. It then links
 * neighbouring keyframes so each one ends where the next begins. A string in place of the object
 * is treated as an expression: it yields an empty list and adds a warning to the composition.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframeListParser {
   static JsonReader.Options KEYFRAME_KEY = JsonReader.Options.of("k");

   static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
      ArrayList keyframes = new ArrayList();
      if (reader.peek() == JsonReader.Token.STRING) {
         composition.addWarning("Lottie doesn't support expressions.");
         return keyframes;
      } else {
         reader.beginObject();
         while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_KEY)) {
               case 0:
                  if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                     reader.beginArray();
                     // An array whose first element is a number is one static multi-component
                     // value, parsed as a single keyframe; otherwise each element is an animated
                     // keyframe object, which is what the true flag marks.
                     if (reader.peek() == JsonReader.Token.NUMBER) {
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                     } else {
                        while (reader.hasNext()) {
                           keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                        }
                     }

                     reader.endArray();
                  } else {
                     // A non-array value is a single static keyframe.
                     keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                  }
                  break;
               default:
                  // Every key other than "k" is skipped.
                  reader.skipValue();
            }
         }

         reader.endObject();
         linkKeyframes(keyframes);
         return keyframes;
      }
   }

   /**
    * For each pair, the next keyframe's start frame becomes the current end frame, and a missing
    * end value is filled from the next start value, rebuilding the path of a PathKeyframe.
    */
   public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
      int index = 0;
      int size = keyframes.size();

      while (index < size - 1) {
         Keyframe current = keyframes.get(index);
         Keyframe next = keyframes.get(index + 1);
         current.endFrame = next.startFrame;
         if (current.endValue == null && next.startValue != null) {
            current.endValue = next.startValue;
            if (current instanceof PathKeyframe) {
               ((PathKeyframe) current).createPath();
            }
         }

         ++index;
      }

      Keyframe last = keyframes.get(size - 1);
      // A trailing keyframe missing a start or end value is dropped unless it is the only one;
      // e.g. three keyframes whose last has no end value leave two.
      if (last.startValue == null || last.endValue == null) {
         if (keyframes.size() > 1) {
            keyframes.remove(last);
            return;
         }
      }

   }
}
