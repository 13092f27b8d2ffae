/*
 * Extension helpers that turn a CardModel's discipline, value and image states into strings or
 * view updates. Each helper branches with when on one state, and any unmatched state takes a
 * fallback: null, false, the bare title, an empty string, a hidden view or the resolver.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.FitnessDiscipline

fun CardModel.getDiscipline(): FitnessDiscipline? =
    when (discipline) {
        is DisciplineState.WithDiscipline -> fitnessDiscipline()
        else -> null
    }

fun CardModel.isFlagged(): Boolean =
    discipline is DisciplineState.Flagged

/**
 * Only a Labelled state uses base, joined as prefix, then base, then title; with prefix "A ", base
 * "B " and title "C" the result is "A B C", and any other state returns just the title.
 */
fun CardModel.decorate(base: String): String =
    when (val state = discipline) {
        is DisciplineState.Labelled -> state.prefix() + base + titleText
        else -> titleText
    }

fun CardModel.buildText(labels: CardLabels, views: DisciplineLabeller): String =
    when (val state = discipline) {
        is DisciplineState.Labelled -> labels.getString(ResourceIds.classes.workout_class_date_time,
            views.formatDateTime(state.dateTime()))
        else -> ""
    }

fun CardModel.bindLabelText(formatter: LabelFormatter, target: TextView) {
    when (val value = cardValue) {
        is CardValue.Numeric -> {
            target.text =
                formatter.format(value.amount(), 0)
            target.showView()
        }
        else -> target.hideView()
    }
}

fun CardModel.bindImage(resolver: MessageResolver, target: SimpleDraweeView) {
    when {
        imageState is ClusterState.Loading -> {
            resolver.showMessage(ResourceIds.Avatar.workout_card_freestyle_avatar.toResourceUri().toString())
        }
        // A Ready state with no payload shows the gym placeholder instead of passing null to the
        // resolver.
        imageState is ClusterState.Ready && imageState.payload() == null -> {
            target.hierarchy.setPlaceholderImage(DrawableIds.Icons.ic_gym_icon_in_circle)
        }
        else -> {
            resolver.resolve(imageState.payload())
        }
    }
}
