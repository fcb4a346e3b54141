/*
 * Supplies a spinner with string entries. It inflates one binding layout for the closed view and
 * another for each dropdown row, then sets the entry's text into the row's title view. Item
 * lookups and the count come straight from the list passed to the constructor.
 */
package com.gartador.trippass.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.annotation.LayoutRes

import com.gartador.trippass.databinding.SpinnerOrderDropdownViewBinding
import com.gartador.trippass.databinding.SpinnerOrderViewBinding

class AreaSpinnerAdapter(
    context: Context,
    @LayoutRes private val resId: Int,
    private val values: List<String>,
) : ArrayAdapter<String>(context, resId, values) {
    /**
     * Builds a new dropdown row on every call and ignores convertView, so no row is reused; the
     * title shows values[position].
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerOrderDropdownViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val template: String = values[position]
        try {
            binding.tvTitle.text = template
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Like the dropdown, this creates a fresh view each time instead of recycling convertView,
        // which the lint suppression above allows; resId is only handed to the superclass
        // constructor.
        val binding = SpinnerOrderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val template = values[position]
        try {
            binding.tvTitle.text = template
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Reads the constructor's list directly, as getCount does, so both agree with the positions
     * the two view methods index.
     */
    override fun getItem(position: Int): String {
        return values[position]
    }

    override fun getCount(): Int {
        return values.size
    }
}
