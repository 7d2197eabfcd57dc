// Stand-in for the DJX short-drama SDK (not served): the drama feed. It pages through the catalogue one
// drama at a time with previous/next buttons, reporting each page change and play; tapping the title
// enters the drama through the app's detail delegate.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DJXDrawWidget extends Fragment implements IDJXWidget {
    private final DJXWidgetDrawParams params;
    private final List<DJXDrama> feed;
    private int position;
    private TextView titleView;
    private FrameLayout customContainer;

    DJXDrawWidget(DJXWidgetDrawParams params) {
        this.params = params;
        this.feed = DJXSdk.service().served();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(requireContext());
        titleView.setOnClickListener(v -> params.detailDelegate.onEnter(requireContext(), feed.get(position), position));
        root.addView(titleView);
        root.addView(DJXDramaDetailWidget.button(requireContext(), "上一部", v -> setCurrentDramaIndex(position - 1)));
        root.addView(DJXDramaDetailWidget.button(requireContext(), "下一部", v -> setCurrentDramaIndex(position + 1)));
        customContainer = new FrameLayout(requireContext());
        root.addView(customContainer);
        if (feed.isEmpty()) {
            titleView.setText("暂无短剧");
        } else {
            setCurrentDramaIndex(0);
        }
        return root;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentDramaIndex(int target) {
        if (target < 0 || target >= feed.size()) {
            return;
        }
        position = target;
        DJXDrama drama = feed.get(target);
        titleView.setText(drama.title);
        Map<String, Object> info = new HashMap<>();
        info.put("drama_id", drama.id);
        info.put("title", drama.title);
        info.put("index", 0);
        DJXDramaDetailWidget.reportPage(params.listener, customContainer, target, info);
        // Play is reported straight after the page change, with no video behind it, where the SDK
        // reports it once the video starts.
        params.listener.onDJXVideoPlay(info);
    }
}
