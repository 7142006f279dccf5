// Stand-in for the maker's base library: the base view interface.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isConnect);
}
