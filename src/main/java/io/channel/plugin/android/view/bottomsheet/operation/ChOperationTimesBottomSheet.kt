/*
 * Shows a bottom-sheet dialog with a business's operating hours, its time zone and, if there are
 * any, its holiday ranges. The constructor inflates the layout, attaches it, wires the close
 * button and fills the two recycler lists through their adapters. onCreate then caps the sheet's
 * height. The holiday section is hidden when the range list is empty.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog
import kotlin.math.roundToInt

internal class ChOperationTimesBottomSheet(
    context: Context,
    timeZone: String,
    operationTimes: List<OperationTime>,
    holidayRanges: List<HolidayRange>,
) : BaseBottomSheetDialog(context) {

    private val binding = ChDialogBottomSheetOperationTimesBinding.inflate(LayoutInflater.from(context))

    init {
        addContentView(binding.root)
        binding.chButtonOperationTimesBottomSheetClose.setOnClickListener { dismiss() }
        binding.chRecyclerBottomSheetOperationTimes.apply {
            adapter = OperationTimesAdapter().apply { submitList(operationTimes) }
        }
        binding.chTextBottomSheetOperationTimesTimezone.text = "Timezone: $timeZone"
        binding.chLayoutBottomSheetOperationHolidays.apply {
            // With no ranges the whole holiday layout is set to GONE, so it takes no space and its
            // recycler never gets an adapter.
            if (holidayRanges.isNotEmpty()) {
                visibility = View.VISIBLE
                binding.chRecyclerBottomSheetOperationHolidayRanges.apply {
                    adapter = HolidayRangesAdapter().apply { submitList(holidayRanges) }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 300 dp cap is converted to pixels and rounded to a whole pixel count, because
        // maxHeight takes an Int.
        behavior.maxHeight = Utils.dpToPx(OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP).roundToInt()
    }

    companion object {
        private const val OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP = 300F
    }
}
