/*
 * Screen that shows the current user's name, portrait and up to two QR images, all taken from
 * myglobal.user. onCreate inflates the layout, then initView sizes both QR views as equal squares
 * and shows the llWeixin row only when the user has a valid Weixin value. initData then loads the
 * images through showImageByLoader. The second QR image comes from the checkQRCodeUrl endpoint
 * with kind 0 and the user's index.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
    RoundedImageView iv_photo;
    TextView tvName;
    ImageView ivQR1,ivQR2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        initView();
        initData();
    }

    void initView(){
        ((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
        findViewById(R.id.btnBack).setOnClickListener(this);
        iv_photo = findViewById(R.id.iv_photo);
        tvName = findViewById(R.id.tvName);
        ivQR1 = findViewById(R.id.ivQR1);
        ivQR2 = findViewById(R.id.ivQR2);

        // Half of the screen width left after subtracting 40dp. A 1080 px screen at density 3
        // gives (1080 - 120) / 2 = 480 px per side.
        int width = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40.0f)) / 2;

        // The cast requires each view's parent to be a LinearLayout. The same value is used for
        // width and height, so each QR view is square.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = width;
            ivQR1.setLayoutParams(lp);
        }
        lp = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = width;
            ivQR2.setLayoutParams(lp);
        }
        if(MyUtil.isValid(myglobal.user.getWeixin())){
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
        }


    }
    void initData(){
        tvName.setText(myglobal.user.getUserName());
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(),0,true,(int)getResources().getDimension(R.dimen.potraitSize),(int)getResources().getDimension(R.dimen.potraitSize)),
                iv_photo,optionsPortrait,0);
        // The Weixin QR is loaded under the same check that made llWeixin visible in initView.
        if(MyUtil.isValid(myglobal.user.getWeixin())) {
            showImageByLoader(myglobal.user.getWeixinQR(),
                    ivQR1, optionsBanner, 1);
        }
        // Builds the same address that UtilsMe.getQrcodeUrl(0, userIdx) would return.
        String strQRUrl = NetConfiguration.server_api_url + "checkQRCodeUrl?platformId=" + ConfigInfo.platformId + "&kind=0&idx="
                + myglobal.user.getUserIdx();
        showImageByLoader(strQRUrl,
                ivQR2, optionsBanner, 1);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnBack: finish();break;
        }
    }
}
