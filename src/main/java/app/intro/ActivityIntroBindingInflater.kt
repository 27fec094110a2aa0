/*
 * Holds ActivityIntroBinding's inflate as a function value for building the intro binding.
 */
package app.intro

import android.view.LayoutInflater
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityIntroBinding

val INFLATER: (LayoutInflater) -> ActivityIntroBinding = ActivityIntroBinding::inflate
