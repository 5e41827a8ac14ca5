package com.mob.ui.chargebeep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.base.listBinding
import model.ChargeBeepItem
import org.json.JSONArray

/**
 * The charging beeps listed in assets/charge_beeps.json; while shown, connecting the charger plays
 * the selected beep.
 */
class ChargeBeepFragment : BaseFragment<ViewBinding>() {
    private lateinit var adapter: ChargeBeepAdapter

    private val powerConnectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adapter.playSelected()
        }
    }

    override fun getFragmentName(): String = "charge_beep_fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ChargeBeepAdapter(requireContext())
        val beeps = JSONArray(requireContext().assets.open("charge_beeps.json").bufferedReader().use { it.readText() })
        for (i in 0 until beeps.length()) {
            val beep = beeps.getJSONObject(i)
            adapter.items.add(
                ChargeBeepItem(
                    beep.getString("coverUrl"),
                    beep.getString("title"),
                    beep.getString("subtitle"),
                    beep.getString("duration"),
                    beep.getString("audioUrl")
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = listBinding(inflater, adapter)

    // Each row's listeners are set by the adapter.
    override fun setupClickListeners() {
    }

    override fun onResume() {
        super.onResume()
        requireContext().registerReceiver(powerConnectedReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(powerConnectedReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePlayer()
    }
}
