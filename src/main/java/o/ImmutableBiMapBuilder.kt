/*
 * Binds a modal's header image, start button and dismiss button, shows a handset or tablet header
 * drawable, and sends both button clicks to a host taken once from the provider at construction.
 * The bind override must run before any click can reach the host. The public method and the
 * dismiss button make the same host call.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

internal class ImmutableBiMapBuilder
    @Inject
    constructor(
        hostProvider: checkOffset<getReservedRangeBuilderList>,
        private val tagAdapter: KotshiPolarisTagJsonAdapter,
    ) : substringBeforeLast() {
        // Resolved once at construction, so both listeners and the public method share one host
        // instance instead of asking the provider on every click.
        private val host: getReservedRangeBuilderList = hostProvider.get()

        // Each view is looked up lazily from the bound layout by id and typed by the given class,
        // so reading it before binding has no layout to search.
        private val headerImageView: ImageView by viewBinder().ProtoBufTypeBuilder(
            SocialLoginErrorUserDoesNotExistInMagicHat.accessgetALLcp.find_first_class_header_image,
            ImageView::class,
        )
        private val getStartedButton: Button by viewBinder().ProtoBufTypeBuilder(
            SocialLoginErrorUserDoesNotExistInMagicHat.accessgetALLcp.find_first_class_start_button,
            Button::class,
        )
        private val dismissButton: TextView by viewBinder().ProtoBufTypeBuilder(
            SocialLoginErrorUserDoesNotExistInMagicHat.accessgetALLcp.find_first_class_dismiss_button,
            TextView::class,
        )

        override fun ProtoBufTypeBuilder(
            container: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0,
            binding: LifecycleOwner,
        ) {
            // Only this check decides the header; true picks the handset resource and false the
            // tablet one.
            val isHandset = setAddedCount.ProtoBufTypeBuilder(tagAdapter)
            val headerOverlayResId = run {
                if (isHandset) {
                    SocialLoginErrorUserDoesNotExistInMagicHat.ProtoBufTypeBuilder.find_first_class_modal_header_handset
                } else {
                    SocialLoginErrorUserDoesNotExistInMagicHat.ProtoBufTypeBuilder.find_first_class_modal_header_tablet
                }
            }

            headerImageView.setImageResource(headerOverlayResId)
            getStartedButton.setOnClickListener { host.accessgetALLcp() }
            // Same host call as accessgetALLcp, so tapping the dismiss button and calling that
            // method behave alike.
            dismissButton.setOnClickListener { host.BuiltInFictitiousFunctionClassFactory() }
        }

        fun accessgetALLcp() {
            host.BuiltInFictitiousFunctionClassFactory()
        }
    }
