// Stand-in for the DslTabLayout library (not served): how a DslTabLayout draws its tabs and whom it tells
// of a selection. The gradient colour applies while swiping between tabs, which this stand-in has not.
package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DslTabLayoutConfig {
    public boolean tabEnableGradientTextSize;
    public boolean tabEnableGradientColor;
    public boolean tabEnableTextBold;
    public int tabSelectColor = 0xFFFFFFFF;
    public int tabDeselectColor = 0xFF999999;
    public float tabTextMinSize;
    public float tabTextMaxSize;
    /** (fromIndex, selectIndexList, reselect, fromUser) */
    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;
}
