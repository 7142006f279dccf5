/*
 * Builds the profile tab: a switch for personalized content, a banner area and rows that open the
 * VIP, about, agreement, privacy and feedback screens. initView reads the switch state from shared
 * preferences under the key in gxhAd, shows it, and reports it once to the event manager. The
 * listener is attached only after that initial setChecked, so loading the stored value neither
 * writes it back nor reports it twice. Each later toggle stores the new value and reports it
 * again, and onResume reports this tab as the third tab each time it becomes visible.
 */
package com.pelvalix.recording2.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.common.App;
import com.pelvalix.recording2.databinding.FraMainMyBinding;
import com.pelvalix.recording2.ui.mime.vip.VipActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    /**
     * One key is used for both the read in initView and the write in the listener, so the stored
     * flag and the switch stay in step.
     */
    private String gxhAd = "gxhAd";

    @Override
    public void initView() {
        // On this channel only the row is hidden; the stored value is still read and reported
        // below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean gxhAdValue = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        binding.stGxh.setChecked(gxhAdValue);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(),gxhAdValue);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });

        // The banner is placed in the container view that is handed to the event manager here.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void bindEvent() {
        // One handler serves every view the layout binding wires up; onClickCallback branches on
        // the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the two policy branches assign intent, each exactly once, which is what lets it be
        // final.
        final Intent intent;
        int id = view.getId();
        if (id == R.id.ll_vip) {
            startActivity(new Intent(getActivity(),VipActivity.class));
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_tiaokuan) {
            // Both policy screens use the same activity; the type extra, the name of an enum
            // constant, selects agreement or privacy text.
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Co.");
            intent.putExtra("replayAppName", "智能录屏剪辑工具");
            startActivity(intent);
        } else if (id == R.id.ll_mine_yinsi) {
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Co.");
            intent.putExtra("replayAppName", "智能录屏剪辑工具");
            // Only the privacy screen receives the app channel.
            intent.putExtra("channelType", App.viterbi_app_channel);
            startActivity(intent);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
