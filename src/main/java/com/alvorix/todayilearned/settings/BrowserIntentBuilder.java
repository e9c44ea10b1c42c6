package com.alvorix.todayilearned.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a view intent to the installed browsers only, so that no app that claims Reddit's links
 * takes it.
 */
public class BrowserIntentBuilder {
    private final PackageManager mPackageManager;

    public BrowserIntentBuilder(PackageManager packageManager) {
        mPackageManager = packageManager;
    }

    /** A chooser among the browsers, or null when none is installed. */
    public Intent build(String title, Intent viewIntent) {
        // Any plain web page resolves to browsers, and not to apps that only claim Reddit's links.
        Intent webPage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/"));
        List<Intent> targets = new ArrayList<>();
        for (ResolveInfo browser : mPackageManager.queryIntentActivities(webPage, 0)) {
            // Each target is a copy of the real intent, pinned to one browser.
            targets.add(new Intent(viewIntent).setPackage(browser.activityInfo.packageName));
        }
        if (targets.isEmpty()) {
            return null;
        }
        // The first target becomes the chooser's main intent and the rest are added as initial
        // intents, so each is offered once.
        Intent chooser = Intent.createChooser(targets.remove(0), title);
        return chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[0]));
    }
}
