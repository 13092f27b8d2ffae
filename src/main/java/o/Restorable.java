/*
 * Marker interface that adds no members to common.ArgumentsReceiver.
 */
package o;

public interface Restorable extends common.ArgumentsReceiver { }
