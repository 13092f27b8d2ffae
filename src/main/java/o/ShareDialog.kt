/*
 * Holds dagger factories and helpers for the legal accept-terms screen. ShareDialog and
 * CameraEffectHandler each resolve a Serializer at once and wrap their other two providers as
 * Lazy. They then ask LegalAcceptTermsFragmentModule for a ContentTitle or a PreviewPhoto and pass
 * the result through TitleFactory.create. ThrottlingProducerFactory follows the same route with
 * the fragment and the view-model provider. FeedHandler opens a contract by pairing its localized
 * name with the text ShareVideo gives for the contract's key, and Mode reports whether a user has
 * any contract agreement.
 */
package o

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule
import com.raltabex.dto.LegalContractType
import com.raltabex.dto.User
import dagger.Lazy
import javax.inject.Provider

public class ShareDialog(
    private val serializerProvider: Provider<Serializer>,
    private val gameProvider: Provider<GameRequestDialog>,
    private val videoProvider: Provider<ShareVideo>
) : dagger.internal.Factory<Any> {

    /**
     * Injection goes through contentTitle, so the graph and direct callers take one path.
     */
    override fun get(): @JvmSuppressWildcards ContentTitle = contentTitle()

    /**
     * Only the Serializer is fetched here; the game and video providers are wrapped as Lazy
     * instead of being resolved in this call.
     */
    fun contentTitle(): ContentTitle = title(
        serializerProvider.get(),
        ToEmptyObjectSerializer.valueOf(gameProvider),
        ToEmptyObjectSerializer.valueOf(videoProvider)
    )

    companion object {

        // Only stores the three providers, and nothing is resolved until get is called.
        @JvmStatic
        fun create(
            serializerProvider: Provider<Serializer>,
            gameProvider: Provider<GameRequestDialog>,
            videoProvider: Provider<ShareVideo>
        ): ShareDialog = ShareDialog(
            serializerProvider,
            gameProvider,
            videoProvider
        )

        // Static so the title can be built without a factory instance, given an already resolved
        // Serializer.
        @JvmStatic
        fun title(
            serializer: Serializer,
            gameProvider: Lazy<GameRequestDialog>,
            videoProvider: Lazy<ShareVideo>
        ): ContentTitle = LegalAcceptTermsFragmentModule
            .Companion
            .provideContentTitle(
                serializer, gameProvider, videoProvider
            )
            .let(TitleFactory::create)
    }
    /**
     * The constructor takes the title source before the description, but previewPhoto passes them
     * to photo as description first, then source.
     */
    class CameraEffectHandler(
        private val serializerProvider: Provider<Serializer>,
        private val titleSource: Provider<ContentTitleSource>,
        private val descriptionProvider: Provider<ContentDescription>
    ) : dagger.internal.Factory<Any> {

        override fun get(): @JvmSuppressWildcards PreviewPhoto = previewPhoto()

        /**
         * The argument order must match photo's parameters, not the constructor's, because both
         * Lazy arguments are passed by position.
         */
        fun previewPhoto(): PreviewPhoto = photo(
            serializerProvider.get(),
            ToEmptyObjectSerializer.valueOf(descriptionProvider),
            ToEmptyObjectSerializer.valueOf(titleSource)
        )

        companion object {

            @JvmStatic
            fun photo(
                serializer: Serializer,
                descriptionProvider: Lazy<ContentDescription>,
                sourceProvider: Lazy<ContentTitleSource>
            ): PreviewPhoto = LegalAcceptTermsFragmentModule
                .Companion
                .providePreviewPhoto(serializer, descriptionProvider, sourceProvider)
                .let(TitleFactory::create)
        }
    }

    class ThrottlingProducerFactory(
        private val fragmentProvider: Provider<AcceptTermsFragment>,
        private val viewModelProvider: Provider<AcceptTermsFragmentViewModel>
    ) : dagger.internal.Factory<Any> {

        override fun get(): @JvmSuppressWildcards ThrottlingProducer<AcceptTermsFragmentViewModel> =
            viewModelProducer()

        /**
         * Unlike the other factories, the view-model Provider is passed as it is, not wrapped as
         * Lazy; only the fragment is resolved now.
         */
        fun viewModelProducer(): ThrottlingProducer<AcceptTermsFragmentViewModel> =
            producer(fragmentProvider.get(), viewModelProvider)

        companion object {

            @JvmStatic
            fun create(
                fragmentProvider: Provider<AcceptTermsFragment>,
                viewModelProvider: Provider<AcceptTermsFragmentViewModel>
            ): ThrottlingProducerFactory {
                return ThrottlingProducerFactory(
                    fragmentProvider,
                    viewModelProvider
                )
            }

            // The module's producer is passed through TitleFactory.create before it is returned.
            @JvmStatic
            fun producer(
                acceptTermsFragment: AcceptTermsFragment,
                viewModelProvider: Provider<AcceptTermsFragmentViewModel>
            ): ThrottlingProducer<AcceptTermsFragmentViewModel> {
                val acceptTermsFragmentViewModel = LegalAcceptTermsFragmentModule
                    .Companion
                    .provideViewModelProducer(acceptTermsFragment, viewModelProvider)
                    .let(TitleFactory::create)
                return acceptTermsFragmentViewModel
            }
        }
    }
    class FeedHandler @InjectConstructor constructor(
        private val shareVideo: ShareVideo,
        private val signUrl: StoryAppCall,
        private val contactNames: ContractNames
    ) {

        /**
         * The first argument is the display name from the string resource, and the second is the
         * string form of ShareVideo's value for the contract's key.
         */
        fun openContract(contractType: LegalContractType) {
            signUrl.open(
                contractName(contactNames, contractType),
                shareVideo.forKey(contractType.key).toString()
            )
        }

        /**
         * Each of the seven types maps to its own resource, and SubscriptionTerms uses the
         * membership-terms name. The when has no else branch, so a new LegalContractType needs a
         * branch here.
         */
        private fun contractName(names: ContractNames, contractType: LegalContractType): String {
            return names.getString(
                when (contractType) {
                    LegalContractType.TermsOfService -> {
                        ShareVideoContent.string.legal_contract_name_terms_of_service
                    }
                    LegalContractType.PrivacyPolicy -> {
                        ShareVideoContent.string.legal_contract_name_privacy_policy
                    }
                    LegalContractType.SubscriptionTerms -> {
                        ShareVideoContent.string.legal_contract_name_membership_terms
                    }
                    LegalContractType.SafetyPrecautions -> {
                        ShareVideoContent.string.legal_contract_name_safety_precautions
                    }
                    LegalContractType.IpPolicy -> {
                        ShareVideoContent.string.legal_contract_name_ip_policy
                    }
                    LegalContractType.Accessibility -> {
                        ShareVideoContent.string.legal_contract_name_accessibility
                    }
                    LegalContractType.MarketingOptIn -> {
                        ShareVideoContent.string.legal_contract_name_marketing_opt_in
                    }
                }
            )
        }
    }
    class Mode {

        companion object {

            /**
             * True when the user has at least one agreement. For example, an empty agreement list
             * gives false.
             */
            @JvmStatic
            fun isAgreed(user: User): Boolean = hasAnyAgreement(user)

            private fun hasAnyAgreement(user: User): Boolean {
                // any() with no predicate only checks that agreementList returns at least one
                // element.
                return agreementList(user.contractAgreements).any()
            }
        }
    }
}
