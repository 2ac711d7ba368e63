/*
 * Base fragment that uses the root of a view binding built by the subclass as its view.
 */
package com.pelnetec.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open abstract class BindingFragment<T : ViewBinding> : Fragment() {

    /**
     * Set only in onCreateView; reading it before then throws, because lateinit is still unset.
     */
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        return binding.root
    }

    abstract fun createBinding(): T
}
