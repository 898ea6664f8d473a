/* Stand-in for the Kakao navigation SDK's NaviOption. */
package com.kakao.sdk.navi.model;

public final class NaviOption {
    public final CoordType coordType;
    public final VehicleType vehicleType;
    public final RpOption rpOption;

    public NaviOption(CoordType coordType, VehicleType vehicleType, RpOption rpOption) {
        this.coordType = coordType;
        this.vehicleType = vehicleType;
        this.rpOption = rpOption;
    }
}
