package o;

/**
 * Adds no members to its superclass.
 */
public final class ResponseMessage extends voteEventBufferToDefault {}
