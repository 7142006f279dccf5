// Stand-in for the video editor's GL filter base class (a GL renderer is not rebuilt).
package com.pelvalix.recording2.widget.view.filters.gpuFilters.baseFilter;

public class GPUImageFilter {
}
