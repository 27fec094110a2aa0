package com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap

/** Shows the "amount" it is started with (the balance after a spin); back closes it. */
class PrizeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prize)
        findViewById<TextView>(R.id.tvAmount)!!.text = intent.getIntExtra("amount", 0).toString()
        findViewById<android.view.View>(R.id.ivBack)!!.tap { finish() }
    }
}
