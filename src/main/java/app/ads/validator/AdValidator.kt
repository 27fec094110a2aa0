package app.ads.validator

/**
 * The app versions (version names) on which remote config turns ads off; AdManager.canShow
 * refuses ads when the running version is listed.
 */
class AdValidator(val blockedVersions: List<*>)
