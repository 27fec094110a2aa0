package app.ui.base

import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.LanguageHelper

/**
 * The screens' base: applies the saved language, inflates the binding with the inflater a subclass
 * passes (a binding's inflate, or an inflater object that returns the binding or null), shows its
 * root, then runs the template hooks in onCreate: initData, bindViews, setupViews, setupUi,
 * setupListeners, observeViewModel, loadAds, setupBanner, bindLifecycle. Back runs showDialog,
 * which by default exits through exitApp. handleResume, refreshScreen and onScreenResumed are for
 * a subclass's onResume to call.
 */
abstract class BaseActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> Any?) : AppCompatActivity() {

    /** Inflated on first use, from this activity's layoutInflater. */
    @Suppress("UNCHECKED_CAST")
    val binding: B by lazy { inflate(layoutInflater) as B }

    /** Set once the screen starts closing through exitActivity. */
    var isClosing = false

    /** Hilt's guard: set once this screen asked for its component (ActivityInitListener). */
    @JvmField
    var injected = false

    /** Hilt's component of this screen; the Hilt stand-in generates none, so there is none. */
    fun generatedComponent(): Any? = null

    fun requireBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language (KEY_LANGUAGE) reaches the resources before the views are inflated.
        LanguageHelper.applySavedLanguage(this)
        setContentView(binding.root)
        initData()
        bindViews()
        setupViews()
        setupUi()
        setupListeners()
        observeViewModel()
        loadAds()
        setupBanner()
        bindLifecycle()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showDialog()
        })
    }

    open fun initData() {}

    open fun bindViews() {}

    open fun setupViews() {}

    open fun setupUi() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    open fun loadAds() {}

    open fun setupBanner() {}

    open fun bindLifecycle() {}

    /** Runs on Back. */
    open fun showDialog() = exitApp()

    open fun handleResume() {}

    open fun refreshScreen() {}

    open fun onScreenResumed() {}

    open fun exitActivity() {
        isClosing = true
        finish()
    }

    open fun exitApp() = finish()

    fun openActivity(cls: Class<*>, extras: Bundle?) {
        val intent = Intent(this, cls)
        if (extras != null) intent.putExtras(extras)
        startActivity(intent)
    }

    companion object {
        /** Set before the home screen starts another of the app's screens. */
        @JvmField
        var isNavigating = false

        /** Set before the settings screen starts another of the app's screens. */
        @JvmField
        var isInternalNavigation = false

        /** Set by the splash screen before it starts the next screen. */
        @JvmField
        var isOpeningScreen = false

        /** Set by the first-launch language screen before it starts the intro. */
        @JvmField
        var isFirstLaunch = false

        /** Set before the tips screen opens a tip's detail screen. */
        @JvmField
        var pendingFlag = false

        /** Set when the quiz screen is left, by its exit path or for the result screen. */
        @JvmField
        var quizExited = false
    }
}
