/*
 * Robolectric tests cover the mp4-to-zip screen, the VIP list and pay screens, and the video
 * player. setUp gives each test stored privacy consent, the app's history DAO, a one-byte clip.mp4
 * in external storage, and the folder where zips are expected; tearDown calls AppState.reset
 * afterwards. Zip tests press the make-zip button, answer the GET_CONTENT request themselves, wait
 * for a toast, and then check the zip file, the DAO's "zip" rows and the RecyclerView together.
 * seed instead inserts two rows so that share and delete can be checked per row. Player tests open
 * VideoPlayActivity through its static startActivity helper.
 */
package com.pelvalix.recording2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.dao.VideoHistoryDao;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.ui.mime.main.MainActivity;
import com.pelvalix.recording2.ui.mime.play.VideoPlayActivity;
import com.pelvalix.recording2.ui.mime.vip.VipActivity;
import com.pelvalix.recording2.ui.mime.vip.VipPayActivity;
import com.pelvalix.recording2.ui.mime.zip.Mp4ToZipActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class ZipVipPlayTest {
    private Application app;
    private VideoHistoryDao dao;
    private File video, zipDir, older, newer;
    /**
     * This is set by openZip or seed, so tests and helpers work on the same open zip screen; older
     * and newer are set only by seed.
     */
    private Mp4ToZipActivity zip;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Consent is stored before any screen is built, so each test starts as if the user had
        // already agreed.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        dao = DatabaseManager.getInstance(app).getHistoryDao();
        video = file(new File(Environment.getExternalStorageDirectory(), "clip.mp4"));
        zipDir = new File(Environment.getExternalStorageDirectory(), "recording2_zip");
    }

    @After
    public void tearDown() throws Exception {
        AppState.reset();
    }

    private static File file(File f) throws Exception {
        // Missing parent folders are made first, so seed can place files in the zip folder before
        // anything else creates it. The single byte makes the file exist and be non-empty.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(1);
        }
        return f;
    }

    private static void idle() {
        // This advances the main looper's fake clock by one second and runs every task due in that
        // time, including posted work and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent clickAndNext(Activity main, int... ids) {
        // Idling after each click puts anything the click opened in place before the next id is
        // looked up. Only one started intent is taken, after all the clicks.
        for (int id : ids) {
            main.findViewById(id).performClick();
            idle();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** Tab 1's zip tile, as a user opens the screen. */
    private Mp4ToZipActivity openZip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = clickAndNext(main, R.id.iv_one_three3);
        assertEquals(Mp4ToZipActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Mp4ToZipActivity.class, intent).setup().get();
    }

    /** Presses the make-zip button and answers the system picker with data (null = cancel). */
    private String pick(Mp4ToZipActivity zip, Uri data) throws Exception {
        // Old toasts are cleared first, so a null result can only mean that this pick showed no
        // toast.
        ShadowToast.reset();
        zip.findViewById(R.id.tv_make_zip).performClick();
        idle();
        IntentForResult asked = shadowOf(zip).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // A cancel is answered as RESULT_CANCELED with no data, which the GetContent contract in
        // the stub picker turns into a null uri and so onCancel. A pick is answered as RESULT_OK
        // carrying the uri.
        shadowOf(zip).receiveResult(asked.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                data == null ? null : new Intent().setData(data));
        // Copying and zipping run off the main thread, so the loop polls up to 250 times with 20
        // ms real sleeps (about five seconds), idling one fake second each time. A cancel shows no
        // toast and uses the whole wait before returning null.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pickedVideoIsZippedUniquelyAndListed() throws Exception {
        zip = openZip();
        String first = pick(zip, Uri.fromFile(video));
        String second = pick(zip, Uri.fromFile(video));
        assertTrue(first, first.startsWith("压缩完成 路径->"));
        String path = first.substring("压缩完成 路径->".length());
        // Two picks of the same file must give two different paths after the fixed prefix, so a
        // second zip may not overwrite the first.
        assertNotEquals(second.substring("压缩完成 路径->".length()), path);
        assertEquals(zipDir.getPath(), new File(path).getParent());
        try (ZipFile z = new ZipFile(path)) {
            // The entry inside the zip must keep the source file's name.
            assertNotNull(z.getEntry("clip.mp4"));
        }
        List<VideoHistoryEntity> rows = dao.queryAll("zip");
        assertEquals(2, rows.size());
        RecyclerView rv = zip.findViewById(R.id.rv_zip);
        assertEquals(2, rv.getAdapter().getItemCount());
        // DAO row 0 and the list's first child must name the same file, so the list shows rows in
        // the DAO's query order.
        assertEquals(new File(rows.get(0).getPath()).getName(),
                text(rv.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void cancelledPickMakesNothing() throws Exception {
        zip = openZip();
        assertNull(pick(zip, null));
        assertTrue(dao.queryAll("zip").isEmpty());
        assertEquals(0, ((RecyclerView) zip.findViewById(R.id.rv_zip)).getAdapter().getItemCount());
        // The folder may not exist when nothing was made. list() then returns null, which is
        // counted as zero.
        assertEquals(0, zipDir.list() == null ? 0 : zipDir.list().length);
    }

    @Test
    public void failedZipSaysSoAndLeavesNothing() throws Exception {
        zip = openZip();
        assertEquals("压缩失败", pick(zip, Uri.fromFile(new File(video.getParent(), "gone.mp4"))));
        assertTrue(dao.queryAll("zip").isEmpty());
        // Here list() is read without a null check, so the test expects a failed zip to leave the
        // folder present but empty.
        assertEquals(0, zipDir.list().length);
    }

    /** Lists zips a.zip and b.zip (b on top) on a new zip screen; returns the two row views. */
    private View[] seed() throws Exception {
        older = file(new File(zipDir, "a.zip"));
        newer = file(new File(zipDir, "b.zip"));
        dao.insert(new VideoHistoryEntity("a.zip", older.getPath(), 1000, "zip"));
        dao.insert(new VideoHistoryEntity("b.zip", newer.getPath(), 2000, "zip"));
        zip = openZip();
        RecyclerView rv = zip.findViewById(R.id.rv_zip);
        // Children come in on-screen order after setup's layout. With b.zip on top, rows[0] is
        // b.zip and rows[1] is a.zip, which the share and delete tests rely on.
        return new View[]{rv.getChildAt(0), rv.getChildAt(1)};
    }

    @Test
    public void shareActsOnPressedRowOnly() throws Exception {
        View[] rows = seed();
        rows[0].findViewById(R.id.tv_video_edit).performClick();
        // On a zip row, the edit and tv_video_cat buttons must start no screen at all.
        rows[0].findViewById(R.id.tv_video_cat).performClick();
        assertNull(shadowOf(zip).getNextStartedActivity());
        rows[1].findViewById(R.id.tv_video_share).performClick();
        // Share starts a chooser that wraps the send intent in EXTRA_INTENT. Pressing row 1 must
        // stream a.zip through the app's FileProvider authority, not the file of any row pressed
        // before.
        Intent send = shadowOf(zip).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(app, "com.pelvalix.recording2.fileprovider", older),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // b.zip is removed from disk but stays in the DAO, so sharing row 0 must give the expected
        // toast and start nothing.
        assertTrue(newer.delete());
        rows[0].findViewById(R.id.tv_video_share).performClick();
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(zip).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenRemovesPressedRow() throws Exception {
        // Deleting row 1 (a.zip) first asks in an AlertDialog. Only the positive button removes
        // both the file and its DAO row, and b.zip must be left untouched on disk, in the DAO and
        // in the list.
        seed()[1].findViewById(R.id.tv_video_deleter).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        List<VideoHistoryEntity> left = dao.queryAll("zip");
        assertEquals(1, left.size());
        assertEquals("b.zip", left.get(0).getName());
        RecyclerView rv = zip.findViewById(R.id.rv_zip);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("b.zip", text(rv.getChildAt(0), R.id.tv_name));
    }

    /** Tab 3's VIP row, as a user opens the list. */
    private VipActivity openVip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The VIP row sits on the third tab, so rb_my is clicked before ll_vip, with an idle after
        // each click.
        Intent intent = clickAndNext(main, R.id.rb_my, R.id.ll_vip);
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VipActivity.class, intent).setup().get();
    }

    @Test
    public void vipListShowsProductValues() {
        View row = ((RecyclerView) openVip().findViewById(R.id.rv_content)).getChildAt(0);
        assertEquals("1001", text(row, R.id.tvIdValue));
        assertEquals("月会员", text(row, R.id.TvNameValue));
        assertEquals("1", text(row, R.id.TvVipTypeValue));
        assertEquals("18.0", text(row, R.id.TvOriginalPriceeValue));
        assertEquals("18.0", text(row, R.id.TvPriceeValue));
    }

    @Test
    public void vipRowOpensPayWithPriceAndPayShowsLoading() {
        VipActivity vip = openVip();
        ((RecyclerView) vip.findViewById(R.id.rv_content)).getChildAt(0).performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), intent.getComponent().getClassName());
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        // The price is read through the decor view, so text searches the whole window.
        assertEquals("18.0", text(pay.getWindow().getDecorView(), R.id.tvPrice));
        pay.findViewById(R.id.tvPay).performClick();
        // Paying must show a ProgressDialog at once; nothing after that is checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private ActivityController<VideoPlayActivity> play(String path) {
        // A bare activity serves only as the caller of the static helper. The intent it queues
        // then builds the player, so the test also covers how the helper fills that intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayActivity.startActivity(from, path);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
    }

    @Test
    public void mp4PlaysInPlayerViewAndPlayerIsReleasedOnDestroy() throws Exception {
        ActivityController<VideoPlayActivity> c = play(video.getPath());
        PlayerView pv = c.get().findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, pv.getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.iv).getVisibility());
        ExoPlayer player = (ExoPlayer) pv.getPlayer();
        assertEquals(Uri.fromFile(video), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        // An ExoPlayer stays in STATE_IDLE until prepare is called, so any other state shows that
        // the clip was prepared.
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());
        // The playback thread is captured before destroy. It must end within five seconds
        // afterwards, which happens once the player is released.
        Thread playback = player.getPlaybackLooper().getThread();
        c.pause().stop().destroy();
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void gifShowsInImageViewAndBackCloses() {
        // a.gif is never created, so only the path's .gif ending can decide the display: the image
        // view is shown, and the player view is hidden with no player attached.
        VideoPlayActivity a = play(new File(video.getParent(), "a.gif").getPath()).get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv).getVisibility());
        PlayerView pv = a.findViewById(R.id.player_view);
        assertEquals(View.GONE, pv.getVisibility());
        assertNull(pv.getPlayer());
        a.findViewById(R.id.iv_title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
