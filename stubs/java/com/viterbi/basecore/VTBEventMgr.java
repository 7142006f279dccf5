// Stand-in for the maker's ads/statistics SDK event manager (com.viterbi.basecore); not rebuilt: no ads, no statistics.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {

    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** No splash ad: finishes at once. */
    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        if (callback != null) callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }
}
