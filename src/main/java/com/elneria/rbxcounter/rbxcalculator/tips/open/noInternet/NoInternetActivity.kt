package com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet

import androidx.appcompat.app.AppCompatActivity

/** The screen opened in place of the next one when there is no network. */
class NoInternetActivity : AppCompatActivity()
