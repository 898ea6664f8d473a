/*
 * Stand-in for the Kakao navigation SDK's NaviClient (not served by any registry here): the entry
 * points the app calls, building the navigation app's link, or a geo: link for any map app.
 */
package com.kakao.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kakao.sdk.navi.model.Location;
import com.kakao.sdk.navi.model.NaviOption;

public final class NaviClient {
    public static final NaviClient instance = new NaviClient();
    /** The navigation app's package. */
    public static final String NAVI_PACKAGE = "com.locnall.KimGiSa";

    private NaviClient() {
    }

    public boolean isKakaoNaviInstalled(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(NAVI_PACKAGE) != null;
    }

    /** Opens the navigation app with a route to destination. */
    public Intent navigateIntent(Location destination, NaviOption option) {
        Uri uri = Uri.parse("kakaonavi-sdk://navigate").buildUpon().appendQueryParameter("name", destination.name)
                .appendQueryParameter("x", destination.x).appendQueryParameter("y", destination.y)
                .appendQueryParameter("coord_type", option.coordType.name().toLowerCase())
                .appendQueryParameter("vehicle_type", String.valueOf(option.vehicleType.ordinal() + 1))
                .appendQueryParameter("rpoption", String.valueOf(option.rpOption.value)).build();
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(NAVI_PACKAGE);
    }

    /** Without the app: the destination for any map app. */
    public Intent navigateWebIntent(Location destination, NaviOption option) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + destination.y + "," + destination.x + "?q=" + destination.y + ","
                + destination.x + "(" + Uri.encode(destination.name) + ")"));
    }
}
