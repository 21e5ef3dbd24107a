package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {
    public static int SCR_WIDTH;        // 屏幕宽度(px)
    public static UserItem user;        // 当前登录用户
}
