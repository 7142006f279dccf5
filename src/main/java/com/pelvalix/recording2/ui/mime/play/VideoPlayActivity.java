/*
 * Plays the media file whose path arrives in the "videoPath" intent extra. A path ending in ".gif"
 * is drawn by Glide into the image view, and any other path goes to a VideoPlayer bound to the
 * player view, which is loaded and started straight away. The view not in use is hidden. The
 * player exists only on the video path, and it is released when the activity is destroyed.
 */
package com.pelvalix.recording2.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.databinding.ActivityVideoPlayBinding;
import com.pelvalix.recording2.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    /**
     * The extra key written here must match the one read in initView.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * This stays null when a GIF is shown, because only initVideo creates it.
     */
    private VideoPlayer mVideoPlayer;
    private String input;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        initToolBar("视频播放");
        // The toolbar is drawn without a background, so the title and back arrow are set to white.
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white);
        input = getIntent().getStringExtra("videoPath");
        String suffix = VTBStringUtils.lastName(input);
        // String.equals is case-sensitive, so "clip.GIF" does not match and is sent to the video
        // player.
        if (suffix.equals(".gif")) {
            binding.iv.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            // The placeholder and the error image are the same drawable, and
            // DiskCacheStrategy.NONE keeps the loaded GIF out of Glide's disk cache.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(input)
                    .apply(options)
                    .into(binding.iv);
        } else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }


    }
    /**
     * The player is attached to the view before its source is loaded, and play(true) comes last,
     * once a source is set.
     */
    private void initVideo() {
        //播放器实例化
        mVideoPlayer = new VideoPlayer(this);
        //将播放器和view进行绑定
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        //资源加载
        mVideoPlayer.initMediaSource(this, input);
        //准备并播放视频
        mVideoPlayer.play(true);
    }
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the GIF case, where no player was ever created.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
