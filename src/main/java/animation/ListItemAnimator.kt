/*
 * Implements a RecyclerView item animator that queues removals, moves, changes and additions as
 * RecyclerView reports them, then plays them when runPendingAnimations is called. The animate*
 * methods only record the holder, pre-offset move and change views by translation so they still
 * appear where they were drawn, and return true to request a run. runPendingAnimations starts
 * removals at once and copies the other queues into batch lists, running each batch directly or
 * posting it behind the removals; batch runners start ViewPropertyAnimator animations and track
 * holders in running lists. Listeners dispatch start and finish callbacks and empty those lists,
 * and dispatchFinishedWhenDone reports completion once isRunning finds every queue, batch and
 * running list empty, while endAnimation and endAnimations cut the work short by clearing the
 * lists and dispatching finishes directly.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.ranges.coerceAtLeast

/**
 * SimpleItemAnimator turns RecyclerView's appearance, disappearance and persistence calls into the
 * animateAdd, animateRemove, animateMove and animateChange overrides below.
 */
class ListItemAnimator : SimpleItemAnimator() {

    /**
     * Filled lazily by resetAnimation from a fresh ValueAnimator, so every holder's view animator
     * is given that default interpolator back before it is queued again.
     */
    private var interpolator: TimeInterpolator? = null
    /**
     * Work recorded by the animate* calls and waiting for runPendingAnimations, which empties
     * these lists; endAnimation and endAnimations can also drain them first.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * Batches of addition holders copied out of pendingAdditions; a batch stays listed from the
     * copy until addBatchRun has started it, so isRunning stays true while a posted runnable
     * waits.
     */
    private val moveBatches = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    /**
     * Move and change batches, kept the same way as the addition batches, from the copy until
     * their runner has started them.
     */
    val moveInfoBatches = ArrayList<ArrayList<MoveInfo>>()
    val changeBatches = ArrayList<ArrayList<ChangeInfo>>()


    /**
     * Holders whose ViewPropertyAnimator is running; each listener's onAnimationEnd removes its
     * own holder through the running* accessors.
     */
    private val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun runPendingAnimations() {
        // The flags record which queues had entries before the removal queue is cleared, because
        // the delays below depend on them.
        val i = this.pendingRemovals.isNotEmpty()
        val j = this.pendingMoves.isNotEmpty()
        val k = this.pendingChanges.isNotEmpty()
        val l = this.pendingAdditions.isNotEmpty()
        if (!i && !j && !l && !k) {
            return
        }
        for (pr in this.pendingRemovals) {
            this.animateRemoveImpl(pr)
        }
        this.pendingRemovals.clear()
        if (j) {
            // The batch is a copy so later animate* calls that refill pendingMoves do not change
            // it, and it is registered before running so isRunning and endAnimation can see it
            // during the delay.
            val arrayList: ArrayList<MoveInfo> = ArrayList<MoveInfo>(this.pendingMoves)
            this.moveInfoBatches.add(arrayList)
            this.pendingMoves.clear()
            val moveAnimationDuration = Runnable { this.moveBatchRun(arrayList) }
            // With removals in progress, moves wait removeDuration: a removeDuration of 120 ms
            // posts the batch on the first holder's view for about 120 ms later; otherwise it
            // starts in this call.
            if (i) {
                val holder = arrayList[0].oldHolder
                val startTime = removeDuration
                ViewCompat.postOnAnimationDelayed(holder.itemView, moveAnimationDuration, startTime)
            } else {
                moveAnimationDuration.run()
            }
        }

        if (k) {
            val changeAnimationDuration = ArrayList<ChangeInfo>(pendingChanges)
            changeBatches.add(changeAnimationDuration)
            pendingChanges.clear()
            val runnable = Runnable {changeBatchRun(changeAnimationDuration)}
            if (i) {
                // The first change's old holder supplies the view to post on; the !! requires that
                // holder to be present.
                val oldHolder: RecyclerView.ViewHolder? = changeAnimationDuration[0].oldHolder
                ViewCompat.postOnAnimationDelayed(oldHolder!!.itemView, runnable, removeDuration)
            } else { runnable.run() }
        }
        if (l) {
            val pendingAnim: ArrayList<RecyclerView.ViewHolder> = ArrayList(pendingAdditions)
            moveBatches.add(pendingAnim)
            pendingAdditions.clear()
            val addAnimationDuration = Runnable {
                addBatchRun(pendingAnim)
            }
            // Additions wait for removals plus the longer of moves and changes: removeDuration 120
            // with moveDuration 250 and changeDuration 300 gives 120 + 300 = 420 ms, and only
            // pending changes give 0 + 300.
            if (i || j || k) {
                val durationRemove = if (i) removeDuration else 0L
                val durationMove = if (j) moveDuration else 0L
                val max = durationMove.coerceAtLeast(if (k) changeDuration else 0L)
                val duration = durationRemove + max
                ViewCompat.postOnAnimationDelayed(pendingAnim[0].itemView, addAnimationDuration, duration)
            } else {
                addAnimationDuration.run()
            }
        }
    }

