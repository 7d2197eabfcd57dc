/*
 * Turns activity lifecycle callbacks into page-view events sent through AppLog. On resume a
 * PageEvent is created, sent with duration -1 and kept in the static currentPage; on pause a copy
 * carrying the elapsed time is sent and currentPage is cleared. A set of hash codes recorded at
 * creation tells whether a resume is the first after creation. A start counter clears lastPageName
 * once stops bring it to zero. All state is static and shared.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashSet;

import event.PageEvent;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);
    public static int activityStartCount = 0;
    public static String lastPageName;
    public static PageEvent currentPage;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        createdActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityStartCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getName();
        long createTime = System.currentTimeMillis();
        // remove returns true only for a hash added in onActivityCreated and not yet removed, so
        // the first resume after creation gives revisit 0 and any later resume gives 1.
        boolean notFreshlyCreated = !createdActivityHashes.remove(activity.hashCode());
        currentPage = createPageEvent(activityName, createTime, lastPageName);
        currentPage.revisit = notFreshlyCreated ? 1 : 0;
        if (!activity.isChild()) {
            onPageStart(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentPage != null) {
            lastPageName = currentPage.name;
            long now = System.currentTimeMillis();
            PageEvent event = (PageEvent) currentPage.clone();
            event.setTimestamp(now);
            // Duration is measured from the resume time held in currentPage, not from the clone's
            // new timestamp; a zero or negative gap, such as resume and pause both at 5000 ms, is
            // reported as 1000.
            final long duration = now - currentPage.timestamp;
            event.duration = duration > 0 ? duration : 1000;
            AppLog.receive(event);
            // With currentPage cleared, a second pause without a resume in between sends nothing.
            currentPage = null;
            if (activity != null) {
                activity.isChild();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (lastPageName != null) {
            // The counter drops only after a pause has recorded a page name; reaching zero clears
            // lastPageName, so the next page gets an empty lastPage.
            activityStartCount--;
            if (activityStartCount <= 0) {
                lastPageName = null;
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the hash of an activity destroyed before any resume consumed it.
        createdActivityHashes.remove(activity.hashCode());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Do nothing here.
    }

    private static void onPageStart(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.hashCode();
            }
        }
    }

    public static PageEvent createPageEvent(String pageName, long time, String lastPage) {
        PageEvent event = new PageEvent();
        String uiTitle = "";
        if (!TextUtils.isEmpty(uiTitle)) {
            event.name = pageName + ":";
        } else {
            event.name = pageName;
        }
        event.setTimestamp(time);
        // The start event goes out at once with duration -1; the timed copy is sent from
        // onActivityPaused.
        event.duration = -1;
        event.lastPage = (lastPage == null ? "" : lastPage);
        AppLog.receive(event);
        return event;
    }
}
