// Stand-in for the Mintegral SDK: keeps the privacy setting and the configuration it is given.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
    public String privateInfoType;
    public Map<String, String> initMap;

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void setUserPrivateInfoType(Context context, String key, int status) {
        privateInfoType = key + "=" + status;
    }

    /**
     * Only records the map; the real init starts the SDK.
     */
    public void init(Map<String, String> map, Context context) {
        initMap = map;
    }
}
