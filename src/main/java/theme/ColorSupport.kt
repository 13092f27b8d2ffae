package theme

// Compose Color's static helpers under the name this package gives them (see o.PackedColor).
typealias ColorSupport = o.PackedColor
