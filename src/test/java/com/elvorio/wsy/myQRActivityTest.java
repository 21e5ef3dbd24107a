package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.YAChatManageServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class myQRActivityTest {
    private YAChatManageServer standIn;

    @Before
    public void setUp() throws Exception {
        standIn = YAChatManageServer.start();
        myglobal.user = new UserItem();
        myglobal.user.userIdx = 7;
        myglobal.user.userName = "示例用户";
    }

    @After
    public void tearDown() {
        standIn.stop();
        ImageLoader.getInstance().destroy();
    }

    private static boolean loaded(myQRActivity activity, int id) {
        return ((ImageView) activity.findViewById(id)).getDrawable() != null;
    }

    @Test
    public void showsPortraitNameAndBothSquareQrImages() throws Exception {
        myglobal.user.weixin = "wx_sample";
        myglobal.user.weixinQR = "http://app.server.example:80/YAChatManage/resources/uploads/user/7/weixin_qr.png";
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();

        assertTrue(Launch.idleUntil(() -> loaded(activity, R.id.iv_photo) && loaded(activity, R.id.ivQR1) && loaded(activity, R.id.ivQR2)));
        assertEquals("示例用户", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        // 1080 px wide at density 3: (1080 - 120) / 2.
        assertEquals(480, activity.findViewById(R.id.ivQR1).getLayoutParams().width);
        assertEquals(480, activity.findViewById(R.id.ivQR2).getLayoutParams().height);
        // The stand-in's QR code (256 px) and WeChat image (200 px), not the same image twice.
        assertEquals(256, ((ImageView) activity.findViewById(R.id.ivQR2)).getDrawable().getIntrinsicWidth());
        assertEquals(200, ((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable().getIntrinsicWidth());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWeixinHidesItsBlockButShowsTheAppQr() throws Exception {
        myglobal.user.weixin = " ";
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();

        assertTrue(Launch.idleUntil(() -> loaded(activity, R.id.ivQR2)));
        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
    }
}
