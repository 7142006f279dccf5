// Stand-in for the maker's base library: the base activity with the view_toolbar title bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setToolBarBg(Drawable bg) {
        ((View) getImageViewLeft().getParent()).setBackground(bg);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }
}
