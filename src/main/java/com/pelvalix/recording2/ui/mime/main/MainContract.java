/*
 * Declares empty view and presenter roles, used as type parameters by both the main and help
 * screens.
 */
package com.pelvalix.recording2.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }

}
