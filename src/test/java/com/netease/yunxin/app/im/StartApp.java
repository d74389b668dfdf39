package com.netease.yunxin.app.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.URI;

import backend.AppServer;
import config.ServerConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): boots the manifest's application and its launcher activity under
 * Robolectric, the Android host here, with the backend stand-in, and prints the shown screen. Not a test: surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Both properties are set before JUnitCore starts the runner: the android jar is
        // instrumented at run time and no artifacts are fetched.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.offline", "true");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit status is 0 only when the run passed, so a failed start shows in the command's
        // result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // the app's HTTP backend: the stand-in server, at the URL the manifest sets
        AppServer.start(URI.create(ServerConfig.getServerUrl()).getPort());
        // The manifest's launcher intent picks the activity, so no class name is hard-coded.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("application: " + context.getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Unchecked cast. A component that is not an Activity fails only when it is built.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // Views that are not VISIBLE are left out together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of 0 or below, such as View.NO_ID, have no resource entry to look up.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level is indented two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
