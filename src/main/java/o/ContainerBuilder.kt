package o

/** The views a section is bound to, under the name its onViewsBound takes them by. */
typealias ContainerBuilder = BoundViews
