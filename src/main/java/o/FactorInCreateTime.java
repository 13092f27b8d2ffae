/*
 * Stateless singleton, reached through INSTANCE, that reports an int as enabled exactly when
 * forLocale.BuiltInFictitiousFunctionClassFactory returns nonzero for it.
 */
package o;

final class FactorInCreateTime implements WearOsDeviceManagerinitDeviceList1 {
    static final WearOsDeviceManagerinitDeviceList1 INSTANCE = new FactorInCreateTime();

    @Override // o.WearOsDeviceManagerinitDeviceList1
    public final boolean isEnabled(int i) {
        return forLocale.BuiltInFictitiousFunctionClassFactory(i) != 0;
    }

    private FactorInCreateTime() {
    }
}
