/*
 * Evaluates bitwise operator functions for an expression evaluator built on AFc1gSDK$3. The
 * constructor registers the seven bitwise operators in the inherited valueOf collection.
 * INotificationSideChannel maps the function name to an AFc1oSDK constant and passes the operator
 * name, the expected argument count and the list to setBrandDomain.INotificationSideChannel. It
 * then evaluates each argument through the context, converts the values through setBrandDomain,
 * applies the operator and returns the result as a double in AFb1zSDK$3. Names with no matching
 * case fall back to super.valueOf.
 */
package o;

import java.util.List;

public final class compareTo
extends AFc1gSDK$3 {
    @Override
    public final AFc1aSDK INotificationSideChannel(String functionName, AFf1tSDK context, List list) {
        AFc1oSDK defaultOperator = AFc1oSDK.ADD;
        // The cases match the ordinal of the AFc1oSDK constant, so reordering that enum would
        // change which case runs.
        switch (setBrandDomain.INotificationSideChannel(functionName).ordinal()) {
            case 9: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // The shift count is masked to its low 5 bits, so a count of 33 shifts by 33 &
                // 0x1F = 1.
                return new AFb1zSDK$3((double)(setBrandDomain.values(context.cancelAll((AFc1aSDK) list.get(0)).values()) >>> (int)(setBrandDomain.values(context.cancelAll((AFc1aSDK) list.get(1)).values()) & 0x1FL)));
            }
            case 8: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_RIGHT_SHIFT.name(), 2, list);
                // The left operand goes through setBrandDomain.cancel on its double value, while
                // the shift count uses setBrandDomain.values.
                return new AFb1zSDK$3((double)(setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue()) >> (int)(setBrandDomain.values(context.cancelAll((AFc1aSDK) list.get(1)).values()) & 0x1FL)));
            }
            case 7: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_OR.name(), 2, list);
                return new AFb1zSDK$3((double)(setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue()) | setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(1)).values().doubleValue())));
            }
            case 6: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_NOT.name(), 1, list);
                // NOT takes one operand, so only list.get(0) is evaluated.
                return new AFb1zSDK$3((double)(~setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue())));
            }
            case 5: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_LEFT_SHIFT.name(), 2, list);
                return new AFb1zSDK$3((double)(setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue()) << (int)(setBrandDomain.values(context.cancelAll((AFc1aSDK) list.get(1)).values()) & 0x1FL)));
            }
            case 4: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_AND.name(), 2, list);
                return new AFb1zSDK$3((double)(setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue()) & setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(1)).values().doubleValue())));
            }
            case 10: {
                setBrandDomain.INotificationSideChannel(AFc1oSDK.BITWISE_XOR.name(), 2, list);
                return new AFb1zSDK$3((double)(setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(0)).values().doubleValue()) ^ setBrandDomain.cancel(context.cancelAll((AFc1aSDK) list.get(1)).values().doubleValue())));
            }
        }
        // Reached for any name whose ordinal is not one of the bitwise cases.
        return super.valueOf(functionName);
    }

    public compareTo() {
        super();
        this.valueOf.add(AFc1oSDK.BITWISE_AND);
        this.valueOf.add(AFc1oSDK.BITWISE_LEFT_SHIFT);
        this.valueOf.add(AFc1oSDK.BITWISE_NOT);
        this.valueOf.add(AFc1oSDK.BITWISE_OR);
        this.valueOf.add(AFc1oSDK.BITWISE_RIGHT_SHIFT);
        this.valueOf.add(AFc1oSDK.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.valueOf.add(AFc1oSDK.BITWISE_XOR);
    }
}
