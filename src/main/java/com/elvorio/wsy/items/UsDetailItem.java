package com.elvorio.wsy.items;

import org.json.JSONObject;

public class UsDetailItem {
    public String title;
    public String toUrl;

    public void setPropertys(JSONObject jsonObject) {
        title = jsonObject.optString("title");
        toUrl = jsonObject.optString("toUrl");
    }
}
