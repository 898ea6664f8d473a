/*
 * Stand-in for the TMap navigation API (not served by any registry here): the entry points the app
 * calls. A key is accepted when it is not blank; a route opens the TMap app's link.
 */
package com.skt.Tmap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class TMapTapi {
    public interface OnAuthenticationListenerCallback {
        void SKTMapApikeySucceed();

        void SKTMapApikeyFailed(String errorMsg);
    }

    private final Context mContext;
    private String mApiKey = "";

    public TMapTapi(Context context) {
        mContext = context;
    }

    public void setSKTMapAuthentication(String apiKey) {
        mApiKey = apiKey == null ? "" : apiKey;
    }

    /** Answers on the main thread, as the API's own check does. */
    public void setOnAuthenticationListener(OnAuthenticationListenerCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mApiKey.trim().isEmpty()) listener.SKTMapApikeyFailed(mApiKey);
            else listener.SKTMapApikeySucceed();
        });
    }

    /** A route to (x longitude, y latitude); false when no app takes it. */
    public boolean invokeRoute(String name, float x, float y) {
        Uri uri = Uri.parse("tmap://route").buildUpon().appendQueryParameter("goalname", name)
                .appendQueryParameter("goalx", String.valueOf(x)).appendQueryParameter("goaly", String.valueOf(y)).build();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
