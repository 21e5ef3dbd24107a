package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    private static final String RES = "http://app.server.example:80/YAChatManage/resources/";
    private static final String CROP = "http://app.server.example:80/YAChatManage/clientAPI/getCropImage";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceKeepsItsDefaultUntilSet() {
        assertEquals("zh", UtilsMe.getLanguage(context));
        UtilsMe.setLanguage(context, "en");
        assertEquals("en", UtilsMe.getLanguage(context));
    }

    @Test
    public void muteListAddsOnceAndRemovesByValue() {
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        UtilsMe.setMiantimoshiYonghu(context, 1, false);
        assertEquals("[5,9]", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));

        UtilsMe.setMiantimoshiYonghu(context, 9, false);
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));
    }

    @Test
    public void muteListThatIsNotAnArrayIsLeftAlone() {
        context.getSharedPreferences("preference_wsy", 0).edit().putString("_miantiimoshi_user_list", "{}").commit();
        UtilsMe.setMiantimoshiYonghu(context, 5, true);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
        assertEquals("{}", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));
    }

    @Test
    public void sexAndMarriageLabels() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 7));
    }

    @Test
    public void urlBuilders() {
        assertEquals("https://cdn.example/a.png", UtilsMe.getImgUrl("https://cdn.example/a.png"));
        assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 410));
        assertEquals(CROP + "?url=a.png&w=80&h=80", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_80));
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_USER_BANNER));
        assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
        assertEquals(RES + "uploads/user/7/photo.png?ts=" + MyUtil.getTodayTimestamp(), UtilsMe.getUserImg(7, true));
        assertEquals(CROP + "?url=http%3A%2F%2Fapp.server.example%3A80%2FYAChatManage%2Fresources%2Fuploads%2Fuser%2F7%2Fportrait%2Fb.jpg&w=750&h=410",
                UtilsMe.getUserBannerCrop(7, "b.jpg"));
        assertEquals("http://x.example/b.jpg", UtilsMe.getUserBannerURL(7, "http://x.example/b.jpg"));
        assertEquals(RES + "uploads/group1/group7.png", UtilsMe.getGroupImg(7, 1, false));
        assertEquals("http://app.server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx=12",
                UtilsMe.getQrcodeUrl(0, 12));
    }

    @Test
    public void blockMenuMatchesUrlsThatHoldOneOfItsPieces() {
        assertFalse(UtilsMe.isBlockUrl(context, "https://mall.example/index.php"));
        UtilsMe.setBlockMenu(context, "mall.example; /contact");
        assertTrue(UtilsMe.isBlockUrl(context, "https://mall.example/index.php"));
        assertTrue(UtilsMe.isBlockUrl(context, "https://www.example.com/contact"));
        assertFalse(UtilsMe.isBlockUrl(context, "http://app.server.example:80/about.html"));
        UtilsMe.setBlockMenu(context, "");
        assertFalse(UtilsMe.isBlockUrl(context, "https://mall.example/index.php"));
    }

    @Test
    public void noticeImageUrl() {
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "not json");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"x\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"gonggao/1.jpg\"}");
        assertEquals(RES + "gonggao/1.jpg", UtilsMe.getGonggaoImgUrl(context));
    }
}
