package o;

/**
 * Marker subtype of BaseResult that adds no members of its own.
 */
public interface Result extends BaseResult {

}
