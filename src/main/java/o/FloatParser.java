/*
 * Parses a signed decimal number, with an optional fraction and e/E exponent, from input[start,
 * end) into a float, and returns NaN for malformed, overflowing or out-of-range text. Significant
 * digits are packed into a long mantissa, and zeros that follow them are held back as a pending
 * count. The decimal exponent is then worked out from where the point fell and from any exponent
 * suffix, and the mantissa is scaled with the power-of-ten tables. The position field is shared
 * state: parse sets it to the first unconsumed index and getPosition reports it, so parse must be
 * called first.
 */
package o;

class FloatParser {
   /**
    * Float powers 10^0 to 10^38, indexed by exponent. A positive exponent never passes 38 here,
    * because the magnitude check caps significantDigits + exponent at 39 and there is at least one
    * digit.
    */
   private static final float[] POSITIVE_POWERS_OF_TEN = new float[]{1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};
   /**
    * Reciprocal powers 10^0 to 10^-38. More negative exponents are first brought into this range
    * by steps of 20 below.
    */
   private static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};
   private int position;

   // Parses a decimal number from input[start, end); position is left just after the consumed text.
   float parse(String input, int start, int end) {
      this.position = start;
      if(start >= end) {
         return Float.NaN;
      }
      char sign = input.charAt(start);
      boolean negative;
      if(sign != '+') {
         if(sign != '-') {
            negative = false;
         } else {
            negative = true;
            ++this.position;
         }
      } else {
         negative = false;
         ++this.position;
      }

      int digitsStart = this.position;
      long mantissa = 0L;
      int significantDigits = 0;
      // Zeros not yet folded into the mantissa; later the decimal exponent.
      int exponent = 0;
      int leadingZeros = 0;
      boolean seenDecimalPoint = false;
      int decimalPointOffset = 0;

      while(true) {
         int index = this.position;
         if(index >= end) {
            break;
         }
         int ch = input.charAt(index);
         if(ch == '0') {
            // Zeros before the first nonzero digit are counted whether they fall before or after
            // the point, so "0.05" gives leadingZeros 2.
            if(significantDigits == 0) {
               ++leadingZeros;
            } else {
               // A zero after a nonzero digit is deferred rather than multiplied in, so "1200"
               // ends with mantissa 12 and exponent 2.
               ++exponent;
            }
         } else if(ch >= '1' && ch <= '9') {
            int pendingZeros;
            // Pending zeros are folded in only when a later nonzero digit needs them.
            // 922337203685477580 is Long.MAX_VALUE / 10, so each multiply by 10 stays in range.
            for(pendingZeros = exponent; pendingZeros > 0; --pendingZeros) {
               if(mantissa > 922337203685477580L) {
                  return Float.NaN;
               }
               mantissa *= 10L;
            }

            if(mantissa > 922337203685477580L) {
               return Float.NaN;
            }

            ch -= '0';
            mantissa = mantissa * 10L + ch;
            // Counts the folded-in zeros as well as this digit.
            significantDigits = significantDigits + exponent + 1;
            // Adding the digit can still carry past Long.MAX_VALUE, and that shows up as a
            // negative mantissa.
            if(mantissa < 0L) {
               return Float.NaN;
            }

            // pendingZeros is 0 after the loop, so this clears the deferred-zero count.
            exponent = pendingZeros;
         } else {
            if(ch != '.' || seenDecimalPoint) {
               break;
            }

            // The offset is measured from digitsStart, after any sign, so it is the number of
            // characters before the point.
            decimalPointOffset = this.position - digitsStart;
            seenDecimalPoint = true;
         }

         ++this.position;
      }

      if(seenDecimalPoint && this.position == decimalPointOffset + 1) {
         return Float.NaN;
      }
      // With no nonzero digit, zeros alone such as "0" or "0.00" give zero, while text with no
      // digit at all, such as "." or "+", gives NaN.
      if(significantDigits == 0) {
         if(leadingZeros == 0) {
            return Float.NaN;
         }
         significantDigits = 1;
      }

      if(seenDecimalPoint) {
         // "12.5" gives 2 - 0 - 3 = -1, which is 125e-1; "0.05" gives 1 - 2 - 1 = -2, which is
         // 5e-2. Deferred trailing zeros are dropped here, so "1.500" becomes 15e-1.
         exponent = decimalPointOffset - leadingZeros - significantDigits;
      }

      int markerIndex = this.position;
      if(markerIndex < end) {
         char marker = input.charAt(markerIndex);
         if(marker == 'E' || marker == 'e') {
            int next = this.position + 1;
            this.position = next;
            if(next == end) {
               return Float.NaN;
            }

            char exponentSign = input.charAt(next);
            boolean noExponent;
            boolean exponentNegative;
            if(exponentSign != '+') {
               if(exponentSign != '-') {
                  switch(exponentSign) {
                  case '0':
                  case '1':
                  case '2':
                  case '3':
                  case '4':
                  case '5':
                  case '6':
                  case '7':
                  case '8':
                  case '9':
                     exponentNegative = false;
                     noExponent = false;
                     break;
                  default:
                     // Steps back onto the marker so it is not consumed when no sign or digit
                     // follows it: "12em" returns 12 with position on the 'e'.
                     --this.position;
                     noExponent = true;
                     exponentNegative = false;
                     break;
                  }
               } else {
                  exponentNegative = true;
                  ++this.position;
                  noExponent = false;
               }
            } else {
               exponentNegative = false;
               ++this.position;
               noExponent = false;
            }

            if(!noExponent) {
               int exponentStart = this.position;
               int exponentValue = 0;
               while(true) {
                  int exponentIndex = this.position;
                  if(exponentIndex >= end) {
                     break;
                  }
                  int digit = input.charAt(exponentIndex);
                  if(digit < '0' || digit > '9') {
                     break;
                  }

                  // This bound keeps exponentValue * 10 + 9 within int range.
                  if(exponentValue > (Integer.MAX_VALUE - 9) / 10) {
                     return Float.NaN;
                  }

                  digit -= '0';
                  exponentValue = exponentValue * 10 + digit;
                  ++this.position;
               }

               // A marker or sign with no digits after it, such as "1e+", is rejected.
               if(this.position == exponentStart) {
                  return Float.NaN;
               }

               if(exponentNegative) {
                  exponent -= exponentValue;
               } else {
                  exponent += exponentValue;
               }
            }
         }
      }

      // magnitude is the count of digits before the decimal point in the result. The bounds 39 and
      // -44 bracket float's largest finite value (about 3.4e38) and its smallest subnormal (about
      // 1.4e-45).
      int magnitude = significantDigits + exponent;
      if(magnitude <= 39 && magnitude >= -44) {
         float value = mantissa;
         if(mantissa != 0L) {
            float scale;
            if(exponent > 0) {
               scale = POSITIVE_POWERS_OF_TEN[exponent];
               value *= scale;
            } else if(exponent < 0) {
               // For "1e-44" the exponent is -44: one step scales by 1e-20 in double precision and
               // leaves -24, and the table then supplies 1e-24.
               while(exponent < -38) {
                  value = (float)(value * 1.0E-20D);
                  exponent += 20;
               }

               scale = NEGATIVE_POWERS_OF_TEN[-exponent];
               value *= scale;
            }
         }

         // The sign is applied last, so "-0" yields negative zero.
         return negative ? -value : value;
      }
      return Float.NaN;
   }

   /**
    * Index just past the text the last parse consumed, or the index where it stopped on failure;
    * start when the range was empty.
    */
   int getPosition() {
      return this.position;
   }
}
