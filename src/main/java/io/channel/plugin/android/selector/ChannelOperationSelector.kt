/*
 * Derives view state for operation hours, new-chat availability and a chat's operation from the
 * channel operation store, combining it with the settings, channel, manager, workflow and team
 * stores. Each method builds a Binder over its stores and passes the derived value to the caller's
 * action. A map of more than one channel operation counts as the bot case. Otherwise the code
 * reads the entry flagged defaultOperation, so a map with no flagged entry yields a null
 * operation.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.WorkflowEntryStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2
import com.dordavel.channel.plugin.android.store.binder.Binder5
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore
import io.channel.plugin.android.store.TeamStore
import io.channel.plugin.android.view.bottomsheet.operation.HolidayRange
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime
import io.channel.plugin.android.view.button.OperationTimeView

object ChannelOperationSelectorKt {

    /**
     * With more than one operation the view is hidden. Otherwise the default operation picks a
     * state, and the order of the branches decides which one. Scheduling wins even when the
     * operation is not in operation; for example, scheduling true with inOperation false gives
     * ShowingOperationTime, not Away. The language value is unused in the body and only joins the
     * binder's inputs.
     */
    internal fun bindOperationTimeViewState(
        action: ((OperationTimeView.State) -> Unit)
    ): Binder {
        return Binder2(
            ChannelOperationStore.get().channelOperations,
            SettingsStore.get().language
        ).bind { channelOperations, _ ->
            val isBot = channelOperations?.size.orElse(0) > 1

            if (isBot) {
                action(OperationTimeView.State.Hidden)
            } else {
                val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }

                action(
                    when {
                        channelOperation?.operationTimeScheduling == true -> {
                            OperationTimeView.State.ShowingOperationTime
                        }
                        // A null operation or a null inOperation also lands here, so a missing
                        // default operation shows Away.
                        channelOperation?.inOperation != true -> {
                            OperationTimeView.State.Away
                        }
                        else -> {
                            OperationTimeView.State.Operate24Hours
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the default operation's time zone, weekly time ranges and holidays together in one
     * call. Without a default operation the call still happens, with an empty time zone, an empty
     * range list and holidays built from an empty list.
     */
    internal fun bindDefaultChannelOperationTimes(
        action: (String, List<OperationTime>, List<HolidayRange>) -> Unit
    ): Binder {
        return Binder1(
            ChannelOperationStore.get().channelOperations
        ).bind { channelOperations ->
            val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }

            val timeZone = channelOperation?.timeZone ?: ""
            // Each range keeps its day-of-week message and gets its time text from
            // TimeUtils.getTimeRangeString.
            val operationTimes = channelOperation?.operationTimeRanges
                ?.map { operationTimeRange ->
                    OperationTime(
                        dayOfWeeksMessage = operationTimeRange.dayOfWeeksMessage,
                        operationRange = TimeUtils.getTimeRangeString(operationTimeRange)
                    )
                } ?: listOf()

            val holidayRanges = HolidayRange.fromHolidays(
                holidays = channelOperation?.holidays.orEmpty(),
                todayHoliday = channelOperation?.todayHoliday == true,
                timeZone = channelOperation?.timeZone,
            )

            action(timeZone, operationTimes, holidayRanges)
        }
    }

    /**
     * Builds the home welcome card state from five stores; the language value is ignored in the
     * body.
     */
    fun bindWelcomeCardManagerWorkingState(
        action: (ManagerWorkingStateView.State) -> Unit
    ): Binder {
        return Binder5(
            ChannelStore.get().channelState,
            ChannelOperationStore.get().channelOperations,
            ManagerStore.get().operators,
            WorkflowEntryStore.get().workflowEntry,
            SettingsStore.get().language
        ).bind { channelState, channelOperations, operators, workflowEntry, _ ->
            val isBot = channelOperations?.values?.size.orElse(0) > 1

            val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
            val awayOption = AwayOption.fromValue(channelOperation?.awayOption)
            // This widened flag counts an ACTIVE away option or any workflow entry as operating.
            // It feeds operation24Hours, while operation below gets only the raw inOperation
            // value.
            val inOperation = channelOperation?.inOperation == true
                    || awayOption == AwayOption.ACTIVE
                    || workflowEntry != null

            val state = ManagerWorkingStateView.State.create(
                // Show operator profile
                showOperatorProfile = channelState?.showOperatorProfile == true,

                // Operation state
                operation = channelOperation?.inOperation == true,
                expectedResponseDelay = ExpectedResponseDelay.fromValue(channelOperation?.expectedResponseDelay),
                awayOption = awayOption,
                nextOperatingAt = channelOperation?.nextOperatingAt,

                // Operators
                operators = operators.orEmpty().toList(),
                isBot = isBot,
                operation24Hours = inOperation,

                showTypingOperatorTeamMates = workflowEntry?.useAlf.orElse(false)
            )

            action(state)
        }
    }

    fun bindAllowNewChat(
        action: (Boolean, Long?) -> Unit
    ): Binder {
        // In the bot case new chats are always allowed and no next operating time is sent.
        return Binder2(
            ChannelOperationStore.get().channelOperations,
            WorkflowEntryStore.get().workflowEntry
        ).bind { channelOperations, workflowEntry ->
            val isBot = channelOperations?.values?.size.orElse(0) > 1

            if (isBot) {
                action(true, null)
            } else {
                val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
                val awayOption = AwayOption.fromValue(channelOperation?.awayOption)
                // For example, inOperation false with awayOption ACTIVE still allows a new chat;
                // with neither flag set, a workflow entry alone also allows it.
                val allowNewChat = channelOperation?.inOperation == true
                    || awayOption == AwayOption.ACTIVE
                    || workflowEntry != null

                action(allowNewChat, channelOperation?.nextOperatingAt)
            }
        }
    }

    /**
     * Resolves which channel operation applies to one chat.
     */
    fun bindChatOperation(
        chat: UserChat?,
        action: (ChannelOperation?) -> Unit
    ): Binder {
        return Binder2(
            ChannelOperationStore.get().channelOperations,
            TeamStore.get().teams
        ).bind { channelOperations, teams ->
            val isBot = channelOperations?.size.orElse(0) > 1

            // A null chat yields null regardless of the stores.
            if (chat == null) {
                action(null)
            } else if (isBot) {
                // A chat with some handling type other than followUpMandatory gets no operation. A
                // null handling type takes the team path.
                if (chat.handlingType != null && chat.handlingType != "followUpMandatory") {
                    action(null)
                } else {
                    // Looks up the chat's team, then the operation named by that team. The default
                    // operation is the fallback when the chat has no teamId, the team is missing,
                    // or its channelOperationId is not in the map.
                    val team = chat.teamId?.let { teams?.get(it) }
                    val channelOperation = team?.let {
                        channelOperations?.get(team.channelOperationId)
                    } ?: channelOperations?.values?.firstOrNull { it.defaultOperation }

                    action(channelOperation)
                }
            } else {
                val channelOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
                action(channelOperation)
            }
        }
    }
}
