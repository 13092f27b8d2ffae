/*
 * Extends DataRecord with an int count and a long timestamp accessor.
 */
package o;

public interface Measurement extends DataRecord
{
    int count();
    
    long timestamp();
}
