/*
 * Injectable class that passes its dependency straight to BitmapSizeBase.
 */
package o

public class BitmapSize @InjectConstructor constructor(source: BitmapSizeDependency): BitmapSizeBase(source)
