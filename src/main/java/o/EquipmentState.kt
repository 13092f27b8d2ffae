package o

/**
 * The state of one [DeviceKind] as FitnessEquipmentState keeps it in its map; the flows pass on a
 * kind's state only when it differs from the one before (equals decides).
 */
interface EquipmentState
