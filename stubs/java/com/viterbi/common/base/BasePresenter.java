// Stand-in for the maker's base library: the base presenter interface.
package com.viterbi.common.base;

public interface BasePresenter {
}
