package o

/** The unit labels (speedLabel, distanceLabel, paceLabel by Units), o.UnitLabels, under the name the metric labellers take. */
typealias UnitLabelProvider = UnitLabels
