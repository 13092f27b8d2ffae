/*
 * Expands a compressed code of at least seven characters into a longer form by inserting runs of
 * zeros. The seventh character picks where the zeros go, the same rule as UPC-E to UPC-A
 * expansion. The first character passes through unchanged, and an optional eighth character is
 * appended at the end.
 */
package app;

public final class AccessTokenFormatter
  extends AccessTokenCache
{
  private static final int[] LEADING_EMPTY_GROUP_LENGTHS = { 1, 1, 1, 1, 1, 1 };
  static final int[][] LEADING_TABLES = { { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 }, { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26 } };
  private final int[] leadingValues = new int[4];
  
  public static String format(String code)
  {
    char[] digits = new char[6];
    // Copies characters 1 to 6; a code shorter than seven characters throws
    // StringIndexOutOfBoundsException here.
    code.getChars(1, 7, digits, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(code.charAt(0));
    char lastChar = digits[5];
    // The labels are the char codes of '0' to '4'. For example, "0123453" has digits "123453"; '3'
    // selects 0 + "123" + "00000" + "45", giving "01230000045".
    switch (lastChar)
    {
    // Reached for '5' to '9' or any other character: the five digits, four zeros, then that last
    // character.
    default: 
      result.append(digits, 0, 5);
      result.append("0000");
      result.append(lastChar);
      break;
    case 48: 
    case 49: 
    case 50: 
      result.append(digits, 0, 2);
      result.append(lastChar);
      result.append("0000");
      result.append(digits, 2, 3);
      break;
    case 51: 
      result.append(digits, 0, 3);
      result.append("00000");
      result.append(digits, 3, 2);
      break;
    case 52: 
      result.append(digits, 0, 4);
      result.append("00000");
      result.append(digits[4]);
    }
    if (code.length() >= 8) {
      result.append(code.charAt(7));
    }
    return result.toString();
  }
}
