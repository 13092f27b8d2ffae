/*
 * SuffixedBase subclass whose transform returns its input unchanged; the constructor always passes
 * true and null to the parent, whatever flag is given.
 */
package o;

final class CountingLruBitmapMemoryCacheFactory extends SuffixedBase {
    CountingLruBitmapMemoryCacheFactory(SourceImageRef sourceImageRef, String name, String value, boolean flag) {
        super(sourceImageRef, name, value, true, null);
    }

    @Override
    final Object transform(Object input) {
        return input;
    }
}
