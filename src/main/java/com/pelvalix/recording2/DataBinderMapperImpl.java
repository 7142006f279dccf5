/*
 * Turns a layout id or a root tag into the binding for one of thirteen layouts. It uses two
 * parallel arrays, where position i in LAYOUT_IDS and in LAYOUT_NAMES describes the same layout.
 * getDataBinder finds that position, checks that the root view carries the tag "layout/<name>_0",
 * and builds the matching Impl. getLayoutId walks the same arrays starting from the tag. The array
 * order must match the case numbers of the switch in getDataBinder, because the case number is the
 * array index.
 */
package com.pelvalix.recording2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.databinding.ActivityBalBindingImpl;
import com.pelvalix.recording2.databinding.ActivityBalLandBindingImpl;
import com.pelvalix.recording2.databinding.ActivityCuttingBindingImpl;
import com.pelvalix.recording2.databinding.ActivityHelpBindingImpl;
import com.pelvalix.recording2.databinding.ActivityLauncherBindingImpl;
import com.pelvalix.recording2.databinding.ActivityMainBindingImpl;
import com.pelvalix.recording2.databinding.ActivityMp4ToZipBindingImpl;
import com.pelvalix.recording2.databinding.ActivityVideoPlayBindingImpl;
import com.pelvalix.recording2.databinding.ActivityVipBindingImpl;
import com.pelvalix.recording2.databinding.ActivityVipPayBindingImpl;
import com.pelvalix.recording2.databinding.FraMainMyBindingImpl;
import com.pelvalix.recording2.databinding.FraMainOneBindingImpl;
import com.pelvalix.recording2.databinding.FraMainTwoBindingImpl;

/**
 * Written by hand in place of the data-binding compiler's output: maps each data-binding layout,
 * by layout id or by its root tag "layout/<name>_0", to its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Parallel to LAYOUT_NAMES, so adding or reordering a layout means changing both arrays and
     * the switch in getDataBinder together.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_bal, R.layout.activity_bal_land, R.layout.activity_cutting,
            R.layout.activity_help, R.layout.activity_launcher, R.layout.activity_main,
            R.layout.activity_mp4_to_zip, R.layout.activity_video_play, R.layout.activity_vip,
            R.layout.activity_vip_pay, R.layout.fra_main_my, R.layout.fra_main_one,
            R.layout.fra_main_two};
    private static final String[] LAYOUT_NAMES = {
            "activity_bal", "activity_bal_land", "activity_cutting",
            "activity_help", "activity_launcher", "activity_main",
            "activity_mp4_to_zip", "activity_video_play", "activity_vip",
            "activity_vip_pay", "fra_main_my", "fra_main_one",
            "fra_main_two"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = -1;
        // The loop does not stop at a match, so if an id appeared twice the later position would
        // win; an unknown id leaves index at -1.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] == layoutId) {
                index = i;
            }
        }
        if (index < 0) {
            // An unknown layout id gives null, not an exception.
            return null;
        }
        // A missing tag and a wrong tag fail in different ways: null throws RuntimeException,
        // while a tag from another layout throws IllegalArgumentException naming the expected
        // layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Exact string equality, so "layout/activity_bal_land_0" never passes for activity_bal
        // even though one name starts with the other.
        if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_help gives index 3, the tag must be "layout/activity_help_0",
        // and case 3 returns an ActivityHelpBindingImpl.
        switch (index) {
            case 0: return new ActivityBalBindingImpl(component, view);
            case 1: return new ActivityBalLandBindingImpl(component, view);
            case 2: return new ActivityCuttingBindingImpl(component, view);
            case 3: return new ActivityHelpBindingImpl(component, view);
            case 4: return new ActivityLauncherBindingImpl(component, view);
            case 5: return new ActivityMainBindingImpl(component, view);
            case 6: return new ActivityMp4ToZipBindingImpl(component, view);
            case 7: return new ActivityVideoPlayBindingImpl(component, view);
            case 8: return new ActivityVipBindingImpl(component, view);
            case 9: return new ActivityVipPayBindingImpl(component, view);
            case 10: return new FraMainMyBindingImpl(component, view);
            case 11: return new FraMainOneBindingImpl(component, view);
            // Only index 12 reaches default, because both arrays hold 13 entries (0 to 12).
            default: return new FraMainTwoBindingImpl(component, view);
        }
    }

    /**
     * Returns null for every layout id, known ones included.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a <merge> root, so none binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the loop and returns 0; 0 also means that no layout name matched.
        for (int i = 0; tag != null && i < LAYOUT_NAMES.length; i++) {
            if (tag.equals("layout/" + LAYOUT_NAMES[i] + "_0")) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 2 have names; 1 and every other id give null.
        if (localId == BR._all) {
            return "_all";
        }
        return localId == BR.onClickListener ? "onClickListener" : null;
    }
}
