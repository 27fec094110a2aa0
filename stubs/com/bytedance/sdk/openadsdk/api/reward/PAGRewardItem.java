/* Stand-in for Pangle's PAGRewardItem. */
package com.bytedance.sdk.openadsdk.api.reward;

public final class PAGRewardItem {
}
