// Part of the plain stand-in for the DP (video content) service: the page of a video feed widget.
// It shows a plain page naming the current video. When the page is resumed (or shown or made
// visible again) it plays: the first time it reports the feed request, its refresh, page 0 and
// play; later it reports continue. When paused (or hidden or made not visible) it reports
// pause. A tap moves to the next video: completion of the current one, the page change and play.
// Every callback is posted on the main looper.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is fetched or played here. The page is a black frame with text labels, and every
 * callback is built from the position alone, unlike the real service, which loads its videos from
 * a server and plays them.
 */
public class DPDrawFragment extends Fragment {

    private DPWidgetDrawParams params;
    private TextView videoView;
    private int position;
    private boolean started;
    private boolean playing;

    public DPDrawFragment() {
    }

    void setParams(DPWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        videoView = label(root, "VIDEO " + (position + 1), 20);
        root.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In the real feed the user swipes vertically to page through videos. This stub has no
        // such gesture, so only tapping this label moves on.
        videoView.setOnClickListener(v -> nextVideo());
        if (params != null && !params.hideChannelName) {
            root.addView(label(root, "Recommended", 16), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (params != null && !params.hideClose) {
            TextView close = label(root, "\u00D7", 24);
            close.setOnClickListener(v -> {
                if (params.closeListener != null) params.closeListener.onClick(v);
            });
            root.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START));
        }
        return root;
    }

    private static TextView label(ViewGroup root, String text, int sizeSp) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * root.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pause();
        } else if (isResumed()) {
            play();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pause();
        } else if (isResumed()) {
            play();
        }
    }

    @Override
    public void onDestroyView() {
        pause();
        videoView = null;
        super.onDestroyView();
    }

    private void play() {
        if (getView() == null || isHidden() || !getUserVisibleHint() || playing) return;
        playing = true;
        final Map<String, Object> video = videoParams();
        if (!started) {
            started = true;
            post(listener -> listener.onDPRequestStart(null));
            post(IDPDrawListener::onDPRefreshFinish);
            post(listener -> listener.onDPPageChange(position, video));
            post(listener -> listener.onDPVideoPlay(video));
        } else {
            post(listener -> listener.onDPVideoContinue(video));
        }
    }

    private void pause() {
        if (!playing) return;
        playing = false;
        final Map<String, Object> video = videoParams();
        post(listener -> listener.onDPVideoPause(video));
    }

    private void nextVideo() {
        if (!playing) return;
        final Map<String, Object> finished = videoParams();
        post(listener -> listener.onDPVideoCompletion(finished));
        position++;
        videoView.setText("VIDEO " + (position + 1));
        final Map<String, Object> video = videoParams();
        final int page = position;
        post(listener -> listener.onDPPageChange(page, video));
        post(listener -> listener.onDPVideoPlay(video));
    }

    private Map<String, Object> videoParams() {
        Map<String, Object> video = new HashMap<>();
        // This group_id is made up: position 0 gives group_id 1 and title "VIDEO 1". The real
        // service reports each video's own content id.
        video.put("group_id", (long) position + 1);
        video.put("title", "VIDEO " + (position + 1));
        return video;
    }

    private interface Call {
        void on(IDPDrawListener listener);
    }

    private void post(final Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params != null && params.listener != null) call.on(params.listener);
        });
    }
}
