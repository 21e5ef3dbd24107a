/*
 * Static helpers that keep small pieces of app state in one private SharedPreferences file, named
 * by GlobalConst.PREFERENCE_NAME, and build image and API addresses from the base URLs in
 * NetConfiguration. Each setter and getter pair shares one fixed key, and some keys append a user
 * id. Every getter returns a default such as 0, false, "" or "{}" when its key was never written.
 * The URL builders put relative paths under server_resource_url, and several can append a ts query
 * value taken from MyUtil.getTodayTimestamp. initStorage creates the cache and temp directories,
 * and getGonggaoFilePath points into the temp one.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

public class UtilsMe {

    /**
     * Creates the cache directory and then the temp directory when they are absent. mkdir makes a
     * single path level and returns false instead of throwing, and that result is ignored, so
     * callers cannot tell whether the directories exist afterwards.
     */
    public static void initStorage(){
        File file = new File(GlobalConst.CACHE_DIR);
        if (!file.exists()) {
            file.mkdir();
        }
        File dirTemp = new File(GlobalConst.DIR_TEMP);
        if (!dirTemp.exists()) {
            dirTemp.mkdir();
        }
    }

    public static void setScreenW(Context context,int nW){
        // commit() writes synchronously, and its boolean result is ignored.
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }
    /**
     * Reads back 0 until setScreenW has stored a width, so 0 here means no width was saved yet.
     */
    public static int getScreenW(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_w_", 0);
    }
    /**
     * Follows the setScreenW pattern under its own key, and getScreenH likewise falls back to 0.
     */
    public static void setScreenH(Context context,int nH){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }
    public static int getScreenH(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_h_", 0);
    }

    /**
     * Maps 0 and 1 to two string resources. Any other value, negatives included, returns the empty
     * string set at the start.
     */
    public static String getSex(Context context,int nType){
        String str = "";
        if(nType==0)
            str = context.getResources().getString(R.string.label_nv);
        else if(nType==1)
            str = context.getResources().getString(R.string.label_nan);
        return str;
    }

    /**
     * Values 1 and 2 each pick their own resource. 0 and every other value fall through to the
     * same label_baomi resource, so the result is never empty.
     */
    public static String getMarryState(Context context,int nType){
        String str = "";
        if(nType==0)
            str = context.getResources().getString(R.string.label_baomi);
        else if(nType==1)
            str = context.getResources().getString(R.string.label_danshen);
        else if(nType==2)
            str = context.getResources().getString(R.string.label_yihun);
        else str = context.getResources().getString(R.string.label_baomi);
        return str;
    }

    /**
     * Keeps a JSON array of ids under one preference key and treats it as a set. Adding an id that
     * is already present returns early, which also skips the write. Removing deletes the first
     * matching entry. Any parse failure is caught and printed, and the stored list is left as it
     * was.
     */
    public static void setMiantimoshiYonghu(Context context,long m_lIdx,boolean bAdd){
        try{
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list","[]");
            // A missing key parses the "[]" default into an empty array. Stored text that is not a
            // JSON array throws here or on first use, and the catch below swallows the error
            // without writing.
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
            if(bAdd){
                for(int i=0;i<jArrUser.size();i++){
                    // getLongValue converts each element to a long, so an id that parsed back as
                    // Integer 7 still matches 7L.
                    if(m_lIdx==jArrUser.getLongValue(i)){
                        return;
                    }
                }
                jArrUser.add(m_lIdx);
            }else{
                for(int i=0;i<jArrUser.size();i++){
                    if(m_lIdx==jArrUser.getLongValue(i)){
                        // Only the first match is removed, and the add branch refuses duplicates.
                        // The break also stops the loop from continuing over shifted indexes after
                        // the removal.
                        jArrUser.remove(i);
                        break;
                    }
                }
            }

            // The list is rewritten even when a removal found nothing, which stores the same
            // content again.
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Membership test against the list kept by setMiantimoshiYonghu. It returns true only when the
     * id is stored, and false when the id is absent or the stored text cannot be parsed.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context,long m_lIdx){
        try{
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list","[]");
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
            for(int i=0;i<jArrUser.size();i++){
                if(m_lIdx==jArrUser.getLongValue(i)){
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static String getImgUrl(String strFile){
        if(strFile.indexOf("http://")<0 && strFile.indexOf("https://")<0){
            strFile = String.format("%s%s", NetConfiguration.server_resource_url, strFile);
        }
        return strFile;
    }

    /**
     * A zero width or height skips cropping. For 750 and 410 this gives
     * ".../getCropImage?url=<strImgUrl, URL-encoded>&w=750&h=410".
     */
    public static String getImgCrop(String strImgUrl,int nW,int nH){
        if(nW==0 || nH==0)
            return strImgUrl;
        // Uri.encode escapes the whole source URL, including its colon, slashes and any query
        // string, so it arrives at the server as one url parameter.
        String strApi = String.format("%s?url=%s&w=%d&h=%d",
                NetConfiguration.server_api_url + "getCropImage",
                Uri.encode(strImgUrl),nW,nH);
        return strApi;
    }

    /**
     * Only the square sizes 50, 80, 100, 150 and 200 produce a crop request, with nType used as
     * both width and height. For 80, the result ends in "&w=80&h=80", the same as
     * getImgCrop(strImgUrl, 80, 80). Any other value returns strImgUrl unchanged.
     */
    public static String getImgCrop(String strImgUrl,int nType){
        String url = strImgUrl;
        if(nType==100){
            url = String.format("%s?url=%s&w=%d&h=%d",
                    NetConfiguration.server_api_url + "getCropImage",
                    Uri.encode(strImgUrl),100,100);
        }else if(nType==150){
            url = String.format("%s?url=%s&w=%d&h=%d",
                    NetConfiguration.server_api_url + "getCropImage",
                    Uri.encode(strImgUrl),150,150);
        }else if(nType==200){
            url = String.format("%s?url=%s&w=%d&h=%d",
                    NetConfiguration.server_api_url + "getCropImage",
                    Uri.encode(strImgUrl),200,200);
        }else if(nType==50){
            url = String.format("%s?url=%s&w=%d&h=%d",
                    NetConfiguration.server_api_url + "getCropImage",
                    Uri.encode(strImgUrl),50,50);
        }else if(nType==80){
            url = String.format("%s?url=%s&w=%d&h=%d",
                    NetConfiguration.server_api_url + "getCropImage",
                    Uri.encode(strImgUrl),80,80);
        }
        return url;
    }

    /**
     * Reads the flag written by setIsLogin, and gives false when it was never set.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getBoolean("user_is_login",false);
    }

    public static void setIsLogin(Context context,boolean bFlag) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /**
     * Count and content are stored per user by appending userId straight onto the key, so user 42
     * uses "pingtai_msg_count42". A missing count reads back as 0.
     */
    public static int getPinTaiMsgCount(Context context,long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pingtai_msg_count"+userId, 0);
    }

    public static void setPinTaiMsgCount(Context context,long userId,int count) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pingtai_msg_count"+userId, count);
        editor.commit();
    }

    /**
     * Returns "" when no content was stored for this user id.
     */
    public static String getPinTaiMsgContent(Context context,long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("pingtai_msg_content"+userId, "");
    }

    public static void setPinTaiMsgContent(Context context,long userId,String content) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("pingtai_msg_content"+userId, content);
        editor.commit();
    }

    /**
     * Builds uploads/user/<id>/photo.png under server_resource_url, and adds a ts parameter from
     * MyUtil.getTodayTimestamp when bRefresh is set. For id 42 without refresh, the result is
     * <server_resource_url>uploads/user/42/photo.png. The ""+id concatenation turns the id into
     * text for the %s placeholder.
     */
    public static String getUserImg(long lUserIdx,boolean bRefresh){
        String url = "";
        if(!bRefresh)
            url = String.format("%suploads/user/%s/photo.png",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/user/%s/photo.png?ts=%s",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx,""+timestamp);
        }
        return url;
    }
    /**
     * Uses the same scheme as getUserImg, but under uploads/manager with the file portrait.jpg.
     */
    public static String getAdminImg(long lAdminIdx,boolean bRefresh){
        String url = "";
        if(!bRefresh)
            url = String.format("%suploads/manager/%s/portrait.jpg",
                    NetConfiguration.server_resource_url,
                    ""+lAdminIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/manager/%s/portrait.jpg?ts=%s",
                    NetConfiguration.server_resource_url,
                    ""+lAdminIdx,""+timestamp);
        }

        return url;
    }
    /**
     * Uses the same scheme as getUserImg, but for the file photo_raw.png.
     */
    public static String getUserImgRaw(long lUserIdx,boolean bRefresh){
        String url = "";
        if(!bRefresh)
            url = String.format("%suploads/user/%s/photo_raw.png",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/user/%s/photo_raw.png?ts=%s",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx,""+timestamp);
        }
        return url;
    }

    /**
     * As in getImgUrl, full http(s) addresses pass through unchanged. A bare file name is placed
     * under the user's portrait folder, so id 42 and "b.jpg" give
     * <server_resource_url>uploads/user/42/portrait/b.jpg.
     */
    public static String getUserBannerURL(long lUserIdx,String strFilename){
        String strFile = strFilename;
        if(strFile.indexOf("http://")<0 && strFile.indexOf("https://")<0){
            strFile = String.format("%suploads/user/%s/portrait/%s",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx,strFilename);
        }
        return strFile;
    }

    /**
     * Resolves the banner address first, then wraps it in a 750 by 410 crop request. Because both
     * sizes are non-zero, the crop is applied to absolute URLs as well.
     */
    public static String getUserBannerCrop(long lUserIdx,String strFilename){
        String strFile = getUserBannerURL(lUserIdx, strFilename);
        strFile = getImgCrop(strFile, 750, 410);
        return strFile;
    }

    /**
     * Uses the same scheme as getUserImg, for the file photo_action.png, with the optional ts
     * parameter.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh){
        String strFile = "";
        if(!bRefresh)
            strFile = String.format("%suploads/user/%s/photo_action.png",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx);
        else{
            long timestamp = MyUtil.getTodayTimestamp();
            strFile = String.format("%suploads/user/%s/photo_action.png?ts=%s",
                    NetConfiguration.server_resource_url,
                    ""+lUserIdx,""+timestamp);
        }

        return strFile;
    }


    /**
     * nType picks the folder and lGroupIdx picks the file name, so type 2 and group 9 give
     * uploads/group2/group9.png, plus ?ts=... when bRefresh is set.
     */
    public static String getGroupImg(long lGroupIdx,int nType,boolean bRefresh){
        String url = "";
        if(!bRefresh)
            url = String.format("%suploads/group%d/group%s.png",
                    NetConfiguration.server_resource_url,nType,
                    ""+lGroupIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            url = String.format("%suploads/group%d/group%s.png?ts=%s",
                    NetConfiguration.server_resource_url, nType,
                    ""+lGroupIdx,""+timestamp);
        }
        return url;
    }

    /*
    * kind: 0-用户
    **/
    public static String getQrcodeUrl(int nKind,long lIdx){
        // platformId, nKind and lIdx are inserted into the query without URL encoding.
        // myQRActivity loads the kind 0 form of this address directly as an image.
        String strAPIUrl = String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s",
                NetConfiguration.server_api_url,
                ConfigInfo.platformId,
                nKind,""+lIdx);

        return strAPIUrl;
    }


    /**
     * The current and previous admin ids live under separate keys, and both getters return 0 when
     * unset.
     */
    public static void setPingtaiAdminIdx(Context context,long lIdx){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiAdminIdx(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_admin_idx", 0);
    }
    public static void setPingtaiOldAdminIdx(Context context,long lIdx){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiOldAdminIdx(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_old_admin_idx", 0);
    }

    /**
     * A null string is ignored instead of being stored, so the previous value survives.
     * getTabInfoJObj returns "{}" when nothing was stored.
     */
    public static void setTabInfoJObj(Context context,String strInfo){
        if(strInfo==null)
            return;
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("tab_info_jsonobj_info", strInfo);
        editor.commit();
    }
    public static String getTabInfoJObj(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    /**
     * Unlike setTabInfoJObj, this stores whatever it is given. The getter's "{}" default is one of
     * the values that getGonggaoImgUrl treats as having no data.
     */
    public static void setGonggaoInfoJArr(Context context,String strInfo){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }
    public static String getGonggaoInfoJArr(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("gonggao_info_json_info", "{}");
    }

    /**
     * Returns "" when nothing usable is stored. An empty or "{}" value returns early, while bad
     * JSON or a missing filePath (null reaching getImgUrl) ends in the silent catch. Otherwise
     * filePath goes through getImgUrl, so {"filePath":"g/1.jpg"} yields
     * <server_resource_url>g/1.jpg.
     */
    public static String getGonggaoImgUrl(Context context){
        String strImgUrl = "";
        try{
            String strJsonInfo = getGonggaoInfoJArr(context);
            if(strJsonInfo.equals("")||strJsonInfo.equals("{}"))
                return strImgUrl;
            JSONObject jobj = JSONObject.parseObject(strJsonInfo);
            strImgUrl = getImgUrl(jobj.getString("filePath"));
        }catch (Exception e){

        }
        return strImgUrl;
    }

    /**
     * Chooses one of two fixed file names inside DIR_TEMP, one for the loading state and one for
     * the final image. The name is joined to DIR_TEMP with no separator added.
     */
    public static String getGonggaoFilePath(boolean bLoading){
        String strFilePath = "";
        if(bLoading){
            strFilePath = String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao_loading.jpg");
        }else{
            strFilePath = String.format("%s%s",GlobalConst.DIR_TEMP,"gonggao.jpg");
        }
        return strFilePath;
    }

    /**
     * Stores the raw text that isBlockUrl later splits on semicolons.
     */
    public static void setBlockMenu(Context context,String strInfo){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    }
    public static String getBlockMenu(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("block_menu_info_json_info", "{}");
    }

    /**
     * Note that getAppData falls back to "" here, not to "{}" like the other JSON getters.
     */
    public static void setAppData(Context context,String strInfo){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strInfo);
        editor.commit();
    }
    public static String getAppData(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("appdata_json_info", "");
    }


    public static boolean isBlockUrl(Context context,String strUrl){
        try {
            String strBlockMenu = UtilsMe.getBlockMenu(context);
            String[] lstBlockMenu = strBlockMenu.split(";");
            for (int i = 0; i < lstBlockMenu.length; i++) {
                if (!lstBlockMenu[i].trim().isEmpty() && strUrl.contains(lstBlockMenu[i].trim())) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    //新朋友角标
    public static void setXinpengyouBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getXinpengyouBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    public static void setPengyouquanBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getPengyouquanBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    public static void setFaxianBadge(Context context,int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getFaxianBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("faxian_badge_cnt", 0);
    }

    public static void setLanguage(Context context,String strInfo){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }
    /**
     * Falls back to "zh" when no language was saved.
     */
    public static String getLanguage(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("_app_language", "zh");
    }

    public static void setSouyePageUrl(Context context,String strInfo){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }
    /**
     * Returns "" when no page URL was saved.
     */
    public static String getSouyePageUrl(Context context){
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("souye_page_url", "");
    }
}
