/*
 * History tab that lists recorded videos, the rows of type "screen" from the history DAO, with
 * share, edit, delete and in-app edit actions on each row. initView builds the permission array,
 * the backing list, the DAO and the adapter. onResume reloads from the database every time the tab
 * is shown, so recordings saved elsewhere appear on return. The fragment is the adapter's click
 * listener: baseOnClick receives the clicked view and the row position, and every action reads
 * listAda at that position. This works because the adapter is always refreshed from the same list.
 */
package com.pelvalix.recording2.ui.mime.main.fra;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.huawei.hms.videoeditor.ui.api.VideoEditorLaunchOption;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.common.VtbConstants;
import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.dao.VideoHistoryDao;
import com.pelvalix.recording2.databinding.FraMainTwoBinding;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.ui.adapter.MineVideoAdapter;
import com.pelvalix.recording2.ui.mime.help.HelpActivity;
import com.pelvalix.recording2.utils.ShareUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements BaseAdapterOnClick {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Backing list for the adapter; it is refilled in showList and shrunk on delete, so positions
     * match the rows on screen.
     */
    private List<VideoHistoryEntity> listAda;
    private MineVideoAdapter adapter;
    private VideoHistoryDao dao;
    private String[] permissions = null;

    @Override
    public void initView() {
        // Same split as the home tab: API 30 and up requests MANAGE_EXTERNAL_STORAGE, earlier
        // versions request the read and write pair, and both add camera and microphone.
        if (Build.VERSION.SDK_INT >= 30) {
            permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        }
        listAda = new ArrayList<>();
        dao = DatabaseManager.getInstance(mContext).getHistoryDao();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvMineVideoShow.setLayoutManager(layoutManager);
        // Passing this as the click listener routes row clicks to baseOnClick.
        adapter = new MineVideoAdapter(mContext, listAda, R.layout.item_video, this);
        binding.rvMineVideoShow.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    /**
     * 显示列表
     */
    private void showList() {
        // Clearing first prevents duplicates when onResume runs again. The whole list is then
        // handed to the adapter.
        listAda.clear();
        listAda.addAll(dao.queryAll("screen"));
        adapter.addAllAndClear(listAda);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void baseOnClick(View v, int position, Object item) {
        int id = v.getId();
        if (id == R.id.tv_video_share) {
            // If the file has been removed from disk, the row stays and a toast says the file is
            // missing.
            File file = new File(listAda.get(position).getPath());
            if (file.exists()) {
                ShareUtils.shareFile(mContext, file.getPath());
            } else {
                Toast.makeText(mContext, "分享文件不存在", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_video_edit) {
            //剪辑视频
            XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAll) {
                    if (isAll) {
                        MediaApplication.getInstance().launchEditorActivity(mContext, null);
                        MediaApplication.getInstance().setOnMediaExportCallBack(VtbConstants.callBack);
                    }
                }
            }, permissions);
        } else if (id == R.id.tv_video_deleter) {
            // position was captured when the row was clicked, and confirm uses that same index.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "删除文件！", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The click position is captured in the dialog callback and used unchanged
                    // when the user confirms.
                    Log.i("showConfirmRreceiptDialog", listAda.get(position).getPath() + "\ti:" + position);
                    // The order is file, then database row, then list item, then the adapter
                    // refresh. All of them use listAda.get(position), so the removal must come after
                    // the other calls.
                    VtbFileUtil.delete(listAda.get(position).getPath());
                    dao.delete(listAda.get(position));
                    listAda.remove(position);
                    adapter.addAllAndClear(listAda);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.tv_video_cat) {
            //应用内编辑
            XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAll) {
                    if (isAll) {
                        // This action differs from the edit action only in passing a launch option
                        // built with start mode 1.
                        VideoEditorLaunchOption option = new VideoEditorLaunchOption.Builder().setStartMode(1).build();
                        MediaApplication.getInstance().launchEditorActivity(mContext, option);
                        MediaApplication.getInstance().setOnMediaExportCallBack(VtbConstants.callBack);
                    }
                }
            }, permissions);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The help icon is the only view this handler reacts to; every other click is ignored.
        if (R.id.iv_two_title_help == view.getId()) {
            skipAct(HelpActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