    /**
     * Starts every move in the batch, then empties it and drops it from moveInfoBatches, since
     * from here the running list tracks those holders.
     */
    private fun moveBatchRun(list: ArrayList<MoveInfo>){
        for (moveInfo in list){
            moveHolderInternal(moveInfo.oldHolder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY)
        }
        list.clear()
        moveInfoBatches.remove(list)
    }

    /**
     * Starts both sides of every change in the batch, then empties it and drops it from
     * changeBatches.
     */
    private fun changeBatchRun(_changes: ArrayList<ChangeInfo>){
        for (change in _changes)
        {
            changeHolderInternal(change)
        }
        _changes.clear()
        changeBatches.remove(_changes)
    }
    /**
     * Starts every addition in the batch, then empties it and drops it from moveBatches, which
     * holds the addition batches.
     */
    private fun addBatchRun(additions: ArrayList<RecyclerView.ViewHolder>)
    {
        for (addition in additions)
        {
            addHolderInternal(addition)
        }
        additions.clear()
        moveBatches.remove(additions)
    }

    // Ends whatever part of the change still refers to its old or new holder.
    private fun changeInfoInternal(
        corner: ChangeInfo
    ) {
        val oldItem: RecyclerView.ViewHolder? = corner.oldHolder
        if (oldItem != null) {
            finishChange(corner, oldItem)
        }
        val newItem: RecyclerView.ViewHolder? = corner.newHolder
        if (newItem != null) {
            finishChange(corner, newItem)
        }
    }

