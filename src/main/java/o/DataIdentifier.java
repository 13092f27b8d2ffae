/*
 * Declares a contract exposing an integer id and an integer type.
 */
package o;

public interface DataIdentifier
{
    int getId();
    
    int getType();
}
