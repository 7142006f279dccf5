// Stand-in for the maker's base library: its first-run privacy consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.btn_vtb_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onYes();
            }
        });
        findViewById(R.id.btn_vtb_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
        findViewById(R.id.tv_vtb_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        });
        findViewById(R.id.tv_vtb_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        });
    }
}
