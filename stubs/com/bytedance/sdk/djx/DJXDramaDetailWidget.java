// Stand-in for the DJX short-drama SDK (not served): the drama detail widget. It shows the drama's title
// and episode with previous/next buttons and a favourite toggle. Playing an episode records the watch and
// reports the page change; a locked episode runs the unlock flow through the app's unlock listener.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

public final class DJXDramaDetailWidget extends Fragment implements IDJXWidget {
    private final DJXWidgetDramaDetailParams params;
    private final DJXDrama drama;
    private int index;
    /** Whether the last unlock asked to carry on to the next locked episode. */
    private boolean continuityUnlock;
    private TextView episodeView;
    private Button favorButton;
    private FrameLayout customContainer;

    DJXDramaDetailWidget(DJXWidgetDramaDetailParams params) {
        this.params = params;
        this.drama = params.drama;
        this.index = drama.index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(drama.title);
        root.addView(title);
        episodeView = new TextView(requireContext());
        root.addView(episodeView);
        root.addView(button(requireContext(), "上一集", v -> setCurrentDramaIndex(index - 1)));
        root.addView(button(requireContext(), "下一集", v -> setCurrentDramaIndex(index + 1)));
        favorButton = button(requireContext(), "", v -> toggleFavor());
        root.addView(favorButton);
        customContainer = new FrameLayout(requireContext());
        root.addView(customContainer);
        play(index);
        return root;
    }

    static Button button(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Lays the listener's custom view, if any, over the item and reports the page change. */
    static void reportPage(IDJXDramaListener listener, FrameLayout container, int index, Map<String, Object> info) {
        container.removeAllViews();
        View custom = listener.createCustomView(container, info);
        if (custom != null) {
            container.addView(custom);
        }
        listener.onDJXPageChange(index, info);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentDramaIndex(int target) {
        if (target < 0 || target >= drama.total) {
            return;
        }
        if (DJXSdk.service().isLocked(drama, target)) {
            unlock(target);
        } else {
            play(target);
        }
    }

    /**
     * No video plays here: the episode is only relabelled, recorded and reported, whereas the
     * SDK's widget plays the episode in its player.
     */
    private void play(int target) {
        index = target;
        DJXSdk.service().recordWatch(drama, target);
        episodeView.setText("第" + (target + 1) + "集 / 共" + drama.total + "集");
        updateFavor();
        Map<String, Object> info = new HashMap<>();
        info.put("drama_id", drama.id);
        info.put("title", drama.title);
        info.put("index", target);
        info.put("total", drama.total);
        if (params.listener != null) {
            reportPage(params.listener, customContainer, target, info);
        }
    }

    private void unlock(int target) {
        IDJXDramaUnlockListener listener = params.unlockListener;
        if (listener == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        if (continuityUnlock) {
            extra.put("is_continuity_unlock", true);
        }
        listener.unlockFlowStart(drama, info -> {
            if (info.method != DJXDramaUnlockMethod.METHOD_AD) {
                return;
            }
            listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String ecpm) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (result.isVerify) {
                        DJXSdk.service().unlock(drama, target, info.lockSet);
                        continuityUnlock = info.unlockModeType == DJXUnlockModeType.UNLOCKTYPE_CONTINUES;
                        play(target);
                        listener.unlockFlowEnd(drama, null, extra);
                    } else {
                        listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, extra);
                    }
                }
            });
        }, extra);
    }

    private void toggleFavor() {
        DJXSdk.service().favorDrama(drama.id, !DJXSdk.service().isFavor(drama.id), new DJXService.IDJXCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                updateFavor();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void updateFavor() {
        favorButton.setText(DJXSdk.service().isFavor(drama.id) ? "已收藏" : "收藏");
    }
}
