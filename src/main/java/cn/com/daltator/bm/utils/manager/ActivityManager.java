/*
 * Process-wide singleton that keeps activities in the order they are pushed. It holds a reference
 * to each one until popOneActivity removes it.
 */
package cn.com.daltator.bm.utils.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的 activity 栈
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        // add appends to the top of the Stack, the same as push.
        activities.add(activity);
    }

    public void popOneActivity(Activity activity) {
        // Removes by identity from anywhere in the stack, not only the top; an activity that was
        // never pushed is ignored.
        activities.remove(activity);
    }
}
