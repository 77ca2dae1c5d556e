/*
 * Runs itself as a JUnit class from main and exits with 0 or 1 by the result, printing each
 * failure's trace. Its single test starts Start_Activity and walks the window's view tree
 * depth-first, printing the text of every visible TextView.
 */
package com.torlalix.videocallapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: Robolectric creates MyApplication and the launcher
 * Start_Activity, and this prints the texts the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        System.out.println("Start_Activity shows:");
        print(start.getWindow().getDecorView());
    }

    public static void print(View view) {
        // Visibility is checked only on the view itself, so a visible text inside a hidden parent
        // is still printed. Buttons, being TextViews, are printed too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
