/*
 * Renders PopSetInfo options for a popup list with an optional icon, two titles and an image
 * showing whether the option is selected. It attaches no listeners, so the indicator only reflects
 * what isSelect() returns when the row is bound.
 */
package com.pelvalix.recording2.ui.adapter;

import android.content.Context;
import android.view.View;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.entitys.PopSetInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoPopSetAdapter extends BaseRecylerAdapter<PopSetInfo> {
    private Context context;

    public VideoPopSetAdapter(Context context, List<PopSetInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PopSetInfo itemInfo = mDatas.get(position);
        // An item photo of 0 means no icon, so the view is set to GONE and takes no layout space.
        // It is set back to VISIBLE because a recycled holder may have been hidden earlier.
        if (itemInfo.getItemPhoto() != 0) {
            holder.getImageView(R.id.iv_pop_item_icon).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_pop_item_icon, itemInfo.getItemPhoto());
        } else {
            holder.getImageView(R.id.iv_pop_item_icon).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_pop_item_title, itemInfo.getTitle());
        holder.setText(R.id.tv_pop_item_title_2, itemInfo.getTitle_2());
        if (itemInfo.isSelect()) {
            holder.setImageResource(R.id.iv_pop_item_select, R.drawable.ic_pop_select_yes);
        } else {
            holder.setImageResource(R.id.iv_pop_item_select, R.drawable.ic_pop_select_no);
        }
    }
}
