/*
 * Marker interface that adds no members beyond those of MovementThreshold.
 */
package o;

public interface ClientVersionLimit extends MovementThreshold {}
