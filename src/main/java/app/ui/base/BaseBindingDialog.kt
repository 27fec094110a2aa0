/*
 * Builds a dialog's content from a view binding that the subclass supplies, always in the same
 * order: saved language, inflation, content view, blocking cancel by back or outside touch, then
 * setupViews and setupListeners.
 */
package app.ui.base

import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.elneria.rbxcounter.rbxcalculator.tips.utils.LanguageHelper

abstract class BaseBindingDialog(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBinding

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    open fun setupViews() {}

    open fun setupListeners() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageHelper.applySavedLanguage(context)
        val inflater = layoutInflater
        binding = inflateBinding(inflater)
        val root = binding.root
        setContentView(root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setupViews()
        setupListeners()
    }
}
