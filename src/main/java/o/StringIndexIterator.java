/*
 * Yields each position of a StringValue's raw text as a decimal-string StringValue, counting from
 * zero.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 *  The Class StringIndexIterator
 */
final class StringIndexIterator
    implements Iterator
{
	/**
	 * @param stringvalue StringValue 
	 */
    StringIndexIterator(StringValue stringvalue)
    {
        value = stringvalue;
        position = 0;
    }

    @Override
    public final boolean hasNext()
    {
        return position < StringValue.raw(value).length();
    }

    @Override
    public final Object next()
    {
        if(position >= StringValue.raw(value).length())
        {
            throw new NoSuchElementException();
        } else
        {
            // The position is saved before advancing, so three-character text yields "0", "1",
            // "2", and a fourth call throws NoSuchElementException.
            int i = position;
            position = position + 1;
            return new StringValue(String.valueOf(i));
        }
    }

    final StringValue value;
    private int position;
}
