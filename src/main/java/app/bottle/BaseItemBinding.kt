/*
 * Fixes the binding type to ItemBinding and inflates it without attaching it to the container, so
 * subclasses inherit this inflation unchanged.
 */
package app.bottle

import base.BaseBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBinding

abstract class BaseItemBinding : BaseBinding<ItemBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemBinding {
        return ItemBinding.inflate(inflater, container, false)
    }
}
