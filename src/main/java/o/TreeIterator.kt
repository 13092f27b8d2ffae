/*
 * Iterates a TreeNode through steps, one TreeStep per depth, with index marking the level that is
 * producing elements. Construction seeds level 0 from the root. After that, and after every
 * next(), advanceToLeaf moves to the next terminal step, backtracking through parents, and clears
 * hasNext once level 0 is exhausted.
 */
package o

import java.util.NoSuchElementException

abstract class TreeIterator<K, V, T>(
    tree: TreeNode<K, V>,
    private val steps: Array<TreeStep<K, V, T>>,
) : Iterator<T> {
    private var index: Int = 0
    private var hasNext: Boolean = true

    protected fun steps(): Array<TreeStep<K, V, T>> = steps

    protected fun setIndex(index: Int) {
        this.index = index
    }

    init {
        steps[0].init(tree.keys(), tree.size() * 2)
        index = 0
        advanceToLeaf()
    }

    /**
     * Descends from level i, re-initialising each lower level, to a terminal step; -1 means some
     * level could neither yield nor descend.
     */
    private fun seek(i: Int): Int = when {
        steps[i].isTerminal() -> i
        steps[i].canDescend() -> {
            val node = steps[i].node()
                if (i == 6) {
                    // at the deepest level the whole key array is used
                    steps[i + 1].init(node.keys(), node.keys().size)
                } else {
                    steps[i + 1].init(node.keys(), node.size() * 2)
                }
            seek(i + 1)
        }
        else -> -1
    }

    private fun advanceToLeaf() {
        if (steps[index].isTerminal()) {
            // all good we're already pointing to a leaf
            return
        }

        for (i in index downTo 0) {
            var s = seek(i)
            // Seek failed below this node, so advance to its next child and retry once.
            if (s == -1 && steps[i].canDescend()) {
                steps[i].advance()
                s = seek(i)
            }

            if (s != -1) {
                index = s
                return
            }

            // Backtrack by moving the parent on and resetting this level to an empty node.
            if (i > 0) {
                steps[i - 1].advance()
            }

            // reset the bad index to an empty leaf
            steps[i].init(TreeNode.empty<K, V>().keys(), 0)
        }
        hasNext = false
    }

    protected fun currentKey(): K {
        checkHasNext()
        return steps[index].key()
    }


    override fun hasNext() = hasNext

    override fun next(): T {
        checkHasNext()
        return steps[index].next().also {
            advanceToLeaf()
        }
    }

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }
}
