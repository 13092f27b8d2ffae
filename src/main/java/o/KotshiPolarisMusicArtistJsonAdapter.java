package o;

/**
 * Adds no members; it only names a subtype of AnnotatedFunction.
 */
public interface KotshiPolarisMusicArtistJsonAdapter extends AnnotatedFunction
{
}
