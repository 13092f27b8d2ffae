/*
 * Builds an output string of a target length by running the input through six Strategy objects,
 * one per numeric mode. fit drives a shared FitState: the active strategy consumes input and may
 * leave a mark naming the next mode. computeMode and checkBlock pick modes by tallying per-mode
 * costs for upcoming characters, using the character tests below. Once input runs out, fit commits
 * the state and pads the builder up to the target length.
 */
package o;

import java.util.Arrays;

public final class TextFitter {
   /**
    * Each mode from 0 to 5 indexes the strategies array, so it selects one Strategy.
    */
   public static String fit(String text, Scoring scoring, Weights rangeStart, Weights rangeEnd, boolean forceScore) {
      ScoreStrategy scoreStrategy = new ScoreStrategy();
      Strategy[] strategies = new Strategy[]{new InitialStrategy(), scoreStrategy, new DigitStrategy(), new LetterStrategy(), new SymbolStrategy(), new SpaceStrategy()};
      FitState state = new FitState(text);
      state.setScoring(scoring);
      state.setRange(rangeStart, rangeEnd);
      if (text.startsWith("") && text.endsWith("")) {
         state.append('ì');
         state.advance(2);
         state.position += 7;
      } else if (text.startsWith("") && text.endsWith("")) {
         state.append('í');
         state.advance(2);
         state.position += 7;
      }

      int mode = 0;
      if (forceScore) {
         // With forceScore, the ScoreStrategy runs once before the loop, and the mode it marks
         // becomes the starting mode instead of 0.
         scoreStrategy.applyForced(state);
         mode = state.mark();
         state.reset();
      }

      while(state.hasNext()) {
         Strategy strategy = strategies[mode];
         strategy.apply(state);
         // A negative mark keeps the current mode; otherwise the mark becomes the new mode before
         // reset is called.
         if (state.mark() >= 0) {
            mode = state.mark();
            state.reset();
         }
      }

      // The length is read before commit, so the check below uses the pre-commit length.
      int length = state.getLength();
      state.commit();
      int targetLength = state.getTarget().length();
      // The extra char is appended only when the loop ended in mode 1, 2 or 3.
      if (length < targetLength && mode != 0 && mode != 5 && mode != 4) {
         state.append('þ');
      }

      // Pad the output up to the target length.
      StringBuilder builder = state.getBuilder();
      // The first padding char is this fixed value; every later one comes from nextChar, given the
      // 1-based position of the char being added.
      if (builder.length() < targetLength) {
         builder.append('\u0081');
      }

      while(builder.length() < targetLength) {
         builder.append(nextChar(builder.length() + 1));
      }

      return state.getBuilder().toString();
   }

   /**
    * For position 3: 3*149=447, 447%253=194, and adding 130 gives 324, which exceeds 254 and wraps
    * to char 70. Results lie in 1..128 or 130..254.
    */
   private static char nextChar(int position) {
      position = position * 149 % 253 + 1 + 128 + 1;
      return (char)(position > 254 ? position - 254 : position);
   }

   static boolean isDigit(char c) {
      return c >= '0' && c <= '9';
   }

   /**
    * Returns false for every char, so in computeMode index 5 gains exactly 1.0 per character.
    */
   private static boolean isWide(char c) {
      return false;
   }

   static boolean isUpperOrDigitSpace(char c) {
      return c == 32 || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
   }

   static boolean isLowerAlnum(char c) {
      return c == 32 || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
   }

   static boolean isSimple(char c) {
      return isSpecialChar(c) || c == 32 || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
   }

   private static boolean isSpecialChar(char c) {
      return c == 13 || c == 42 || c == 62;
   }

   static boolean isPrintable(char c) {
      return c >= 32 && c <= 94;
   }

   static boolean isHighLatin1(char c) {
      return c >= 128 && c <= 255;
   }

   /**
    * Returns 0 when start is at or past the end, or when the char there is not a digit.
    */
   public static int countDigits(CharSequence text, int start) {
      int length = text.length();

      int end;
      for(end = start; end < length && isDigit(text.charAt(end)); ++end) {
      }

      return end - start;
   }

