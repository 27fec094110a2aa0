/*
 * Shows one intro page: the IntroModel in the KEY_MODEL argument supplies the image, title and
 * content shown in an ItemIntroBinding inflated from the fragment's layoutInflater.
 */
package app.intro

import android.os.Build
import android.os.Parcelable
import app.common.Helpers
import app.ui.base.BaseViewBindingFragment
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ItemIntroBinding

class IntroPageFragment : BaseViewBindingFragment<ItemIntroBinding>() {
    override fun createBinding(): ItemIntroBinding = ItemIntroBinding.inflate(layoutInflater)

    override fun bindArguments() {
        arguments?.let {
            // From API 33 the compat lookup is used; a missing argument or model leaves the views
            // untouched.
            val model = (if (Build.VERSION.SDK_INT >= 33) {
                Helpers.getParcelableCompat(it, "KEY_MODEL", IntroModel::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_MODEL")
            }) as IntroModel?
            model?.let {
                // image, title and content hold resource ids; title and content are resolved to
                // strings here.
                binding.ivIntro.setImageResource(it.image)
                binding.tvTitle.text = getString(it.title)
                binding.tvContent.text = getString(it.content)
            }
        }
    }
}
