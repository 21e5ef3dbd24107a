/*
 * Shows an about screen with the app's version name and a list of entries loaded from the server,
 * each opening a web page when tapped. init() builds the views and the adapter over arrItems, then
 * sends request type 1 through RetrofitUtils with handler as the reply target and shows the
 * waiting overlay. handleMessage hides the overlay, checks that the reply is JSON, appends one
 * UsDetailItem per array element and refreshes the list. arrItems is the state shared by the
 * adapter, the click listener and the handler, so it must exist before any of them runs.
 */
package com.elvorio.wsy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * Clicks from the back button arrive in onClick because init registers the activity itself as the
 * listener.
 */
public class AboutUsActivity extends UIBaseActivity {

    // View
    private TextView versionCodeTextView;           // 版本号

    private ListView listView;
    private MyAdapter adapter;
    /**
     * Only appended to, never cleared, so it accumulates every entry from each successful reply.
     */
    private List<UsDetailItem> arrItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        init();
    }

    private void init() {
        // waitingBox comes from the base class; bringToFront keeps the overlay above the list, and
        // it starts hidden until the request is sent.
        waitingBox = findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);

        // Created before the adapter, because getCount reads its size as soon as the list asks for
        // rows.
        arrItems = new ArrayList<>();

        findViewById(R.id.btnBack).setOnClickListener(this);

        ((TextView)findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);

        // Concatenating with "" makes a null version name appear as the text "null" rather than
        // throwing.
        versionCodeTextView.setText("" + Utils.getVersionName(this));

        listView = findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String linkPath = arrItems.get(position).toUrl;

                String linkStart = "https://mall.example/weixinpl/mshop/".split("/")[0] + "//" + "https://mall.example/weixinpl/mshop/".split("/")[2];

                Intent it;
                // Links under that host open in the tabbed web page without a home button; any
                // other link opens the plain web view. Both hide the top-right controls.
                if (linkPath.startsWith(linkStart)) {
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                } else {
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }

                startActivity(it);
            }
        });

        CallUtils.getAboutUs getAboutUs = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        // The 1 passed here is the request type that handleMessage's switch handles under case 1.
        RetrofitUtils.Request(mContext, 1, getAboutUs.getCall(ConfigInfo.platformId), handler);
        // Shown after the request starts; the first reply message hides it again, whatever its
        // outcome.
        showWaitingView();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            // Stops work once the context is gone, before touching views or showing toasts.
            if (mContext == null)
                return;
            hideWaitingView();

            Bundle bundle = msg.getData();

            JSONObject jsContentObj = null;
            int type = bundle.getInt("type");
            int state = bundle.getInt("state");
            String response = bundle.getString("content");

            // Anything other than a server error is first downgraded to a content error and
            // upgraded to OK only if the content parses. For example, an OK state with content
            // "abc" makes the constructor throw, so a content-error toast appears. Any parse
            // failure, including null content, lands here.
            if (state != NetConfiguration.NET_RESULT_ERROR_SERVER) {
                state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                try {
                    jsContentObj = new JSONObject(response);
                    if (jsContentObj != null)
                        state = NetConfiguration.NET_RESULT_OK;
                } catch (Exception ex) {
                }
            }

            if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            } else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    switch (type) {
                        case 1:
                            String result = jsContentObj.getString(GlobalConst._STATUS);
                            // The server's "result" field must equal the string "1"; any other
                            // value shows the server's "msg" text instead.
                            if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                                JSONArray jsArray = jsContentObj.getJSONArray("aboutUsList");
                                int nLen = jsArray.length();
                                for (int i = 0; i < nLen; i++) {
                                    JSONObject jsonObject = jsArray.getJSONObject(i);
                                    UsDetailItem item = new UsDetailItem();
                                    item.setPropertys(jsonObject);
                                    arrItems.add(item);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // If "msg" is missing, getString throws and the catch below shows
                                // the generic content-error toast.
                                String message = jsContentObj.getString(GlobalConst._MSG);
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }

                } catch (JSONException e) {
                    Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Caches the row's TextView in the view's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView name;
    }

    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change if items are ever reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            UsDetailItem item = getItem(position);
            // A new row is inflated and scaled with AutoUtils only when no recycled view is
            // offered; recycled rows already carry their holder and sizing.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A null title is shown as the text "null" because of the string concatenation.
            holder.name.setText("" + item.title);
            return convertView;
        }
    }
}
