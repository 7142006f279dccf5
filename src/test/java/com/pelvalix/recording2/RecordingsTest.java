/*
 * Robolectric tests for the recordings tab of the main screen and for the help screen it opens.
 * setUp stores three history rows, writes two one-byte video files and gives only one of them a
 * frame, then builds MainActivity and switches to the tab. Every test therefore starts from the
 * same list: new.mp4 above old.mp4, with the zip row left out. Rows are read from the
 * RecyclerView's bound holders, and each click idles the main looper for a simulated second so
 * delayed work runs before asserting. tearDown clears the database and file-provider state that
 * outlives each test's Application.
 */
package com.pelvalix.recording2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.dao.VideoHistoryDao;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.ui.mime.help.HelpActivity;
import com.pelvalix.recording2.ui.mime.main.MainActivity;
import com.pelvalix.recording2.utils.VTBTimeUtils;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    /**
     * Base timestamp in epoch millis; the rows are stored at T, T + 60 s and T + 120 s, which
     * fixes their order in the list.
     */
    private static final long T = 1_700_000_000_000L;
    private Application app;
    private VideoHistoryDao dao;
    private File older, newer;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Consent is stored before the activity is built, so the start does not stop at the
        // consent step that AppStart goes through.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        dao = DatabaseManager.getInstance(app).getHistoryDao();
        // File names are appended directly to this path, so it must already end with a separator.
        String dir = VtbFileUtil.getBaseFilePath(app, app.getPackageName());
        older = file(dir + "old.mp4");
        newer = file(dir + "new.mp4");
        // Only newer gets a 64×48 frame, so only its row can show a real thumbnail.
        ShadowMediaMetadataRetriever.addFrame(newer.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        dao.insert(new VideoHistoryEntity("old.mp4", older.getPath(), T, "screen"));
        dao.insert(new VideoHistoryEntity("new.mp4", newer.getPath(), T + 60_000, "screen"));
        // This row has type "zip" and no file behind it; the list shows only "screen" rows, so it
        // checks the filter and must not appear.
        dao.insert(new VideoHistoryEntity("a.zip", dir + "a.zip", T + 120_000, "zip"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_two is the tab that holds rv_mine_video_show; the list is looked up only after the
        // switch and one simulated second of idling.
        main.findViewById(R.id.rb_two).performClick();
        idle();
        list = main.findViewById(R.id.rv_mine_video_show);
    }

    @After
    public void tearDown() throws Exception {
        // Without this the next test would reuse the closed database singleton and stale
        // FileProvider roots from this test's folders.
        AppState.reset();
    }

    /**
     * Writes a one-byte file, because the video code only treats a path as readable when it is a
     * regular file, even though the frame itself comes from the shadow retriever.
     */
    private static File file(String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(1);
        }
        return new File(path);
    }

    private static void idle() {
        // idleFor also moves the looper clock forward by a second, so delayed posts run as well,
        // not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; positions 0
        // and 1 both fit on screen here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int position, int id) {
        row(position).findViewById(id).performClick();
        idle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void storedRecordingsShowNewestFirstWithThumbnailNameAndTime() throws Exception {
        // Three rows are stored but only two have type "screen", so the count is 2.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new.mp4", text(row(0), R.id.tv_name));
        // Row 0 is new.mp4 because it has the later time (T + 60 000 ms against T), so the list is
        // newest first.
        assertEquals(VTBTimeUtils.formatDateTime(T + 60_000), text(row(0), R.id.tv_item_time));
        assertEquals("old.mp4", text(row(1), R.id.tv_name));
        ImageView thumb = row(0).findViewById(R.id.iv_head);
        // The thumbnail arrives off the main thread, so this polls up to 100 times, sleeping 20 ms
        // and idling each time, before giving up.
        for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        // 64 is the width of the frame set up in setUp; it is under VTBStringUtils' 320 px limit,
        // so a thumbnail made by getBitmap would keep that width too.
        assertEquals(64, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void shareOpensShareSheetWithTheFile() {
        click(0, R.id.tv_video_share);
        // Sharing wraps the ACTION_SEND intent in a chooser, so the send intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be a content URI from this authority's FileProvider, not a plain file
        // path.
        assertEquals(FileProvider.getUriForFile(app, "com.pelvalix.recording2.fileprovider", newer),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareOfMissingFileShowsToast() {
        // Only the file is removed; its row stays, and row 1 is older because the list is newest
        // first.
        assertTrue(older.delete());
        click(1, R.id.tv_video_share);
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started, so sharing stopped at the toast.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenCancelKeepsAndConfirmRemoves() {
        click(0, R.id.tv_video_deleter);
        // Cancelling must leave the file, the database row and the list row untouched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(newer.exists());
        assertEquals(2, dao.queryAll("screen").size());
        assertEquals(2, list.getAdapter().getItemCount());

        click(0, R.id.tv_video_deleter);
        // Confirming removes all three: the file on disk, its row in the database and its row in
        // the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(newer.exists());
        List<VideoHistoryEntity> left = dao.queryAll("screen");
        assertEquals(1, left.size());
        assertEquals("old.mp4", left.get(0).getName());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("old.mp4", text(row(0), R.id.tv_name));
    }

    @Test
    public void editAndViewOpenTheEditor() {
        // Camera, audio and storage are granted first, which the edit flow needs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager() reads it
        click(0, R.id.tv_video_edit);
        Intent edit = shadowOf(main).getNextStartedActivity();
        // The editor is matched by class name only; both buttons open the same activity.
        assertEquals("com.huawei.hms.videoeditor.ui.api.VideoEditorActivity", edit.getComponent().getClassName());
        // startMode tells the editor which way to open: 0 for the edit button here, 1 for the view
        // button below.
        assertEquals(0, edit.getIntExtra("startMode", -1));
        click(0, R.id.tv_video_cat);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("com.huawei.hms.videoeditor.ui.api.VideoEditorActivity", view.getComponent().getClassName());
        assertEquals(1, view.getIntExtra("startMode", -1));
    }

    /**
     * Opens help from the title icon and checks the target class, then builds HelpActivity from
     * that intent because the shadow only records it.
     */
    private HelpActivity openHelp() {
        main.findViewById(R.id.iv_two_title_help).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
    }

    @Test
    public void helpShowsGrantStateAndSaveLocationAndBackCloses() {
        // Granting only RECORD_AUDIO shows which rows follow it: row 2 turns to the granted label
        // while rows 1 and 3 stay ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HelpActivity help = openHelp();
        View root = help.getWindow().getDecorView();
        assertEquals("未授权", text(root, R.id.tv_help_permission1));
        assertEquals("已授权", text(root, R.id.tv_help_permission2));
        assertEquals("未授权", text(root, R.id.tv_help_permission3));
        // The save location shown must contain the external storage root followed by the package
        // name.
        String dir = new File(android.os.Environment.getExternalStorageDirectory(), app.getPackageName()).getPath();
        assertTrue(text(root, R.id.tv_file_save).contains(dir));
        help.findViewById(R.id.iv_two_title_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void tappingRowAsksAndFullGrantShowsGranted() {
        HelpActivity help = openHelp();
        // Row 3 asks for CAMERA alone, as the assertion below checks.
        help.findViewById(R.id.cl_permission3).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(help).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The permission is granted in the shadow as well as reported in the result array, so the
        // row shows granted whichever of the two the activity reads.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        help.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("已授权", text(help.getWindow().getDecorView(), R.id.tv_help_permission3));
    }

    @Test
    public void storageRowAsksForReadAndWriteAndStaysGranted() {
        main.findViewById(R.id.iv_two_title_help).performClick();
        // The controller is kept so that the activity can be paused and resumed later in the test.
        ActivityController<HelpActivity> help =
                Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        help.get().findViewById(R.id.cl_permission4).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(help.get()).getLastRequestedPermission();
        // The storage row asks for read and write together, in this order, in one request.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        help.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The label is read again after a pause and resume, so a refresh on resume must still find
        // both storage permissions granted.
        help.pause().resume();
        assertEquals("已授权", text(help.get().getWindow().getDecorView(), R.id.tv_help_permission4));
    }
}
