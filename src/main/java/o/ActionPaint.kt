package o

/** The per-section paint source of the target band graph (getPaint(index)). */
typealias ActionPaint = PaintPalette
