/*
 * Assigns a CircuitsMovementUiDataCircuitsMovementRoundUiDataCircuitsRoundLoggingValuesDataReps to
 * the delegate field of an EquipmentItem, under the isVirtual interface declared for that item
 * type.
 */
package o;

public final class NavigationSourceInviteDeepLinkCreator implements isVirtual<com.calmevan.workout.details.components.equipment.EquipmentItem> {
    private static int findIgnoreUnknownProperties = 1;
    private static int setIconSize = 0;

    /**
     * Writes the public delegate field directly, so a null equipmentItem raises
     * NullPointerException; the two static counters around it are stepped and kept below 128.
     */
    public static void ProtoBufTypeBuilder(com.calmevan.workout.details.components.equipment.EquipmentItem equipmentItem, CircuitsMovementUiDataCircuitsMovementRoundUiDataCircuitsRoundLoggingValuesDataReps circuitsMovementUiDataCircuitsMovementRoundUiDataCircuitsRoundLoggingValuesDataReps) {
        int i = 2 % 2;
        int i2 = setIconSize + 79;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        equipmentItem.delegate = circuitsMovementUiDataCircuitsMovementRoundUiDataCircuitsRoundLoggingValuesDataReps;
        int i4 = findIgnoreUnknownProperties + 1;
        setIconSize = i4 % 128;
        int i5 = i4 % 2;
    }
}
