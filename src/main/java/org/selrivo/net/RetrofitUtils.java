package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> clazz) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfiguration.server_api_url)
                .client(client)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * Runs the call off the main thread and sends the handler one Message whose data holds "type",
     * "state" (NET_RESULT_OK with the body in "content", else NET_RESULT_ERROR_SERVER) and "content".
     */
    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        sendResult(handler, type, NetConfiguration.NET_RESULT_OK, response.body().string());
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
            }
        });
    }

    private static void sendResult(Handler handler, int type, int state, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("state", state);
        bundle.putString("content", content);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
