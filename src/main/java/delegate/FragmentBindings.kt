/*
 * Gives a fragment a lazily inflated data-binding delegate for one layout.
 */
package delegate

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.viewBinding(layoutId: Int): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(layoutId)
