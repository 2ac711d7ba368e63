package com.example.pendo_plotline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place in a screen's layout where Plotline shows its in-app widget content. */
public class A23PlotlineWidget extends FrameLayout {
    public A23PlotlineWidget(Context context) {
        super(context);
    }

    public A23PlotlineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public A23PlotlineWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
