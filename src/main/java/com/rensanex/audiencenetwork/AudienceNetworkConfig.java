/*
 * Defines the rewarded ad placements as two parallel lists, where the id at each index belongs to
 * the zone name at that same index; AdsListener pairs them by index into its zone map.
 */
package com.rensanex.audiencenetwork;

import java.util.ArrayList;

public final class AudienceNetworkConfig {

    /**
     * Six pairs are added below, so both lists have the equal size that AdsListener's onCreate
     * requires.
     */
    public final static ArrayList<String> placement_ids = new ArrayList<String>();
    public final static ArrayList<String> placement_names = new ArrayList<String>();
    static {
        placement_ids.add("YOUR_APP_ID_PORTAL_PLACEMENT_ID");
        placement_names.add("portal");
        placement_ids.add("YOUR_APP_ID_VALUE_PLACEMENT_ID");
        placement_names.add("value");
        placement_ids.add("YOUR_APP_ID_RESPAWN_PLACEMENT_ID");
        placement_names.add("respawn");
        placement_ids.add("YOUR_APP_ID_MOVEMENT_PLACEMENT_ID");
        placement_names.add("movement");
        placement_ids.add("YOUR_APP_ID_CHEST_PLACEMENT_ID");
        placement_names.add("chest");
        placement_ids.add("YOUR_APP_ID_DOUBLE_PLACEMENT_ID");
        placement_names.add("double");
    }
}
