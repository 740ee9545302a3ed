/*
 * Shows a game list in which native ad items are mixed with plain game rows, using one of three
 * view types per item. getItemViewType reads each GameItemDto, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. Ad rows get their WMNativeAdData placed in the
 * holder's container, and plain rows get an icon and three texts. An ad that asks to close is
 * removed from the shared list and its removal is notified. Taps on plain rows go to an
 * OnItemChildClickListener that must be set before those rows are bound.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.GameItemDto
import com.ralvovo.hdwjc.ui.fragment.game.DrawAdListener
import com.ralvovo.hdwjc.ui.fragment.game.ExpressAdViewHolder
import com.ralvovo.hdwjc.ui.fragment.game.NormalViewHolder
import com.ralvovo.hdwjc.ui.fragment.game.UnifiedAdViewHolder
import com.windmill.sdk.natives.WMNativeAdData

/**
 *  游戏列表适配器，列表中可穿插自渲染或模板渲染广告
 */
class GameCocosBottomMultipleAdapter(
    activity: FragmentActivity,
    mData: ArrayList<GameItemDto>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mActivity: Activity
    /**
     * Holds the caller's list itself, not a copy. Ad removals below therefore also change that
     * list, and changes made outside need a notify call on this adapter.
     */
    private var mData: ArrayList<GameItemDto>? = null
    private var mOnItemClickListener: OnItemChildClickListener? = null

    /**
     * 原始View
     */
    private var ITEM_VIEW_TYPE_NORMAL = 0

    /**
     * 自渲染类型广告
     */
    private val ITEM_VIEW_TYPE_UNIFIED_AD = 1

    /**
     * 模板渲染类型广告
     */
    private val ITEM_VIEW_TYPE_EXPRESS_AD = 2

    init {
        mActivity = activity
        this.mData = mData
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemClickListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda. The position it receives is
     * bindingAdapterPosition, which is NO_POSITION (-1) if the row is no longer in the adapter
     * when the tap is handled.
     */
    fun interface OnItemChildClickListener {
        fun onItemChildClick(view: View?, position: Int);
    }

    /**
     * For example, gameType 0 gives 0 (normal). gameType 1 with isExpressAd true gives 2. gameType
     * 1 with null nativeAdData gives 1, so any non-zero type without ad data is still treated as a
     * self-rendered ad. An empty or null list falls back to the base value 0.
     */
    override fun getItemViewType(position: Int): Int {
        mData?.let {
            if (it.isEmpty()) {
                return super.getItemViewType(position)
            } else {
                val gameItemDto: GameItemDto = it[position]
                if (gameItemDto.gameType == 0) {
                    return ITEM_VIEW_TYPE_NORMAL
                }
                return if (gameItemDto.nativeAdData?.isExpressAd == true) {
                    ITEM_VIEW_TYPE_EXPRESS_AD
                } else ITEM_VIEW_TYPE_UNIFIED_AD
            }
        }
        return super.getItemViewType(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both ad types inflate listitem_ad_native; any viewType other than 1 or 2 gets a
        // NormalViewHolder with the game item layout.
        return if (viewType == ITEM_VIEW_TYPE_UNIFIED_AD) {//自渲染
            UnifiedAdViewHolder(
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.listitem_ad_native, parent, false)
            )
        } else if (viewType == ITEM_VIEW_TYPE_EXPRESS_AD) {//模板渲染
            ExpressAdViewHolder(
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.listitem_ad_native, parent, false)
            )
        } else {//原生View
            NormalViewHolder(
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_game_cocos_bottoml, parent, false)
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is UnifiedAdViewHolder) {
            mData?.let {
                val gameItemDto: GameItemDto = it[position]
                val adData = gameItemDto.nativeAdData
                // When the ad asks to be closed, its item is removed and the removal of the row
                // where it stands now is notified.
                DrawAdListener.bindListener(mActivity, adData, holder
                ) { data ->
                    it?.let {
                        val index = it.indexOf(gameItemDto)
                        it.remove(gameItemDto)
                        notifyItemRemoved(index)
                    }
                }
                // connectAdToView puts the ad into windContainer using adRender. If adData is null
                // this step is skipped, but the container is still moved below.
                adData?.connectAdToView(
                    mActivity,
                    holder.windContainer,
                    holder.adRender
                )
                holder.adContainer?.run {
                    // A recycled holder may still show an earlier ad, so the container is cleared
                    // first. The view is also detached from its old parent, because Android throws
                    // if addView is given a view that already has a parent.
                    this.removeAllViews()
                    holder.windContainer?.let { container ->
                        (container.parent as ViewGroup?)?.removeView(container)
                        holder.adContainer?.addView(container)
                    }
                }
            }
        } else if (holder is ExpressAdViewHolder) {
            mData?.let {
                val gameItemDto: GameItemDto = it[position]
                val adData: WMNativeAdData? = gameItemDto.nativeAdData
                // When nativeAdData is null this branch binds nothing.
                adData?.let {
                    DrawAdListener.bindListener(
                        mActivity, adData, holder
                    ) { data ->
                        mData?.let { it ->
                            val index = it.indexOf(gameItemDto)
                            // The index is looked up in the list at close time, so it reflects any
                            // rows removed since this bind.
                            it.remove(gameItemDto)
                            notifyItemRemoved(index)
                        }
                    }
                    adData?.render()
                    // The template view is read after render and placed in adContainer with the
                    // same clear, detach and add steps as the self-rendered branch.
                    val view: View? = adData?.expressAdView
                    val adContainer = holder.adContainer
                    adContainer?.run {
                        this.removeAllViews()
                        view?.let {
                            (it.parent as ViewGroup?)?.removeView(it)
                            adContainer.addView(it)
                        }
                    }
                }
            }
        } else if (holder is NormalViewHolder) {
            mData?.let {
                // Glide is given the application context, so this image request is not tied to the
                // activity's lifecycle.
                Glide.with(App.context)
                    .load(it[position].icon)
                    .into(holder.ivIcon)
                // All three texts are set on every bind, so a recycled row shows no values from
                // its earlier item.
                holder.tvName.text = it[position].name
                holder.tvBrief.text = it[position].brief
                holder.tvDetail.text = it[position].desc

                // The click handler is set only if a listener exists at bind time; rows bound
                // earlier keep no handler. It passes the row's position at the time of the tap.
                mOnItemClickListener?.let {
                    holder.itemView.setOnClickListener { v ->
                        mOnItemClickListener?.onItemChildClick(v, holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = mData?.size ?: 0


}
