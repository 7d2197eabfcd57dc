// Stand-in for the DJX short-drama SDK (not served): one unlock, or one that carries on to the next.
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType { UNLOCKTYPE_DEFAULT, UNLOCKTYPE_CONTINUES }
