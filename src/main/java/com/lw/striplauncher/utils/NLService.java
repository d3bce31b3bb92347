/*
 * Keeps a count of active notifications per package in the shared RsaDecrypter.iconMap. Every
 * listener event triggers a full recount from getActiveNotifications instead of an increment, so a
 * missed event cannot leave a count drifting. The map is changed only when the new counts differ
 * from it, and the launcher redraw is then posted to the main thread.
 */
package com.lw.striplauncher.utils;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.lw.striplauncher.Launcher;

import java.util.HashMap;

import app.util.RsaDecrypter;

/**
 * Counts the posted notifications of each app into RsaDecrypter.iconMap (package -> count), which
 * the icons read for their badges, and asks the launcher to redraw them when a count changes.
 */
public class NLService extends NotificationListenerService {

    @Override
    public void onListenerConnected() {
        recount();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        recount();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        recount();
    }

    private void recount() {
        StatusBarNotification[] active;
        try {
            active = getActiveNotifications();
        } catch (RuntimeException e) {
            // Thrown while the listener is not (or no longer) bound.
            return;
        }
        // Two notifications from one package and one from another give counts of 2 and 1. A
        // package with no active notification is absent from the map, not present with 0.
        HashMap<String, Integer> counts = new HashMap<>();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                String packageName = sbn.getPackageName();
                Integer count = counts.get(packageName);
                counts.put(packageName, count == null ? 1 : count + 1);
            }
        }
        if (RsaDecrypter.iconMap == null) {
            RsaDecrypter.iconMap = new HashMap<>();
        }
        // Identical counts return here, so repeated events with the same outcome cause no redraw.
        if (counts.equals(RsaDecrypter.iconMap)) {
            return;
        }
        // The existing map is cleared and refilled instead of replaced, so any code holding a
        // reference to it sees the new counts.
        RsaDecrypter.iconMap.clear();
        RsaDecrypter.iconMap.putAll(counts);
        // The redraw goes through the main looper so that view work runs on the UI thread. When no
        // launcher instance exists, the redraw is skipped but the counts are still kept.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Launcher.instance != null) {
                    Launcher.refreshNotificationViews();
                }
            }
        });
    }
}
