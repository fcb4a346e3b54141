/*
 * A chat header view that shows the chat title, one or two profile avatars, an AI badge and a
 * response-status line. Callers first reduce channel and operator conditions to one OperationTime
 * through OperationTime.of, then pass it to setOperationTimeVisibility to fill or hide the status
 * line. setState renders a LoadState<State> through the root layout's own setState and also forces
 * the status line visible, so a Hidden status must be applied after setState for it to stay
 * hidden.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyle) {
    init {
        // Turning off clipping lets child views draw beyond this view's bounds instead of being
        // cut at its edge.
        clipChildren = false
    }

    /**
     * Each variant maps to one presentation of the status line in setOperationTimeVisibility; only
     * NextOperation and ExpectedResponse carry data.
     */
    interface OperationTime {
        object Hidden : OperationTime

        object AwayActive : OperationTime

        data class ExpectedResponse(
            val expectedResponseDelay: ExpectedResponseDelay,
        ) : OperationTime

        data class NextOperation(
            val nextOperatingAt: Long,
        ) : OperationTime

        object ALF : OperationTime

        object OutOfOffice : OperationTime

        companion object {
            /**
             * The branches are checked in order, so earlier ones win: ALF beats everything, and
             * Hidden needs a hidden channel plus a non-null onboarding status other than
             * "followUpMandatory". For example, channelHidden true with onBoardingStatus null
             * skips Hidden; then with isExpectedResponse false and nextOperatingAt 1000 it yields
             * NextOperation(1000). With nothing set and an inactive away option it falls to
             * OutOfOffice.
             */
            fun of(
                channelHidden: Boolean,
                onBoardingStatus: String?,
                isExpectedResponse: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                isAlf: Boolean,
            ) = when {
                isAlf -> ALF
                channelHidden && onBoardingStatus != null && onBoardingStatus != "followUpMandatory" -> Hidden
                isExpectedResponse -> ExpectedResponse(expectedResponseDelay)
                nextOperatingAt != null -> NextOperation(nextOperatingAt)
                awayOption == AwayOption.ACTIVE -> AwayActive
                else -> OutOfOffice
            }
        }
    }

    data class State(
        val profiles: List<ProfileEntity>,
        val title: String?,
        val isAlf: Boolean,
    )

    fun setOperationTimeVisibility(operationTime: OperationTime) {
        /**
         * Every branch except Hidden makes the status line visible, because the view may have been
         * hidden by an earlier Hidden call.
         */
        when (operationTime) {
            is OperationTime.AwayActive -> {
                val operationTimeView = binding.chTextChatTitleOperationTime
                operationTimeView.visibility = View.VISIBLE
                operationTimeView.setTextSpec(
                    TextSpec.Translate("ch.response_status.away_active")
                )
            }

            is OperationTime.ExpectedResponse -> {
                val operationTimeView = binding.chTextChatTitleOperationTime
                operationTimeView.visibility = View.VISIBLE
                operationTimeView.setTextSpec(
                    TextSpec.Translate(operationTime.expectedResponseDelay.shortKey)
                )
            }

            is OperationTime.NextOperation -> {
                val operationTimeView = binding.chTextChatTitleOperationTime
                operationTimeView.visibility = View.VISIBLE
                // The formatted time follows the plugin's language setting and the device's 12- or
                // 24-hour preference, so the same timestamp can render differently per device.
                val language = SettingsStore.get().language.get()
                val formatted = TimeUtils.formatOperationTime(
                    context,
                    language,
                    DateFormat.is24HourFormat(context),
                    operationTime.nextOperatingAt
                )
                operationTimeView.setTextSpec(
                    TextSpec.Plain(formatted)
                )
            }

            is OperationTime.ALF -> {
                binding.chTextChatTitleOperationTime.visibility = View.VISIBLE
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Translate("ch.alf.now_operating")
                )
            }

            is OperationTime.OutOfOffice -> {
                val operationTimeView = binding.chTextChatTitleOperationTime
                operationTimeView.visibility = View.VISIBLE
                operationTimeView.setTextSpec(
                    TextSpec.Translate("ch.response_status.out_of_office")
                )
            }

            is OperationTime.Hidden -> {
                binding.chTextChatTitleOperationTime.visibility = View.GONE
            }
        }
    }

    fun setState(loadState: LoadState<State>) {
        // The block receives the loaded State as it; any loading or error presentation is left to
        // the root layout.
        binding.root.setState(loadState) {
            // The avatar container is reset to visible first, because an earlier state with no
            // profiles leaves it GONE.
            binding.chLayoutChatTitleAvatar.visibility = View.VISIBLE
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(it.title))
            binding.chTextChatTitleOperationTime.visibility = View.VISIBLE
            if (it.isAlf) {
                binding.chImageChatTitleAi.visibility = View.VISIBLE
            } else {
                binding.chImageChatTitleAi.visibility = View.GONE
            }

            // Two or more profiles use the double layout with only the first two, so a third
            // profile is not shown; one uses the single layout; an empty list hides the whole
            // avatar area.
            if (it.profiles.size > 1) {
                binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.VISIBLE
                binding.chAvatarChatTitleTopAvatar.set(it.profiles[0])
                binding.chAvatarChatTitleBottomAvatar.set(it.profiles[1])
            } else if (it.profiles.size == 1) {
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleSingleAvatar.visibility = View.VISIBLE
                binding.chAvatarChatTitleSingleAvatar.set(it.profiles.first())
            } else {
                binding.chLayoutChatTitleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
            }
        }
    }

    /**
     * The layout is inflated straight into this view as its parent, and the returned binding is
     * what the other methods use.
     */
    override fun initBinding(): ChViewChatTitleBinding {
        return ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
