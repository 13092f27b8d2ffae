package o;

/**
 * Callback type of the search tags screen; SearchTagsFragment implements it without a body, so it
 * declares no methods.
 */
public interface TagsCallback {}
