package com.calmevan.callisto.cardioscore.deepdive

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The cardio score deep dive's view model, kept in the fragment's store by
 * CardioScoreDeepDiveFragmentModule. The member's score would come from CardioScoreDataSource,
 * whose repository stands in no file, so it holds no score.
 */
class CardioScoreViewModel @Inject constructor() : ViewModel()
