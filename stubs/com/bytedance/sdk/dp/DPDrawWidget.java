// Stand-in for the DP small-video SDK (not served): the small-video feed over videos.json, served once the
// SDK has started and not in teenager mode. Previous/next buttons change the page, which reports the page
// change and the play; pausing the fragment, or hiding it by its visible hint, pauses the video, and
// resuming or showing it again continues it.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DPDrawWidget extends Fragment implements IDPWidget {
    private final IDPDrawListener listener;
    private final List<String> titles = new ArrayList<>();
    private int position;
    private boolean playing;
    private TextView titleView;

    DPDrawWidget(IDPDrawListener listener) {
        this.listener = listener;
        if (!DPSdk.started || DPSdk.teenagerMode) {
            return;
        }
        try (InputStream in = DPDrawWidget.class.getResourceAsStream("videos.json")) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                titles.add(items.getJSONObject(i).getString("title"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("DP videos unreadable", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(requireContext());
        root.addView(titleView);
        Button previous = new Button(requireContext());
        previous.setText("上一个");
        previous.setOnClickListener(v -> show(position - 1));
        root.addView(previous);
        Button next = new Button(requireContext());
        next.setText("下一个");
        next.setOnClickListener(v -> show(position + 1));
        root.addView(next);
        if (titles.isEmpty()) {
            titleView.setText("暂无视频");
        } else {
            show(0);
        }
        return root;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    private Map<String, Object> info() {
        Map<String, Object> info = new HashMap<>();
        info.put("position", position);
        info.put("title", titles.get(position));
        return info;
    }

    private void show(int target) {
        if (target < 0 || target >= titles.size()) {
            return;
        }
        position = target;
        playing = true;
        titleView.setText(titles.get(target));
        listener.onDPPageChange(target, info());
        listener.onDPVideoPlay(info());
    }

    private void setPlaying(boolean play) {
        if (titles.isEmpty() || play == playing) {
            return;
        }
        playing = play;
        if (play) {
            listener.onDPVideoContinue(info());
        } else {
            listener.onDPVideoPause(info());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setPlaying(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPlaying(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setPlaying(false);
    }
}
