package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

public class NetConfigurationTest {
    private static final String RES = "http://app.server.example:80/YAChatManage/resources/";

    @Test
    public void portraitOfUserAndOfGroup() {
        assertEquals(RES + "uploads/user/12/photo.png?ts=", NetConfiguration.getPortraitURL(12, 0, false, 80, 80));
        assertEquals(RES + "uploads/group345/group12345.png?ts=" + MyUtil.getTodayTimestamp(),
                NetConfiguration.getPortraitURL(12345, 1, true, 80, 80));
        assertEquals(RES + "uploads/user/12/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(12, 0, false, 0, 0));
    }

    @Test
    public void rawImageAndThumbnailPaths() {
        assertEquals(RES + "a/b_raw.jpg", NetConfiguration.getPhotoURL("a/b.jpg", 0, 0));
        assertEquals(RES + "a/b.jpg", NetConfiguration.getPhotoURL("a/b.jpg", 100, 0));
        assertEquals("", NetConfiguration.getRawImagePath("noext"));
        assertEquals(RES + "v/1.jpg", NetConfiguration.getVideoThumbnailURL("v/1.mp4", 0, 0));
        assertEquals("", NetConfiguration.getVideoThumbnailURL(".mp4", 0, 0));
        assertEquals("/sd/v.jpg", NetConfiguration.getLocalVideoThumbnail("/sd/v.mp4"));
    }

    @Test
    public void absoluteUrlOnlyForSiteOne() {
        assertEquals("http://app.server.example:80/YAChatManage/clientAPI/x", NetConfiguration.getAbsoluteUrl(1, "x"));
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "x"));
    }

    @Test
    public void todayTimestampIsLocalMidnight() {
        Calendar now = Calendar.getInstance();
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(MyUtil.getTodayTimestamp());
        assertEquals(now.get(Calendar.DAY_OF_YEAR), midnight.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE)
                + midnight.get(Calendar.SECOND) + midnight.get(Calendar.MILLISECOND));
    }
}
