/*
 * Lists membership products in a vertical RecyclerView. Tapping a row opens VipPayActivity and
 * passes that product's vip type, id and price as extras. The adapter is created empty in initView
 * and filled in bindEvent with one product built in code. bindEvent uses the adapter field, so it
 * needs initView to have run first.
 */
package com.pelvalix.recording2.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.databinding.ActivityVipBinding;
import com.pelvalix.recording2.entitys.AppProductInfo;
import com.pelvalix.recording2.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter>{
    private VipInfoAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // The adapter starts with a null data list, and its rows come only from bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo itemData) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // The keys are VipPayActivity's own constants, so the sender and the receiver
                // cannot drift apart. The price is a float, which matches getFloatExtra on the
                // other side.
                intent.putExtra(VipPayActivity.VIP_TYPE, itemData.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, itemData.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, itemData.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        //这个是模拟列表的数据
        List<AppProductInfo> testData = new ArrayList<>();
        // One product: id 1001, vip type 1, price 18.0, the same as its original price. Tapping it
        // sends those three values on.
        AppProductInfo productInfo = new AppProductInfo();
        productInfo.setId(1001);
        productInfo.setAppid(1291);
        productInfo.setProduct_name("月会员");
        productInfo.setVip_type(1);
        productInfo.setOriginal_price(18.0f);
        productInfo.setPrice(18.0f);
        testData.add(productInfo);
        // The adapter's list is set here, after initView has created the adapter.
        adapter.addAllAndClear(testData);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
