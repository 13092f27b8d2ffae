/*
 * Binds one non-editable circuit movement round into a row of round, reps and weight columns. bind
 * sets the round number, sends updateReps and updateWeight through the companion dispatch to show
 * or hide and fill the reps and weight views, then sets column widths from which of reps and
 * weight are present. Every view comes through delegated properties from the holder's view finder.
 */
package o

import android.widget.LinearLayout
import android.widget.TextView
import com.calmevan.circuits.dto.CircuitsMovementUiData

class CircuitsMovementRoundHolder @InjectConstructor constructor() : DelegatedViewHolder() {
   private val columnHeaders: LinearLayout by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_header_group, LinearLayout::class)
   private val roundHeader: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_header, TextView::class)
   private val roundIndex: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_value, TextView::class)
   private val repsHeader: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_reps_header, TextView::class)
   private val repsValue: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_reps_value, TextView::class)
   private val weightHeader: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_weight_header, TextView::class)
   private val weightValue: TextView by getDelegatedViewFinder().bindView(R.id.circuits_workout_movement_round_weight_value, TextView::class)

   fun bind(data: CircuitsMovementUiData.NonEditable, exerciseIndex: Int) {
      // Only the row with exerciseIndex 0 shows the column header group, so a list of rounds
      // carries a single header line at its top.
      ViewUtils.setShown(this.columnHeaders, exerciseIndex == 0);
      this.roundIndex.setText(data.roundNumber.toString());
      this.updateReps(data);
      this.updateWeight(data);
      // Runs after the reps and weight updates and tests the same data fields, so the column
      // widths match the views just shown or hidden.
      this.updateColumnWeights(data);
   }

   private fun updateWeight(data: CircuitsMovementUiData.NonEditable) {
      // The args array carries the holder at index 0 and the data at index 1, which applyReps and
      // applyWeight read back by position; the last argument is this holder's
      // System.identityHashCode, fetched by reflection.
      dispatch(arrayOf<Any?>(this, data), -1455550852, 1455550852,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                  .invoke(null, this) as Int);
   }

   private fun updateReps(data: CircuitsMovementUiData.NonEditable) {
      dispatch(arrayOf<Any?>(this, data), 1215319015, -1215319014,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                  .invoke(null, this) as Int);
   }

   private fun updateColumnWeights(data: CircuitsMovementUiData.NonEditable) {
      // Missing reps gives 0.25, 0.75, 0.75 for round, reps and weight; with both reps and weight
      // present the split is 0.25, 0.25, 0.5, so weight is twice as wide as reps.
      if (data.reps == null) {
         this.applyLayoutWeights(0.25F, 0.75F, 0.75F);
      } else if (data.weight != null) {
         this.applyLayoutWeights(0.25F, 0.25F, 0.5F);
      } else {
         // Reps present but weight missing falls back to the same 0.25, 0.75, 0.75 split as
         // missing reps.
         this.applyLayoutWeights(0.25F, 0.75F, 0.75F);
      }
   }

   /**
    * Header and value of a column get the same weight, keeping headers aligned over values. Each
    * view gets a new LinearLayout.LayoutParams with its old width and height plus the given
    * weight; the cast throws ClassCastException if a view's parent is not a LinearLayout.
    */
   private fun applyLayoutWeights(leftWeight: Float, middleWeight: Float, rightWeight: Float) {
      val roundHeaderParams = this.roundHeader.layoutParams as LinearLayout.LayoutParams;
      this.roundHeader.layoutParams = LinearLayout.LayoutParams(roundHeaderParams.width, roundHeaderParams.height, leftWeight);
      val roundIndexParams = this.roundIndex.layoutParams as LinearLayout.LayoutParams;
      this.roundIndex.layoutParams = LinearLayout.LayoutParams(roundIndexParams.width, roundIndexParams.height, leftWeight);
      val repsHeaderParams = this.repsHeader.layoutParams as LinearLayout.LayoutParams;
      this.repsHeader.layoutParams = LinearLayout.LayoutParams(repsHeaderParams.width, repsHeaderParams.height, middleWeight);
      val repsValueParams = this.repsValue.layoutParams as LinearLayout.LayoutParams;
      this.repsValue.layoutParams = LinearLayout.LayoutParams(repsValueParams.width, repsValueParams.height, middleWeight);
      val weightHeaderParams = this.weightHeader.layoutParams as LinearLayout.LayoutParams;
      this.weightHeader.layoutParams = LinearLayout.LayoutParams(weightHeaderParams.width, weightHeaderParams.height, rightWeight);
      val weightValueParams = this.weightValue.layoutParams as LinearLayout.LayoutParams;
      this.weightValue.layoutParams = LinearLayout.LayoutParams(weightValueParams.width, weightValueParams.height, rightWeight);
   }

   companion object {
      // Picks applyReps or applyWeight from the key/offset pair through an obfuscated arithmetic check.
      @JvmStatic
      fun dispatch(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
         val notOffset: Int = offset.inv();
         val notHash: Int = hash.inv();
         // Only a sum of exactly 1 selects applyReps; any other result runs applyWeight. The hash
         // takes part in the sum alongside key and offset.
         if (key * 50 + offset * -97
               + ((notOffset or notHash).inv() or (notOffset or key).inv()) * 98
               + ((notHash or key.inv()).inv() or notOffset or (key or hash).inv()) * -49
               + ((key or offset).inv() or (hash or notOffset).inv()) * 49 != 1) {
            return applyWeight(args);
         }
         return applyReps(args);
      }

      private fun applyReps(args: Array<Any?>): Any? {
         val holder: CircuitsMovementRoundHolder = args[0] as CircuitsMovementRoundHolder;
         val data: CircuitsMovementUiData.NonEditable = args[1] as CircuitsMovementUiData.NonEditable;
         // Null reps hides both header and value; otherwise both are shown and the text replaced,
         // so a recycled row does not keep an old count visible.
         if (data.reps == null) {
            ViewUtils.hideView(holder.repsHeader);
            ViewUtils.hideView(holder.repsValue);
         } else {
            ViewUtils.showView(holder.repsHeader);
            ViewUtils.showView(holder.repsValue);
            holder.repsValue.setText(data.reps);
         }

         return null;
      }

      private fun applyWeight(args: Array<Any?>): Any? {
         val holder: CircuitsMovementRoundHolder = args[0] as CircuitsMovementRoundHolder;
         val data: CircuitsMovementUiData.NonEditable = args[1] as CircuitsMovementUiData.NonEditable;
         // Mirrors applyReps for the weight column; both return null, so dispatch gives callers
         // nothing.
         if (data.weight == null) {
            ViewUtils.hideView(holder.weightHeader);
            ViewUtils.hideView(holder.weightValue);
         } else {
            ViewUtils.showView(holder.weightHeader);
            ViewUtils.showView(holder.weightValue);
            holder.weightValue.setText(data.weight);
         }

         return null;
      }
   }
}
