package app.bottle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.base.listBinding
import base.BaseRecyclerAdapter.OnItemClickListener

/**
 * The twelve happy bottles; a tap moves a bottle to its next state, 4 back to 0.
 */
class HappyBottleFragment : BaseFragment<ViewBinding>() {
    private val viewModel by viewModels<BottleListViewModel>()
    private lateinit var adapter: BottleAdapter

    override fun getFragmentName(): String = "happy_bottle_fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BottleAdapter(requireContext())
        adapter.items = viewModel.buildBottleList()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = listBinding(inflater, adapter)

    override fun setupClickListeners() {
        adapter.onItemClickListener = OnItemClickListener { bottle ->
            bottle.state = (bottle.state + 1) % 5
            // By identity: two bottles may share a name and a state, and so be equal.
            adapter.refreshItem(adapter.items.indexOfFirst { it === bottle })
        }
    }
}
