// Stand-in for the maker's ads/statistics SDK core (com.viterbi.basecore); not rebuilt: init finishes at once.
package com.viterbi.basecore;

import android.app.Activity;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        if (callback != null) callback.initFinish();
    }
}
