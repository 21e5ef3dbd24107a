package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.YAChatManageServer;

/**
 * Starts one screen against the server stand-in and prints what it shows:
 * mvn test -Dtest=Launch -Dscreen=AboutUsActivity (or myQRActivity, with -Didx, -Dname, -Dweixin, -DweixinQR).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void show() throws Exception {
        YAChatManageServer server = YAChatManageServer.start();
        UserItem user = new UserItem();
        user.userIdx = Long.parseLong(System.getProperty("idx", "7"));
        user.userName = System.getProperty("name", "示例用户");
        user.weixin = System.getProperty("weixin", "wx_sample");
        user.weixinQR = System.getProperty("weixinQR",
                "http://app.server.example:80/YAChatManage/resources/uploads/user/" + user.userIdx + "/weixin_qr.png");
        myglobal.user = user;

        Class<?> screen = Class.forName("com.elvorio.wsy." + System.getProperty("screen", "AboutUsActivity"));
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> settled(root));
        print(root, "");
        server.stop();
    }

    /** Runs the main looper until done holds or 10 s have passed; returns done's last answer. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > deadline)
                return done.getAsBoolean();
            Thread.sleep(50);
        }
    }

    /** No waiting box is shown and every shown image view has its image. */
    private static boolean settled(View view) {
        if (!view.isShown())
            return true;
        if (view.getId() == R.id.section_progress)
            return false;
        if (view instanceof ImageView)
            return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (!settled(((ViewGroup) view).getChildAt(i)))
                    return false;
        return true;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + "text: " + ((TextView) view).getText());
        if (view instanceof ImageView) {
            Drawable image = ((ImageView) view).getDrawable();
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + (image == null ? "no image" : "image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight())
                    + " in " + view.getLayoutParams().width + "x" + view.getLayoutParams().height + " px");
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++)
                print(list.getAdapter().getView(i, null, list), indent + "row " + (i + 1) + " ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
