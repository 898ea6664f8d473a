/* Stand-in for the Kakao navigation SDK's VehicleType: car classes 1 to 6, then the two-wheeler. */
package com.kakao.sdk.navi.model;

public enum VehicleType { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, TWO_WHEEL }
