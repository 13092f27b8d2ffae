/*
 * Walks a StringValue's raw text one character at a time, wrapping each character in a new
 * single-character StringValue. Both methods reread the raw length on each call instead of caching
 * it.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The Class StringCharIterator
 */
final class StringCharIterator
    implements Iterator
{
	/**
	 * @param stringvalue StringValue 
	 */
    StringCharIterator(StringValue stringvalue)
    {
        value = stringvalue;
        index = 0;
    }

    @Override
    public final boolean hasNext()
    {
        return index < StringValue.raw(value).length();
    }

    @Override
    public final Object next()
    {
        // Once index reaches the length, next throws, so for raw text "ab" two calls succeed and
        // the third throws.
        if(index >= StringValue.raw(value).length())
        {
            throw new NoSuchElementException();
        } else
        {
            StringValue stringvalue = new StringValue(String.valueOf(StringValue.raw(value).charAt(index)));
            index = index + 1;
            return stringvalue;
        }
    }

    final StringValue value;
    private int index;
}
