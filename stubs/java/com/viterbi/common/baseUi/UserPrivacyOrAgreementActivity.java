// Stand-in for the maker's base library: its user agreement / privacy policy screen.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String company = orEmpty(getIntent().getStringExtra("replayCompanyName"));
        String app = orEmpty(getIntent().getStringExtra("replayAppName"));
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String title;
        String text;
        if (privacy) {
            title = "隐私政策";
            text = "「" + app + "」由" + company + "提供。我们非常重视您的隐私。\n\n"
                    + "1. 本应用使用相机、麦克风、存储和悬浮窗权限，仅用于录制屏幕、预览摄像头和保存、管理您的视频。\n"
                    + "2. 您录制和生成的文件只保存在本机，我们不会收集或上传。\n"
                    + "3. 您可以随时在系统设置中关闭上述权限。\n\n"
                    + "如有疑问，请通过“意见反馈”联系" + company + "。";
        } else {
            title = "用户协议";
            text = "欢迎使用「" + app + "」。本应用由" + company + "提供。\n\n"
                    + "1. 您应合法使用本应用，不得录制、传播侵犯他人权益的内容。\n"
                    + "2. 您通过本应用录制和编辑的内容归您所有，由您自行保管。\n"
                    + "3. " + company + "可能更新本协议，更新后继续使用即视为同意。\n\n"
                    + "使用本应用即表示您已阅读并同意本协议。";
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_vtb_content)).setText(text);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
