/*
 * Drives a two-page pager for managing IC cards. Page 0 holds a nested IcCardAdapter list of cards
 * with buy and add buttons, and page 1 holds settings, release, lock and back controls.
 * getItemViewType maps each position to one of two layouts, and each holder's bind wires its views
 * to the single OnItemClickListener, which must be set before any control is tapped because it is
 * lateinit. Taps on a card in the nested list are relayed as onItemClick with that card's
 * position. Once page 1 is bound, its holder is kept in settingsPageHolder.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.PlasticCard
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.util.LogUtil

class IcCardViewPagerAdapter(
    val context: Context,
    val items: ArrayList<PlasticCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view types double as page indexes: TYPE_RECYCLER_VIEW is page 0 and
         * TYPE_LINEAR_LAYOUT is page 1.
         */
        const val TYPE_RECYCLER_VIEW = 0
        const val TYPE_LINEAR_LAYOUT = 1
    }

    private lateinit var listener: OnItemClickListener
    /**
     * This is set only when page 1 is bound, so reading it earlier throws because it is lateinit.
     */
    lateinit var settingsPageHolder: RecyclerView.ViewHolder

    interface OnItemClickListener {
        fun onBuy()
        fun onAdd()
        fun onSetting()
        fun onRelease()
        fun onLock()
        fun onBack()
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RECYCLER_VIEW -> RecyclerViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.row_ic_card_manage_card, parent, false)
            )

            TYPE_LINEAR_LAYOUT -> LinearLayoutHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.row_ic_card_manage_setting, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // The page count is fixed at 2 whatever items holds, since the cards live inside page 0.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Positions other than 0 and 1 never arise while getItemCount returns 2.
        return when (position) {
            0 -> TYPE_RECYCLER_VIEW
            1 -> TYPE_LINEAR_LAYOUT
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtil.e("onBindViewHolder $position")
        if (holder is RecyclerViewHolder) {
            holder.bind()

        } else if (holder is LinearLayoutHolder) {
            settingsPageHolder = holder

            holder.bind()
        }
    }

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerview)
        private val linearBuy: LinearLayout = itemView.findViewById(R.id.linearlayout_buy)
        private val linearAdd: LinearLayout = itemView.findViewById(R.id.linearlayout_add)
        fun bind() {
            // A new IcCardAdapter is built from this adapter's own items list on every bind, so
            // the card list reflects that list as it stands at bind time.
            recyclerView.adapter = IcCardAdapter(context, items)
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerDecorationHeight(16f))
            (recyclerView.adapter as IcCardAdapter).setOnItemClickListener(
                object : IcCardAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        LogUtil.e("onItemClick[$position]")
                        // Only the position is passed on; the tapped view reported by
                        // IcCardAdapter is dropped.
                        listener.onItemClick(position)
                    }
                })

            linearBuy.setOnClickListener {
                LogUtil.e("linearBuy")
                listener.onBuy()
            }
            linearAdd.setOnClickListener {
                LogUtil.e("linearAdd")
                listener.onAdd()
            }

        }
    }

    inner class LinearLayoutHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBack: ImageView = itemView.findViewById(R.id.iv_back)
        private val linearSetting: LinearLayout = itemView.findViewById(R.id.linearlayout_setting)
        private val linearRelease: LinearLayout = itemView.findViewById(R.id.linearlayout_release)
        private val ivLock: ImageView = itemView.findViewById(R.id.iv_lock)

        fun bind() {
            // Each control maps to one listener method, so the host handles back, settings,
            // release and lock.
            ivBack.setOnClickListener {
                listener.onBack()
            }
            linearSetting.setOnClickListener {
                listener.onSetting()
            }
            linearRelease.setOnClickListener {
                listener.onRelease()
            }
            ivLock.setOnClickListener {
                listener.onLock()
            }
        }
    }
}
