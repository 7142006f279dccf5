/*
 * Hosts the main screen as a ViewPager2 of three fragments kept in sync with three radio buttons.
 * Swiping to a page checks the matching button, and checking a button moves the pager. The page
 * callback detaches the button's listener while it sets the check, so the two directions do not
 * trigger each other. The fragment list and the button list share one index order, which both
 * directions rely on.
 */
package com.pelvalix.recording2.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.databinding.ActivityMainBinding;
import com.pelvalix.recording2.ui.adapter.MainPager2Adapter;
import com.pelvalix.recording2.ui.mime.main.fra.MyMainFragment;
import com.pelvalix.recording2.ui.mime.main.fra.OneMainFragment;
import com.pelvalix.recording2.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;

    /**
     * Index i in this list must match the fragment at index i in mFragmentList and the
     * setCurrentItem index used in the listener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        // The adapter gets the same fragment list, so its page positions are the indices 0 to 2
        // that the radio buttons use.
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // 预加载所有的Fragment
        binding.mainPage.setOffscreenPageLimit(mFragmentList.size());
        binding.mainPage.setAdapter(pager2Adapter);
        // 监听Fragment改变事件
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching first stops setChecked from firing onCheckedChangeListener, which
                // would call setCurrentItem for the page already shown.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                // Reattached so that later taps on this button still move the pager.
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Calls with isChecked false are ignored, so only a button being checked moves the
            // pager.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one: {
                        binding.mainPage.setCurrentItem(0);
                    }
                    break;
                    case R.id.rb_two: {
                        binding.mainPage.setCurrentItem(1);
                    }
                    break;
                    case R.id.rb_my: {
                        binding.mainPage.setCurrentItem(2);
                    }
                    break;
                }
            }

        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void networkstateChange(boolean isConnect) {

    }

}
