/*
 * Checks that the first i array elements are non-null, throwing a NullPointerException that names
 * the first null index. Elements at or beyond i are not examined.
 */
package o;

public final class ElementChecks {
    static Object checkElementNotNull(Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("at index ".concat(String.valueOf(i)));
    }

    static Object[] checkElementsNotNull(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            checkElementNotNull(objArr[i2], i2);
        }
        return objArr;
    }
}
