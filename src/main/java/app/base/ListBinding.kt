package app.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A binding whose whole view is a vertical list showing the adapter's rows.
 */
fun listBinding(inflater: LayoutInflater, adapter: RecyclerView.Adapter<*>): ViewBinding {
    val list = RecyclerView(inflater.context)
    list.layoutManager = LinearLayoutManager(inflater.context)
    list.adapter = adapter
    return ViewBinding { list }
}
