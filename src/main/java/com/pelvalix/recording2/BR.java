package com.pelvalix.recording2;

/**
 * Written by hand in place of the data-binding compiler's output. The binding Impls hard-code 2
 * for onClickListener; id 1 is left unused.
 */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 2;
}
