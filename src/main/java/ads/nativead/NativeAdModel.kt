package ads.nativead

/**
 * Being a data class, equality and copy cover every field, including the reload and retry
 * settings.
 */
data class NativeAdModel(
    val adUnitId: String,          // ID quảng cáo
    val adName: String?,
    val resLayoutId: Int,
    val resShimmerId: Int,
    val backgroundColor: String?,
    val borderColor: String?,
    val buttonColor: String?,

    val isShowAd: Boolean,            // có hiển thị quảng cáo không
    val isCollapsible: Boolean,       // quảng cáo có "collapsible" không

    val isReload: Boolean,
    val timeReload: Long,

    val enableRetry: Boolean,
    val retryDelayMillis: Long,
    val maxRetryCount: Int
)
