/*
 * Implements a script function named "log" that passes a level, a message and up to three extra
 * strings to the logger from mergeArrayIntoCollection.findIgnoreUnknownProperties(collection),
 * then returns OverwritingInputMerger. With one argument, the level is 3 and that argument is the
 * message. With more, the first argument is a numeric code turned into a level and the second is
 * the message. The two constructor booleans are passed through unchanged on every call.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends getUploadLogsFieldBuilder {
   final mergeArrayIntoCollection collection;
   final boolean first;
   final boolean second;

   public LogFunction(mergeArrayIntoCollection collection, boolean first, boolean second) {
      super("log");
      this.collection = collection;
      this.first = first;
      this.second = second;
   }

   @Override
   public final skipRawBytesSlowPath ProtoBufTypeBuilder(lastSupportedVersionWithThisLanguageVersion version, List args) {
      ShowHideButton.accessgetALLcp("log", 1, args);
      if (args.size() == 1) {
         mergeArrayIntoCollection.findIgnoreUnknownProperties(this.collection).setIconSize(3, version.ProtoBufTypeBuilder((skipRawBytesSlowPath) args.get(0)).ChannelKtcollect1(), Collections.emptyList(), this.first, this.second);
         return OverwritingInputMerger;
      } else {
         // The first argument is evaluated, read as a double, and converted by ShowHideButton into
         // an integer code.
         int code = ShowHideButton.ProtoBufTypeBuilder(version.ProtoBufTypeBuilder((skipRawBytesSlowPath) args.get(0)).BuiltInFictitiousFunctionClassFactory().doubleValue());
         // Translate the requested code into the level passed on; anything unknown becomes 3.
         int level;
         // Mapping: code 2 gives 4, 3 gives 1, 5 gives 5, and 6 gives 2, so a code of 4 falls
         // through to level 3.
         if (code != 2) {
            level = 3;
            if (code != 3) {
               if (code != 5) {
                  if (code == 6) {
                     level = 2;
                  }
               } else {
                  level = 5;
               }
            } else {
               level = 1;
            }
         } else {
            level = 4;
         }

         String message = version.ProtoBufTypeBuilder((skipRawBytesSlowPath) args.get(1)).ChannelKtcollect1();
         // With exactly two arguments there are no extras, so an empty list is passed.
         if (args.size() == 2) {
            mergeArrayIntoCollection.findIgnoreUnknownProperties(this.collection).setIconSize(level, message, Collections.emptyList(), this.first, this.second);
            return OverwritingInputMerger;
         } else {
            List extra = new ArrayList<>();

            // Only indices 2 through 4 are read, so at most three extras are sent; with seven
            // arguments the last two are dropped.
            for (int index = 2; index < Math.min(args.size(), 5); ++index) {
               extra.add(version.ProtoBufTypeBuilder((skipRawBytesSlowPath) args.get(index)).ChannelKtcollect1());
            }

            mergeArrayIntoCollection.findIgnoreUnknownProperties(this.collection).setIconSize(level, message, extra, this.first, this.second);
            return OverwritingInputMerger;
         }
      }
   }
}
