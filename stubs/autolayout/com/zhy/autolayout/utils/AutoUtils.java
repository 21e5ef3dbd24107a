/*
 * Stand-in for AutoUtils of the AutoLayout library, which no registry here serves: a small
 * replacement written from its one caller. It scales a view's fixed px sizes (width, height,
 * padding, text size; its children's too) from the design width that the manifest's meta-data
 * "design_width" gives to the width of the screen.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    public static void autoSize(View view) {
        Context context = view.getContext();
        int designWidth;
        try {
            designWidth = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getInt("design_width");
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        scale(view, (float) context.getResources().getDisplayMetrics().widthPixels / designWidth);
    }

    private static void scale(View view, float factor) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * factor);
            if (lp.height > 0) lp.height = Math.round(lp.height * factor);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * factor), Math.round(view.getPaddingTop() * factor),
                Math.round(view.getPaddingRight() * factor), Math.round(view.getPaddingBottom() * factor));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * factor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                scale(group.getChildAt(i), factor);
        }
    }
}
