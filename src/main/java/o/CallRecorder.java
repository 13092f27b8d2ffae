/*
 * Declares four abstract operations on int arguments for implementers to define; one returns
 * boolean.
 */
package o;

public interface CallRecorder
{

    public abstract void setCallState(int i, int j);

    public abstract void updateCall(int i, int j);

    public abstract void removeCall(int i);

    public abstract boolean removeCall(int i, int j);
}
