/*
 * Binds the activity_cutting layout, which has no variables. mapBindings fills 13 slots from the
 * ids in sViewsWithIds, with the root in slot 0, and the constructor passes them to
 * ActivityCuttingBinding. Slot 1 is an included toolbar: it is found by id and wrapped with
 * ViewToolbarBinding.bind instead of being passed as a raw view. With nothing to bind, the dirty
 * flags only record that a pass is pending, and executeBindings just clears them.
 */
package com.pelvalix.recording2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

public class ActivityCuttingBindingImpl extends ActivityCuttingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are the slot indexes the private constructor reads; the size 13 given to
        // mapBindings must cover the highest slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.glsurfaceview, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.iv_ok, 5);
        sViewsWithIds.put(R.id.ll_seek_bar, 6);
        sViewsWithIds.put(R.id.ll_trim_container, 7);
        sViewsWithIds.put(R.id.position_icon, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.rl_surface_view, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.tv_shoot_tip, 12);
    }

    public ActivityCuttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCuttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the frame
        // layout from slot 2 comes before the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.pelvalix.recording2.widget.view.video.GlVideoView) bindings[3]
            , com.viterbi.common.databinding.ViewToolbarBinding.bind((View) bindings[1])
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's layout tag now that the mapper has checked it, then setRootTag links
        // the root to this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass, and afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll runs, so the binding counts as
     * pending from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