    // Ends the change of each entry that refers to the holder and drops entries left without holders.
    private fun finishChanges(changes: MutableList<ChangeInfo>, holder: RecyclerView.ViewHolder) {
        // Iterating backwards keeps the indices still to be visited valid when an entry is
        // removed.
        for (i in changes.indices.reversed()) {
            val changeInfo = changes[i]
            if (finishChange(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                changes.remove(changeInfo)
            }
        }
    }

    // Detaches the holder from the change and reports it finished; false if the change does not refer to it.
    private fun finishChange(changeInfo: ChangeInfo, holder: RecyclerView.ViewHolder): Boolean {
        var oldItem = false
        // newHolder is checked first, so one call detaches at most one side; the oldItem flag
        // tells dispatchChangeFinished which side ended.
        if (changeInfo.newHolder === holder) {
            changeInfo.newHolder = null
        } else if (changeInfo.oldHolder === holder) {
            changeInfo.oldHolder = null
            oldItem = true
        } else {
            return false
        }
        holder.itemView.translationX = 0.0f
        holder.itemView.translationY = 0.0f
        dispatchChangeFinished(holder, oldItem)
        return true
    }

    /**
     * Starts the item view's animator for addDuration without setting property targets here, and
     * tracks the holder in addAnimations until the end listener runs.
     */
    private fun addHolderInternal(paramViewHolder: RecyclerView.ViewHolder) {
        val itemView = paramViewHolder.itemView
        val animateHelpers = itemView.animate()
        this.addAnimations.add(paramViewHolder)
        animateHelpers.setDuration(addDuration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@ListItemAnimator.dispatchAddStarting(paramViewHolder)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The listener is cleared because the view's ViewPropertyAnimator is shared and
                // would otherwise call this listener again for later animations.
                animateHelpers.setListener(null)
                this@ListItemAnimator.dispatchAddFinished(paramViewHolder)
                // Removing the holder before dispatchFinishedWhenDone lets isRunning see the
                // emptied list and report completion.
                this@ListItemAnimator.runningAdditions().remove(paramViewHolder)
                this@ListItemAnimator.dispatchFinishedWhenDone()
            }
        }).start()

    }
    /**
     * The int parameters are fromX, fromY, toX and toY as passed by moveBatchRun; animateMove has
     * already offset the view by the negative distance, so animating translation to 0 slides it
     * from the old spot to the new.
     */
    private fun moveHolderInternal(paramViewHolder: RecyclerView.ViewHolder, paramInt1: Int, paramInt2: Int, paramInt3: Int, paramInt4: Int) {
        val view = paramViewHolder.itemView
        // sum and multiply are the x and y distances, and only an axis with a non-zero distance is
        // animated: moving from (0,100) to (0,40) gives 0 and -60, so only translationY goes from
        // 60 back to 0.
        var sum = paramInt3 - paramInt1
        var multiply = paramInt4 - paramInt2
        if (sum != 0) {
            view.animate().translationX(0.0f)
        }
        if (multiply != 0) {
            view.animate().translationY(0.0f)
        }
        val animateHelpers = view.animate()
        this.moveAnimations.add(paramViewHolder)

        animateHelpers.setDuration(moveDuration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@ListItemAnimator.dispatchMoveStarting(paramViewHolder)

            }
            // A cancel snaps the animated axes to 0 so the view is not left offset; the end
            // callback still handles the bookkeeping.
            override fun onAnimationCancel(animation: Animator) {
                if (sum != 0) {
                    view.translationX = 0.0f
                }
                if (multiply != 0) {
                    view.translationY = 0.0f
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                animateHelpers.setListener(null)
                this@ListItemAnimator.dispatchMoveFinished(paramViewHolder)
                this@ListItemAnimator.runningMoves().remove(paramViewHolder)
                this@ListItemAnimator.dispatchFinishedWhenDone()
            }
        }).start()

    }
    /**
     * The old view slides by (toX - fromX, toY - fromY) from its current translation while the new
     * view, pre-offset by animateChange, slides to 0: a change from (0,0) to (0,50) moves the old
     * view to translationY 50 and the new one from -50 to 0. Each side is tracked and reported
     * separately.
     */
    private fun changeHolderInternal(p0: ChangeInfo) {
        val view1: View?
        val view2 = p0.oldHolder?.itemView
        if (p0.newHolder != null) {
            view1 = p0.newHolder!!.itemView
        }
        else {
            view1 = null
        }
        if (view2 != null) {
            val setInterpolator = view2.animate().setDuration(changeDuration)
            this.changeAnimations.add(p0.oldHolder!!)
            setInterpolator.translationX((p0.toX - p0.fromX).toFloat())
            setInterpolator.translationY((p0.toY - p0.fromY).toFloat())
            setInterpolator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@ListItemAnimator.dispatchChangeStarting(p0.oldHolder, true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    setInterpolator.setListener(null)
                    // The old view ends displaced by the whole distance, so its translation is
                    // reset before the holder is handed back.
                    view2.setTranslationX(0.0f)
                    view2.setTranslationY(0.0f)
                    this@ListItemAnimator.dispatchChangeFinished(p0.oldHolder, true)
                    this@ListItemAnimator.runningChanges().remove(p0.oldHolder)
                    this@ListItemAnimator.dispatchFinishedWhenDone()
                }
            }).start()

        }
        if (view1 != null) {
            val animateHelpers2 = view1.animate()
            this.changeAnimations.add(p0.newHolder!!)

            animateHelpers2.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@ListItemAnimator.dispatchChangeStarting(p0.newHolder, false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    animateHelpers2.setListener(null)
                    view1.setTranslationX(0.0f)
                    view1.setTranslationY(0.0f)
                    this@ListItemAnimator.dispatchChangeFinished(p0.newHolder, false)
                    this@ListItemAnimator.runningChanges().remove(p0.newHolder)
                    this@ListItemAnimator.dispatchFinishedWhenDone()
                }
            }).start()
        }
    }

    /**
     * Called after each animation end and after endAnimation; dispatchAnimationsFinished fires
     * only when nothing is queued, batched or running.
     */
    fun dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    // Restores the default interpolator and ends whatever is still running for the holder.
    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        if (interpolator == null) {
            interpolator = ValueAnimator().interpolator
        }
        holder.itemView.animate().setInterpolator(interpolator)
        endAnimation(holder)
    }

    /**
     * Only records the holder; resetAnimation first ends anything still running or queued for it,
     * so it is not in two queues, and true asks RecyclerView to call runPendingAnimations.
     */
    override fun animateRemove(paramViewHolder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(paramViewHolder)
        pendingRemovals.add(paramViewHolder)
        return true
    }

    /**
     * Runs the view's animator for removeDuration without setting property targets, tracked in
     * removeAnimations until its end listener dispatches the finish.
     */
    private fun animateRemoveImpl(paramViewHolder: RecyclerView.ViewHolder) {
        val itemView = paramViewHolder.itemView
        val animateHelpers = itemView.animate()
        this.removeAnimations.add(paramViewHolder)
        animateHelpers.setDuration(removeDuration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@ListItemAnimator.dispatchRemoveStarting(paramViewHolder)
            }

            override fun onAnimationEnd(animation: Animator) {
                animateHelpers.setListener(null)
                this@ListItemAnimator.dispatchRemoveFinished(paramViewHolder)
                this@ListItemAnimator.runningRemovals().remove(paramViewHolder)
                this@ListItemAnimator.dispatchFinishedWhenDone()
            }
        }).start()
    }

    /**
     * Records the holder for the addition batch; resetAnimation runs first so earlier work for
     * this holder is finished.
     */
    override fun animateAdd(paramViewHolder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(paramViewHolder)
        this.pendingAdditions.add(paramViewHolder)
        return true
    }
    /**
     * The current translation is added to the start so a move that begins mid-animation starts
     * where the view is drawn, and it is read before resetAnimation, which can reset translation
     * to 0. With fromX 0, translationX 30 and toX 100, n is 30, k is 70 and translationX becomes
     * -70, holding the view at 30 on screen.
     */
    override fun animateMove(paramViewHolder: RecyclerView.ViewHolder, paramInt1: Int, paramInt2: Int, paramInt3: Int, paramInt4: Int): Boolean {
        val view = paramViewHolder.itemView
        val n = paramInt1 + view.translationX.toInt()
        val j = paramInt2 + view.translationY.toInt()
        resetAnimation(paramViewHolder)
        val k = paramInt3 - n
        val m = paramInt4 - j
        // With no distance to cover, the move is reported finished at once and false tells
        // RecyclerView no run is needed for it.
        if (k == 0 && m == 0) {
            this.dispatchMoveFinished(paramViewHolder)
            return false
        }
        if (k != 0) {
            view.translationX = -k.toFloat()
        }
        if (m != 0) {
            view.translationY = -m.toFloat()
        }
        this.pendingMoves.add(MoveInfo(paramViewHolder, n, j, paramInt3, paramInt4))
        return true
    }

    /**
     * When RecyclerView reuses the holder, which canReuseUpdatedViewHolder allows for payloads,
     * the change is handled as a plain move.
     */
    override fun animateChange(paramViewHolder1: RecyclerView.ViewHolder, paramViewHolder2: RecyclerView.ViewHolder?, paramInt1: Int, paramInt2: Int, paramInt3: Int, paramInt4: Int): Boolean {
        if (paramViewHolder1 === paramViewHolder2) {
            return animateMove(paramViewHolder1, paramInt1, paramInt2, paramInt3, paramInt4)
        }
        // The old view's translation is read before the reset and restored after it so the view
        // keeps its drawn place; i and j are the distance left to cover. From (0,0) to (0,80) with
        // translationY 20, j is 60 and the new view starts at -60, drawn at 20 like the old one.
        val f1 = paramViewHolder1.itemView.translationX
        val f2 = paramViewHolder1.itemView.translationY
        resetAnimation(paramViewHolder1)
        val i = (paramInt3 - paramInt1 - f1).toInt()
        val j = (paramInt4 - paramInt2 - f2).toInt()
        paramViewHolder1.itemView.setTranslationX(f1)
        paramViewHolder1.itemView.setTranslationY(f2)
        // newHolder may be null, and then only the old view animates.
        if (paramViewHolder2 != null) {
            resetAnimation(paramViewHolder2)
            paramViewHolder2.itemView.setTranslationX(-i.toFloat())
            paramViewHolder2.itemView.setTranslationY(-j.toFloat())
        }

        this.pendingChanges.add(ChangeInfo(paramViewHolder1, paramViewHolder2, paramInt1, paramInt2, paramInt3, paramInt4))
        return true
    }


    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // Cancelling first ends any started animation, whose end listener removes the holder from
        // its running list.
        view.animate().cancel()
        // The holder is then removed from every queue and batch with its finish callback
        // dispatched without animating; moves also get their translation reset to 0.
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.oldHolder == item) {
                view.translationY = 0.0f
                view.translationX = 0.0f
                dispatchMoveFinished(item)
                pendingMoves.removeAt(i)
            }
        }
        finishChanges(pendingChanges, item)
        if (pendingRemovals.remove(item)) {
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            dispatchAddFinished(item)
        }
        for (i in changeBatches.indices.reversed()) {
            val changes = changeBatches[i]
            finishChanges(changes, item)
            // Emptied batches are dropped so isRunning can become false.
            if (changes.isEmpty()) {
                changeBatches.removeAt(i)
            }
        }

        for (i in moveInfoBatches.indices.reversed()) {
            val moves = moveInfoBatches[i]
            for (j in moves.indices.reversed()) {
                if (moves[j].oldHolder == item) {
                    view.translationY = 0.0f
                    view.translationX = 0.0f
                    dispatchMoveFinished(item)
                    moves.removeAt(j)
                    if (moves.isEmpty()) {
                        moveInfoBatches.removeAt(i)
                    }
                    // Only the first matching entry in each batch is taken.
                    break
                }
            }
        }

        // moveBatches holds addition batches, so a match reports an add finished.
        for (i in moveBatches.indices.reversed()) {
            val holders = moveBatches[i]
            if (holders.remove(item)) {
                dispatchAddFinished(item)
                if (holders.isEmpty()) {
                    moveBatches.removeAt(i)
                }
            }
        }
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean {
        // True while any of the eleven lists has entries, including batches whose posted runnable
        // has not run yet.
        return pendingAdditions.isNotEmpty() ||
                pendingMoves.isNotEmpty() ||
                pendingChanges.isNotEmpty() ||
                pendingRemovals.isNotEmpty() ||
                moveAnimations.isNotEmpty() ||
                changeAnimations.isNotEmpty() ||
                removeAnimations.isNotEmpty() ||
                addAnimations.isNotEmpty() ||
                moveInfoBatches.isNotEmpty() ||
                changeBatches.isNotEmpty() ||
                moveBatches.isNotEmpty()
    }
    override fun endAnimations() {
        // Pending queues are finished first without animating; when they were all that remained
        // the method returns before the batches and running lists.
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            val view = moveInfo.oldHolder.itemView
            view.translationY = 0.0f
            view.translationX = 0.0f
            dispatchMoveFinished(moveInfo.oldHolder)
            pendingMoves.removeAt(i)
        }
        for (i in pendingRemovals.indices.reversed()) {
            dispatchRemoveFinished(pendingRemovals[i])
            pendingRemovals.removeAt(i)
        }
        for (i in pendingAdditions.indices.reversed()) {
            dispatchAddFinished(pendingAdditions[i])
            pendingAdditions.removeAt(i)
        }
        for (i in pendingChanges.indices.reversed()) {
            changeInfoInternal(pendingChanges[i])
        }
        pendingChanges.clear()
        if (!isRunning()) {
            return
        }
        // Batches already copied out of the queues but not yet started get the same direct finish,
        // with move views reset to translation 0.
        for (i in moveInfoBatches.indices.reversed()) {
            val moveX = moveInfoBatches[i]
            for (moveInfo in moveX.indices.reversed()) {
                val moveInfo1 = moveX[moveInfo]
                val view = moveInfo1.oldHolder.itemView
                view.translationY = 0.0f
                view.translationX = 0.0f
                dispatchMoveFinished(moveInfo1.oldHolder)
                moveX.removeAt(moveInfo)
                if (moveX.isEmpty()) {
                    moveInfoBatches.remove(moveX)
                }
            }
        }
        for (i in moveBatches.indices.reversed()) {
            val viewHolders = moveBatches[i]
            for (viewHolder in viewHolders.indices.reversed()) {
                val viewHolder1 = viewHolders[viewHolder]
                dispatchAddFinished(viewHolder1)
                viewHolders.removeAt(viewHolder)
                if (viewHolders.isEmpty()) {
                    moveBatches.remove(viewHolders)
                }
            }
        }

        for (i in changeBatches.indices.reversed()) {
            val changes = changeBatches[i]
            for (change in changes.indices.reversed()) {
                val changeInfo = changes[change]
                changeInfoInternal(changeInfo)
                if (changes.isEmpty()) {
                    changeBatches.remove(changes)
                }
            }
        }
        // Cancelling each running animator lets its end listener remove the holder from the same
        // list, which is why endHolders walks the list backwards.
        endHolders(removeAnimations)
        endHolders(moveAnimations)
        endHolders(addAnimations)
        endHolders(changeAnimations)
        dispatchAnimationsFinished()
    }

    fun endHolders(endHolders: List<RecyclerView.ViewHolder>) {
        for (i in endHolders.indices.reversed()) {
            endHolders[i].itemView.animate().cancel()
        }
    }

    override fun canReuseUpdatedViewHolder (viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        // A non-empty payload list lets RecyclerView reuse the same holder, so animateChange
        // receives it twice and delegates to animateMove.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }
    /**
     * These return the live lists rather than copies, so the listeners' removals change what
     * isRunning sees.
     */
    fun runningAdditions(): ArrayList<RecyclerView.ViewHolder> {
        return this.addAnimations
    }
    fun runningMoves(): ArrayList<RecyclerView.ViewHolder> {
        return this.moveAnimations
    }
    fun runningRemovals(): ArrayList<RecyclerView.ViewHolder> {
        return this.removeAnimations
    }
    fun runningChanges(): ArrayList<RecyclerView.ViewHolder> {
        return this.changeAnimations
    }



    /**
     * Holds the two holders and the coordinates of one change; the holders stay writable so
     * finishChange can detach each side, while the coordinates are fixed at construction.
     */
    class ChangeInfo(p1: RecyclerView.ViewHolder, p2: RecyclerView.ViewHolder?, p3: Int, p4: Int, p5: Int, p6: Int) {
        var fromX = 0
            private set
        var fromY = 0
            private set

        var oldHolder: RecyclerView.ViewHolder? = p1
        var newHolder: RecyclerView.ViewHolder? = p2
        var toX = 0
            private set
        var toY = 0
            private set

        init {
            this.fromX = p3
            this.fromY = p4
            this.toX = p5
            this.toY = p6

        }

        /**
         * Lists both holders and all four coordinates in one line of text.
         */
        override fun toString(): String {
            var str = "ChangeInfo{oldHolder=" +
                    this.oldHolder +
                    ", newHolder=" +
                    this.newHolder +
                    ", fromX=" +
                    this.fromX +
                    ", fromY=" +
                    this.fromY +
                    ", toX=" +
                    this.toX +
                    ", toY="
            str += this.toY.toString() + '}'
            return str
        }
    }

    /**
     * Holds one move's holder with its start and end coordinates, all fixed at construction; the
     * start already includes any translation the view had when the move was recorded.
     */
    class MoveInfo(paramViewHolder: RecyclerView.ViewHolder, paramInt1: Int, paramInt2: Int, paramInt3: Int, paramInt4: Int) {

        var fromX = 0
            private set
        var fromY = 0
            private set
        val oldHolder: RecyclerView.ViewHolder = paramViewHolder
        var toX = 0
            private set
        var toY = 0
            private set

        init {
            fromX = paramInt1
            fromY = paramInt2
            toX = paramInt3
            toY = paramInt4

        }
    }
}
