/* Stand-in for the Kakao navigation SDK's RpOption: route preferences by their link value. */
package com.kakao.sdk.navi.model;

public enum RpOption {
    FAST(1), FREE(2), SHORTEST(3), NO_AUTO(4), WIDE(5), HIGHWAY(6), NORMAL(8);

    public final int value;

    RpOption(int value) {
        this.value = value;
    }
}
