/*
 * Binds each VideoHistoryEntity to a list row that shows its name, its formatted creation time, a
 * rounded thumbnail and four text buttons. Glide loads the thumbnail from the bitmap that
 * VTBStringUtils.getBitmap builds from the entity's path. Each button sends its click to the
 * single BaseAdapterOnClick given to the constructor, together with the row position and its
 * entity. The receiver tells the actions apart by the clicked view.
 */
package com.pelvalix.recording2.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.utils.VTBStringUtils;
import com.pelvalix.recording2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MineVideoAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {
    private Context context;
    private BaseAdapterOnClick adapterOnClick;
    private boolean isShow;
    private int dataId;

    public MineVideoAdapter(Context context, List<VideoHistoryEntity> dataList, int layoutId, BaseAdapterOnClick adapterOnClick) {
        super(context, dataList, layoutId);
        this.context = context;
        this.adapterOnClick = adapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        dataId=position;
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_item_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        // The corners are rounded with a 40-pixel radius. DiskCacheStrategy.ALL keeps both the
        // source and the transformed result on disk, so rebinding a recycled row can reuse them.
        RoundedCorners roundedCorners = new RoundedCorners(40);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // getBitmap runs directly inside convert on every bind, before Glide takes the result.
        Glide.with(context).load(VTBStringUtils.getBitmap(context, mDatas.get(position).getPath(),true)).apply(options).into(holder.getImageView(R.id.iv_head));
        holder.getTextView(R.id.tv_video_cat).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_edit).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_share).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_deleter).setOnClickListener(onClicks(position));
    }

    /**
     * Each listener keeps the position from bind time and reads mDatas only when clicked, so that
     * index must still be valid in the list at click time.
     */
    private View.OnClickListener onClicks(final int position) {
        return view -> {
            adapterOnClick.baseOnClick(view, position, mDatas.get(position));
        };
    }
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

}
