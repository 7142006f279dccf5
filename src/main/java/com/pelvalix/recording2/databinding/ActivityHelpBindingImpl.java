/*
 * Binds activity_help and pushes its only variable, the click listener, onto six clickable views.
 * Two dirty bits drive this: setOnClickListener sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reapplies the listener when either bit is set. A change flows from setVariable
 * or setOnClickListener to notifyPropertyChanged(2) and requestRebind, and later to
 * executeBindings, which takes and clears the bits under the lock before touching views.
 */
package com.pelvalix.recording2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

/**
 * Binds activity_help: slot 0 the root, slots 1-6 the back arrow and rows 1-5 (tags binding_1..6),
 * slots 7-12 the save-location text and the five state labels (by id).
 */
public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_save, 7);
        sViewsWithIds.put(R.id.tv_help_permission1, 8);
        sViewsWithIds.put(R.id.tv_help_permission2, 9);
        sViewsWithIds.put(R.id.tv_help_permission3, 10);
        sViewsWithIds.put(R.id.tv_help_permission4, 11);
        sViewsWithIds.put(R.id.tv_help_permission5, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2-6 come first because the base constructor takes the rows before the back arrow,
        // which sits in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing these tags drops the binding_N markers that mapBindings used to find the six
        // views.
        this.clPermission1.setTag(null);
        this.clPermission2.setTag(null);
        this.clPermission3.setTag(null);
        this.clPermission4.setTag(null);
        this.clPermission5.setTag(null);
        this.ivTwoTitleBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit instead of OR-ing it in; losing a pending 0x1 does no harm, since
                // executeBindings treats 0x2 the same way.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is BR.onClickListener; a value of another type throws ClassCastException here, and
        // every other id returns false.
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
        // The field is stored before the bit is flagged, so the coming executeBindings reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed.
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
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives while views are
            // updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both bits; for example, after invalidateAll dirtyFlags is 0x2 and the
        // listener, even if null, is still set on all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clPermission1.setOnClickListener(onClickListener);
            this.clPermission2.setOnClickListener(onClickListener);
            this.clPermission3.setOnClickListener(onClickListener);
            this.clPermission4.setOnClickListener(onClickListener);
            this.clPermission5.setOnClickListener(onClickListener);
            this.ivTwoTitleBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
