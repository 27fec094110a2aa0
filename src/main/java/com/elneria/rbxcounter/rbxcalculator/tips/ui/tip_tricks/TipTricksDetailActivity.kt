/* One tip: its title and content from the EXTRA_TITLE and EXTRA_CONTENT extras; ivBack leaves. */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks

import app.tips.ui.ActionLambda
import app.tips.ui.TipTricksDetailBindingInflater
import app.scratchcard.data.ViewBinder
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import databinding.ActivityTipAndTricksDetailBinding

class TipTricksDetailActivity :
    BaseActivity<ActivityTipAndTricksDetailBinding>(TipTricksDetailBindingInflater.INSTANCE) {

    override fun setupUi() {
        // A missing extra yields null, which the TextView shows as empty text.
        binding.tvTitle.text = intent.getStringExtra("EXTRA_TITLE")
        binding.tvContent.text = intent.getStringExtra("EXTRA_CONTENT")
    }

    override fun setupListeners() {
        // The tap helper wraps ActionLambda case 0, bound to this screen.
        binding.ivBack.tap(ActionLambda(0, this))
    }

    override fun setupBanner() {
        // The bottom banner loads into frAdContainer and follows this screen's lifecycle.
        ViewBinder.loadBanner(this, lifecycle, binding.frAdContainer)
    }

    /**
     * Leaves through the base class's exitActivity.
     */
    fun goBack() = exitActivity()

    companion object {
        // Read through the companion; it carries no state.
        const val INDEX = 0
    }
}
