package o;

/**
 * Package-private Converter from Integer to Icon, with only a no-argument constructor and no
 * members of its own.
 */
final class IntegerIconConverter implements Converter<Integer, Icon> {
    IntegerIconConverter() {
    }
}
