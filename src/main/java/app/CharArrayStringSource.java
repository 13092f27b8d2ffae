/*
 * Declares one method that builds a String from a char array and a length.
 */
package app;

public interface CharArrayStringSource {

	public String readString(char[] src, int srcLen);
}
