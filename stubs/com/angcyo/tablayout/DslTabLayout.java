// Stand-in for the DslTabLayout library (not served): a row whose child views are the tabs. Tapping one
// selects it, draws the tabs as the config says (selected: select colour, bold, and with the gradient text
// size the max size; others: deselect colour, min size) and calls the config's onSelectIndexChange.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DslTabLayout extends LinearLayout {
    private final DslTabLayoutConfig config = new DslTabLayoutConfig();
    private int currentIndex;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configTabLayoutConfig(Function1<DslTabLayoutConfig, Unit> configure) {
        configure.invoke(config);
        draw();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> select(index));
        }
        draw();
    }

    private void select(int index) {
        int from = currentIndex;
        currentIndex = index;
        draw();
        if (config.onSelectIndexChange != null) {
            config.onSelectIndexChange.invoke(from, Collections.singletonList(index), from == index, true);
        }
    }

    private void draw() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) child;
            boolean selected = i == currentIndex;
            tab.setTextColor(selected ? config.tabSelectColor : config.tabDeselectColor);
            float size = selected ? config.tabTextMaxSize : config.tabTextMinSize;
            if (config.tabEnableGradientTextSize && size > 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            tab.setTypeface(selected && config.tabEnableTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
