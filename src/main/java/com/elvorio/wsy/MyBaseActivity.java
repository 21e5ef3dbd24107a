package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of every screen: keeps the context, the screen width and the image loader that the screens use.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
    public Context mContext;

    public DisplayImageOptions optionsPortrait;
    public DisplayImageOptions optionsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;

        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        optionsPortrait = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        optionsBanner = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    public void showImageByLoader(String url, ImageView view, DisplayImageOptions options, int type) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