   /**
    * Returns computeMode's choice, except that staying in mode 3 needs the next up to three chars
    * to pass isSimple, and staying in mode 4 needs the next up to four to pass isPrintable; any
    * failing char gives 0.
    */
   static int checkBlock(CharSequence text, int start, int currentMode) {
      int mode = computeMode(text, start, currentMode);
      int end;
      if (currentMode == 3 && mode == 3) {
         for(end = Math.min(start + 3, text.length()); start < end; ++start) {
            if (!isSimple(text.charAt(start))) {
               return 0;
            }
         }
      } else if (currentMode == 4 && mode == 4) {
         end = Math.min(start + 4, text.length());

         while(start < end) {
            if (!isPrintable(text.charAt(start))) {
               return 0;
            }

            ++start;
         }
      }

      return mode;
   }

   /**
    * Adds each char's cost to six running per-mode tallies and picks the cheapest mode; at or past
    * the end it keeps currentMode.
    */
   static int computeMode(CharSequence text, int start, int currentMode) {
      if (start >= text.length()) {
         return currentMode;
      } else {
         float[] counts;
         // Leaving mode 0 makes every other mode start 1 higher than in the mode-0 table, while
         // the current mode's own entry is zeroed.
         if (currentMode == 0) {
            counts = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
         } else {
            counts = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            counts[currentMode] = 0.0F;
         }

         int processed = 0;

         while(true) {
            while(start + processed != text.length()) {
               char c = text.charAt(start + processed);
               ++processed;
               float[] totals;
               // Digits add 0.5 to index 0 without rounding, so two digits cost 1; any other char
               // first rounds the tally up. For "12A" from mode 0 the tally goes 0.5, 1.0, then
               // ceil(1.0)+1 = 2.
               if (isDigit(c)) {
                  totals = counts;
                  totals[0] += 0.5F;
               } else if (isHighLatin1(c)) {
                  counts[0] = (float)Math.ceil((double)counts[0]);
                  totals = counts;
                  totals[0] += 2.0F;
               } else {
                  counts[0] = (float)Math.ceil((double)counts[0]);
                  totals = counts;
                  totals[0] += 1.0F;
               }

               if (isUpperOrDigitSpace(c)) {
                  totals = counts;
                  totals[1] += 0.6666667F;
               } else if (isHighLatin1(c)) {
                  totals = counts;
                  totals[1] += 2.6666667F;
               } else {
                  totals = counts;
                  totals[1] += 1.3333334F;
               }

               if (isLowerAlnum(c)) {
                  totals = counts;
                  totals[2] += 0.6666667F;
               } else if (isHighLatin1(c)) {
                  totals = counts;
                  totals[2] += 2.6666667F;
               } else {
                  totals = counts;
                  totals[2] += 1.3333334F;
               }

               if (isSimple(c)) {
                  totals = counts;
                  totals[3] += 0.6666667F;
               } else if (isHighLatin1(c)) {
                  totals = counts;
                  totals[3] += 4.3333335F;
               } else {
                  totals = counts;
                  totals[3] += 3.3333333F;
               }

               if (isPrintable(c)) {
                  totals = counts;
                  totals[4] += 0.75F;
               } else if (isHighLatin1(c)) {
                  totals = counts;
                  totals[4] += 4.25F;
               } else {
                  totals = counts;
                  totals[4] += 3.25F;
               }

               if (isWide(c)) {
                  totals = counts;
                  totals[5] += 4.0F;
               } else {
                  totals = counts;
                  totals[5] += 1.0F;
               }

               // From the fourth char on, the scan stops early once one mode wins clearly;
               // otherwise it keeps reading.
               if (processed >= 4) {
                  int[] costs = new int[6];
                  computeCosts(counts, costs, Integer.MAX_VALUE, new byte[6]);
                  if (costs[0] < min4(costs[5], costs[1], costs[2], costs[3], costs[4])) {
                     return 0;
                  }

                  // Index 5 is returned unless it costs at least as much as index 0 and is no more
                  // than one below the best of indexes 1 to 4.
                  if (costs[5] >= costs[0] && costs[5] + 1 >= min4(costs[1], costs[2], costs[3], costs[4])) {
                     // Indexes 4, 2 and 3 each win only by beating every other mode by more than
                     // one, and they are checked in that order.
                     if (costs[4] + 1 < min4(costs[5], costs[1], costs[2], costs[3], costs[0])) {
                        return 4;
                     }

                     if (costs[2] + 1 < min4(costs[5], costs[1], costs[4], costs[3], costs[0])) {
                        return 2;
                     }

                     if (costs[3] + 1 < min4(costs[5], costs[1], costs[4], costs[2], costs[0])) {
                        return 3;
                     }

                     if (costs[1] + 1 < min4(costs[0], costs[5], costs[4], costs[2])) {
                        if (costs[1] < costs[3]) {
                           return 1;
                        }

                        // On a tie between 1 and 3, the chars from start+processed+1 onward
                        // decide: a char accepted by isSpecialChar inside a run of isSimple chars
                        // selects 3, and anything else selects 1.
                        if (costs[1] == costs[3]) {
                           int next = start + processed + 1;

                           while(next < text.length()) {
                              char nextChar = text.charAt(next);
                              if (isSpecialChar(nextChar)) {
                                 return 3;
                              }

                              if (!isSimple(nextChar)) {
                                 break;
                              }

                              ++next;
                           }

                           return 1;
                        }
                     }

                     continue;
                  }

                  return 5;
               }
            }

            // At the end of input, a minimum that includes index 0 gives 0, and a unique minimum
            // at 5, 4, 2 or 3 gives that mode; anything else falls back to 1.
            byte[] minCounts = new byte[6];
            int[] costs = new int[6];
            int minCost = computeCosts(counts, costs, Integer.MAX_VALUE, minCounts);
            int minCount = sum(minCounts);
            if (costs[0] == minCost) {
               return 0;
            } else if (minCount == 1 && minCounts[5] > 0) {
               return 5;
            } else if (minCount == 1 && minCounts[4] > 0) {
               return 4;
            } else if (minCount == 1 && minCounts[2] > 0) {
               return 2;
            } else {
               return minCount == 1 && minCounts[3] > 0 ? 3 : 1;
            }
         }
      }
   }

