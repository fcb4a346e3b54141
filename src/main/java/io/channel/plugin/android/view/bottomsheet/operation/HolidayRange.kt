/*
 * Turns raw holidays into display ranges of ISO dates, merging runs of consecutive days into one
 * range. fromHolidays parses each holiday date and skips any it cannot parse. It can add today's
 * date in the given zone, then removes duplicates, sorts the dates and folds them into start/end
 * pairs. hasSingleDate lets the list show one date instead of a span.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import io.channel.org.threeten.bp.LocalDate
import io.channel.org.threeten.bp.ZoneId
import io.channel.org.threeten.bp.format.DateTimeFormatter
import io.channel.plugin.android.extension.plusIfNotNull
import io.channel.plugin.android.model.api.Holiday

internal data class HolidayRange(
    val startDate: String,
    val endDate: String,
) {
    val hasSingleDate: Boolean = startDate == endDate

    companion object {
        fun fromHolidays(
            holidays: List<Holiday>,
            includeToday: Boolean,
            workTimeTimeZone: String?
        ): List<HolidayRange> {
            val today = if (includeToday) {
                // ZoneId.of throws on a null or unknown zone id; runCatching turns that into null,
                // so today is left out instead of failing.
                runCatching { LocalDate.now(ZoneId.of(workTimeTimeZone)) }.getOrNull()
            } else {
                null
            }

            val holidayDates = holidays
                .mapNotNull { runCatching { LocalDate.parse(it.date, DateTimeFormatter.ISO_LOCAL_DATE) }.getOrNull() }
                .plusIfNotNull(today)
                .distinct()
                .sorted()

            // Consecutive dates are merged into a single range
            return mutableListOf<Pair<LocalDate, LocalDate>>().apply {
                holidayDates.forEach { date ->
                    val isNotFirst = isNotEmpty()
                    // This is true when the date is exactly one day after the end of the current
                    // last range. For example, sorted days d, d+1 and d+3 give (d, d+1) and then
                    // (d+3, d+3).
                    val lastItem = lastOrNull()?.second == date.minusDays(1)
                    if (isNotFirst && lastItem) {
                        lastOrNull()?.also { lastPair ->
                            this[lastIndex] = lastPair.first to date
                        }
                    } else {
                        add(date to date)
                    }
                }
            }.map { it.first.format(DateTimeFormatter.ISO_LOCAL_DATE) to it.second.format(DateTimeFormatter.ISO_LOCAL_DATE) }
                .map { (start, end) -> HolidayRange(startDate = start, endDate = end) }
        }
    }
}
