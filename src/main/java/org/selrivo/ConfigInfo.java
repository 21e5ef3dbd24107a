/*
 * Application-wide constants: the displayed app name, the platform id, the server base address,
 * and the shop link and redirect prefixes.
 */
package org.selrivo;

public final class ConfigInfo {

    public static final String YYB_CHANNELID = "";

    public static final String APP_NAME= "盘古邦"; 

    public static final String platformId = "41";

    public static final String SERVER_ADDR = "http://app.server.example:80/"; //服务器地址

    public static final String link_url = "https://shop.server.example/weixinpl/mshop/";
    /**
     * The value ends with an open query parameter, so the target address is appended directly
     * after it.
     */
    public static final String redirect_url = "https://shop.server.example/weixinpl/common_shop/jiushop/forward.php?redirect_url="; //正常跳转的URL
}
