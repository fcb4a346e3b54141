/*
 * Maps the channel, user and settings stores into state for the settings screen header and the
 * user preference rows. Each method builds a Binder and passes the result to an Action1. Both
 * methods skip the call while a value they need from the store is null.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder3
import com.dordavel.rx.functions.Action1
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView

object SettingsScreenSelector {

    /**
     * Nothing is sent until both the channel state and the user are present. The language value is
     * unused in the body.
     */
    fun bindSettingsHeaderState(action: Action1<SettingsHeaderView.State>): Binder {
        return Binder3(
            ChannelStore.get().channelState,
            UserStore.get().user,
            SettingsStore.get().language
        ).bind { channelState, user, _ ->
            if (channelState == null || user == null) return@bind

            action.call(
                // This view state will have different data model
                // depends on screen mode.
                if (channelState.isFollowUpActive) {
                    // The follow-up header uses user profile values. The mobile number is kept
                    // only when followUpTexting is on, and the email only when followUpEmail is
                    // on, so a stored email with followUpEmail false is sent as null.
                    SettingsHeaderView.State.User(
                        userName = user.getProfileValue("name")?.toString(),
                        user = user,
                        mobileNumber = user.getProfileValue("mobileNumber")
                            ?.takeIf { channelState.followUpTexting }
                            ?.toString(),
                        email = user.getProfileValue("email")
                            ?.takeIf { channelState.followUpEmail }
                            ?.toString(),
                        mobileNumberQualified = user.isMobileNumberQualified,
                        followUpAskName = channelState.followUpAskName
                    )
                } else {
                    SettingsHeaderView.State.Channel(
                        name = channelState.name,
                        channel = channelState,
                        channelUrl = channelState.homepageUrl
                    )
                }
            )
        }
    }

    /**
     * The languages list is supplied by the caller and is not observed.
     */
    fun bindUserSettings(
        languages: List<Language>,
        action: Action1<SettingsScreenView.State>
    ): Binder {
        return Binder1(UserStore.get().user).bind { user ->
            if (user == null) return@bind

            // Looks up the user's language code in that list; with no match, languageName is null.
            val language = languages
                .firstOrNull { it.code == user.language }
                ?.localizedName

            action.call(
                SettingsScreenView.State(
                    languageName = language,
                    unsubscribeTexting = user.unsubscribeTexting,
                    unsubscribeEmail = user.unsubscribeEmail
                )
            )
        }
    }
}
