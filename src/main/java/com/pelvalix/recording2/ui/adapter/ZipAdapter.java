/*
 * Binds VideoHistoryEntity rows to a list item with the name, the formatted creation time and a
 * fixed mipmap icon in place of a per-file thumbnail. Four text buttons each send their click,
 * with the row position and entity, to the one BaseAdapterOnClick passed to the constructor.
 */
package com.pelvalix.recording2.ui.adapter;

import android.content.Context;
import android.view.View;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ZipAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {
    private Context context;
    private BaseAdapterOnClick adapterOnClick;
    private boolean isShow;
    private int dataId;

    public ZipAdapter(Context context, List<VideoHistoryEntity> dataList, int layoutId, BaseAdapterOnClick adapterOnClick) {
        super(context, dataList, layoutId);
        this.context = context;
        this.adapterOnClick = adapterOnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        dataId=position;
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_item_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        // The same static image is set on every bind, so no video file is read to draw the row.
        holder.setImageResource(R.id.iv_head,R.mipmap.aa_wjcs_sp);

        holder.getTextView(R.id.tv_video_cat).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_edit).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_share).setOnClickListener(onClicks(position));
        holder.getTextView(R.id.tv_video_deleter).setOnClickListener(onClicks(position));
    }

    /**
     * The lambda looks up mDatas at click time using the captured position. If items are removed
     * without rebinding, that index can point at a different entity or be out of range.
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
