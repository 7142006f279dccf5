// Stand-in for the maker's base library: its confirm dialog (only the click listener is used).
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
