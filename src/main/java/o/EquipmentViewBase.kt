package o

/** The view delegate base of the equipment views (EquipmentChipsView): views bound through delegatedViewFinder. */
typealias EquipmentViewBase = BaseViewDelegate
