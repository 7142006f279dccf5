/*
 * Declares the launcher's view and presenter roles, linked by the presenter's initWithPermissions
 * and the view's toMain.
 */
package com.pelvalix.recording2.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {
        /**
         * 跳转主界面
         */
        void toMain();

    }

    interface Presenter extends BasePresenter {

        /**
         * 在有权限或已授权的条件下运行此方法
         */
        void initWithPermissions();

    }

}
