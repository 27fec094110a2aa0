/*
 * Lets the user pick an app language from a list and saves the choice in the "data" preferences
 * under KEY_LANGUAGE. Taps on list items only update the view model's selection, and the next
 * button commits it and restarts the home screen (LanguageSettingClickHandler). The stored
 * language and region are passed to the view model on start, so the
 * list is built from the saved values. A native ad is attached to the banner view and tied to this
 * activity's lifecycle.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.language

import app.language.LanguageAdapter
import ads.nativead.NativeAdController
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import dagger.hilt.android.AndroidEntryPoint
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageSettingBinding
import ui.language.LanguageSettingBindingFactory
import ui.language.LanguageSettingClickHandler
import viewmodel.LanguageViewModel

@AndroidEntryPoint
class LanguageSettingActivity : BaseActivity<ActivityLanguageSettingBinding>(
    LanguageSettingBindingFactory
) {
    val viewModel: LanguageViewModel by viewModels()
    val adapter: LanguageAdapter by lazy { LanguageAdapter() }

    override fun setupViews() {
        binding.ivBack.tap { finish() }
        // A tap only records the choice, and nothing is saved until next is pressed.
        adapter.sessionProvider = LanguageSettingClickHandler(this, 1)
        binding.ivDone.tap(LanguageSettingClickHandler(this, 0))
    }

    override fun observeViewModel() {
        viewModel.languageItems.observe(this) { items ->
            adapter.submitList(items)
        }

        // Loading starts only after the observer above is registered, so the posted list reaches
        // the adapter.
        viewModel.loadLanguages(
            getSharedPreferences("data", MODE_PRIVATE).getString("KEY_LANGUAGE", "").toString(),
            getSharedPreferences("data", MODE_PRIVATE).getString("KEY_REGION_NAME", "")
        )
    }

    override fun loadAds() {
        NativeAdController.attach(
            this,
            lifecycle,
            binding.frAdContainer
        )
    }

    override fun initData() {
        binding.rvLanguage.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        handleResume()
    }
}
