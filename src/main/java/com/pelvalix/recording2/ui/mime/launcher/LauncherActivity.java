/*
 * Runs start-up as a short countdown, a privacy consent check, SDK initialisation, a splash event
 * and then the jump to MainActivity. When the countdown completes, permissionsCheck either goes
 * straight to the presenter, if consent was stored earlier, or shows the consent dialog. Accepting
 * in that dialog initialises the third-party SDKs, calls the presenter and stores consent. toMain
 * initialises VTBCore and only then runs start, which shows the splash in the container and opens
 * MainActivity once the splash event finishes.
 */
package com.pelvalix.recording2.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.common.App;
import com.pelvalix.recording2.databinding.ActivityLauncherBinding;
import com.pelvalix.recording2.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Assigned in onSubscribe during the subscribe call in onCreate, so it is already set when
     * onDestroy disposes it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // Ticks run on a new thread and are observed on the main thread, so permissionsCheck in
        // onComplete can touch the UI.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns the tick count into seconds left, so ticks 0, 1, 2 become 2, 1, 0.
                        // take(3) then ends the stream about two seconds in.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer seconds) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Start-up moves on only from completion, because onNext and onError are
                        // empty.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A screen that is left or rotated within the countdown drops its timer.
        disposable.dispose();
        super.onDestroy();
    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // The screen finishes after opening MainActivity so that back does not return to
                // it.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The stored agreement flag decides the branch, so the dialog appears until the user
        // accepts once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this,
                new PermissionsDialog.Callback() {

                    @Override
                    public void onYes() {
                        // Later launches never reach this callback, because the saved flag sends
                        // permissionsCheck straight to the presenter.
                        App.getInstance().initThirdSdk();
                        presenter.initWithPermissions();
                        SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
                    }

                    @Override
                    public void onNo() {
                        // Declining consent ends the app through App.exit.
                        App.getInstance().exit();
                    }

                    @Override
                    public void onYinsi() {
                        Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                        // The privacy page also gets the channel extra, while the agreement page
                        // below is opened without it.
                        intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                        intent.putExtra("replayCompanyName", "示例科技公司");
                        intent.putExtra("replayAppName", "智能录屏剪辑工具");
                        intent.putExtra("channelType", App.viterbi_app_channel);
                        startActivity(intent);
                    }

                    @Override
                    public void onXieyi() {
                        Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                        intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                        intent.putExtra("replayCompanyName", "示例科技公司");
                        intent.putExtra("replayAppName", "智能录屏剪辑工具");
                        startActivity(intent);
                    }
                });
        // A dialog cannot be shown on a finishing activity whose window is going away, so it is
        // shown only while this screen is alive.
        if (!mContext.isFinishing())
            dialog.show();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 跳转主界面
     */
    @Override
    public void toMain() {
        // start runs from initFinish so that it only runs once VTBCore has finished initialising.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
