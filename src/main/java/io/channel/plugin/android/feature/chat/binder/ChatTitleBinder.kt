/*
 * Chooses the avatars and title shown in a chat header from seven store streams. Whenever the
 * store binder delivers values, the lambda finds the channel operation for the chat's team and
 * builds an OperationTime from it. It then calls the action once with a list of profiles, a
 * display name, a bot flag and that OperationTime. The lambda reads the mutable userChat field, so
 * setUserChat swaps the chat before calling revoke on the store binder. unbind releases the store
 * binder.
 */
package io.channel.plugin.android.feature.chat.binder

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder7
import com.dordavel.rx.functions.Action4
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.feature.chat.view.ChatTitleView
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.model.api.Team
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.store.ChannelOperationStore
import io.channel.plugin.android.store.TeamStore

internal class ChatTitleBinder(
    private var userChat: UserChat,
    private var action: Action4<List<ProfileEntity?>, String?, Boolean, ChatTitleView.OperationTime>
) : Binder() {
    private val binder: StoreBinder = Binder7(
        ChannelStore.get().channelState,
        ChannelOperationStore.get().channelOperations,
        TeamStore.get().teams,
        ManagerStore.get().managers,
        ManagerStore.get().operators,
        BotStore.get().bots,
        SettingsStore.get().language
    ).bind { channel, channelOperations, teams, managers, operators, _, _ ->
        val operation = getChannelOperation(channelOperations, teams)
        // Bot handling is detected only by an exact match of handlingType with "alf".
        val isBotHandling = userChat.handlingType == "alf"
        // The flag is true only when more than one operation exists: two operations give true,
        // while one or none give false.
        val showInManagerVisible = channelOperations.size > 1
        val isInOperation = operation?.inOperation == true

        val operationTime = ChatTitleView.OperationTime.of(
            showInManagerVisible,
            userChat.handling?.type,
            isInOperation,
            ExpectedResponseDelay.fromValue(operation?.expectedResponseDelay),
            AwayOption.fromValue(operation?.awayOption),
            operation?.nextOperatingAt,
            isBotHandling
        )

        val expectedResponseDelay = ExpectedResponseDelay.fromValue(operation?.expectedResponseDelay)

        // The branch order sets priority: a handling bot, then the assignee, then a channel that
        // hides operator profiles, then two operators, and finally the channel itself.
        if (isBotHandling && userChat.handling?.bot != null) {
            val bot = userChat.handling?.bot
            action.call(listOf(bot), bot?.name, true, operationTime)
        } else if (userChat.assigneeId != null) {
            val manager = managers?.get(userChat.assigneeId)
            // An assignee marked displayAsChannel is shown as the channel. An assignee id missing
            // from managers yields a list holding null and a null name.
            if (manager?.displayAsChannel == true) {
                action.call(listOf(channel), channel?.name, false, operationTime)
            } else {
                action.call(listOf(manager), manager?.name, false, operationTime)
            }
        } else if (channel?.showOperatorProfile?.not() == true) {
            action.call(listOf(channel), channel.name, false, operationTime)
        } else if (operators != null &&
            operators.size >= 2 &&
            isInOperation &&
            expectedResponseDelay != ExpectedResponseDelay.Delayed
        ) {
            // The size check of at least two keeps subList(0, 2) in bounds; the first two
            // operators in collection order are shown under the channel name.
            action.call(operators.toList().subList(0, 2), channel?.name, false, operationTime)
        } else {
            action.call(listOf(channel), channel?.name, false, operationTime)
        }
    }

    // The team's own operation if it exists, otherwise the default one
    private fun getChannelOperation(
        channelOperations: Map<String, ChannelOperation?>?,
        teams: Map<String, Team?>,
    ): ChannelOperation? {
        // With no teamId, or a team absent from the map, team is null and the default operation is
        // used.
        val team = userChat.teamId?.let { teamId -> teams[teamId] }

        return if (team?.channelOperationId != null) {
            // A team whose operation id is not in the map also falls back to the operation flagged
            // defaultOperation.
            channelOperations?.get(team.channelOperationId) ?:
            channelOperations?.values?.firstOrNull { it?.defaultOperation == true }
        } else {
            channelOperations?.values?.firstOrNull { it?.defaultOperation == true }
        }
    }

    fun setUserChat(userChat: UserChat) {
        // The bind lambda reads this field on each run, so it must be replaced before revoke is
        // called.
        this@ChatTitleBinder.userChat = userChat
        binder.revoke()
    }

    override fun unbind() {
        binder.unbind()
    }
}
