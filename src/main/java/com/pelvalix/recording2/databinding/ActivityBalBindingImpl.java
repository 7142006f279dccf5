/*
 * Concrete binding for activity_bal: it locates the layout's views and keeps the bindable click
 * listener applied to them. Construction runs mapBindings once to fill a 23-slot array, hands the
 * slots to the parent constructor, then marks everything dirty. setOnClickListener and setVariable
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step and, if either bit was set, installs the current listener
 * on seven views. Every access to mDirtyFlags is inside synchronized(this), so a setter on another
 * thread cannot lose its bit.
 */
package com.pelvalix.recording2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

public class ActivityBalBindingImpl extends ActivityBalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id with no binding expression to its array slot (8 to 22). Slots 0 to 7
        // belong to the root and the seven listener views, which mapBindings finds by their
        // binding tags instead.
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
     * Root view from slot 0. It is held here only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the highest index in sViewsWithIds is 22, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which watches no fields. Slot numbers decide which view
        // fills which field, for example bindings[1] becomes ivTitleBack and bindings[7] becomes
        // switchFloatingBar. Renumbering sViewsWithIds without these indices would bind the wrong
        // views or throw ClassCastException.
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
        // These views were located through their tags, and clearing the tags leaves them free for
        // app use.
        this.clBalMenu1.setTag(null);
        this.clBalMenu2.setTag(null);
        this.clBalMenu3.setTag(null);
        this.ivTitleBack.setTag(null);
        this.ivVideoStart.setTag(null);
        this.ivVideoStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFloatingBar.setTag(null);
        // Stores this binding on the root view, so that a later bind or DataBindingUtil.getBinding
        // call on the same root can find it.
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass is scheduled. The
        // mDirtyFlags initializer has already run after super returned, and it is replaced here by
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 only. Because executeBindings tests 0x3,
                // this is enough to reapply the listener, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the listener variable, the same id that notifyPropertyChanged sends. Other ids
        // return false. A non-listener object passed with id 2 throws ClassCastException.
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
        // The field is written before the locked flag update, so a pass that later takes the lock
        // and sees bit 0x1 also reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that variable id 2 changed.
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
        // Because the flags are read and zeroed together, a setter call that lands mid-pass sets a
        // fresh bit and gets its own later pass. After construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the listener is applied.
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
            // The switch gets a plain click listener, not a checked-change listener, so the
            // handler sees toggles as clicks.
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
