package common

// The creator of the view-model factories (createFactory(owner, defaultArgs)) that the Dagger base
// fragments and activities inject, under the name they import; o's injectors set it as this class.
typealias ViewModelFactoryCreator = o.CompletedProgramsFragmentDelegateExternalSyntheticLambda1
