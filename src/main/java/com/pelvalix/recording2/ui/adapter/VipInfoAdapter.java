/*
 * Shows one AppProductInfo per row as five text fields: id, product name, VIP type, original price
 * and price.
 */
package com.pelvalix.recording2.ui.adapter;

import android.content.Context;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo appProductInfo = mDatas.get(position);
        // Appending an empty string turns each value into text using string concatenation rules. A
        // numeric id of 7 shows as "7", and a null field shows as the word null.
        holder.setText(R.id.tvIdValue, appProductInfo.getId() + "");
        holder.setText(R.id.TvNameValue, appProductInfo.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue, appProductInfo.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue, appProductInfo.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, appProductInfo.getPrice() + "");
    }
}
