/*
 * Concrete binding for activity_bal_land that finds the views and keeps the click listener
 * applied. The constructor fills a 23-slot array with mapBindings, passes those views up, clears
 * their tags and calls invalidateAll. Setters record a change as a bit in mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears the bits under the object's lock, and when
 * bit 0x1 or 0x2 is present it sets the current listener on seven views. Reading, setting and
 * clearing of the flags all happen inside synchronized(this).
 */
package com.pelvalix.recording2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

public class ActivityBalLandBindingImpl extends ActivityBalLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 through 22 hold views that have an id but no binding expression. Slots 0 to 7
        // are the root and the seven listener views, which mapBindings locates by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.cl_start_video, 12);
        sViewsWithIds.put(R.id.iv_dong1, 13);
        sViewsWithIds.put(R.id.iv_dong2, 14);
        sViewsWithIds.put(R.id.iv_dong3, 15);
        sViewsWithIds.put(R.id.iv_animation5_1, 16);
        sViewsWithIds.put(R.id.tv_center_show, 17);
        sViewsWithIds.put(R.id.cl_bal_menus, 18);
        sViewsWithIds.put(R.id.tv_bal_menu1, 19);
        sViewsWithIds.put(R.id.tv_bal_menu2, 20);
        sViewsWithIds.put(R.id.tv_bal_menu3, 21);
        sViewsWithIds.put(R.id.cl_bal_menu4, 22);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, where 22 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBalLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false. The array index
        // picks each field, for example bindings[2] is ivVideoStart and bindings[22] is
        // clBalMenu4. These indices and sViewsWithIds must change together, or views land in the
        // wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared for app
        // use.
        this.clBalMenu1.setTag(null);
        this.clBalMenu2.setTag(null);
        this.clBalMenu3.setTag(null);
        this.ivTitleBack.setTag(null);
        this.ivVideoStart.setTag(null);
        this.ivVideoStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFloatingBar.setTag(null);
        // Records this binding on the root, which a later bind or DataBindingUtil.getBinding uses
        // to find it.
        setRootTag(root);
        // Called after all fields are set, so the first scheduled pass sees complete state. It
        // replaces the all-ones initializer value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2. Since executeBindings checks 0x3, the
                // listener, null or not, is reapplied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has left a bit that no pass has cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener, matching notifyPropertyChanged(2). Any other id
        // yields false. A value of another type with id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Written before the lock is taken, so a pass that acquires the lock afterwards and finds
        // bit 0x1 reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter running during the pass sets a new
        // bit and triggers another pass. For example, if setOnClickListener runs before the first
        // pass, the flags are 0x3, and one pass applies the new listener.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.clBalMenu1.setOnClickListener(onClickListener);
            this.clBalMenu2.setOnClickListener(onClickListener);
            this.clBalMenu3.setOnClickListener(onClickListener);
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.ivVideoStart.setOnClickListener(onClickListener);
            this.ivVideoStop.setOnClickListener(onClickListener);
            // A click listener on a Switch reports taps, not checked-state changes.
            this.switchFloatingBar.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
