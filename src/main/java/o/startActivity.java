/*
 * Seven operations: four return long, one returns another startActivity, one returns a boolean,
 * and one builds a DrawBehindElement from another instance and a flag.
 */
package o;

public interface startActivity
{
    long INotificationSideChannel(final startActivity other, final long value);
    
    long INotificationSideChannel$Default();
    
    DrawBehindElement cancel(final startActivity other, final boolean flag);
    
    long cancel(final long value);
    
    long valueOf(final long value);
    
    startActivity cancelAll();
    
    boolean asInterface();
}
