package ads.nativead

/**
 * Being a data class, equality and copy cover every field, including the reload and retry
 * settings.
 */
data class NativeAdModel(
    @JvmField val adUnitId: String,          // ID quảng cáo
    @JvmField val adName: String?,
    @JvmField val resLayoutId: Int,
    @JvmField val resShimmerId: Int,
    @JvmField val backgroundColor: String?,
    @JvmField val borderColor: String?,
    @JvmField val buttonColor: String?,

    @JvmField val isShowAd: Boolean,            // có hiển thị quảng cáo không
    @JvmField val isCollapsible: Boolean,       // quảng cáo có "collapsible" không

    @JvmField val isReload: Boolean,
    @JvmField val timeReload: Long,

    @JvmField val enableRetry: Boolean,
    @JvmField val retryDelayMillis: Long,
    @JvmField val maxRetryCount: Int
)
