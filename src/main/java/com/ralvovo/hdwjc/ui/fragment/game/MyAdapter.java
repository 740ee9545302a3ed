/*
 * Shows a mixed list of game entries and native ad entries in a RecyclerView, with one of three
 * row kinds per item. getItemViewType picks the kind from each item's game type and its ad data's
 * express flag. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills it. Ad rows register a callback that deletes their item from the shared list and refreshes
 * the whole adapter. Game rows forward button taps to the listener set through
 * setOnItemChildClickListener.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvovo.hdwjc.App;
import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.entity.XwListDto;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    /**
     * Held by reference, not copied, so when ad callbacks remove entries, the caller's list
     * shrinks too.
     */
    private List<XwListDto.ItemsBean> mData;
    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final int ITEM_VIEW_TYPE_UNIFIED_AD = 1;
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 2;
    /**
     * May stay null, in which case button taps on game rows do nothing.
     */
    private OnItemChildClickListener mOnItemClickListener;
    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public MyAdapter(Activity mActivity, List<XwListDto.ItemsBean> mData) {
        this.mActivity = mActivity;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both ad kinds inflate the same layout and differ only in holder class; type 0 and any
        // unknown code fall through to the game row.
        switch (viewType) {

            case ITEM_VIEW_TYPE_UNIFIED_AD:
                View nativeView = LayoutInflater.from(mActivity).inflate(R.layout.listitem_ad_native, parent, false);
                return new UnifiedAdViewHolder(nativeView);
            case ITEM_VIEW_TYPE_EXPRESS_AD:
                View expressView = LayoutInflater.from(mActivity).inflate(R.layout.listitem_ad_native, parent, false);
                return new ExpressAdViewHolder(expressView);
            default:
                View view= LayoutInflater.from(mActivity).inflate(R.layout.item_game_cocos_bottoml_xw,parent,false);
                return new NormalViewHolder(view);



        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class, which always matches the view type chosen when the holder was
        // created.
        if (holder instanceof UnifiedAdViewHolder) {
            XwListDto.ItemsBean lastADObject = mData.get(position);
            WMNativeAdData nativeAdData = lastADObject.getNativeAdData();


            UnifiedAdViewHolder unifiedAdViewHolder = (UnifiedAdViewHolder) holder;


            // The item is removed by object rather than by index, so the right entry goes even if
            // positions shifted after binding; notifyDataSetChanged then rebinds every row.
            DrawAdListener.bindListener(mActivity, nativeAdData, holder, data ->{

                mData.remove(lastADObject);
                notifyDataSetChanged();;
            });

            // Ad data is attached to the holder's own container and renderer before that container
            // is placed into the row.
            nativeAdData.connectAdToView(mActivity, unifiedAdViewHolder.windContainer, unifiedAdViewHolder.adRender);


            // Recycled holders may still show a previous ad, so the slot is cleared first; the
            // container is detached from any old parent because addView throws if the child
            // already has one.
            if (unifiedAdViewHolder.adContainer != null) {
                unifiedAdViewHolder.adContainer.removeAllViews();
                if (unifiedAdViewHolder.windContainer != null) {
                    ViewGroup oldParent = (ViewGroup) unifiedAdViewHolder.windContainer.getParent();
                    if (oldParent != null) {
                        oldParent.removeView(unifiedAdViewHolder.windContainer);
                    }
                    unifiedAdViewHolder.adContainer.addView(unifiedAdViewHolder.windContainer);
                }
            }
        } else if (holder instanceof ExpressAdViewHolder) {
            XwListDto.ItemsBean lastADObject = mData.get(position);
            WMNativeAdData nativeAdData = lastADObject.getNativeAdData();
            ExpressAdViewHolder expressAdViewHolder = (ExpressAdViewHolder) holder;

            DrawAdListener.bindListener(mActivity, nativeAdData, holder, data -> {

                mData.remove(lastADObject);
                notifyDataSetChanged();;
            });
            // The express view is read only after render and may be null, leaving the slot empty.
            nativeAdData.render();

            View expressAdView = nativeAdData.getExpressAdView();


            if (expressAdViewHolder.adContainer != null) {

                expressAdViewHolder.adContainer.removeAllViews();

                // 把广告视图添加到容器中
                if (expressAdView != null) {
                    ViewGroup oldParent = (ViewGroup) expressAdView.getParent();
                    if (oldParent != null) {
                        oldParent.removeView(expressAdView);
                    }

                    expressAdViewHolder.adContainer.addView(expressAdView);
                }
            }
        } else if (holder instanceof NormalViewHolder) {
            final NormalViewHolder viewHolder = ((NormalViewHolder) holder);
            // Glide uses the application context; trialinfo is parsed as HTML for tvBrief.
            Glide.with(App.Companion.getContext()).load(mData.get(position).getImgurl()).into(viewHolder.ivIcon);
            viewHolder.tvName.setText(mData.get(position).getAdname());
            viewHolder.tvDetail.setText(mData.get(position).getIntro());
            viewHolder.tvBrief.setText(Html.fromHtml(mData.get(position).getTrialinfo()));
            // The lambda captures the position from bind time and reports it together with btnGo.
            viewHolder.btnGo.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChildClick(viewHolder.btnGo, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (mData == null || mData.isEmpty()) {
            return super.getItemViewType(position);

        }
        // gameType 0 marks a game row; any other value treats the item as an ad and reads its
        // native ad data to choose express or unified.
        if(mData.get(position).getGameType()==0){
            return ITEM_VIEW_TYPE_NORMAL;
        }
        if (mData.get(position).getNativeAdData().isExpressAd()) {
            return ITEM_VIEW_TYPE_EXPRESS_AD;
        } else {
            return ITEM_VIEW_TYPE_UNIFIED_AD;
        }

    }
    public interface OnItemChildClickListener{
        void onItemChildClick(View view, int position);
    }

}
