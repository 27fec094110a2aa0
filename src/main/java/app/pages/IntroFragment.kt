/*
 * Supplies a ViewPager2 with four intro pages: the page count is the size of a fixed list of
 * IntroModel items, and each requested position gets a new IntroPageFragment holding that item as
 * a Parcelable argument.
 */
package app.pages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.intro.IntroPageFragment
import com.elneria.rbxcounter.rbxcalculator.tips.R
import app.intro.IntroModel

/**
 * The intro's pages for its ViewPager2, built by IntroAction step 0: one IntroPageFragment per
 * item, which reads its item under KEY_MODEL.
 */
class IntroFragment(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val items = listOf(
        IntroModel(R.drawable.shape_icon_placeholder, R.string.intro_title_1, R.string.intro_content_1),
        IntroModel(R.drawable.shape_icon_placeholder, R.string.intro_title_2, R.string.intro_content_2),
        IntroModel(R.drawable.shape_icon_placeholder, R.string.intro_title_3, R.string.intro_content_3),
        IntroModel(R.drawable.shape_icon_placeholder, R.string.intro_title_4, R.string.intro_content_4),
    )

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment = IntroPageFragment().apply {
        // The item travels in arguments, which Fragment keeps across recreation; position stays
        // within 0..3 because getItemCount bounds it.
        arguments = Bundle().apply { putParcelable("KEY_MODEL", items[position]) }
    }
}
