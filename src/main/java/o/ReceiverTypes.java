/*
 * Maps an integer argument to a ReceiverType; each implementation defines the mapping.
 */
package o;

public interface ReceiverTypes
{
    ReceiverType getReceiverType(final int p0);
}
