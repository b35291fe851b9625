/*
 * Holds fixed integer identifiers for vehicle signals, a set of small area values, and two shared
 * arrays, all in one singleton with no behaviour. The HZ_ and WINDOW_ members are compile-time
 * constants, so every use site copies the number in, and a changed value only takes effect where
 * callers are rebuilt. The area constants reuse a few numbers across several groups. The two
 * @JvmField arrays are the only non-constant members and are single instances shared by every
 * caller.
 */
package cn.fenvedor.vehicle

/**
 * 车机信号字典。
 */
object VehicleDictionary {
    const val HZ_INSTRUMENT_BACKLIGHT_SET = 557843803
    const val HZ_HUD_ON = 557846308
    const val HZ_HVAC_FAN_LEVEL = 557843740
    const val HZ_OUT_LAMP_CONTROL_SET = 557843765
    /**
     * HZ_LOW_BEAN_STATUS and HZ_LOW_BEAM_STATUS on the next line hold the same value, 557843760,
     * so both names identify one signal. Changing one without the other makes them diverge.
     */
    const val HZ_LOW_BEAN_STATUS = 557843760
    const val HZ_LOW_BEAM_STATUS = 557843760
    const val HZ_HIGH_BEAM_STATUS = 557843761
    const val HZ_REAR_FOG_LAMP_ON = 557843759
    const val HZ_HAZARD_LAMP_STATUS = 557843856
    const val HZ_ALARM_MODE = 557843853
    const val HZ_HVAC_AC_ON = 557843735
    const val HZ_HVAC_POWER_ON = 557843739
    const val HZ_HVAC_SET_TEMP = 627049759
    const val HZ_HVAC_AIR_MODE = 557843746
    const val HZ_HVAC_AIR_CLEAN_ON = 557843750
    const val HZ_HVAC_ECO_ON = 557843752
    const val HZ_HVAC_FRAGRANCE_ON = 557843754
    const val HZ_HVAC_ANION_ON = 557843748
    const val HZ_HVAC_FRONT_DEFROST_ON = 557843967
    const val HZ_LOCK_POWER_KEEP = 557846458
    const val HZ_POWER_MCU_MODE = 557846324
    const val HZ_POWER_MODE = 557844094
    const val HZ_MAINSCREEN_BACKLIGHT_ON = 557846329
    const val HZ_VICESCREEN_BACKLIGHT_ON = 557846330
    const val HZ_MAINSCREEN_BACKLIGHT_DEFAULT = 557846392
    const val HZ_ALH_ON = 557843769
    const val HZ_ALH_BRIGHTNESS_SET = 557843776
    const val HZ_LOGO_LAMP_ON = 557843941
    const val HZ_INTERIOR_LIGHTING_SET = 557843784
    const val HZ_VICESCREEN_DISPLAY_ON = 557846460
    const val HZ_CENTER_LOCK_ON = 557843792
    const val HZ_LOCK_UP_WINDOW_SET = 557843964
    const val HZ_POWER_MANAGER_MODE = 557843786
    const val HZ_DDCU1_FL_WINPOS = 557843933
    const val HZ_DDCU1_RL_WINPOS = 557843934
    const val HZ_BDCS1_BACKLIGHT_STATUS = 557843855
    const val HZ_ICU_ODOMETER = 559941208
    const val HZ_INSIDE_TEMP = 559943563
    const val HZ_OUTSIDE_TEMP = 559945996
    const val HZ_PA_RCTA = 591398924
    const val HZ_PA_FCTA = 641730576
    const val HZ_LCA_WARN_STATE = 641730598
    const val HZ_PA_FRONT_REAR_DISTANCE = 593497167
    const val HZ_TURN_LIGHT_STATUS = 641729837
    const val HZ_TURN_LIGHT_SWITCH = 557844605
    const val HZ_MOTOR_SPEED_BACK = 559941218
    const val HZ_BATTERY_CURRENT = 559941220
    const val HZ_BATTERY_VOLTAGE = 559941219
    const val HZ_STATE_CHARGE = 559941152
    const val HZ_FUEL_LEVEL = 559941122
    const val HZ_PURE_FUEL_RES_MILAGE = 559941121
    const val HZ_AC_CHARGE_REMAIN_TIME = 557843994
    const val HZ_DC_CHARGE_REMAIN_TIME = 557843995
    const val HZ_CHARGE_CONNECT_STATUS = 557843990
    const val HZ_CHARGE_STATE = 557843992
    const val HZ_BDCS7_ODOMETER = 559941211
    const val HZ_RES_MIL_AGE = 557844044
    const val HZ_ENGINE_SPEED = 557844075
    const val HZ_GEAR_STATUS = 557844012
    const val HZ_AVH_STATUS = 557844935
    const val HZ_MIRROR_AUTO_ON = 557843778
    const val HZ_MIRROR_EXPEN_ON = 557843779
    const val HZ_BDCS4_TYRE_PRESSURE = 560006527
    const val HZ_BDCS4_TYRE_TEMPERATURE = 557909376
    const val HZ_POWER_GRAD_REX2BATT = 557844078
    const val HZ_POWER_GRAD_REX2MCU = 557844077
    const val HZ_BMS8_STATEOFENERGY = 559941213
    const val HZ_RLS_RAIN_STATE = 557844121
    const val HZ_LBATT_SOC = 557844184
    const val HZ_BEC_BDCS_LOCK_UP_WINDOW_SET = 557843804
    const val HZ_VEHICLE_WINDOW_STATUS = 591398337
    const val HZ_VEHICLE_WINDOW_SET = 591398229
    const val HZ_DDCU1_DOOR_AJAR = 641729875
    const val HZ_CRASH_STATUS = 557846384
    const val HZ_ACCEL_POSITION = 557846389
    const val HZ_ACCEL_POSITION_VALID = 557846390
    const val HZ_BUCKLE_STATUS = 624952957
    const val HZ_BRAKE_PEDAL_APPLIED = 557846332
    const val HZ_FRONT_WIPER_STATUS = 557846442
    const val HZ_KEY_VENTILATION_ON = 557846349
    const val HZ_SEAT_VENT_SET = 624952678
    const val HZ_SEAT_HEAT_SET = 624952679
    const val HZ_AC_VENTILATION = 557848849
    const val HZ_BACKLIGHT_STATUS = 557848847
    const val HZ_ICU_BACKLIGHT_MODE = 557846352
    const val HZ_ICU_BACKLIGHT_LEVEL = 557846366
    const val HZ_EPB_ON = 557844934
    const val HZ_GM_WARN_STATUS = 557844706
    const val HZ_GM_ON = 557844571
    const val HZ_GM_WORK_STATUS = 557844708
    const val HZ_LBATT_CHARGE_FAULT = 557844017
    const val HZ_CONTROL_WINDOW_LOCK_STATUS = 557844984
    const val HZ_REAR_DOOR_STATUS = 557843868
    const val HZ_FUEL_LEVEL_ESTIMATED = 557846418
    const val HZ_RESIDUAL_ODOMETER = 557844019
    const val HZ_PWRSYS_BMS_FEEDBACK_SOC = 557844002
    const val HZ_LBATT_VOLTAGE = 559943573
    const val HZ_SPEED_STATUS = 559941197
    const val HZ_START_ODOMETER = 559941278
    const val HZ_POSITION_LIGHT_STATUS = 557843762
    const val HZ_STEERING_ANGLE_STATUS = 559941755
    /**
     * These two IDs carry no HZ_ prefix but are plain Int constants like the rest.
     */
    const val WINDOW_LOCK = 320867268
    const val WINDOW_POS = 322964416
    /**
     * The traffic, distance, left/right, LCA and buckle groups draw on the same numbers 1, 4, 16
     * and 64. An area value therefore only has meaning together with its group:
     * AREA_REAR_LEFT_TRAFFIC and AREA_FRONT_DISTANCE are both 16, and AREA_LEFT, AREA_LCA_LEFT and
     * BUCKLE_AREA_DRIVER are all 1.
     */
    const val AREA_FRONT_LEFT_TRAFFIC = 1
    const val AREA_FRONT_RIGHT_TRAFFIC = 4
    const val AREA_REAR_LEFT_TRAFFIC = 16
    const val AREA_REAR_RIGHT_TRAFFIC = 64
    const val AREA_FRONT_DISTANCE = 16
    const val AREA_REAR_DISTANCE = 64
    const val AREA_LEFT = 1
    const val AREA_RIGHT = 4
    const val AREA_LCA_LEFT = 1
    const val AREA_LCA_RIGHT = 4
    const val BUCKLE_AREA_DRIVER = 1
    const val BUCKLE_AREA_PASSENGER = 4
    /**
     * A single mutable array exposed to Java as a plain static field, so a write to any entry is
     * seen by every reader. It holds 1, 4, 16 and 32; its last entry is 32, not the 64 used by the
     * rear area constants above.
     */
    @JvmField
    val areaFlagValues = intArrayOf(1, 4, 16, 32)
    /**
     * Twelve signal IDs in a fixed order that is not sorted by value: after 557844581 come
     * 557844584, 557844583 and 557844582. Sorting or reordering the array would move IDs to other
     * indices. Like areaFlagValues, it is one mutable instance shared by all callers.
     */
    @JvmField
    val statusSignalIds = intArrayOf(557844579, 557844580, 557844581, 557844584, 557844583, 557844582, 557844585, 557844586, 557844587, 557844590, 557844589, 557844588)
}
