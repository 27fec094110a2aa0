package app.ui.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is a binding's root: createBinding builds the binding when the view is
 * created, and bindArguments fills it once the view exists.
 */
abstract class BaseViewBindingFragment<B : ViewBinding> : Fragment() {

    lateinit var binding: B

    abstract fun createBinding(): B

    abstract fun bindArguments()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments()
    }
}
