/*
 * Static helpers that turn relative server paths, user ids and group ids into full resource URLs
 * on one fixed server base. They keep no shared state apart from the mutable DEBUGLOG flag and
 * VERSION_VALUE. The photo and video helpers derive a sibling file name by editing the text around
 * the last dot, and they return an empty string when the path has no usable extension.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration {
	public static boolean DEBUGLOG = true;
	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;
	public static final long TIMEOUT = 20000;
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";
	public static final String VERSION_NAME = "version";
	/**
	 * Not final and not initialised here, so it reads 0 until something assigns it.
	 */
	public static int VERSION_VALUE;
	
	public static final int UploadChatVideo = 14; //上传聊天视频
	public static final int PasteRefresh = 500; //粘贴刷新选项
	public static final int ShowActionMenu = 501; //显示消息功能菜单
	public static final int CloseChatWindow = 502; //关闭聊天框
	public static final int UploadChatVideoStart = 600; //上传聊天记录视频开始
	public static final int UploadChatVideoProgress = 601; //上传聊天记录视频当前进度
	public static final int UploadChatVideoCancel = 602; //上传聊天记录视频取消
	
	public static final String EMOJI_PATH = "images/large/";
	
	public static final String link_url = "https://shop.server.example/weixinpl/mshop/";
	public static final String redirect_url = "https://shop.server.example/weixinpl/common_shop/jiushop/forward.php?redirect_url="; //正常跳转的URL
	
	public static final String server_url = "http://app.server.example:80/"; //服务器地址
	/**
	 * These are built from server_url when the class initialises, so changing server_url moves
	 * every one of them.
	 */
	public static final String server_base_url = server_url+"YAChatManage/";
	public static final String server_api_baseurl = server_url+"YAChatManage/clientAPI/";
	public static final String server_api_url = server_url+"YAChatManage/clientAPI/";
	public static final String server_resource = server_url+"YAChatManage/resources/";
	public static final String server_resource_url = server_url+"YAChatManage/resources/";
	
	/**
	 * The ts parameter is always present: it is empty unless forceRefresh is set, and then it
	 * carries the MyUtil.getTodayTimestamp value.
	 */
	public static String getPortraitURL(long userId,int isGroup, boolean forceRefresh,int width,int height) {
		long todayTimestamp = MyUtil.getTodayTimestamp();
		
		if(isGroup==0)
			return server_resource_url+"uploads/user/"+userId+"/"+"photo.png"+"?ts="+(forceRefresh?todayTimestamp:"");
		else {
			// Groups are bucketed by the last three digits of the id; for example, 123456 gives
			// "uploads/group456/group123456.png". A negative id gives a negative remainder in
			// Java, so -5 maps to "group-5".
			long groupIndex = userId % 1000;
			return server_resource_url+"uploads/group"+groupIndex+"/"+("group"+userId+".png")+"?ts="+(forceRefresh?todayTimestamp:"");
		}
	}
	
	/**
	 * Same as getPortraitURL, except that users get photo_raw.png. The group branch is identical.
	 */
	public static String getLargePortraitURL(long userId,int isGroup, boolean forceRefresh,int width,int height) {
		long todayTimestamp = MyUtil.getTodayTimestamp();
		
		if(isGroup==0)
			return server_resource_url+"uploads/user/"+userId+"/"+"photo_raw.png"+"?ts="+(forceRefresh?todayTimestamp:"");
		else {
			long groupIndex = userId % 1000;
			return server_resource_url+"uploads/group"+groupIndex+"/"+("group"+userId+".png")+"?ts="+(forceRefresh?todayTimestamp:"");
		}
	}

	public static String getImageURL(String imgURL) {
		return server_resource_url+imgURL;
	}
	
	public static String getPhotoURL(String photoURL,int width,int height) {
		// When both sizes are 0 it asks for the _raw variant; if that path comes back empty, only
		// the resource base is returned.
		if(width==0 && height==0)
			return server_resource_url+getRawImagePath(photoURL);
		else
			return server_resource_url+photoURL;
	}
	
	/**
	 * The suffix is inserted before the last dot, so "a/b.png" becomes "a/b_raw.png". A dot at
	 * index 0 or no dot gives "".
	 */
	public static String getRawImagePath(String photoURL) {
		String rawPhotoURL = "";
		if(photoURL!=null && photoURL.trim().length()!=0) {
			int nPos = photoURL.lastIndexOf(".");
			if(nPos<1) return "";
			rawPhotoURL = photoURL.substring(0, nPos)+"_raw"+photoURL.substring(nPos);
		}
		return rawPhotoURL;
	}
	
	public static String getMediaURL(String mediaPath) {
		return server_resource_url+mediaPath;
	}
	
	public static String getVideoThumbnailURL(String videoPath,int width,int height) {
		// The extension is swapped for .jpg, so "v/clip.mp4" becomes base + "v/clip.jpg".
		if(videoPath==null || videoPath.trim().length()==0) return "";
		
		String fileName = "";
		int nPos = videoPath.lastIndexOf(".");
		if(nPos<1) return "";
		fileName = videoPath.substring(0, nPos);
		fileName += ".jpg";
		
		return server_resource_url+fileName;
	}
	
	/**
	 * This applies the same .jpg rule to a local path but adds no server prefix.
	 */
	public static String getLocalVideoThumbnail(String videoFilePath) {
		String thumbnailFilePath = "";
		if(videoFilePath!=null && videoFilePath.trim().length()!=0) {
			int nPos = videoFilePath.lastIndexOf(".");
			if(nPos<1) return "";
			thumbnailFilePath = videoFilePath.substring(0, nPos);
			thumbnailFilePath += ".jpg";
		}
		return thumbnailFilePath;
	}
	
	/**
	 * Only siteid 1 maps to the API base. Every other id returns "".
	 */
	public static String getAbsoluteUrl(int siteid, String path) {
		String absolutePath = "";
		if(siteid==1) {
			absolutePath = server_api_baseurl+path;
		}
		return absolutePath;
	}
}
