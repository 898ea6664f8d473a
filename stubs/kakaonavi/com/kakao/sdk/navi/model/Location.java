/* Stand-in for the Kakao navigation SDK's Location: a named point, x the longitude, y the latitude. */
package com.kakao.sdk.navi.model;

public final class Location {
    public final String name, x, y;

    public Location(String name, String x, String y) {
        this.name = name;
        this.x = x;
        this.y = y;
    }
}
