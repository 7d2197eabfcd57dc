// Stand-in for the DJX short-drama SDK (not served): how an episode is unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod { METHOD_AD }
