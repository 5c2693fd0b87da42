// Stand-in for the ad SDK's ad types: only the ones this library asks for.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_INTERSTITIAL,
    AD_REWARDED_VIDEO
}
