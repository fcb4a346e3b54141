/*
 * Shows HolidayRange items in a RecyclerView, one text row per range. ListAdapter diffs each
 * submitted list with the comparator. A range has no separate id, so both checks use data-class
 * equality, and an edited range is treated as one removed and one inserted. Each row shows the
 * single date, or "start ~ end" for a span.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemHolidayBinding

internal class HolidayRangesAdapter : ListAdapter<HolidayRange, HolidayRangesAdapter.ViewHolder>(HolidayRangeComparator()) {

    class HolidayRangeComparator : DiffUtil.ItemCallback<HolidayRange>() {
        override fun areItemsTheSame(oldItem: HolidayRange, newItem: HolidayRange): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HolidayRange, newItem: HolidayRange): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ChHolderItemHolidayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ChHolderItemHolidayBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HolidayRange) {
            // The flag compares the two date strings, so equal start and end print as one date.
            binding.chTextHoliday.text = if (item.hasSingleDate) {
                item.startDate
            } else {
                "${item.startDate} ~ ${item.endDate}"
            }
        }
    }
}
