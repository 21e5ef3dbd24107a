/*
 * Holds the app-wide constants: server and page addresses, endpoint paths, Intent extra keys,
 * broadcast action names, JSON field names with their result codes, image sizes and small integer
 * selectors. Most values are string literals joined with +, which makes them compile-time
 * constants that the compiler copies into every class using them. Callers therefore need
 * recompiling after an edit. ROOT_DIR and the paths built from it are the exception: they are
 * computed once, when the class is first loaded. Senders and receivers of an Intent or broadcast
 * must use the same constant for the exchange to match.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {
    /**
     * A separate value from ConfigInfo.platformId, which is what AboutUsActivity sends to the
     * server.
     */
    public static final String platformId = "206";
    /**
     * Uses the http scheme and a different host from the https prefix AboutUsActivity compares
     * links against, so changing one does not affect the other.
     */
    public static final String link_url = "http://store.example/weixinpl/mshop/";
    public static final String redirect_url = "http://store.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    /**
     * 5*1000 evaluates to 5000. Given the trailing comment of five seconds, the value is that
     * interval counted in milliseconds, despite the _S suffix.
     */
    public static final int SLIDE_CYCLE_S = 5*1000;                                 // 间隔5秒
    /**
     * 0 is a marker for the unscaled image, not a size; the others give a side length in pixels.
     */
    public static final int IMG_RAW = 0;                                            // 原图
    public static final int IMG_50 = 50;                                            // 大小50*50
    public static final int IMG_80 = 80;                                           // 大小80*80
    public static final int IMG_100 = 100;                                          // 大小100*100
    public static final int IMG_150 = 150;                                          // 大小150*150
    public static final int IMG_200 = 200;                                          // 大小200*200
    public static final int IMG_USER_BANNER = 10;                                   // 用户/好友/群图像尺寸

    /**
     * These are Intent extra names. AboutUsActivity passes WEB_LOAD_URL, WEB_IF_NOHOME and
     * WEB_IF_HIDE_TOPRIGHT_ALL to its web activities, and the receiving activity must read the
     * same keys.
     */
    public static final String WEB_LOAD_URL = "web_load_url";                       // 网页路径
    public static final String WEB_TITLE = "web_title";                             // 页面标题
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";              // 页面标题右侧是否显示
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";              // 页面标题右侧是否显示文字
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";                // 页面标题右侧是否显示图片
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";                // 分享内容
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";                // 分享图片
    public static final String WEB_FROM_PT = "web_from_pt";                // 分享而来的平台名称
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";              // 页面底部是否显示
    public static final String WEB_IF_NOHOME = "web_if_nohome";              // 不显示返回主页
    /**
     * The stored key strings differ from the constant names here ("login_return_url" lacks the
     * WEB_ prefix), so search by value when tracing where a key is read.
     */
    public static final String WEB_LOGINRETURN_URL = "login_return_url";                        // 登陆返回的页面地址
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";                      // 登陆返回携带的数据


    //sharedPreferences 名字
    public static final String PREFERENCE_NAME = "preference_wsy";
    /**
     * Evaluated once, when GlobalConst is first loaded, by asking Environment for the external
     * storage root. The three derived paths are therefore runtime values, not compile-time
     * constants.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Joined with a leading slash and no trailing one, while DIR_TEMP adds both, giving ROOT_DIR +
     * "/.wsy/temp/". File names can be appended to DIR_TEMP directly but need a separator after
     * CACHE_DIR.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";


    /**
     * 0 and 1 select between the two group kinds that the paired endpoints below serve.
     */
    public final static int GROUP_TUANDUI = 0;                                  // 团队
    public final static int GROUP_HAOYOU = 1;                                   // 好友


    public static final String SERVER_ADDR = "http://chat.example" + ":80/";
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";
    public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Shares SERVER_ADDR and the version segment with SERVER_API but ends in "resources/" instead
     * of "clientAPI/".
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";                               // 闪屏页广告
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";                                      // Tab信息表--新
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";                                 // 用户信息表
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";                            // Tab信息表
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";                               // app数据表
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";                                      // 注册用户信息

    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";                              // 上传图片
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";                             // base64格式用户头像
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";                             // 文件格式用户头像
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";                             // 剪切图片
    /**
     * The team and friend variants of a group operation differ only by "Msg" in the endpoint name,
     * as in addDelGroupUser against addDelMsgGroupUser and makeGroup against makeMsgGroup.
     */
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";          // 增加/删除群团队成员
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";          // 增加/删除群好友成员

    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";                              // 团队好友列表
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";                       // 加好友链接API
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";                    // 加好友申请列表
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";                              // 好友列表
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";                    // 好友同意列表
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";                         // 团队群好友列表
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";                              // 用户屏蔽API
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";                                  // 用户资料查询
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";                             // 通过电话号码搜索用户
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";                                     //群举报

    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";                              // 平台点赞
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";                              //删除我的好友

    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";                                  // 群列表
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";                                  // 团队创建
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";                          // 好友群创建

    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";                         // 手机号是否隐藏

    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";                            // 通讯录-查询群好友成员信息
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";                                       // 群资料查询

    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";                       // 团队群成员删除
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";                                     // 团队群解散
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";                                // 团队群头像修改
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";                                     // 团队群公告修改
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";                                   // 团队群名称修改
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";                         // 查询群成员列表
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";                                          // 群成员退出群

    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";                            // 备注设置

    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";                                // 发朋友圈-点赞
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";                           // 发朋友圈-评论
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";                                 // 发朋友圈
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";                              // 删除朋友圈
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";                             //获取团队所屏蔽的好友
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";                     //获取用户所屏蔽的好友
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";                             // 朋友圈个人
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";                             // 朋友圈列表
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";                             // 朋友圈评论列表
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";                             // 朋友圈评论删除列表
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";                             // 朋友圈评论计数
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";                      // 朋友圈多张图片上传
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";                      // 朋友圈单张图片上传
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";                       // 朋友圈详情
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";                                   // 用户投诉
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";                           // 团队内屏蔽好友
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";                           // 团队好友资料查询
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";   //不让他看我的朋友圈
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";  //不看他的朋友圈
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";  //聊天清空好友消息
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";    //聊天清空群消息
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";                // 获取平台状态-新

    public static final int QRCORD_ANZHUO = 0;
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;

    /**
     * JSON field names read from server replies. AboutUsActivity reads the "result" field as a
     * string and compares it with RESULT_OK, and reads "msg" for the text it shows on failure.
     */
    public static final String _STATUS = "result";
    public static final String _MSG = "msg";


    /**
     * Result codes are held as strings, so replies must be compared with equals against these
     * values, not as numbers.
     */
    public static final String RESULT_OK="1";
    public static final String RESULT_ERROR_PARAM= "-1";                                // 参数传递有误
    public static final String RESULT_ERROR_DONGJIE= "-102";                                // 帐号已冻结
    public static final String RESULT_ERROR_BUCUNZAI= "-103";                                // 帐号不存在
    public static final String RESULT_ERROR_OTHER= "-104";                                // 未知错误
    /**
     * Each Intent key's string is the same as its constant name, so two keys collide only if two
     * names do. IT_KEY_PAGE_TYPE and IT_KEY_TYPE share a comment but are distinct keys.
     */
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";               // 页面类型
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";               // 页面类型
    public static final String IT_KEY_IDX = "IT_KEY_IDX";               // 下标
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";               // Intent 传索引值

    public static final String IT_KEY_NAME = "IT_KEY_NAME";               // Intent 传索引值
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";                 // 传给FriendInfoActivity和TeamMemeberInfoActivity用户ITEM key
    public static final String IT_KEY_1 = "IT_KEY_1";                 // 正常传递key
    public static final String IT_KEY_2 = "IT_KEY_2";                 // 正常传递key
    public static final String IT_KEY_3 = "IT_KEY_3";                 // 正常传递key
    public static final String IT_KEY_4 = "IT_KEY_4";                 // 正常传递key
    public static final String IT_KEY_5 = "IT_KEY_5";                 // 正常传递key

    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";     //资料界面来源，从好友发送信息过来则没有设置择友、备注按钮
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";  //素材库通知栏设置的判断
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";     //返回通知
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";     //通讯录搜索

    /**
     * Broadcast action strings all start with the literal "com.elvorio.wsy.broadcast.", which is
     * written out and not derived from BuildConfig.APPLICATION_ID. A receiver is triggered only by
     * the exact same string.
     */
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";       // 来自好友新评论
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";            // 来自好友新点赞
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";    //来自于有人申请添加好友

    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";            //刷新素材库

    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";            //刷新好友列表
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";            //关闭 用户在聊天中点击头像信息界面
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";            //关闭 用户在聊天中点击头像信息界面

    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";            //刷新朋友圈列表刷新
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";            //刷新朋友圈个人动态
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";            //切换用户广播


    /**
     * Plain selectors: 0 for image and 1 for video.
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;

    public static final String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";    // App下载地址


}
