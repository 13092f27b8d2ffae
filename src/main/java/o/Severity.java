/*
 * Iterable whose every iterator comes from the static setStaticData.valueOf call.
 */
package o;

import java.util.Iterator;

final class Severity implements Iterable {
    @Override
    public final Iterator iterator() {
        return setStaticData.valueOf();
    }
}