   /**
    * Takes the minimum of five values.
    */
   private static int min4(int a, int b, int c, int d, int e) {
      return Math.min(min4(a, b, c, d), e);
   }

   private static int min4(int a, int b, int c, int d) {
      return Math.min(a, Math.min(b, Math.min(c, d)));
   }

   /**
    * Rounds each tally up into costs and returns the smallest. minCounts marks each index that
    * ties at that minimum and is cleared whenever a lower cost appears. For costs 3,2,2,4,5,6 it
    * returns 2, with indexes 1 and 2 marked.
    */
   private static int computeCosts(float[] counts, int[] costs, int min, byte[] minCounts) {
      Arrays.fill(minCounts, (byte)0);

      for(int i = 0; i < 6; ++i) {
         int cost = (int)Math.ceil((double)counts[i]);
         costs[i] = cost;
         if (min > cost) {
            Arrays.fill(minCounts, (byte)0);
            min = cost;
         }

         if (min == cost) {
            ++minCounts[i];
         }
      }

      return min;
   }

   private static int sum(byte[] values) {
      int total = 0;

      for(int i = 0; i < 6; ++i) {
         total += values[i];
      }

      return total;
   }

   /**
    * The char's code is zero-padded on the left to four hex digits, so 0x1f becomes 001f.
    */
   static void throwInvalid(char c) {
      String hex = Integer.toHexString(c);
      String zeros = "0000";
      StringBuilder hexBuilder = new StringBuilder();
      hexBuilder.append(zeros.substring(0, 4 - hex.length()));
      hexBuilder.append(hex);
      String paddedHex = hexBuilder.toString();
      StringBuilder message = new StringBuilder();
      message.append("");
      message.append(c);
      message.append("");
      message.append(paddedHex);
      message.append("");
      throw new IllegalArgumentException(message.toString());
   }
}
